/*
 * Moves a single favs_uid string between JSON and this object. fromJson reads it, toJson writes it
 * only when it is set, and update overwrites it when the argument's value is non-null.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsAddRequest {
	public static User_favsAddRequest instance = null;
	public static User_favsAddRequest getInstance() {
		if (null == instance) {
			instance = new User_favsAddRequest();
		}
		return instance;
	}
	
	public String favs_uid;
	
	public User_favsAddRequest() {
	}
	
	public User_favsAddRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	/**
	 * A null argument returns null and leaves the field untouched. The JSONObject constructor
	 * ignores that result, which leaves favs_uid null.
	 */
	public User_favsAddRequest fromJson(JSONObject __json) {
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

	public User_favsAddRequest update( User_favsAddRequest __update ) {
		if (null != __update.favs_uid)
			favs_uid = __update.favs_uid;
		
		return this;
	}
}
