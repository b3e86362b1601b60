/*
 * Gathers the content id, content type and report reason id for filing a content report,
 * exchanging them with JSON under matching key names. fromJson reads all three keys, toJson writes
 * only non-null fields, and update copies only non-null fields from another request, so a partly
 * filled request can be merged into the shared instance from getInstance.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Content_reportAddRequest {

    public static Content_reportAddRequest instance;

    public static Content_reportAddRequest getInstance() {
        if (instance == null) {
            instance = new Content_reportAddRequest();
        }

        return instance;
    }


    
    /**
     * 内容id
     */
    public String content_id;

    /**
     * 内容类型
     */
    public String content_type;

    /**
     * 举报原因
     */
    public String reason_id;



    public Content_reportAddRequest() {
    }

    /**
     * fromJson's return value is ignored, so a null object yields a request whose fields all stay
     * null.
     */
    public Content_reportAddRequest(JSONObject data) {
        fromJson(data);
    }

    public Content_reportAddRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }



        // Each key is read on its own; a missing one gives optString's empty-string default, so
        // {"content_id":"5"} leaves content_type and reason_id as "".
        if (data.optString("content_id") != null) {
            this.content_id = data.optString("content_id");
        }

        if (data.optString("content_type") != null) {
            this.content_type = data.optString("content_type");
        }

        if (data.optString("reason_id") != null) {
            this.reason_id = data.optString("reason_id");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        try {


            // Null fields are left out, so a request with only content_id set produces a JSON
            // object holding that key alone.
            if (content_id != null) {
                data.put("content_id", content_id);
            }

            if (content_type != null) {
                data.put("content_type", content_type);
            }

            if (reason_id != null) {
                data.put("reason_id", reason_id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public Content_reportAddRequest update(Content_reportAddRequest request) {

        if (request.content_id != null) {
            this.content_id = request.content_id;
        }

        if (request.content_type != null) {
            this.content_type = request.content_type;
        }

        if (request.reason_id != null) {
            this.reason_id = request.reason_id;
        }

        return this;
    }



}
