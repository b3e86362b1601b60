/*
 * Wraps one server reply made of a nested MessageListsData object plus result and status strings,
 * and moves it between org.json objects and plain fields. fromJson or the JSON constructor fills
 * the fields, toJson and toString write them back out, update merges a second reply into this one,
 * and getInstance exposes one shared, mutable copy.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.MessageListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListsResponse {

    /**
     * 实例
     */
    public static MessageListsResponse instance;

    /**
     * Builds the shared object on the first call only; every later call returns that same object,
     * so field changes made by one caller are seen by all of them.
     */
    public static MessageListsResponse getInstance() {
        if (instance == null) {
            instance = new MessageListsResponse();
        }
        return instance;
    }

    /**
     * 返回 消息列表信息
     */
    public MessageListsData data;

    /**
     * 返回 （string）请求处理的结果
     */
    public String result;

    public String status;

    public MessageListsResponse() {
    }

    public MessageListsResponse(JSONObject json) {
        fromJson(json);
    }


    /**
     * Returns null without touching any field when json is null; otherwise data is always replaced
     * by a fresh MessageListsData, built from null when the "data" key is missing.
     */
    public MessageListsResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        data = new MessageListsData(json.optJSONObject("data"));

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

    public MessageListsResponse update(MessageListsResponse dataClass) {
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
