/*
 * Holds a single key string for a list lookup, converting it to and from a JSONObject, with a
 * lazily created shared instance and a null-skipping merge.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicGet_base_listRequest {
    public static PublicGet_base_listRequest instance;

    public static PublicGet_base_listRequest getInstance() {
        if (instance == null) {
            instance = new PublicGet_base_listRequest();
        }
        return instance;
    }

    public String key; 

    public PublicGet_base_listRequest() {
    }

    public PublicGet_base_listRequest(JSONObject d) {
        this.fromJson(d);
    }

    public PublicGet_base_listRequest fromJson(JSONObject d) {
        if (d == null)
            return null;

        // optString turns a missing "key" entry into "", so the field is always assigned on a
        // non-null parse.
        if ( d.optString("key") != null)
            this.key = d.optString("key");

        return this;
    }

    public JSONObject toJson() {
        JSONObject d = new JSONObject();

        try {
            // The key is omitted from the output only while the field is null.
            if (this.key != null)
                d.put("key", this.key);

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
     * Replaces key only with a non-null value from the argument and returns this.
     */
    public PublicGet_base_listRequest update(PublicGet_base_listRequest update) {
        if (update.key != null)
            this.key = update.key;

        return this;
    }
}// PublicGet_base_listRequest
