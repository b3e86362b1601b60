/*
 * Wraps one token string, reading it from JSON in fromJson and writing it back in toJson. A null
 * token is left out, so a fresh instance produces an empty JSON object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_deviceIs_lockRequest {
	public static User_deviceIs_lockRequest instance = null;
	public static User_deviceIs_lockRequest getInstance() {
		// The first call creates the shared instance and later calls return that same object, so
		// state set through it persists between callers.
		if (null == instance) {
			instance = new User_deviceIs_lockRequest();
		}
		return instance;
	}
	
	public String token;
	
	public User_deviceIs_lockRequest() {
	}
	
	public User_deviceIs_lockRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_deviceIs_lockRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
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

	public User_deviceIs_lockRequest update( User_deviceIs_lockRequest __update ) {
		if (null != __update.token)
			token = __update.token;
		
		return this;
	}
}
