/*
 * Carries the is_hots, name and type strings of a request and converts them to and from org.json
 * objects. fromJson fills the fields from a JSONObject, toJson writes back only the non-null ones,
 * toString prints that JSON, and update merges in another request's non-null fields. getInstance
 * hands out one lazily created static instance that all its callers share.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_tagsAddRequest {

	public String is_hots;
	public String name;
	public String type;

	public static User_tagsAddRequest instance;


	public static User_tagsAddRequest getInstance() {
		if (instance == null) {
			instance = new User_tagsAddRequest();
		}
		return instance;
	}

	public User_tagsAddRequest() {
	}

	public User_tagsAddRequest(JSONObject jo) {
		fromJson(jo);
	}

	public User_tagsAddRequest fromJson(JSONObject jo) {
		if (jo == null) {
			return null;
		}

		// optString returns an empty string, not null, for a missing key, so each of these fields
		// is set here, with an absent key giving an empty string.
		if (jo.optString("is_hots") != null) {
			is_hots = jo.optString("is_hots");
		}
		if (jo.optString("name") != null) {
			name = jo.optString("name");
		}
		if (jo.optString("type") != null) {
			type = jo.optString("type");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

			// Null fields are left out, so a freshly constructed request serialises to an empty
			// object.
			if (is_hots != null) {
				jo.put("is_hots", is_hots);
			}
			if (name != null) {
				jo.put("name", name);
			}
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
	public User_tagsAddRequest update(User_tagsAddRequest request){
		if(request.is_hots != null){
			this.is_hots = request.is_hots;
		}
		if(request.name != null){
			this.name = request.name;
		}
		if(request.type != null){
			this.type = request.type;
		}

		return this;
	}
}
