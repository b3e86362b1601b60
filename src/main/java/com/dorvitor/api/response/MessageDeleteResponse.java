/*
 * Stores a reply as three strings taken from "data", "result" and "status", with no nested payload
 * type. fromJson reads them with optString, toJson writes the non-null ones back, toString prints
 * that JSON, and update merges in another reply.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDeleteResponse {
	public static MessageDeleteResponse instance;
	public String data;
	public String result;
	public String status;
	
	public static MessageDeleteResponse getInstance() {
		if (instance == null) {
			instance = new MessageDeleteResponse();
		}
		return instance;
	}
	
	public MessageDeleteResponse() {
		super();
	}

	public MessageDeleteResponse(JSONObject json) {
		super();
		fromJson(json);
	}
	
	public MessageDeleteResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
		// A nested object under "data" is kept as its JSON text, while an absent or JSON-null key
		// gives ""; for example {"data":{"id":1}} stores the string {"id":1}.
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
	
	/**
	 * Copies only the non-null fields of other into this and returns this; other must not be null.
	 */
	public MessageDeleteResponse update(MessageDeleteResponse other) {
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
