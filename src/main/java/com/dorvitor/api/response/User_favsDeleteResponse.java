/*
 * Converts a three-string response, data, result and status, between JSONObject and public fields
 * and merges another response into it, with null standing for an unset field in both toJson and
 * update.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsDeleteResponse {

	public static User_favsDeleteResponse instance;

	public String data;

	public String result;

	public String status;

	public static User_favsDeleteResponse getInstance() {
		if (instance == null) {
			instance = new User_favsDeleteResponse();
		}

		return instance;
	}

	public User_favsDeleteResponse() {

	}

	public User_favsDeleteResponse(JSONObject json) {
		fromJson(json);
	}

	/**
	 * A key that is absent reads as "" through optString rather than null, so {"status":"ok"}
	 * leaves data and result as ""; a null JSONObject returns null.
	 */
	public User_favsDeleteResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("data") != null) {
			data = json.optString("data");
		}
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
				json.put("data", data);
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
	 * Keeps this object's value for every field the argument leaves null; a null argument throws
	 * NullPointerException.
	 */
	public User_favsDeleteResponse update(User_favsDeleteResponse instance) {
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
