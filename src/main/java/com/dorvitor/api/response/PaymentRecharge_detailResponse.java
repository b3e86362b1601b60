/*
 * Holds a reply with a PaymentRecharge_detailData payload and result and status strings,
 * translating between org.json objects and fields. Data enters through fromJson or the JSON
 * constructor, leaves through toJson, which toString prints, and can be overlaid by update from a
 * newer reply; getInstance keeps one shared object for all callers.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.PaymentRecharge_detailData;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRecharge_detailResponse {

    /**
     * 实例
     */
    public static PaymentRecharge_detailResponse instance;

    public static PaymentRecharge_detailResponse getInstance() {
        if (instance == null) {
            instance = new PaymentRecharge_detailResponse();
        }
        return instance;
    }

    /**
     * 返回 充值流水
     */
    public PaymentRecharge_detailData data;

    /**
     * 返回 （string）请求处理的结果
     */
    public String result;

    public String status;

    public PaymentRecharge_detailResponse() {
    }

    public PaymentRecharge_detailResponse(JSONObject json) {
        fromJson(json);
    }


    public PaymentRecharge_detailResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Always builds a new data object here, passing null when "data" is absent, so the
        // previous payload is never kept across calls.
        data = new PaymentRecharge_detailData(json.optJSONObject("data"));

        // optString never returns null, so result is always reassigned, becoming "" when the key
        // is missing.
        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        if (json.optString("status") != null) {
            status = json.optString("status");
        }
        return this;
    }

    /**
     * Nests data through its own toJson; a JSONException from put is only printed, and the partly
     * filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {

            if (data != null) {
                json.put("data", data.toJson());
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
     * After any fromJson call data is non-null, so merging a parsed reply always replaces the
     * payload.
     */
    public PaymentRecharge_detailResponse update(PaymentRecharge_detailResponse dataClass) {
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
