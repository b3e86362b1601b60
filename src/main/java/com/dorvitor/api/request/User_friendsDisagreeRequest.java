/*
 * Converts a uid between JSON and object form. Running fromJson and then toJson round-trips the
 * key, and update merges in another instance's uid when it is non-null.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_friendsDisagreeRequest {
	public static User_friendsDisagreeRequest instance = null;
	public static User_friendsDisagreeRequest getInstance() {
		if (null == instance) {
			instance = new User_friendsDisagreeRequest();
		}
		return instance;
	}
	
	public String uid;
	
	public User_friendsDisagreeRequest() {
	}
	
	public User_friendsDisagreeRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_friendsDisagreeRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
		// When the key is missing, optString returns an empty string. That replaces any earlier
		// uid and is later written back as an empty value.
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

	public User_friendsDisagreeRequest update( User_friendsDisagreeRequest __update ) {
		if (null != __update.uid)
			uid = __update.uid;
		
		return this;
	}
}
