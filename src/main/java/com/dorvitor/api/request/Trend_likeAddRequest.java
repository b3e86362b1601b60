/*
 * Wraps a single trend_id for a JSON request body. fromJson reads it, toJson writes it when
 * non-null, update copies a non-null value, and getInstance returns one shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点赞
 * 
 */

public class Trend_likeAddRequest  {
	public static Trend_likeAddRequest instance;

	public static Trend_likeAddRequest getInstance() {
		if (instance == null) {
			instance = new Trend_likeAddRequest();
		}
		return instance;
	}


	
    public String trend_id;

    public Trend_likeAddRequest() {
    }
    public Trend_likeAddRequest(JSONObject json) {
        fromJson(json);
    }

    /**
     * Returns null for null input, but the JSON constructor discards that result, so new
     * Trend_likeAddRequest(null) gives an object whose trend_id is null.
     */
    public Trend_likeAddRequest fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		if (json.optString("trend_id") != null) {
			this.trend_id = json.optString("trend_id");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
            if (this.trend_id != null) {
                json.put("trend_id", this.trend_id);
            }

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}

	public Trend_likeAddRequest update(Trend_likeAddRequest src){
        if(src.trend_id!=null)
        this.trend_id = src.trend_id;

		return this;
	}
}
