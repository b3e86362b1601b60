/*
 * Models one reply whose data is a Private_messageDetailData object, with result and status kept
 * as strings, and moves it between org.json objects and fields. fromJson loads a reply, toJson and
 * toString emit it, and update copies the set fields of another reply in; getInstance lazily
 * creates one object that callers share.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.Private_messageDetailData;

import org.json.JSONException;
import org.json.JSONObject;

public class Private_messageDetailResponse {

    /**
     * 实例
     */
    public static Private_messageDetailResponse instance;

    public static Private_messageDetailResponse getInstance() {
        if (instance == null) {
            instance = new Private_messageDetailResponse();
        }
        return instance;
    }

    /**
     * 返回 私信信息
     */
    public Private_messageDetailData data;

    /**
     * 返回 （string）请求处理的结果
     */
    public String result;

    public String status;

    public Private_messageDetailResponse() {
    }

    /**
     * Calls fromJson and ignores its result, so passing null gives an object with data, result and
     * status all null.
     */
    public Private_messageDetailResponse(JSONObject json) {
        fromJson(json);
    }


    public Private_messageDetailResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // data is replaced on every non-null input, built from null when the reply lacks a "data"
        // object.
        data = new Private_messageDetailData(json.optJSONObject("data"));

        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        if (json.optString("status") != null) {
            status = json.optString("status");
        }
        return this;
    }

    /**
     * Writes the keys data, result and status only when set; for data that is null, result "ok"
     * and status null this gives {"result":"ok"}.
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
     * Overlay rule: a null field in dataClass keeps this object's value, anything else, including
     * "", replaces it.
     */
    public Private_messageDetailResponse update(Private_messageDetailResponse dataClass) {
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
