/*
 * Represents a reply whose "data" entry is parsed into IndexVip_search_pageData, plus the "result"
 * and "status" strings. The public fields are filled by fromJson. toJson, and through it toString,
 * serialize them. update folds another reply in, and getInstance gives a lazily made shared
 * object.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.IndexVip_search_pageData;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexVip_search_pageResponse {
	public static IndexVip_search_pageResponse instance;
	public IndexVip_search_pageData data;
	public String result;
	public String status;
	
	public static IndexVip_search_pageResponse getInstance() {
		if (instance == null) {
			instance = new IndexVip_search_pageResponse();
		}
		return instance;
	}
	
	public IndexVip_search_pageResponse() {
		super();
	}

	/**
	 * Calls fromJson for its side effects and ignores the return value; with null input the object
	 * is still created, but all three fields stay null.
	 */
	public IndexVip_search_pageResponse(JSONObject json) {
		super();
		fromJson(json);
	}
	
	public IndexVip_search_pageResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
		data = new IndexVip_search_pageData(json.optJSONObject("data"));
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
	 * other is read without a null check, so it must be non-null; data is taken by reference, not
	 * copied.
	 */
	public IndexVip_search_pageResponse update(IndexVip_search_pageResponse other) {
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
