/*
 * Holds the content text and a position (latitude, longitude and title) as strings, converting
 * them to and from a JSONObject. update merges another instance while skipping null fields, and
 * getInstance hands out a lazily created shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class TrendAddRequest {
    public static TrendAddRequest instance;

    public static TrendAddRequest getInstance() {
        if (instance == null) {
            instance = new TrendAddRequest();
        }
        return instance;
    }

    public String content; 
    public String pos_lat; 
    public String pos_lng; 
    public String pos_title; 

    public TrendAddRequest() {
    }

    public TrendAddRequest(JSONObject d) {
        this.fromJson(d);
    }

    public TrendAddRequest fromJson(JSONObject d) {
        // Null input returns null and leaves every field unchanged.
        if (d == null)
            return null;

        // optString gives "" for an absent key, so each of the four fields is non-null after a
        // non-null parse. A numeric pos_lat such as 12.5 is stored as "12.5".
        if ( d.optString("content") != null)
            this.content = d.optString("content");

        if ( d.optString("pos_lat") != null)
            this.pos_lat = d.optString("pos_lat");

        if ( d.optString("pos_lng") != null)
            this.pos_lng = d.optString("pos_lng");

        if ( d.optString("pos_title") != null)
            this.pos_title = d.optString("pos_title");

        return this;
    }

    public JSONObject toJson() {
        JSONObject d = new JSONObject();

        try {
            // Null fields are skipped; with only content "hi" set, the output is {"content":"hi"}.
            if (this.content != null)
                d.put("content", this.content);

            if (this.pos_lat != null)
                d.put("pos_lat", this.pos_lat);

            if (this.pos_lng != null)
                d.put("pos_lng", this.pos_lng);

            if (this.pos_title != null)
                d.put("pos_title", this.pos_title);

        } catch (JSONException e) {
            // A JSONException is printed and the partial object is returned.
            e.printStackTrace();
        }

        return d;
    }

    public String toString() {
        JSONObject d = this.toJson();
        return d.toString();
    }


    /**
     * Non-null fields of the argument overwrite this object's values. An instance parsed from JSON
     * without position keys therefore resets them to "".
     */
    public TrendAddRequest update(TrendAddRequest update) {
        if (update.content != null)
            this.content = update.content;

        if (update.pos_lat != null)
            this.pos_lat = update.pos_lat;

        if (update.pos_lng != null)
            this.pos_lng = update.pos_lng;

        if (update.pos_title != null)
            this.pos_title = update.pos_title;

        return this;
    }
}// TrendAddRequest
