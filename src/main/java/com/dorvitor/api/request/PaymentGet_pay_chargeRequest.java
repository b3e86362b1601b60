/*
 * Holds the ten string parameters of a charge request and converts them between this object and
 * org.json objects. fromJson fills the fields from a JSONObject, toJson writes the non-null ones
 * back out, and toString renders that JSON as text. update merges another instance into this one,
 * field by field. getInstance hands out one lazily created static object, so its field values
 * persist between callers.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentGet_pay_chargeRequest {
    public static PaymentGet_pay_chargeRequest instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards, so
     * values set by one caller stay visible to the next unless overwritten.
     */
    public static PaymentGet_pay_chargeRequest getInstance() {
        if (instance == null) {
            instance = new PaymentGet_pay_chargeRequest();
        }
        return instance;
    }

    public String channel; 
    public String debug; 
    public String extra_yue_id; 
    public String extra_yue_invite_uid; 
    public String extra_yue_is_hidden; 
    public String extra_yue_link_man; 
    public String extra_yue_link_tele; 
    public String extra_yue_nums; 
    public String id; 
    public String type; 

    public PaymentGet_pay_chargeRequest() {
    }

    public PaymentGet_pay_chargeRequest(JSONObject d) {
        this.fromJson(d);
    }

    /**
     * Returns null for null input without touching any field. The JSONObject constructor ignores
     * that result, so new PaymentGet_pay_chargeRequest(null) keeps every field null.
     */
    public PaymentGet_pay_chargeRequest fromJson(JSONObject d) {
        if (d == null)
            return null;

        // optString gives "" for a missing key, so this test always passes. An absent key
        // therefore sets the field to "" rather than keeping its old value. Non-string values
        // arrive as their text, e.g. 3 becomes "3".
        if ( d.optString("channel") != null)
            this.channel = d.optString("channel");

        if ( d.optString("debug") != null)
            this.debug = d.optString("debug");

        if ( d.optString("extra_yue_id") != null)
            this.extra_yue_id = d.optString("extra_yue_id");

        if ( d.optString("extra_yue_invite_uid") != null)
            this.extra_yue_invite_uid = d.optString("extra_yue_invite_uid");

        if ( d.optString("extra_yue_is_hidden") != null)
            this.extra_yue_is_hidden = d.optString("extra_yue_is_hidden");

        if ( d.optString("extra_yue_link_man") != null)
            this.extra_yue_link_man = d.optString("extra_yue_link_man");

        if ( d.optString("extra_yue_link_tele") != null)
            this.extra_yue_link_tele = d.optString("extra_yue_link_tele");

        if ( d.optString("extra_yue_nums") != null)
            this.extra_yue_nums = d.optString("extra_yue_nums");

        if ( d.optString("id") != null)
            this.id = d.optString("id");

        if ( d.optString("type") != null)
            this.type = d.optString("type");

        return this;
    }

    /**
     * Only non-null fields become keys. A field holding "" is still written, while one never set
     * is left out.
     */
    public JSONObject toJson() {
        JSONObject d = new JSONObject();

        try {
            if (this.channel != null)
                d.put("channel", this.channel);

            if (this.debug != null)
                d.put("debug", this.debug);

            if (this.extra_yue_id != null)
                d.put("extra_yue_id", this.extra_yue_id);

            if (this.extra_yue_invite_uid != null)
                d.put("extra_yue_invite_uid", this.extra_yue_invite_uid);

            if (this.extra_yue_is_hidden != null)
                d.put("extra_yue_is_hidden", this.extra_yue_is_hidden);

            if (this.extra_yue_link_man != null)
                d.put("extra_yue_link_man", this.extra_yue_link_man);

            if (this.extra_yue_link_tele != null)
                d.put("extra_yue_link_tele", this.extra_yue_link_tele);

            if (this.extra_yue_nums != null)
                d.put("extra_yue_nums", this.extra_yue_nums);

            if (this.id != null)
                d.put("id", this.id);

            if (this.type != null)
                d.put("type", this.type);

        } catch (JSONException e) {
            // A JSONException is printed and the object built so far is returned.
            e.printStackTrace();
        }

        return d;
    }

    public String toString() {
        JSONObject d = this.toJson();
        return d.toString();
    }


    /**
     * Copies each non-null field of update over this one and returns this for chaining; a null
     * argument throws NullPointerException. Example: merging an instance parsed from {"id":"5"}
     * sets id to "5" and also sets every other field to "", since fromJson filled them with empty
     * strings.
     */
    public PaymentGet_pay_chargeRequest update(PaymentGet_pay_chargeRequest update) {
        if (update.channel != null)
            this.channel = update.channel;

        if (update.debug != null)
            this.debug = update.debug;

        if (update.extra_yue_id != null)
            this.extra_yue_id = update.extra_yue_id;

        if (update.extra_yue_invite_uid != null)
            this.extra_yue_invite_uid = update.extra_yue_invite_uid;

        if (update.extra_yue_is_hidden != null)
            this.extra_yue_is_hidden = update.extra_yue_is_hidden;

        if (update.extra_yue_link_man != null)
            this.extra_yue_link_man = update.extra_yue_link_man;

        if (update.extra_yue_link_tele != null)
            this.extra_yue_link_tele = update.extra_yue_link_tele;

        if (update.extra_yue_nums != null)
            this.extra_yue_nums = update.extra_yue_nums;

        if (update.id != null)
            this.id = update.id;

        if (update.type != null)
            this.type = update.type;

        return this;
    }
}// PaymentGet_pay_chargeRequest
