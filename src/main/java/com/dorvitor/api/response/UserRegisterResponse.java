/*
 * Reads a server reply made of a UserTable under data and result and status strings, and writes it
 * back as JSON. The JSONObject constructor runs fromJson, toJson feeds toString, and update merges
 * a second reply into this one.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRegisterResponse {
	
	public static UserRegisterResponse instance;
	
	public UserTable data;
	public String result;
	public String status;

	
	
	public static UserRegisterResponse getInstance() {
		if (null == instance) {
			instance = new UserRegisterResponse();
		}
		return instance;
	}
	
	
	public UserRegisterResponse(){};
	
	public UserRegisterResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	/**
	 * On null input this returns null and leaves the fields as they were, so an already filled
	 * object keeps its old values.
	 */
	public UserRegisterResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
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
	 * A NullPointerException follows if obj is null; otherwise returns this so calls can be
	 * chained.
	 */
	public UserRegisterResponse update(UserRegisterResponse obj) {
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
