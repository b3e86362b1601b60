/*
 * Wraps one server reply as a nested data object plus result and status strings. fromJson reads a
 * JSONObject into the fields, toJson and toString write the set fields back out, and update
 * overlays another reply's non-null fields onto this one.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.UserGet_tele_bind_codeData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGet_tele_bind_codeResponse {
	
	public static UserGet_tele_bind_codeResponse instance;
	
	public UserGet_tele_bind_codeData data;
	public String result;
	public String status;

	
	
	/**
	 * Creates the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	public static UserGet_tele_bind_codeResponse getInstance() {
		if (null == instance) {
			instance = new UserGet_tele_bind_codeResponse();
		}
		return instance;
	}
	
	
	public UserGet_tele_bind_codeResponse(){};
	
	public UserGet_tele_bind_codeResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public UserGet_tele_bind_codeResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
		// data is always replaced with a new object, even when the key is absent and optJSONObject
		// yields null.
		this.data = new UserGet_tele_bind_codeData(obj.optJSONObject("data"));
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
				json.put("data", data.toJson());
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
	 * obj must not be null; data is taken by reference, so both replies then share one data
	 * object.
	 */
	public UserGet_tele_bind_codeResponse update(UserGet_tele_bind_codeResponse obj) {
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
