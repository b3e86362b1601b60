/*
 * Holds an ids string for a user-list request and converts it to and from a JSONObject. The ids
 * value is carried as one string and never split here, and getInstance supplies a lazily created
 * shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Private_messageGet_user_listRequest {
    public static Private_messageGet_user_listRequest instance;

    public static Private_messageGet_user_listRequest getInstance() {
        if (instance == null) {
            instance = new Private_messageGet_user_listRequest();
        }
        return instance;
    }

    public String ids; 

    public Private_messageGet_user_listRequest() {
    }

    public Private_messageGet_user_listRequest(JSONObject d) {
        this.fromJson(d);
    }

    public Private_messageGet_user_listRequest fromJson(JSONObject d) {
        if (d == null)
            return null;

        // A number or array under "ids" comes back as its JSON text, and a missing key gives "",
        // so ids is non-null after parsing.
        if ( d.optString("ids") != null)
            this.ids = d.optString("ids");

        return this;
    }

    public JSONObject toJson() {
        JSONObject d = new JSONObject();

        try {
            // ids is written back as a string value, whatever text it holds.
            if (this.ids != null)
                d.put("ids", this.ids);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return d;
    }

    public String toString() {
        JSONObject d = this.toJson();
        return d.toString();
    }


    /**
     * Null in the argument leaves ids unchanged; a null argument throws NullPointerException.
     */
    public Private_messageGet_user_listRequest update(Private_messageGet_user_listRequest update) {
        if (update.ids != null)
            this.ids = update.ids;

        return this;
    }
}// Private_messageGet_user_listRequest
