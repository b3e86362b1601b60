/*
 * Represents a server reply as a data object and result and status strings, read from JSON by
 * fromJson and written back by toJson. toString prints that JSON, update merges in another reply,
 * and getInstance keeps one shared, lazily made copy.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.UserInvite_detailData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInvite_detailResponse {
	
	public static UserInvite_detailResponse instance;
	
	public UserInvite_detailData data;
	public String result;
	public String status;

	
	
	public static UserInvite_detailResponse getInstance() {
		if (null == instance) {
			instance = new UserInvite_detailResponse();
		}
		return instance;
	}
	
	
	public UserInvite_detailResponse(){};
	
	public UserInvite_detailResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	/**
	 * Returns null without touching any field when obj is null; otherwise fills all three fields
	 * and returns this for chaining.
	 */
	public UserInvite_detailResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
		this.data = new UserInvite_detailData(obj.optJSONObject("data"));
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
	 * Each non-null field of obj wins and null fields keep this one's value; for example an obj
	 * with only status "x" set changes status alone.
	 */
	public UserInvite_detailResponse update(UserInvite_detailResponse obj) {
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
