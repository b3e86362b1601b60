/*
 * Parses and serializes a response with three string fields, data, result and status, and merges
 * two such responses; getInstance gives one lazily created object that callers can share.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_blockAddResponse {

	public static User_blockAddResponse instance;

	public String data;

	public String result;

	public String status;

	public static User_blockAddResponse getInstance() {
		if (instance == null) {
			instance = new User_blockAddResponse();
		}

		return instance;
	}

	public User_blockAddResponse() {

	}

	public User_blockAddResponse(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Each key goes through optString, which returns "" when absent, so {} leaves all three fields
	 * as empty strings; only a null JSONObject returns null.
	 */
	public User_blockAddResponse fromJson(JSONObject json) {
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
	 * Fields that are null in the argument keep this object's values; the argument must not be
	 * null.
	 */
	public User_blockAddResponse update(User_blockAddResponse instance) {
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
