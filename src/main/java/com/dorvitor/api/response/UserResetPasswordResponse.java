/*
 * Keeps a server reply whose data is a plain string, with result and status strings beside it, and
 * converts it to and from a JSONObject. fromJson reads all three with optString, toJson writes the
 * non-null ones, and update merges another reply.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserResetPasswordResponse {
	
	public static UserResetPasswordResponse instance;
	
	/**
	 * A string rather than an object, so toJson writes it as is and update copies only the text.
	 */
	public String data;
	public String result;
	public String status;

	
	
	public static UserResetPasswordResponse getInstance() {
		if (null == instance) {
			instance = new UserResetPasswordResponse();
		}
		return instance;
	}
	
	
	public UserResetPasswordResponse(){};
	
	public UserResetPasswordResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public UserResetPasswordResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
		// optString turns a non-string value into its text, so a number 1 becomes "1", and turns a
		// missing key into an empty string.
		if (null != obj.optString("data")) {
			this.data = obj.optString("data");
		}

		if (null != obj.optString("result")) {
			this.result = obj.optString("result");
		}

		if (null != obj.optString("status")) {
			this.status = obj.optString("status");
		}

		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (null != data) {
				json.put("data", data);
			}
			if (null != result) {
				json.put("result", result);
			}
			if (null != status) {
				json.put("status", status);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
	
	@Override
	public String toString() {
		return toJson().toString();
	}
	
	public UserResetPasswordResponse update(UserResetPasswordResponse obj) {
		if (null != obj.data) {
			this.data = obj.data;
		}
		if (null != obj.result) {
			this.result = obj.result;
		}

		if (null != obj.status) {
			this.status = obj.status;
		}

		return this;
	}
	
}
