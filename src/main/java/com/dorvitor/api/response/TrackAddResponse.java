/*
 * Holds a reply as the strings data, result and status and maps it to and from org.json objects.
 * fromJson or the JSON constructor fills the fields, toJson and toString write the non-null ones
 * back, update copies set fields from another reply, and getInstance shares one lazily created,
 * mutable object.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackAddResponse {

    /**
     * 实例
     */
    public static TrackAddResponse instance;

    public static TrackAddResponse getInstance() {
        if (instance == null) {
            instance = new TrackAddResponse();
        }
        return instance;
    }

    /**
     * Set from "data" as text; a number such as 42 becomes "42" and a missing key becomes "".
     */
    public String data;

    /**
     * 返回 （string）请求处理的结果
     */
    public String result;

    public String status;

    public TrackAddResponse() {
    }

    public TrackAddResponse(JSONObject json) {
        fromJson(json);
    }


    /**
     * A null json returns null and keeps the current fields; any other input reassigns all three,
     * since optString gives "" rather than null.
     */
    public TrackAddResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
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

    /**
     * Writes only non-null fields; a JSONException from put is printed and the partial object is
     * returned.
     */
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
     * Non-null fields of dataClass overwrite, so "" replaces a filled value; a null dataClass
     * throws NullPointerException.
     */
    public TrackAddResponse update(TrackAddResponse dataClass) {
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
