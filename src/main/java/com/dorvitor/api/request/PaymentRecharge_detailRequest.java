/*
 * Carries an id and a type as strings and converts them to and from a JSONObject. update merges
 * another instance's non-null values, and getInstance returns one lazily created shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRecharge_detailRequest {
    public static PaymentRecharge_detailRequest instance;

    public static PaymentRecharge_detailRequest getInstance() {
        if (instance == null) {
            instance = new PaymentRecharge_detailRequest();
        }
        return instance;
    }

    public String id; 
    public String type; 

    public PaymentRecharge_detailRequest() {
    }

    public PaymentRecharge_detailRequest(JSONObject d) {
        this.fromJson(d);
    }

    public PaymentRecharge_detailRequest fromJson(JSONObject d) {
        if (d == null)
            return null;

        // A missing key gives "" from optString, so both fields are set after any non-null parse,
        // even when the input is {}.
        if ( d.optString("id") != null)
            this.id = d.optString("id");

        if ( d.optString("type") != null)
            this.type = d.optString("type");

        return this;
    }

    public JSONObject toJson() {
        JSONObject d = new JSONObject();

        try {
            // Null fields are left out of the result; with id "7" and type null the output is
            // {"id":"7"}.
            if (this.id != null)
                d.put("id", this.id);

            if (this.type != null)
                d.put("type", this.type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return d;
    }

    public String toString() {
        JSONObject d = this.toJson();
        return d.toString();
    }


    /**
     * The argument must not be null; fields that are null in it keep their current values here.
     */
    public PaymentRecharge_detailRequest update(PaymentRecharge_detailRequest update) {
        if (update.id != null)
            this.id = update.id;

        if (update.type != null)
            this.type = update.type;

        return this;
    }
}// PaymentRecharge_detailRequest
