/*
 * Models a server reply as a data object and result and status strings, with conversion both ways
 * through org.json. Parsing happens in fromJson, output in toJson and toString, and update merges
 * in another reply's non-null fields.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.UserRegister_detailData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRegister_detailResponse {
	
	public static UserRegister_detailResponse instance;
	
	public UserRegister_detailData data;
	public String result;
	public String status;

	
	
	public static UserRegister_detailResponse getInstance() {
		if (null == instance) {
			instance = new UserRegister_detailResponse();
		}
		return instance;
	}
	
	
	public UserRegister_detailResponse(){};
	
	public UserRegister_detailResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public UserRegister_detailResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
		// The nested object is parsed first; result and status are then read separately with
		// optString, which yields an empty string for a missing key, so {"data":{}} gives result
		// "" and status "".
		this.data = new UserRegister_detailData(obj.optJSONObject("data"));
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
			// Catching here keeps toJson free of checked exceptions, so toString can call it
			// directly.
			e.printStackTrace();
		}
		return json;
	}
	
	@Override
	public String toString() {
		return toJson().toString();
	}
	
	public UserRegister_detailResponse update(UserRegister_detailResponse obj) {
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
