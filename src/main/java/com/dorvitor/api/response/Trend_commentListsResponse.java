/*
 * Holds a reply that lists a trend's comments. fromJson takes result and status as strings and
 * builds a Trend_commentListsData from the "data" object, toJson writes them back with data nested
 * through its own toJson, and update overlays another reply's non-null fields.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.Trend_commentListsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to a trend's comment list; data is parsed as a Trend_commentListsData.
 */
public class Trend_commentListsResponse {
	
	public static Trend_commentListsResponse instance;
	
	public Trend_commentListsData data;
	public String result;
	public String status;

	
	
	public static Trend_commentListsResponse getInstance() {
		if (null == instance) {
			instance = new Trend_commentListsResponse();
		}
		return instance;
	}
	
	
	public Trend_commentListsResponse(){};
	
	public Trend_commentListsResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public Trend_commentListsResponse fromJson(JSONObject obj) {
		// With no object nothing is read; the fields keep their earlier values and the method
		// returns null.
		if (null == obj) {
			return null;
		}
		
		// Creates a new Trend_commentListsData on each parse, so data is non-null afterwards.
		this.data = new Trend_commentListsData(obj.optJSONObject("data"));
		// optString gives "" when the key is missing, so result and status become "" rather than
		// null.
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
			// The error is printed and the object is returned holding only the keys put before it.
			e.printStackTrace();
		}
		return json;
	}
	
	@Override
	public String toString() {
		return toJson().toString();
	}
	
	public Trend_commentListsResponse update(Trend_commentListsResponse obj) {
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
