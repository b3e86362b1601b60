/*
 * Parses a server reply whose data member is a UserTable, plus result and status strings, and
 * turns it back into JSON. fromJson and the JSONObject constructor fill the fields, toJson and
 * toString serialize them, and update merges another reply.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginResponse {
	
	public static UserLoginResponse instance;
	
	public UserTable data;
	public String result;
	public String status;

	
	
	public static UserLoginResponse getInstance() {
		if (null == instance) {
			instance = new UserLoginResponse();
		}
		return instance;
	}
	
	
	public UserLoginResponse(){};
	
	public UserLoginResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public UserLoginResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
		// A UserTable is built from whatever optJSONObject gives, which is null when "data" is
		// absent or not an object.
		this.data = new UserTable(obj.optJSONObject("data"));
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
	 * Assigns obj's UserTable by reference, so later changes through either reply show in both.
	 */
	public UserLoginResponse update(UserLoginResponse obj) {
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
