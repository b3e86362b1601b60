/*
 * Represents a reply whose "data", "result" and "status" entries are all kept as plain strings,
 * with no nested payload class. fromJson reads them, toJson writes back the non-null ones,
 * toString prints that JSON, and update merges in a second reply.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class Content_reportAddResponse {
	public static Content_reportAddResponse instance;
	public String data;
	public String result;
	public String status;
	
	public static Content_reportAddResponse getInstance() {
		if (instance == null) {
			instance = new Content_reportAddResponse();
		}
		return instance;
	}
	
	public Content_reportAddResponse() {
		super();
	}

	public Content_reportAddResponse(JSONObject json) {
		super();
		fromJson(json);
	}
	
	public Content_reportAddResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
		// Because data is read with optString, a nested object or number under "data" is stored as
		// its string form, and a missing key gives "".
		if (json.optString("data") != null) {
			data = json.optString("data");
		}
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
				// data goes back out as a string value, so an object that fromJson flattened is
				// written as a quoted string, not as a nested object.
				json.put("data", data);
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
	
	public Content_reportAddResponse update(Content_reportAddResponse other) {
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
