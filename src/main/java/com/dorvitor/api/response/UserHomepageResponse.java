/*
 * Converts a server reply between a JSONObject and three public fields: a data object, result and
 * status. fromJson reads, toJson writes only non-null fields, and update copies in the non-null
 * fields of a second reply.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.UserHomepageData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserHomepageResponse {
	
	public static UserHomepageResponse instance;
	
	public UserHomepageData data;
	public String result;
	public String status;

	
	
	public static UserHomepageResponse getInstance() {
		if (null == instance) {
			instance = new UserHomepageResponse();
		}
		return instance;
	}
	
	
	public UserHomepageResponse(){};
	
	/**
	 * Delegates to fromJson; the null that fromJson returns for a null obj is dropped, leaving all
	 * three fields null.
	 */
	public UserHomepageResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public UserHomepageResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
		this.data = new UserHomepageData(obj.optJSONObject("data"));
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
			// After fromJson data is never null, so this branch is skipped only for instances
			// built without parsing or whose data was set to null.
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
	
	public UserHomepageResponse update(UserHomepageResponse obj) {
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
