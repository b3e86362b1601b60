/*
 * Represents a reply whose data is a PaymentGet_pay_chargeData object and whose result and status
 * are strings, and maps it to and from org.json objects. fromJson fills fields from a parsed
 * reply, toJson serialises the non-null ones, update overlays a second reply onto this one, and
 * getInstance gives out one shared instance.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.PaymentGet_pay_chargeData;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentGet_pay_chargeResponse {

    /**
     * 实例
     */
    public static PaymentGet_pay_chargeResponse instance;

    public static PaymentGet_pay_chargeResponse getInstance() {
        if (instance == null) {
            instance = new PaymentGet_pay_chargeResponse();
        }
        return instance;
    }

    /**
     * 返回 充值数据
     */
    public PaymentGet_pay_chargeData data;

    /**
     * 返回 （string）请求处理的结果
     */
    public String result;

    public String status;

    public PaymentGet_pay_chargeResponse() {
    }

    public PaymentGet_pay_chargeResponse(JSONObject json) {
        fromJson(json);
    }


    /**
     * A null json returns null and changes nothing; the return value lets the call be chained
     * after construction.
     */
    public PaymentGet_pay_chargeResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Runs on every non-null input, so data is never null after parsing, even if the reply has
        // no "data" member.
        data = new PaymentGet_pay_chargeData(json.optJSONObject("data"));

        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        if (json.optString("status") != null) {
            status = json.optString("status");
        }
        return this;
    }

    /**
     * Adds only non-null fields, so a default-constructed object gives {}; if put throws
     * JSONException the trace is printed and the keys added so far are returned.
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
     * Fields of dataClass that are null leave the current values in place; the method returns this
     * so calls can be chained.
     */
    public PaymentGet_pay_chargeResponse update(PaymentGet_pay_chargeResponse dataClass) {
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
