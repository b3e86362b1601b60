/*
 * Wraps a trend-list reply. fromJson reads result and status and passes the "data" object to
 * TrendListsData, toJson puts data.toJson() under "data" with the non-null strings, toString
 * prints that JSON, and update merges non-null fields from another reply.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.TrendListsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to a trend list; data is parsed as a TrendListsData.
 */
public class TrendListsResponse {
	
	public static TrendListsResponse instance;
	
	public TrendListsData data;
	public String result;
	public String status;

	
	
	/**
	 * Created on the first call and reused; instances made with new stay apart from it.
	 */
	public static TrendListsResponse getInstance() {
		if (null == instance) {
			instance = new TrendListsResponse();
		}
		return instance;
	}
	
	
	public TrendListsResponse(){};
	
	public TrendListsResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public TrendListsResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
		// Creates a new TrendListsData on each parse, so data is non-null afterwards.
		this.data = new TrendListsData(obj.optJSONObject("data"));
		if (null != obj.optString("result")) {
			this.result = obj.optString("result");
		}

		if (null != obj.optString("status")) {
			this.status = obj.optString("status");
		}

		return this;
	}
	
	/**
	 * Fields that are null are left out of the object rather than written as JSON null.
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
	
	/**
	 * A null obj throws NullPointerException; afterwards data is shared by reference, not copied.
	 */
	public TrendListsResponse update(TrendListsResponse obj) {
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
