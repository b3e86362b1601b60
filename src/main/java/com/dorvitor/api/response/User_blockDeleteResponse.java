/*
 * Moves a data, result and status text response between a JSONObject and public fields; a value
 * read by fromJson or merged in by update is written back by toJson only when it is not null.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_blockDeleteResponse {

	public static User_blockDeleteResponse instance;

	public String data;

	public String result;

	public String status;

	public static User_blockDeleteResponse getInstance() {
		if (instance == null) {
			instance = new User_blockDeleteResponse();
		}

		return instance;
	}

	public User_blockDeleteResponse() {

	}

	public User_blockDeleteResponse(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Given {"result":"0","data":"x"}, result becomes "0", data "x" and status "", since optString
	 * turns a missing key into an empty string; null input returns null instead of this.
	 */
	public User_blockDeleteResponse fromJson(JSONObject json) {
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
	 * Keys whose field is null are omitted, so a freshly constructed response serializes as {}.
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

	public User_blockDeleteResponse update(User_blockDeleteResponse instance) {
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
