/*
 * Request with no fields: toJson always yields an empty JSON object, fromJson returns null only
 * for null input and otherwise the same object, and update ignores its argument. getInstance
 * lazily creates one shared instance.
 */
package com.dorvitor.api.request;

import org.json.JSONObject;

public class Coin_applyAdd_detailRequest {

    public static Coin_applyAdd_detailRequest instance;

    public static Coin_applyAdd_detailRequest getInstance() {
        if (instance == null) {
            instance = new Coin_applyAdd_detailRequest();
        }

        return instance;
    }




    public Coin_applyAdd_detailRequest() {
    }

    public Coin_applyAdd_detailRequest(JSONObject data) {
        fromJson(data);
    }

    /**
     * Parses nothing; the null check only decides between returning null and this.
     */
    public Coin_applyAdd_detailRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        return data;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public Coin_applyAdd_detailRequest update(Coin_applyAdd_detailRequest request) {

        return this;
    }



}
