/*
 * Stores a response's data, result and status as strings, with fromJson and toJson converting to
 * and from JSONObject and update copying over the fields another copy has set.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsAddResponse {

	public static User_favsAddResponse instance;

	public String data;

	public String result;

	public String status;

	public static User_favsAddResponse getInstance() {
		if (instance == null) {
			instance = new User_favsAddResponse();
		}

		return instance;
	}

	public User_favsAddResponse() {

	}

	public User_favsAddResponse(JSONObject json) {
		fromJson(json);
	}

	/**
	 * optString turns each absent key into an empty string, so after a non-null call no field is
	 * null and a later update from this object overwrites all three.
	 */
	public User_favsAddResponse fromJson(JSONObject json) {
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

	/**
	 * Errors from put are printed, not thrown.
	 */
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
	 * Returns this so calls can be chained.
	 */
	public User_favsAddResponse update(User_favsAddResponse instance) {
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
