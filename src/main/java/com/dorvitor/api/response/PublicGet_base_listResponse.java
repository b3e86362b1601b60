/*
 * Keeps a reply with a PublicGet_base_listData payload plus result and status strings, and maps it
 * between org.json objects and fields. Input goes through fromJson or the JSON constructor, output
 * through toJson and toString, and update overlays a second reply; getInstance holds one shared,
 * lazily created object that any caller can change.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.PublicGet_base_listData;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicGet_base_listResponse {

    /**
     * 实例
     */
    public static PublicGet_base_listResponse instance;

    public static PublicGet_base_listResponse getInstance() {
        if (instance == null) {
            instance = new PublicGet_base_listResponse();
        }
        return instance;
    }

    /**
     * 返回 基础配置参数
     */
    public PublicGet_base_listData data;

    /**
     * 返回 （string）请求处理的结果
     */
    public String result;

    public String status;

    public PublicGet_base_listResponse() {
    }

    /**
     * Ignores the value fromJson returns, so a null json leaves data, result and status null.
     */
    public PublicGet_base_listResponse(JSONObject json) {
        fromJson(json);
    }


    public PublicGet_base_listResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Runs whenever json is non-null, so data holds a new object after every parse even when
        // the reply has no "data" member.
        data = new PublicGet_base_listData(json.optJSONObject("data"));

        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        if (json.optString("status") != null) {
            status = json.optString("status");
        }
        return this;
    }

    /**
     * For result "ok", status "" and data null the output is {"result":"ok","status":""}; a
     * JSONException is printed and the partial object returned.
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
     * Non-null fields of dataClass win, so an empty string replaces a filled value; returns this
     * for chaining.
     */
    public PublicGet_base_listResponse update(PublicGet_base_listResponse dataClass) {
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
