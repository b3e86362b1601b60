/*
 * Maps a reply JSON object onto a CityListsData payload and two status strings, and back again.
 * The JSONObject constructor runs fromJson but ignores its return value, so a null argument leaves
 * every field null. toJson and toString serialize the object, and update overlays the non-null
 * fields of a second reply.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.CityListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class CityListsResponse {
	public static CityListsResponse instance;
	public CityListsData data;
	public String result;
	public String status;
	
	public static CityListsResponse getInstance() {
		if (instance == null) {
			instance = new CityListsResponse();
		}
		return instance;
	}
	
	public CityListsResponse() {
		super();
	}

	public CityListsResponse(JSONObject json) {
		super();
		fromJson(json);
	}
	
	public CityListsResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
		data = new CityListsData(json.optJSONObject("data"));
		// optString returns an empty string, not null, for an absent key, so this test passes and
		// a reply without "result" sets result to "" instead of keeping the old value.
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
	
	public CityListsResponse update(CityListsResponse other) {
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
