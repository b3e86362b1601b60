/*
 * Carries one uid string, converting it to and from JSON. update merges in another instance's uid
 * only when that uid is non-null.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_friendsAgreeRequest {
	public static User_friendsAgreeRequest instance = null;
	public static User_friendsAgreeRequest getInstance() {
		if (null == instance) {
			instance = new User_friendsAgreeRequest();
		}
		return instance;
	}
	
	public String uid;
	
	public User_friendsAgreeRequest() {
	}
	
	public User_friendsAgreeRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_friendsAgreeRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
		if (null != __json.optString("uid"))
			uid = __json.optString("uid");
		
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// A null uid is left out, so a fresh instance serializes to an empty JSON object. A
			// JSONException is printed, and the object built so far is returned.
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

	public User_friendsAgreeRequest update( User_friendsAgreeRequest __update ) {
		if (null != __update.uid)
			uid = __update.uid;
		
		return this;
	}
}
