/*
 * Wraps a reply that lists a yue's likes. fromJson reads result and status and builds a
 * Yue_likeListsData from the "data" object, toJson writes data.toJson() under "data" with the
 * non-null strings, and update copies non-null fields from another reply.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.Yue_likeListsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to a yue's like list; data is parsed as a Yue_likeListsData.
 */
public class Yue_likeListsResponse {
	
	public static Yue_likeListsResponse instance;
	
	public Yue_likeListsData data;
	public String result;
	public String status;

	
	
	public static Yue_likeListsResponse getInstance() {
		if (null == instance) {
			instance = new Yue_likeListsResponse();
		}
		return instance;
	}
	
	
	public Yue_likeListsResponse(){};
	
	public Yue_likeListsResponse(JSONObject obj) {
		fromJson(obj);
	}
	
	public Yue_likeListsResponse fromJson(JSONObject obj) {
		if (null == obj) {
			return null;
		}
		
		// Creates a new Yue_likeListsData on each parse, so data is non-null afterwards.
		this.data = new Yue_likeListsData(obj.optJSONObject("data"));
		// Missing keys give "", so result and status are set on each non-null parse.
		if (null != obj.optString("result")) {
			this.result = obj.optString("result");
		}

		if (null != obj.optString("status")) {
			this.status = obj.optString("status");
		}

		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// Null fields are left out instead of written as JSON null, so "data" appears only
			// once a parse or update has set it.
			if (null != data) {
				json.put("data", data.toJson());
			}
			if (null != result) {
				json.put("result", result);
			}
			if (null != status) {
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
	
	public Yue_likeListsResponse update(Yue_likeListsResponse obj) {
		// A null obj throws NullPointerException; otherwise only its non-null fields replace
		// these.
		if (null != obj.data) {
			this.data = obj.data;
		}
		if (null != obj.result) {
			this.result = obj.result;
		}

		if (null != obj.status) {
			this.status = obj.status;
		}

		return this;
	}
	
}
