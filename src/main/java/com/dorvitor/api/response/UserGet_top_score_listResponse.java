/*
 * Maps a server reply into a data object and result and status strings and back. Parsing goes
 * through fromJson, output through toJson (which toString also uses), and update merges another
 * reply into this one field by field.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.UserGet_top_score_listData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGet_top_score_listResponse {
	
	/**
	 * Public and mutable, so any caller can replace the object that getInstance hands out.
	 */
	public static UserGet_top_score_listResponse instance;
	
	public UserGet_top_score_listData data;
	public String result;
	public String status;

	
	
	public static UserGet_top_score_listResponse getInstance() {
		if (null == instance) {
			instance = new UserGet_top_score_listResponse();
		}
		return instance;
	}
	
	
	public UserGet_top_score_listResponse(){};
	
	public UserGet_top_score_listResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public UserGet_top_score_listResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
		this.data = new UserGet_top_score_listData(obj.optJSONObject("data"));
		// org.json's optString returns an empty string for a missing key, so result and status end
		// up non-null after parsing.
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
			// On a JSONException the trace is printed and the JSON built so far is still returned.
			e.printStackTrace();
		}
		return json;
	}
	
	@Override
	public String toString() {
		return toJson().toString();
	}
	
	public UserGet_top_score_listResponse update(UserGet_top_score_listResponse obj) {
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
