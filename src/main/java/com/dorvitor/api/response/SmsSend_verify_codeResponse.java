/*
 * Represents a reply whose data is an SmsSend_verify_codeData object, with result and status as
 * strings, and converts it between org.json objects and fields. fromJson reads a reply, toJson and
 * toString write it out, update overlays a second reply, and getInstance lazily makes one object
 * whose public fields all callers share.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.SmsSend_verify_codeData;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsSend_verify_codeResponse {

    /**
     * 实例
     */
    public static SmsSend_verify_codeResponse instance;

    public static SmsSend_verify_codeResponse getInstance() {
        if (instance == null) {
            instance = new SmsSend_verify_codeResponse();
        }
        return instance;
    }

    /**
     * 返回 验证码
     */
    public SmsSend_verify_codeData data;

    /**
     * 返回 （string）请求处理的结果
     */
    public String result;

    public String status;

    public SmsSend_verify_codeResponse() {
    }

    /**
     * fromJson's return value is dropped, so a null json produces an object with data, result and
     * status left null.
     */
    public SmsSend_verify_codeResponse(JSONObject json) {
        fromJson(json);
    }


    public SmsSend_verify_codeResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Built from optJSONObject, which gives null when "data" is absent or not an object; data
        // is replaced on every non-null input.
        data = new SmsSend_verify_codeData(json.optJSONObject("data"));

        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        if (json.optString("status") != null) {
            status = json.optString("status");
        }
        return this;
    }

    /**
     * A default-constructed object serialises to {}; a JSONException is printed, and the keys
     * added before it are kept.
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
     * Merges field by field: null in dataClass keeps the current value, anything else replaces it;
     * dataClass itself must not be null.
     */
    public SmsSend_verify_codeResponse update(SmsSend_verify_codeResponse dataClass) {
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
