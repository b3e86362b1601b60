/*
 * Stores a reply with an SmsGet_country_listData payload and the strings result and status,
 * converting between org.json objects and fields. fromJson or the JSON constructor loads a reply,
 * toJson writes set fields back, toString prints that JSON, update overlays another reply, and
 * getInstance lazily creates one object shared by every caller.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.SmsGet_country_listData;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsGet_country_listResponse {

    /**
     * 实例
     */
    public static SmsGet_country_listResponse instance;

    public static SmsGet_country_listResponse getInstance() {
        if (instance == null) {
            instance = new SmsGet_country_listResponse();
        }
        return instance;
    }

    /**
     * 返回 国家列表信息
     */
    public SmsGet_country_listData data;

    /**
     * 返回 （string）请求处理的结果
     */
    public String result;

    public String status;

    public SmsGet_country_listResponse() {
    }

    public SmsGet_country_listResponse(JSONObject json) {
        fromJson(json);
    }


    /**
     * Returns null and leaves every field unchanged when json is null; otherwise all three fields
     * are reassigned, so parsing {} gives result and status "" and data built from null.
     */
    public SmsGet_country_listResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        data = new SmsGet_country_listData(json.optJSONObject("data"));

        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        if (json.optString("status") != null) {
            status = json.optString("status");
        }
        return this;
    }

    /**
     * Keys appear only for non-null fields; if put throws JSONException the trace is printed and
     * the partial object is returned.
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
     * Copies each field of dataClass that is not null and returns this, so a reply parsed by
     * fromJson, whose data is never null, always replaces the payload.
     */
    public SmsGet_country_listResponse update(SmsGet_country_listResponse dataClass) {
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
