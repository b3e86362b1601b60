/*
 * Holds one id string and converts it to and from a JSONObject under the key "id". getInstance
 * hands out a single shared object. fromJson, or the JSON constructor, fills the field, update
 * copies a non-null id from another request, and toJson or toString produce the body.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户动态详情
 * 
 */

public class TrendDetailRequest  {
	public static TrendDetailRequest instance;

	public static TrendDetailRequest getInstance() {
		if (instance == null) {
			instance = new TrendDetailRequest();
		}
		return instance;
	}


	
    public String id;

    public TrendDetailRequest() {
    }
    public TrendDetailRequest(JSONObject json) {
        fromJson(json);
    }

    public TrendDetailRequest fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		// optString gives an empty string, not null, for a missing key, so a missing "id" sets id
		// to "" instead of keeping the old value.
		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
            if (this.id != null) {
                json.put("id", this.id);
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

	public TrendDetailRequest update(TrendDetailRequest src){
        if(src.id!=null)
        this.id = src.id;

		return this;
	}
}
