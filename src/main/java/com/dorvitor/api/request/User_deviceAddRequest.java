/*
 * Carries a single token string between a JSON object and this object. getInstance hands out one
 * lazily created shared instance, and update copies the token only when the argument's token is
 * non-null.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_deviceAddRequest {
	public static User_deviceAddRequest instance = null;
	public static User_deviceAddRequest getInstance() {
		if (null == instance) {
			instance = new User_deviceAddRequest();
		}
		return instance;
	}
	
	public String token;
	
	public User_deviceAddRequest() {
	}
	
	public User_deviceAddRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_deviceAddRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
		// optString returns an empty string rather than null for a missing key, so this check
		// always passes and token becomes empty instead of keeping its old value.
		if (null != __json.optString("token"))
			token = __json.optString("token");
		
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (null != token)
				json.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return json;
	}
	
	@Override
	public String toString() {
		return toJson().toString();
	}

	public User_deviceAddRequest update( User_deviceAddRequest __update ) {
		if (null != __update.token)
			token = __update.token;
		
		return this;
	}
}
