/*
 * Stores a server reply as three strings, data, result and status, filled from a JSONObject by
 * fromJson and written back by toJson. toString returns that JSON as text, update merges another
 * reply's non-null strings, and getInstance lazily creates one shared object.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_recommend_uidResponse {
	
	public static UserUpdate_recommend_uidResponse instance;
	
	public String data;
	public String result;
	public String status;

	
	
	public static UserUpdate_recommend_uidResponse getInstance() {
		if (null == instance) {
			instance = new UserUpdate_recommend_uidResponse();
		}
		return instance;
	}
	
	
	public UserUpdate_recommend_uidResponse(){};
	
	public UserUpdate_recommend_uidResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	/**
	 * Fields are overwritten in place, so calling this on the shared instance replaces what
	 * earlier callers read.
	 */
	public UserUpdate_recommend_uidResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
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
		// A new JSONObject is built on every call, so the text reflects the fields at that moment.
		return toJson().toString();
	}
	
	public UserUpdate_recommend_uidResponse update(UserUpdate_recommend_uidResponse obj) {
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
