/*
 * Holds one reply whose data is a PublicSettingsData object and whose result and status are
 * strings, and translates it to and from org.json objects. fromJson fills the fields, toJson and
 * toString serialise them, and update merges another reply in; getInstance keeps one shared object
 * for all callers.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.PublicSettingsData;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicSettingsResponse {

    /**
     * 实例
     */
    public static PublicSettingsResponse instance;

    public static PublicSettingsResponse getInstance() {
        if (instance == null) {
            instance = new PublicSettingsResponse();
        }
        return instance;
    }

    /**
     * 返回 平台配置、数据
     */
    public PublicSettingsData data;

    /**
     * 返回 （string）请求处理的结果
     */
    public String result;

    public String status;

    public PublicSettingsResponse() {
    }

    /**
     * Passes json to fromJson and discards the returned reference, so null input gives an object
     * with every field null.
     */
    public PublicSettingsResponse(JSONObject json) {
        fromJson(json);
    }


    public PublicSettingsResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Replaced on each non-null input, so data never keeps a value from an earlier parse.
        data = new PublicSettingsData(json.optJSONObject("data"));

        // optString returns "" for a missing key, never null, so result is always reassigned here.
        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        if (json.optString("status") != null) {
            status = json.optString("status");
        }
        return this;
    }

    /**
     * Each null field is skipped; a JSONException from put is printed and the object built so far
     * is returned.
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
     * Keeps current values where dataClass has null; any other value, including "", overwrites; a
     * null dataClass throws NullPointerException.
     */
    public PublicSettingsResponse update(PublicSettingsResponse dataClass) {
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
