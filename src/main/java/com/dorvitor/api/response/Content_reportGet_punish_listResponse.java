/*
 * Parses a reply into a Content_reportGet_punish_listData payload and two string fields, and turns
 * it back into JSON. The usual path is to construct from a JSONObject, which runs fromJson, and
 * then read the public fields. toJson hands the nested part to the payload's own toJson. update
 * folds a later reply into an earlier one, and getInstance offers one shared copy.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.Content_reportGet_punish_listData;

import org.json.JSONException;
import org.json.JSONObject;

public class Content_reportGet_punish_listResponse {
	public static Content_reportGet_punish_listResponse instance;
	public Content_reportGet_punish_listData data;
	public String result;
	public String status;
	
	public static Content_reportGet_punish_listResponse getInstance() {
		if (instance == null) {
			instance = new Content_reportGet_punish_listResponse();
		}
		return instance;
	}
	
	public Content_reportGet_punish_listResponse() {
		super();
	}

	public Content_reportGet_punish_listResponse(JSONObject json) {
		super();
		fromJson(json);
	}
	
	public Content_reportGet_punish_listResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
		data = new Content_reportGet_punish_listData(json.optJSONObject("data"));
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
	 * other must not be null, because its fields are read directly; each field of this is replaced
	 * only where other holds a non-null value, and this is returned for chaining.
	 */
	public Content_reportGet_punish_listResponse update(Content_reportGet_punish_listResponse other) {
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
