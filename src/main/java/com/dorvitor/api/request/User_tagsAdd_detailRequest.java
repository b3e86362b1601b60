/*
 * Wraps a single type string for a request. fromJson reads it from a JSONObject and toJson writes
 * it back only when it is non-null. update copies the other request's type over this one unless
 * that value is null, and getInstance returns one static instance created on first use.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_tagsAdd_detailRequest {

	public String type;

	public static User_tagsAdd_detailRequest instance;


	public static User_tagsAdd_detailRequest getInstance() {
		if (instance == null) {
			instance = new User_tagsAdd_detailRequest();
		}
		return instance;
	}

	public User_tagsAdd_detailRequest() {
	}

	public User_tagsAdd_detailRequest(JSONObject jo) {
		fromJson(jo);
	}

	public User_tagsAdd_detailRequest fromJson(JSONObject jo) {
		// A null input leaves type untouched and returns null instead of this, so callers chaining
		// on the result must check for null.
		if (jo == null) {
			return null;
		}

		if (jo.optString("type") != null) {
			type = jo.optString("type");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

			if (type != null) {
				jo.put("type", type);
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
	public User_tagsAdd_detailRequest update(User_tagsAdd_detailRequest request){
		if(request.type != null){
			this.type = request.type;
		}

		return this;
	}
}
