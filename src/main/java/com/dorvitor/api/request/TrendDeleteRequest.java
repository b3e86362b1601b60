/*
 * Holds the id string of an item to delete and converts it to and from a JSONObject. getInstance
 * returns a lazily created shared object, and update copies a non-null id.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class TrendDeleteRequest {
    public static TrendDeleteRequest instance;

    public static TrendDeleteRequest getInstance() {
        if (instance == null) {
            instance = new TrendDeleteRequest();
        }
        return instance;
    }

    public String id; 

    public TrendDeleteRequest() {
    }

    public TrendDeleteRequest(JSONObject d) {
        this.fromJson(d);
    }

    public TrendDeleteRequest fromJson(JSONObject d) {
        if (d == null)
            return null;

        // A missing id becomes "" rather than null, so parsing {} still assigns the field.
        if ( d.optString("id") != null)
            this.id = d.optString("id");

        return this;
    }

    public JSONObject toJson() {
        JSONObject d = new JSONObject();

        try {
            // id is left out of the output only while it is null.
            if (this.id != null)
                d.put("id", this.id);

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
     * A null id in the argument keeps the current one; a null argument throws
     * NullPointerException.
     */
    public TrendDeleteRequest update(TrendDeleteRequest update) {
        if (update.id != null)
            this.id = update.id;

        return this;
    }
}// TrendDeleteRequest
