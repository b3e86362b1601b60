/*
 * Holds the feedback text sent when adding feedback and converts it to and from JSON under the
 * "info" key. update merges a non-null text from another request, and getInstance returns one
 * lazily created shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackAddRequest {

    public static FeedbackAddRequest instance;

    public static FeedbackAddRequest getInstance() {
        if (instance == null) {
            instance = new FeedbackAddRequest();
        }

        return instance;
    }


    
    /**
     * 反馈信息
     */
    public String info;



    public FeedbackAddRequest() {
    }

    public FeedbackAddRequest(JSONObject data) {
        fromJson(data);
    }

    public FeedbackAddRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }



        // A missing "info" key gives optString's empty-string default, so info becomes "" rather
        // than keeping its earlier value.
        if (data.optString("info") != null) {
            this.info = data.optString("info");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        try {


            // Null text is omitted, leaving {} as the payload.
            if (info != null) {
                data.put("info", info);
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

    public FeedbackAddRequest update(FeedbackAddRequest request) {

        if (request.info != null) {
            this.info = request.info;
        }

        return this;
    }



}
