/*
 * Request that carries no fields, so toJson always produces an empty JSON object and toString
 * renders "{}". fromJson reads nothing and returns null only when given null, update returns this
 * unchanged, and getInstance lazily builds one shared instance.
 */
package com.dorvitor.api.request;

import org.json.JSONObject;

public class Content_reportGet_punish_listRequest {

    public static Content_reportGet_punish_listRequest instance;

    public static Content_reportGet_punish_listRequest getInstance() {
        if (instance == null) {
            instance = new Content_reportGet_punish_listRequest();
        }

        return instance;
    }




    public Content_reportGet_punish_listRequest() {
    }

    public Content_reportGet_punish_listRequest(JSONObject data) {
        fromJson(data);
    }

    public Content_reportGet_punish_listRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        return data;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * The argument is never read, so even null is accepted here.
     */
    public Content_reportGet_punish_listRequest update(Content_reportGet_punish_listRequest request) {

        return this;
    }



}
