/*
 * Serializes a response of three text fields, data, result and status, to and from org.json
 * objects and merges copies field by field; the static getInstance lazily creates one object
 * reused on every later call unless the public field is reassigned.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_deviceIs_lockResponse {

	public static User_deviceIs_lockResponse instance;

	public String data;

	public String result;

	public String status;

	public static User_deviceIs_lockResponse getInstance() {
		if (instance == null) {
			instance = new User_deviceIs_lockResponse();
		}

		return instance;
	}

	public User_deviceIs_lockResponse() {

	}

	public User_deviceIs_lockResponse(JSONObject json) {
		fromJson(json);
	}

	/**
	 * For {"data":"1"} this sets data to "1" and result and status to ""; the JSON constructor
	 * discards the null returned for null input, leaving every field null.
	 */
	public User_deviceIs_lockResponse fromJson(JSONObject json) {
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
	 * Only non-null fields become keys.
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

	public User_deviceIs_lockResponse update(User_deviceIs_lockResponse instance) {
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
