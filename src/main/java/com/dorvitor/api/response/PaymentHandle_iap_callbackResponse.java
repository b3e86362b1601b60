/*
 * Stores a reply as the strings data, result and status and converts it between org.json objects
 * and these fields. A reply is read by fromJson, written by toJson and toString, and combined with
 * another reply by update; getInstance returns one lazily created object that every caller shares
 * and can modify.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHandle_iap_callbackResponse {

    /**
     * 实例
     */
    public static PaymentHandle_iap_callbackResponse instance;

    public static PaymentHandle_iap_callbackResponse getInstance() {
        if (instance == null) {
            instance = new PaymentHandle_iap_callbackResponse();
        }
        return instance;
    }

    /**
     * 返回 （string）内置支付回调信息
     */
    public String data;

    /**
     * 返回 （string）请求处理的结果
     */
    public String result;

    public String status;

    public PaymentHandle_iap_callbackResponse() {
    }

    /**
     * Delegates to fromJson and drops its return value, so a null json yields an object whose
     * three fields all stay null.
     */
    public PaymentHandle_iap_callbackResponse(JSONObject json) {
        fromJson(json);
    }


    /**
     * Because optString returns "" for an absent key, every field is assigned on each call;
     * parsing {} leaves data, result and status all equal to "".
     */
    public PaymentHandle_iap_callbackResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (json.optString("data") != null) {
            data = json.optString("data");
        }

        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        if (json.optString("status") != null) {
            status = json.optString("status");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {

            // A null field is left out instead of being written as JSON null, so an object built
            // from null serialises to {}.
            if (data != null) {
                json.put("data", data);
            }

            if (result != null) {
                json.put("result", result);
            }

            if (status != null) {
                json.put("status", status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * Non-null values from dataClass replace the current ones; an empty string counts as non-null
     * and replaces a filled field.
     */
    public PaymentHandle_iap_callbackResponse update(PaymentHandle_iap_callbackResponse dataClass) {
        if (dataClass.data != null) {
            data = dataClass.data;
        }
        if (dataClass.result != null) {
            result = dataClass.result;
        }
        if (dataClass.status != null) {
            status = dataClass.status;
        }
        return this;
    }
}
