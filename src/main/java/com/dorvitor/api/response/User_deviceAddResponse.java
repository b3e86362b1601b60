/*
 * Keeps the data, result and status strings of a response, filling them from JSON in fromJson,
 * emitting them in toJson and overwriting them from another response in update; none of the three
 * methods checks the values beyond null.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_deviceAddResponse {

	public static User_deviceAddResponse instance;

	public String data;

	public String result;

	public String status;

	public static User_deviceAddResponse getInstance() {
		if (instance == null) {
			instance = new User_deviceAddResponse();
		}

		return instance;
	}

	public User_deviceAddResponse() {

	}

	public User_deviceAddResponse(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Missing keys read as "" through optString, so this always sets all three fields on non-null
	 * input; null input returns null and the fields stay as they were.
	 */
	public User_deviceAddResponse fromJson(JSONObject json) {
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
	 * A null argument throws NullPointerException.
	 */
	public User_deviceAddResponse update(User_deviceAddResponse instance) {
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
