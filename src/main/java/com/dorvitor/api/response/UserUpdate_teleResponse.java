/*
 * Maps a three-field text response (data, result, status) between a JSONObject and public fields:
 * fromJson reads, toJson writes only the non-null fields, and update merges another copy's
 * non-null fields into this one, so a null field means absent throughout.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_teleResponse {

	public static UserUpdate_teleResponse instance;

	public String data;

	public String result;

	public String status;

	public static UserUpdate_teleResponse getInstance() {
		if (instance == null) {
			instance = new UserUpdate_teleResponse();
		}

		return instance;
	}

	public UserUpdate_teleResponse() {

	}

	public UserUpdate_teleResponse(JSONObject json) {
		fromJson(json);
	}

	/**
	 * optString yields an empty string for a missing key, so {"status":"1"} sets status to "1" and
	 * data and result to "". Null input returns null and leaves the fields untouched.
	 */
	public UserUpdate_teleResponse fromJson(JSONObject json) {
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
	public UserUpdate_teleResponse update(UserUpdate_teleResponse instance) {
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
