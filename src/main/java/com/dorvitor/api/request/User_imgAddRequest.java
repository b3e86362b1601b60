/*
 * Holds an img string and a type string and maps both to JSON keys of the same names. fromJson
 * fills them, toJson emits the ones that are set, and update overwrites each from its non-null
 * counterpart.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_imgAddRequest {
	public static User_imgAddRequest instance = null;
	public static User_imgAddRequest getInstance() {
		if (null == instance) {
			instance = new User_imgAddRequest();
		}
		return instance;
	}
	
	public String img;
	public String type;
	
	public User_imgAddRequest() {
	}
	
	public User_imgAddRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_imgAddRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
		// Both keys go through optString, so a missing img or type becomes an empty string rather
		// than keeping its earlier value.
		if (null != __json.optString("img"))
			img = __json.optString("img");
		if (null != __json.optString("type"))
			type = __json.optString("type");
		
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (null != img)
				json.put("img", img);
			if (null != type)
				json.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return json;
	}
	
	@Override
	public String toString() {
		return toJson().toString();
	}

	public User_imgAddRequest update( User_imgAddRequest __update ) {
		if (null != __update.img)
			img = __update.img;
		if (null != __update.type)
			type = __update.type;
		
		return this;
	}
}
