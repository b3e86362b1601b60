/*
 * Reads a server reply of string data, result and status out of a JSONObject and writes it back.
 * fromJson is the parsing step, also used by the JSONObject constructor; toJson serializes,
 * toString prints, and update overlays another reply's non-null fields.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_soundResponse {
	
	public static UserUpdate_soundResponse instance;
	
	public String data;
	public String result;
	public String status;

	
	
	public static UserUpdate_soundResponse getInstance() {
		if (null == instance) {
			instance = new UserUpdate_soundResponse();
		}
		return instance;
	}
	
	
	public UserUpdate_soundResponse(){};
	
	public UserUpdate_soundResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public UserUpdate_soundResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
		// optString returns a string even for non-string values, so a nested object under data
		// arrives as its JSON text.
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
	
	/**
	 * An empty string counts as set and overwrites; only null fields in obj are skipped.
	 */
	public UserUpdate_soundResponse update(UserUpdate_soundResponse obj) {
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
