/*
 * Field-free request: toJson always returns a fresh empty JSON object, fromJson only checks for
 * null, and update returns this without reading its argument. getInstance creates one shared
 * instance on first use.
 */
package com.dorvitor.api.request;

import org.json.JSONObject;

public class GiftGet_send_detailRequest {

    public static GiftGet_send_detailRequest instance;

    public static GiftGet_send_detailRequest getInstance() {
        if (instance == null) {
            instance = new GiftGet_send_detailRequest();
        }

        return instance;
    }




    public GiftGet_send_detailRequest() {
    }

    public GiftGet_send_detailRequest(JSONObject data) {
        fromJson(data);
    }

    public GiftGet_send_detailRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }

        return this;
    }

    /**
     * A new object is built on each call, so callers may add keys without touching other results.
     */
    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        return data;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public GiftGet_send_detailRequest update(GiftGet_send_detailRequest request) {

        return this;
    }



}
