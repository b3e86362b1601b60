/*
 * Models a reply carrying a TrackListsData payload and the strings result and status, converting
 * between org.json objects and fields. fromJson loads a reply, toJson and toString emit set
 * fields, and update merges another reply; getInstance lazily creates one object that every caller
 * shares and may change.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.TrackListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackListsResponse {

    /**
     * 实例
     */
    public static TrackListsResponse instance;

    public static TrackListsResponse getInstance() {
        if (instance == null) {
            instance = new TrackListsResponse();
        }
        return instance;
    }

    /**
     * Rebuilt by each fromJson call, so after parsing it is never null and update always copies
     * it.
     */
    public TrackListsData data;

    /**
     * 返回 （string）请求处理的结果
     */
    public String result;

    public String status;

    public TrackListsResponse() {
    }

    /**
     * Ignores what fromJson returns, so a null json gives an object with every field null.
     */
    public TrackListsResponse(JSONObject json) {
        fromJson(json);
    }


    public TrackListsResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        data = new TrackListsData(json.optJSONObject("data"));

        if (json.optString("result") != null) {
            result = json.optString("result");
        }

        if (json.optString("status") != null) {
            status = json.optString("status");
        }
        return this;
    }

    /**
     * Nests data through its own toJson; null fields are omitted, and a JSONException is printed
     * while the partial object is still returned.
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
     * Overlays non-null fields of dataClass onto this object and returns this for chaining.
     */
    public TrackListsResponse update(TrackListsResponse dataClass) {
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
