/*
 * Carries an add-trend reply's data, result and status as strings. fromJson fills them from a JSON
 * object, toJson writes back the non-null ones (toString prints that text), and update merges them
 * from another reply.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to a new trend; data is the new trend's id.
 */
public class TrendAddResponse {
	
	public static TrendAddResponse instance;
	
	public String data;
	public String result;
	public String status;

	
	
	/**
	 * Made on the first call and reused after that; objects built with new are separate from it.
	 */
	public static TrendAddResponse getInstance() {
		if (null == instance) {
			instance = new TrendAddResponse();
		}
		return instance;
	}
	
	
	public TrendAddResponse(){};
	
	public TrendAddResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public TrendAddResponse fromJson(JSONObject obj) {
		// On null input the fields stay as they were and null is returned; the JSONObject
		// constructor ignores that return.
		if (null == obj) {
			return null;
		}
		
		// optString gives "" for a missing key, so data is non-null afterwards.
		this.data = obj.optString("data");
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
		return toJson().toString();
	}
	
	/**
	 * Merges non-null fields only.
	 */
	public TrendAddResponse update(TrendAddResponse obj) {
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
