/*
 * Carries the data, result and status text of a response, converting it from a JSONObject in
 * fromJson and back in toJson; update overlays the non-null fields of a second copy, and
 * getInstance lazily makes one shared object kept in a public static field.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_videoResponse {

	public static UserUpdate_videoResponse instance;

	public String data;

	public String result;

	public String status;

	public static UserUpdate_videoResponse getInstance() {
		if (instance == null) {
			instance = new UserUpdate_videoResponse();
		}

		return instance;
	}

	public UserUpdate_videoResponse() {

	}

	public UserUpdate_videoResponse(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Missing keys become empty strings through optString, not null, so after this call every
	 * field is non-null; a null JSONObject returns null and changes nothing.
	 */
	public UserUpdate_videoResponse fromJson(JSONObject json) {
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
	 * A JSONException is printed and the partly filled object is still returned.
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

	public UserUpdate_videoResponse update(UserUpdate_videoResponse instance) {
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
