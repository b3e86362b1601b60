/*
 * Wraps a single receipt string, converting it to and from a JSONObject, with a lazily created
 * shared instance and a merge that skips null values.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHandle_iap_callbackRequest {
    public static PaymentHandle_iap_callbackRequest instance;

    public static PaymentHandle_iap_callbackRequest getInstance() {
        if (instance == null) {
            instance = new PaymentHandle_iap_callbackRequest();
        }
        return instance;
    }

    public String receipt; 

    public PaymentHandle_iap_callbackRequest() {
    }

    public PaymentHandle_iap_callbackRequest(JSONObject d) {
        this.fromJson(d);
    }

    public PaymentHandle_iap_callbackRequest fromJson(JSONObject d) {
        if (d == null)
            return null;

        // optString returns "" for a missing key, so after a non-null parse receipt is never null
        // and an absent key clears it to an empty string.
        if ( d.optString("receipt") != null)
            this.receipt = d.optString("receipt");

        return this;
    }

    public JSONObject toJson() {
        JSONObject d = new JSONObject();

        try {
            if (this.receipt != null)
                d.put("receipt", this.receipt);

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
     * Replaces receipt only when the argument's value is non-null. An update parsed from JSON
     * without a receipt key still replaces it with "".
     */
    public PaymentHandle_iap_callbackRequest update(PaymentHandle_iap_callbackRequest update) {
        if (update.receipt != null)
            this.receipt = update.receipt;

        return this;
    }
}// PaymentHandle_iap_callbackRequest
