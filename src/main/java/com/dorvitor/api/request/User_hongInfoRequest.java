/*
 * Carries one uid between JSON and this object. fromJson fills it from a JSON key, and update
 * fills it from another instance's non-null value.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_hongInfoRequest {
	public static User_hongInfoRequest instance = null;
	public static User_hongInfoRequest getInstance() {
		if (null == instance) {
			instance = new User_hongInfoRequest();
		}
		return instance;
	}
	
	public String uid;
	
	public User_hongInfoRequest() {
	}
	
	public User_hongInfoRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_hongInfoRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
		if (null != __json.optString("uid"))
			uid = __json.optString("uid");
		
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// Skipping a null uid keeps the key absent instead of writing a JSON null, so a new
			// instance gives an empty object.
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

	public User_hongInfoRequest update( User_hongInfoRequest __update ) {
		if (null != __update.uid)
			uid = __update.uid;
		
		return this;
	}
}
