/*
 * Wraps a yue pin-detail reply. fromJson reads result and status as strings and passes the "data"
 * object to YueTop_detailData, toJson nests data.toJson() under "data" beside the non-null
 * strings, toString prints that JSON, and update merges non-null fields from another reply.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.YueTop_detailData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to a yue's pin details; data is parsed as a YueTop_detailData.
 */
public class YueTop_detailResponse {
	
	public static YueTop_detailResponse instance;
	
	public YueTop_detailData data;
	public String result;
	public String status;

	
	
	/**
	 * Built on the first call and returned on each later one; objects made with new are separate.
	 */
	public static YueTop_detailResponse getInstance() {
		if (null == instance) {
			instance = new YueTop_detailResponse();
		}
		return instance;
	}
	
	
	public YueTop_detailResponse(){};
	
	public YueTop_detailResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public YueTop_detailResponse fromJson(JSONObject obj) {
		// On null the method returns null and changes no field, which the constructor ignores.
		if (null == obj) {
			return null;
		}
		
		// Creates a new YueTop_detailData on each parse, so data is non-null afterwards.
		this.data = new YueTop_detailData(obj.optJSONObject("data"));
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
	
	public YueTop_detailResponse update(YueTop_detailResponse obj) {
		// The assignment copies the reference, so later changes to either reply's data show in
		// both.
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
