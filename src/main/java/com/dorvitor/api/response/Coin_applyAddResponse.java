/*
 * Wraps a reply whose "data" object is read into Coin_applyAddData, alongside the "result" and
 * "status" strings. fromJson parses it, toJson serializes it and toString reuses toJson, and
 * update copies in the non-null fields of a second reply.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.Coin_applyAddData;

import org.json.JSONException;
import org.json.JSONObject;

public class Coin_applyAddResponse {
	public static Coin_applyAddResponse instance;
	public Coin_applyAddData data;
	public String result;
	public String status;
	
	/**
	 * Creates the shared object on the first call and returns that same object afterwards; because
	 * instance is a public field, any code that assigns it changes what later calls return.
	 */
	public static Coin_applyAddResponse getInstance() {
		if (instance == null) {
			instance = new Coin_applyAddResponse();
		}
		return instance;
	}
	
	public Coin_applyAddResponse() {
		super();
	}

	public Coin_applyAddResponse(JSONObject json) {
		super();
		fromJson(json);
	}
	
	public Coin_applyAddResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
		data = new Coin_applyAddData(json.optJSONObject("data"));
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
	 * Assigns references rather than copying, so after a merge this and other share the same data
	 * object; fields that are null in other keep their current values.
	 */
	public Coin_applyAddResponse update(Coin_applyAddResponse other) {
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
