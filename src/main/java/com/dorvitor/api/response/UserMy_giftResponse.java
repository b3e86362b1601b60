/*
 * Holds a server reply as a data object with result and status strings and converts it to and from
 * org.json objects. fromJson fills it, toJson rebuilds JSON with just the non-null fields, and
 * update layers another reply on top.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.UserMy_giftData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMy_giftResponse {
	
	public static UserMy_giftResponse instance;
	
	public UserMy_giftData data;
	public String result;
	public String status;

	
	
	/**
	 * Lazily builds the shared instance; all callers receive the same mutable object, so one
	 * caller's fromJson or update is seen by the rest.
	 */
	public static UserMy_giftResponse getInstance() {
		if (null == instance) {
			instance = new UserMy_giftResponse();
		}
		return instance;
	}
	
	
	public UserMy_giftResponse(){};
	
	public UserMy_giftResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public UserMy_giftResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
		this.data = new UserMy_giftData(obj.optJSONObject("data"));
		if (null != obj.optString("result")) {
			this.result = obj.optString("result");
		}

		if (null != obj.optString("status")) {
			this.status = obj.optString("status");
		}

		return this;
	}
	
	/**
	 * A field that is null is left out of the output instead of being written as JSON null.
	 */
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
	
	public UserMy_giftResponse update(UserMy_giftResponse obj) {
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
