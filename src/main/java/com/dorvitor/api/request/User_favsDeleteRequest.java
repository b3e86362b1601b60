/*
 * Converts a favs_uid value between JSON and this object and merges updates field by field.
 * getInstance shares one lazily created object across callers.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsDeleteRequest {
	public static User_favsDeleteRequest instance = null;
	public static User_favsDeleteRequest getInstance() {
		if (null == instance) {
			instance = new User_favsDeleteRequest();
		}
		return instance;
	}
	
	public String favs_uid;
	
	public User_favsDeleteRequest() {
	}
	
	public User_favsDeleteRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_favsDeleteRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
		if (null != __json.optString("favs_uid"))
			favs_uid = __json.optString("favs_uid");
		
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (null != favs_uid)
				json.put("favs_uid", favs_uid);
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
	 * update dereferences its argument, so passing null throws NullPointerException. A null
	 * favs_uid in the argument keeps the current value.
	 */
	public User_favsDeleteRequest update( User_favsDeleteRequest __update ) {
		if (null != __update.favs_uid)
			favs_uid = __update.favs_uid;
		
		return this;
	}
}
