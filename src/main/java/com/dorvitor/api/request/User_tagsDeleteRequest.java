/*
 * Carries one tags_id string between a JSONObject and a request object: fromJson reads it, toJson
 * emits it only when set, and toString prints that JSON. update overwrites tags_id only with a
 * non-null value.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_tagsDeleteRequest {

	public String tags_id;

	public static User_tagsDeleteRequest instance;


	/**
	 * The shared instance is kept in a public static field, so a value set through one getInstance
	 * caller is seen by every later caller until it is changed.
	 */
	public static User_tagsDeleteRequest getInstance() {
		if (instance == null) {
			instance = new User_tagsDeleteRequest();
		}
		return instance;
	}

	public User_tagsDeleteRequest() {
	}

	public User_tagsDeleteRequest(JSONObject jo) {
		fromJson(jo);
	}

	public User_tagsDeleteRequest fromJson(JSONObject jo) {
		if (jo == null) {
			return null;
		}

		if (jo.optString("tags_id") != null) {
			tags_id = jo.optString("tags_id");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

			if (tags_id != null) {
				jo.put("tags_id", tags_id);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jo;
	}

	public String toString() {
		JSONObject jo = this.toJson();
		return jo.toString();
	}

	/**
	 * 只用req.update(other)，
	 * 传入的other对象里不为null就会更新，为null则不更新，都不为null则覆盖更新
	 */
	public User_tagsDeleteRequest update(User_tagsDeleteRequest request){
		if(request.tags_id != null){
			this.tags_id = request.tags_id;
		}

		return this;
	}
}
