/*
 * Wraps a single trend_id that is read from and written to a JSONObject. fromJson, toJson and
 * update follow the same null-skipping pattern as the other request classes.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除点赞
 * 
 */

public class Trend_likeDeleteRequest  {
	public static Trend_likeDeleteRequest instance;

	public static Trend_likeDeleteRequest getInstance() {
		if (instance == null) {
			instance = new Trend_likeDeleteRequest();
		}
		return instance;
	}


	
    public String trend_id;

    public Trend_likeDeleteRequest() {
    }
    public Trend_likeDeleteRequest(JSONObject json) {
        fromJson(json);
    }

    public Trend_likeDeleteRequest fromJson(JSONObject json) {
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
            // For trend_id "12", toJson returns {"trend_id":"12"}; with trend_id null it returns
            // {}, and toString gives "{}".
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

	public Trend_likeDeleteRequest update(Trend_likeDeleteRequest src){
        if(src.trend_id!=null)
        this.trend_id = src.trend_id;

		return this;
	}
}
