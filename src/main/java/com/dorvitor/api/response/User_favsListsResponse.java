/*
 * Reads a JSON response into a User_favsListsData body with result and status strings, writes it
 * back with the body nested under "data", and merges another copy's non-null fields through
 * update.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.User_favsListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsListsResponse {

	public static User_favsListsResponse instance;

	public User_favsListsData data;

	public String result;

	public String status;

	public static User_favsListsResponse getInstance() {
		if (instance == null) {
			instance = new User_favsListsResponse();
		}

		return instance;
	}

	public User_favsListsResponse() {

	}

	public User_favsListsResponse(JSONObject json) {
		fromJson(json);
	}

	public User_favsListsResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		// A new User_favsListsData is built on every non-null call, from null when "data" is
		// missing or not an object, so any earlier body is dropped.
		data = new User_favsListsData(json.optJSONObject("data"));
		if (json.optString("result") != null) {
			result = json.optString("result");
		}
		if (json.optString("status") != null) {
			status = json.optString("status");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (data != null) {
				json.put("data", data.toJson());
			}
			if (result != null) {
				json.put("result", result);
			}
			if (status != null) {
				json.put("status", status);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String toString() {
		return this.toJson().toString();
	}

	/**
	 * The body is shared by reference after the merge, not copied; a null argument throws
	 * NullPointerException.
	 */
	public User_favsListsResponse update(User_favsListsResponse instance) {
		if (instance.data != null) {
			this.data = instance.data;
		}
		if (instance.result != null) {
			this.result = instance.result;
		}
		if (instance.status != null) {
			this.status = instance.status;
		}
		return this;
	}

}
