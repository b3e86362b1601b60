/*
 * Holds a parsed reply made of an ArticleTable under "data" plus the "result" and "status"
 * strings. fromJson fills the public fields from a JSONObject, and toJson rebuilds an object from
 * the non-null fields only, which toString then prints. update merges a second reply in field by
 * field, and getInstance hands out one lazily created shared object.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.table.ArticleTable;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleGetResponse {
	public static ArticleGetResponse instance;
	public ArticleTable data;
	public String result;
	public String status;
	
	public static ArticleGetResponse getInstance() {
		if (instance == null) {
			instance = new ArticleGetResponse();
		}
		return instance;
	}
	
	public ArticleGetResponse() {
		super();
	}

	public ArticleGetResponse(JSONObject json) {
		super();
		fromJson(json);
	}
	
	public ArticleGetResponse fromJson(JSONObject json) {
		if (json == null)
			return null;
		// optJSONObject yields null when "data" is missing or is not an object, and that value
		// goes straight to the ArticleTable constructor, so data is assigned on every non-null
		// call.
		data = new ArticleTable(json.optJSONObject("data"));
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
	
	public ArticleGetResponse update(ArticleGetResponse other) {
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
