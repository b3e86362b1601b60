/*
 * Keeps a parsed reply: a GiftListsData payload under "data" plus the "result" and "status"
 * strings. An instance is built from a JSONObject through fromJson, or built empty with the
 * no-argument constructor and filled later by fromJson or update. toJson serializes only the
 * fields that are set.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.GiftListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftListsResponse {
	public static GiftListsResponse instance;
	public GiftListsData data;
	public String result;
	public String status;
	
	/**
	 * Lazily creates one shared instance that every caller of this method receives; it is a
	 * separate object from any made with new.
	 */
	public static GiftListsResponse getInstance() {
		if (instance == null) {
			instance = new GiftListsResponse();
		}
		return instance;
	}
	
	public GiftListsResponse() {
		super();
	}

	public GiftListsResponse(JSONObject json) {
		super();
		fromJson(json);
	}
	
	public GiftListsResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
		data = new GiftListsData(json.optJSONObject("data"));
		if (json.optString("result") != null) {
			result = json.optString("result");
		}
		if (json.optString("status") != null) {
			status = json.optString("status");
		}
		
		return this;
	}
	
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
	
	public GiftListsResponse update(GiftListsResponse other) {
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
