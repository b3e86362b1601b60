/*
 * Turns a JSON response into a User_blockListsData body plus result and status text and back
 * again, with update folding in the non-null fields of a newer copy and getInstance sharing a
 * single lazily made object.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.User_blockListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_blockListsResponse {

	public static User_blockListsResponse instance;

	public User_blockListsData data;

	public String result;

	public String status;

	public static User_blockListsResponse getInstance() {
		if (instance == null) {
			instance = new User_blockListsResponse();
		}

		return instance;
	}

	public User_blockListsResponse() {

	}

	public User_blockListsResponse(JSONObject json) {
		fromJson(json);
	}

	public User_blockListsResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		// The body is rebuilt on each call from optJSONObject, which gives null for a missing or
		// non-object "data"; result and status then read as "" if missing.
		data = new User_blockListsData(json.optJSONObject("data"));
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
	 * Assigns the data object by reference; changing it later through either response shows in
	 * both.
	 */
	public User_blockListsResponse update(User_blockListsResponse instance) {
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
