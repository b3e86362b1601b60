/*
 * Converts a server reply with string data, result and status between JSON and fields. fromJson
 * fills every field with optString, toJson and toString output the non-null fields, update copies
 * in non-null fields from another reply, and getInstance shares one copy.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_cardid_imgResponse {
	
	public static UserUpdate_cardid_imgResponse instance;
	
	public String data;
	public String result;
	public String status;

	
	
	public static UserUpdate_cardid_imgResponse getInstance() {
		if (null == instance) {
			instance = new UserUpdate_cardid_imgResponse();
		}
		return instance;
	}
	
	
	public UserUpdate_cardid_imgResponse(){};
	
	public UserUpdate_cardid_imgResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public UserUpdate_cardid_imgResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
		// With {"result":"ok"}, data and status become empty strings and result becomes "ok".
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
	
	/**
	 * Because parsing leaves empty strings instead of nulls, a parsed reply writes all three keys
	 * back, even ones absent from the input.
	 */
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
	
	public UserUpdate_cardid_imgResponse update(UserUpdate_cardid_imgResponse obj) {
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
