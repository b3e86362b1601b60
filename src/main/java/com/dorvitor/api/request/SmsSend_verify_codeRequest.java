/*
 * Holds the check_register, country_code and tele strings of a verify-code request and converts
 * them to and from JSON. fromJson, toJson and update treat all three fields alike, and getInstance
 * supplies a shared lazily created object whose values persist between callers.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsSend_verify_codeRequest {
    public static SmsSend_verify_codeRequest instance;

    public static SmsSend_verify_codeRequest getInstance() {
        if (instance == null) {
            instance = new SmsSend_verify_codeRequest();
        }
        return instance;
    }

    public String check_register; 
    public String country_code; 
    public String tele; 

    public SmsSend_verify_codeRequest() {
    }

    public SmsSend_verify_codeRequest(JSONObject d) {
        this.fromJson(d);
    }

    public SmsSend_verify_codeRequest fromJson(JSONObject d) {
        // Null input returns null with the fields untouched; the JSONObject constructor discards
        // that result.
        if (d == null)
            return null;

        // optString turns a missing key into "" and any other value into its text, e.g. the number
        // 1 becomes "1", so all three fields are non-null after parsing.
        if ( d.optString("check_register") != null)
            this.check_register = d.optString("check_register");

        if ( d.optString("country_code") != null)
            this.country_code = d.optString("country_code");

        if ( d.optString("tele") != null)
            this.tele = d.optString("tele");

        return this;
    }

    public JSONObject toJson() {
        JSONObject d = new JSONObject();

        try {
            // Keys are written only for non-null fields; with tele "123" and the others unset, the
            // result is {"tele":"123"}.
            if (this.check_register != null)
                d.put("check_register", this.check_register);

            if (this.country_code != null)
                d.put("country_code", this.country_code);

            if (this.tele != null)
                d.put("tele", this.tele);

        } catch (JSONException e) {
            // A JSONException is printed and the partly built object is returned.
            e.printStackTrace();
        }

        return d;
    }

    public String toString() {
        JSONObject d = this.toJson();
        return d.toString();
    }


    /**
     * Each non-null field of the argument overwrites this one. An instance parsed from JSON
     * carries "" for absent keys, so merging it clears those fields.
     */
    public SmsSend_verify_codeRequest update(SmsSend_verify_codeRequest update) {
        if (update.check_register != null)
            this.check_register = update.check_register;

        if (update.country_code != null)
            this.country_code = update.country_code;

        if (update.tele != null)
            this.tele = update.tele;

        return this;
    }
}// SmsSend_verify_codeRequest
