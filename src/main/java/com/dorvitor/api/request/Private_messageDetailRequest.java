/*
 * Holds one uid string and moves it between this object and a JSONObject, with a shared lazily
 * created instance and a merge that skips null.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Private_messageDetailRequest {
    public static Private_messageDetailRequest instance;

    public static Private_messageDetailRequest getInstance() {
        if (instance == null) {
            instance = new Private_messageDetailRequest();
        }
        return instance;
    }

    public String uid; 

    public Private_messageDetailRequest() {
    }

    public Private_messageDetailRequest(JSONObject d) {
        this.fromJson(d);
    }

    public Private_messageDetailRequest fromJson(JSONObject d) {
        // A null input returns null and leaves uid as it was.
        if (d == null)
            return null;

        // An absent key yields "", so uid becomes an empty string rather than null.
        if ( d.optString("uid") != null)
            this.uid = d.optString("uid");

        return this;
    }

    public JSONObject toJson() {
        JSONObject d = new JSONObject();

        try {
            if (this.uid != null)
                d.put("uid", this.uid);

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
     * A non-null uid in the argument replaces this one, and the same object is returned for
     * chaining.
     */
    public Private_messageDetailRequest update(Private_messageDetailRequest update) {
        if (update.uid != null)
            this.uid = update.uid;

        return this;
    }
}// Private_messageDetailRequest
