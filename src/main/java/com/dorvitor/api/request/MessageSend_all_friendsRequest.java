/*
 * Carries the title and body text of a message sent to all friends, exchanged with JSON under
 * "title" and "info". fromJson reads both keys, toJson writes only the non-null ones, and update
 * merges non-null fields from another request into this one or into the shared instance from
 * getInstance.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageSend_all_friendsRequest {

    public static MessageSend_all_friendsRequest instance;

    public static MessageSend_all_friendsRequest getInstance() {
        if (instance == null) {
            instance = new MessageSend_all_friendsRequest();
        }

        return instance;
    }


    
    /**
     * 消息内容
     */
    public String info;

    /**
     * 消息标题
     */
    public String title;



    public MessageSend_all_friendsRequest() {
    }

    public MessageSend_all_friendsRequest(JSONObject data) {
        fromJson(data);
    }

    public MessageSend_all_friendsRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }



        // A missing key gives optString's empty-string default, so for {"title":"Hi"} info becomes
        // "" and title "Hi".
        if (data.optString("info") != null) {
            this.info = data.optString("info");
        }

        if (data.optString("title") != null) {
            this.title = data.optString("title");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        try {


            if (info != null) {
                data.put("info", info);
            }

            if (title != null) {
                data.put("title", title);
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

    public MessageSend_all_friendsRequest update(MessageSend_all_friendsRequest request) {

        // Fields merge separately, so a request with only title set keeps the current body.
        if (request.info != null) {
            this.info = request.info;
        }

        if (request.title != null) {
            this.title = request.title;
        }

        return this;
    }



}
