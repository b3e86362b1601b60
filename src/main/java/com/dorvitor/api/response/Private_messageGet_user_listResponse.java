/*
 * Represents a reply carrying a Private_messageGet_user_listData payload and the strings result
 * and status, and converts it to and from org.json objects. fromJson reads a reply into the
 * fields, toJson writes set fields back, toString renders that JSON as text, update merges another
 * reply, and getInstance shares one lazily created, mutable object.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.Private_messageGet_user_listData;

import org.json.JSONException;
import org.json.JSONObject;

public class Private_messageGet_user_listResponse {

    /**
     * 实例
     */
    public static Private_messageGet_user_listResponse instance;

    /**
     * The first call creates the object and stores it in the public static field; later calls
     * return it unchanged unless a caller reassigns instance directly.
     */
    public static Private_messageGet_user_listResponse getInstance() {
        if (instance == null) {
            instance = new Private_messageGet_user_listResponse();
        }
        return instance;
    }

    /**
     * 返回 用户相关的私信列表
     */
    public Private_messageGet_user_listData data;

    /**
     * 返回 （string）请求处理的结果
     */
    public String result;

    public String status;

    public Private_messageGet_user_listResponse() {
    }

    public Private_messageGet_user_listResponse(JSONObject json) {
        fromJson(json);
    }


    /**
     * With json null nothing changes and null is returned; otherwise every field is reassigned,
     * because optString gives "" for missing keys.
     */
    public Private_messageGet_user_listResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        data = new Private_messageGet_user_listData(json.optJSONObject("data"));

        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        if (json.optString("status") != null) {
            status = json.optString("status");
        }
        return this;
    }

    /**
     * Omitted fields produce no key at all; a JSONException raised by put is printed and the keys
     * written before it are returned.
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
     * Overlays the non-null fields of dataClass onto this object and returns this; dataClass must
     * not be null.
     */
    public Private_messageGet_user_listResponse update(Private_messageGet_user_listResponse dataClass) {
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
