/*
 * Holds three optional identifiers, friend_uid, hong_user_id and yue_id, and maps them to and from
 * JSON keys of the same names. Each field is read, written and merged on its own, so any subset
 * can be present.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_friendsAddRequest {
	public static User_friendsAddRequest instance = null;
	public static User_friendsAddRequest getInstance() {
		if (null == instance) {
			instance = new User_friendsAddRequest();
		}
		return instance;
	}
	
	public String friend_uid;
	public String hong_user_id;
	public String yue_id;
	
	public User_friendsAddRequest() {
	}
	
	public User_friendsAddRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_friendsAddRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
		// optString gives an empty string for a missing key. After fromJson all three fields are
		// therefore non-null, and toJson will emit all three keys.
		if (null != __json.optString("friend_uid"))
			friend_uid = __json.optString("friend_uid");
		if (null != __json.optString("hong_user_id"))
			hong_user_id = __json.optString("hong_user_id");
		if (null != __json.optString("yue_id"))
			yue_id = __json.optString("yue_id");
		
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// Null fields are skipped, so the output holds only the keys that were set. For
			// example, an instance with only friend_uid set yields a single key.
			if (null != friend_uid)
				json.put("friend_uid", friend_uid);
			if (null != hong_user_id)
				json.put("hong_user_id", hong_user_id);
			if (null != yue_id)
				json.put("yue_id", yue_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return json;
	}
	
	@Override
	public String toString() {
		return toJson().toString();
	}

	public User_friendsAddRequest update( User_friendsAddRequest __update ) {
		if (null != __update.friend_uid)
			friend_uid = __update.friend_uid;
		if (null != __update.hong_user_id)
			hong_user_id = __update.hong_user_id;
		if (null != __update.yue_id)
			yue_id = __update.yue_id;
		
		return this;
	}
}
