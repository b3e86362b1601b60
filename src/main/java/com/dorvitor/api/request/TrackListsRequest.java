/*
 * Combines a nested PageParamsData with a uid string and converts both to and from JSON. The
 * nested part is delegated to PageParamsData's own constructor and toJson. getInstance returns a
 * lazily created shared object.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackListsRequest {
    public static TrackListsRequest instance;

    public static TrackListsRequest getInstance() {
        if (instance == null) {
            instance = new TrackListsRequest();
        }
        return instance;
    }

    public PageParamsData pageParams; 
    public String uid; 

    public TrackListsRequest() {
    }

    public TrackListsRequest(JSONObject d) {
        this.fromJson(d);
    }

    public TrackListsRequest fromJson(JSONObject d) {
        if (d == null)
            return null;

        // pageParams is replaced with a new PageParamsData on every non-null parse. optJSONObject
        // passes null when the key is missing or its value is not an object.
        this.pageParams = new PageParamsData(d.optJSONObject("pageParams"));

        if ( d.optString("uid") != null)
            this.uid = d.optString("uid");

        return this;
    }

    public JSONObject toJson() {
        JSONObject d = new JSONObject();

        try {
            // The nested object is written through its own toJson, only when pageParams is
            // non-null.
            if (this.pageParams != null)
                d.put("pageParams", this.pageParams.toJson());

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


    public TrackListsRequest update(TrackListsRequest update) {
        // The reference is taken as is, so both instances then share one PageParamsData.
        if (update.pageParams != null)
            this.pageParams = update.pageParams;

        if (update.uid != null)
            this.uid = update.uid;

        return this;
    }
}// TrackListsRequest
