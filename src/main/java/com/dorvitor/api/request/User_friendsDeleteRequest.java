/*
 * Maps a single uid between JSON and this object. getInstance provides a lazily created shared
 * instance, and update merges field by field.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_friendsDeleteRequest {
	public static User_friendsDeleteRequest instance = null;
	public static User_friendsDeleteRequest getInstance() {
		if (null == instance) {
			instance = new User_friendsDeleteRequest();
		}
		return instance;
	}
	
	public String uid;
	
	public User_friendsDeleteRequest() {
	}
	
	/**
	 * The value returned by fromJson is discarded, so a null JSON argument simply yields an
	 * instance whose uid stays null.
	 */
	public User_friendsDeleteRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_friendsDeleteRequest fromJson(JSONObject __json) {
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
		// toString renders the toJson result, so it shows only the fields that are non-null.
		return toJson().toString();
	}

	public User_friendsDeleteRequest update( User_friendsDeleteRequest __update ) {
		if (null != __update.uid)
			uid = __update.uid;
		
		return this;
	}
}
