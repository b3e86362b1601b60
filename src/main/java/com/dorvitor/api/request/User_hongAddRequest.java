/*
 * Wraps a single uid, reading it from JSON, writing it back only when it is non-null, and merging
 * it from another instance. getInstance hands out one shared, lazily built object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_hongAddRequest {
	public static User_hongAddRequest instance = null;
	public static User_hongAddRequest getInstance() {
		if (null == instance) {
			instance = new User_hongAddRequest();
		}
		return instance;
	}
	
	public String uid;
	
	public User_hongAddRequest() {
	}
	
	public User_hongAddRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	/**
	 * Returns this for chaining, or returns null without touching uid when given a null object.
	 */
	public User_hongAddRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
		if (null != __json.optString("uid"))
			uid = __json.optString("uid");
		
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (null != uid)
				json.put("uid", uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return json;
	}
	
	@Override
	public String toString() {
		return toJson().toString();
	}

	public User_hongAddRequest update( User_hongAddRequest __update ) {
		if (null != __update.uid)
			uid = __update.uid;
		
		return this;
	}
}
