/*
 * Holds a reply in three string fields, "data", "result" and "status", which are read from and
 * written to a JSONObject. fromJson fills them, toJson and toString produce JSON from the non-null
 * ones, and update merges in another reply.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackAddResponse {
	public static FeedbackAddResponse instance;
	public String data;
	public String result;
	public String status;
	
	public static FeedbackAddResponse getInstance() {
		if (instance == null) {
			instance = new FeedbackAddResponse();
		}
		return instance;
	}
	
	public FeedbackAddResponse() {
		super();
	}

	public FeedbackAddResponse(JSONObject json) {
		super();
		fromJson(json);
	}
	
	/**
	 * Each key read with optString becomes "" when it is missing or JSON null, so after a non-null
	 * call none of the three fields is null and toJson writes all three keys.
	 */
	public FeedbackAddResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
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
	
	public FeedbackAddResponse update(FeedbackAddResponse other) {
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
