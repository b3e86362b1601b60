/*
 * Holds the parsed reply as an IndexIndexData payload plus the "result" and "status" strings, and
 * turns it back into JSON. A JSONObject passes through fromJson into the fields. toJson hands data
 * to the payload's own toJson before adding the strings.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.IndexIndexData;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexIndexResponse {
	public static IndexIndexResponse instance;
	public IndexIndexData data;
	public String result;
	public String status;
	
	public static IndexIndexResponse getInstance() {
		if (instance == null) {
			instance = new IndexIndexResponse();
		}
		return instance;
	}
	
	public IndexIndexResponse() {
		super();
	}

	public IndexIndexResponse(JSONObject json) {
		super();
		fromJson(json);
	}
	
	public IndexIndexResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
		data = new IndexIndexData(json.optJSONObject("data"));
		if (json.optString("result") != null) {
			result = json.optString("result");
		}
		if (json.optString("status") != null) {
			status = json.optString("status");
		}
		
		return this;
	}
	
	/**
	 * Starts from an empty JSONObject and adds only the non-null fields, so a default-constructed
	 * instance yields {}; any JSONException is printed and the partial object is returned.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (data != null) {
				json.put("data", data.toJson());
			}
			if (result != null) {
				json.put("result", result);
			}
			if (status != null) {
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
	
	public IndexIndexResponse update(IndexIndexResponse other) {
		if (other.data != null) {
			this.data = other.data;
		}
		if (other.result != null) {
			this.result = other.result;
		}
		if (other.status != null) {
			this.status = other.status;
		}
		
		return this;
	}
	
}
