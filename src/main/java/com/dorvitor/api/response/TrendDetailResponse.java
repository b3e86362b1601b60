/*
 * Wraps a trend-detail reply. fromJson reads result and status as strings and hands the "data"
 * object to TrendDetailData, toJson nests data.toJson() under "data" beside the non-null strings,
 * and update copies non-null fields from another reply.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.TrendDetailData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to a trend detail; data is parsed as a TrendDetailData.
 */
public class TrendDetailResponse {
	
	public static TrendDetailResponse instance;
	
	public TrendDetailData data;
	public String result;
	public String status;

	
	
	public static TrendDetailResponse getInstance() {
		if (null == instance) {
			instance = new TrendDetailResponse();
		}
		return instance;
	}
	
	
	public TrendDetailResponse(){};
	
	public TrendDetailResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public TrendDetailResponse fromJson(JSONObject obj) {
		// A null object leaves every field unchanged and returns null, which the constructor
		// discards.
		if (null == obj) {
			return null;
		}
		
		// Creates a new TrendDetailData on each parse, so data is non-null afterwards.
		this.data = new TrendDetailData(obj.optJSONObject("data"));
		// Since a missing key gives "", result and status are set on every non-null parse.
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
	
	public TrendDetailResponse update(TrendDetailResponse obj) {
		// Only the reference is copied, so both replies then share one TrendDetailData.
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
