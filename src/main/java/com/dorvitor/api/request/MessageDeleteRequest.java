/*
 * Holds the id of the message to delete and converts it to and from JSON under the "id" key.
 * update copies a non-null id from another request, and getInstance returns one lazily created
 * shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDeleteRequest {

    public static MessageDeleteRequest instance;

    public static MessageDeleteRequest getInstance() {
        if (instance == null) {
            instance = new MessageDeleteRequest();
        }

        return instance;
    }


    
    /**
     * 消息id
     */
    public String id;



    public MessageDeleteRequest() {
    }

    public MessageDeleteRequest(JSONObject data) {
        fromJson(data);
    }

    public MessageDeleteRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }



        // A missing "id" gives optString's empty-string default, so id is set to "" rather than
        // left unchanged.
        if (data.optString("id") != null) {
            this.id = data.optString("id");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        try {


            if (id != null) {
                data.put("id", id);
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

    public MessageDeleteRequest update(MessageDeleteRequest request) {

        // The argument must not be null since its field is read directly.
        if (request.id != null) {
            this.id = request.id;
        }

        return this;
    }



}
