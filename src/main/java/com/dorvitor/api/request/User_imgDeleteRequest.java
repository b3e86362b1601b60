/*
 * Converts a single id string between JSON and this object. getInstance gives shared, lazily
 * created access, and update merges while skipping nulls.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_imgDeleteRequest {
	public static User_imgDeleteRequest instance = null;
	public static User_imgDeleteRequest getInstance() {
		if (null == instance) {
			instance = new User_imgDeleteRequest();
		}
		return instance;
	}
	
	public String id;
	
	public User_imgDeleteRequest() {
	}
	
	public User_imgDeleteRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_imgDeleteRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
		if (null != __json.optString("id"))
			id = __json.optString("id");
		
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (null != id)
				json.put("id", id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return json;
	}
	
	@Override
	public String toString() {
		return toJson().toString();
	}

	/**
	 * Throws NullPointerException on a null argument. An argument whose id is null leaves the
	 * current id unchanged.
	 */
	public User_imgDeleteRequest update( User_imgDeleteRequest __update ) {
		if (null != __update.id)
			id = __update.id;
		
		return this;
	}
}
