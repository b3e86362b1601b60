/*
 * Represents a request with no parameters. It always serialises to the empty object {}, and
 * fromJson and update leave it unchanged. getInstance supplies one lazily created shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONObject;

public class SmsGet_country_listRequest {
    public static SmsGet_country_listRequest instance;

    public static SmsGet_country_listRequest getInstance() {
        if (instance == null) {
            instance = new SmsGet_country_listRequest();
        }
        return instance;
    }


    public SmsGet_country_listRequest() {
    }

    public SmsGet_country_listRequest(JSONObject d) {
        this.fromJson(d);
    }

    /**
     * Returns null when d is null and this otherwise; no keys are read.
     */
    public SmsGet_country_listRequest fromJson(JSONObject d) {
        if (d == null)
            return null;

        return this;
    }

    /**
     * Nothing is ever added, so each call returns a fresh {}.
     */
    public JSONObject toJson() {
        JSONObject d = new JSONObject();

        return d;
    }

    public String toString() {
        JSONObject d = this.toJson();
        return d.toString();
    }


    /**
     * update is ignored entirely, so even null is accepted.
     */
    public SmsGet_country_listRequest update(SmsGet_country_listRequest update) {
        return this;
    }
}// SmsGet_country_listRequest
