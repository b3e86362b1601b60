/*
 * Keeps one server reply as three strings, data, result and status, and converts it between
 * org.json objects and fields. Parsing runs through fromJson or the JSON constructor, output
 * through toJson and toString, and merging through update, while getInstance lazily creates one
 * shared object whose public fields any caller may change.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageSend_all_friendsResponse {

    /**
     * 实例
     */
    public static MessageSend_all_friendsResponse instance;

    public static MessageSend_all_friendsResponse getInstance() {
        if (instance == null) {
            instance = new MessageSend_all_friendsResponse();
        }
        return instance;
    }

    /**
     * 返回 （string）消息信息
     */
    public String data;

    /**
     * 返回 （string）请求处理的结果
     */
    public String result;

    public String status;

    public MessageSend_all_friendsResponse() {
    }

    public MessageSend_all_friendsResponse(JSONObject json) {
        fromJson(json);
    }


    /**
     * optString yields an empty string for a missing key, so each check passes and the field is
     * overwritten with "" rather than kept; for {"result":"ok"} this gives data "", result "ok"
     * and status "".
     */
    public MessageSend_all_friendsResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A non-string value is stored as its text form, so {"data":42} sets data to "42".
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
     * Copies only the non-null fields of dataClass, so an empty string still overwrites; a null
     * dataClass throws NullPointerException.
     */
    public MessageSend_all_friendsResponse update(MessageSend_all_friendsResponse dataClass) {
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
