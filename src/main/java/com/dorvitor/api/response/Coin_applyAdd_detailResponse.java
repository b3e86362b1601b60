/*
 * Converts between a JSONObject reply and fields holding a Coin_applyAdd_detailData payload plus
 * the "result" and "status" strings. fromJson needs a non-null object to change anything, while
 * toJson emits only the fields that are set, so a freshly constructed instance serializes to {}.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.Coin_applyAdd_detailData;

import org.json.JSONException;
import org.json.JSONObject;

public class Coin_applyAdd_detailResponse {
	public static Coin_applyAdd_detailResponse instance;
	public Coin_applyAdd_detailData data;
	public String result;
	public String status;
	
	public static Coin_applyAdd_detailResponse getInstance() {
		if (instance == null) {
			instance = new Coin_applyAdd_detailResponse();
		}
		return instance;
	}
	
	public Coin_applyAdd_detailResponse() {
		super();
	}

	public Coin_applyAdd_detailResponse(JSONObject json) {
		super();
		fromJson(json);
	}
	
	/**
	 * Returns this so calls can be chained, and returns null for null input without touching any
	 * field; for example {"status":"1"} sets status to "1" and result to "".
	 */
	public Coin_applyAdd_detailResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
		data = new Coin_applyAdd_detailData(json.optJSONObject("data"));
		if (json.optString("result") != null) {
			result = json.optString("result");
		}
		if (json.optString("status") != null) {
			status = json.optString("status");
		}
		
		return this;
	}
	
	/**
	 * put can throw JSONException; the catch prints it and the method still returns the object
	 * built so far, so callers never see the exception.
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
	
	public Coin_applyAdd_detailResponse update(Coin_applyAdd_detailResponse other) {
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
