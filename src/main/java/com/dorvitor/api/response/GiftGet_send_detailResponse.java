/*
 * Models a reply whose "data" object becomes a GiftGet_send_detailData, next to the "result" and
 * "status" strings. fromJson and toJson are the two directions of conversion, toString is toJson
 * rendered as text, and update overwrites fields with another reply's non-null values.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.GiftGet_send_detailData;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftGet_send_detailResponse {
	public static GiftGet_send_detailResponse instance;
	public GiftGet_send_detailData data;
	public String result;
	public String status;
	
	public static GiftGet_send_detailResponse getInstance() {
		if (instance == null) {
			instance = new GiftGet_send_detailResponse();
		}
		return instance;
	}
	
	public GiftGet_send_detailResponse() {
		super();
	}

	public GiftGet_send_detailResponse(JSONObject json) {
		super();
		fromJson(json);
	}
	
	public GiftGet_send_detailResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
		// Runs before the string fields on every non-null input, so a repeated fromJson call
		// always replaces data, even with a payload built from null when "data" is absent.
		data = new GiftGet_send_detailData(json.optJSONObject("data"));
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
			// The payload's own toJson supplies the nested object; when data is null the key is
			// left out.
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
	
	public GiftGet_send_detailResponse update(GiftGet_send_detailResponse other) {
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
