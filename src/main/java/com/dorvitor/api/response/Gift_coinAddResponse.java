/*
 * Converts a reply JSONObject to and from a Gift_coinAddData payload plus the "result" and
 * "status" strings. fromJson reads, toJson writes only the non-null fields, toString returns
 * toJson as text, and update merges two replies.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.Gift_coinAddData;

import org.json.JSONException;
import org.json.JSONObject;

public class Gift_coinAddResponse {
	public static Gift_coinAddResponse instance;
	public Gift_coinAddData data;
	public String result;
	public String status;
	
	public static Gift_coinAddResponse getInstance() {
		if (instance == null) {
			instance = new Gift_coinAddResponse();
		}
		return instance;
	}
	
	public Gift_coinAddResponse() {
		super();
	}

	public Gift_coinAddResponse(JSONObject json) {
		super();
		fromJson(json);
	}
	
	public Gift_coinAddResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
		data = new Gift_coinAddData(json.optJSONObject("data"));
		// optString is called twice per key, once for the test and once for the value; when the
		// key is absent both calls return "", so result becomes "".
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
	
	/**
	 * Keeps existing values wherever other's are null: if this has result "a" and other has a null
	 * result and status "b", the merge leaves result "a" and sets status to "b".
	 */
	public Gift_coinAddResponse update(Gift_coinAddResponse other) {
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
