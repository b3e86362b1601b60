/*
 * Holds paging parameters and a trend_id, and converts them to and from a JSONObject. The paging
 * part is a nested object handled by PageParamsData. The other methods work the same way as in the
 * other request classes: fromJson fills the fields, update merges non-null fields, and toJson
 * skips nulls.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论列表
 * 
 */

public class Trend_commentListsRequest  {
	public static Trend_commentListsRequest instance;

	public static Trend_commentListsRequest getInstance() {
		if (instance == null) {
			instance = new Trend_commentListsRequest();
		}
		return instance;
	}


	
    public PageParamsData pageParams;
    public String trend_id;

    public Trend_commentListsRequest() {
    }
    public Trend_commentListsRequest(JSONObject json) {
        fromJson(json);
    }

    public Trend_commentListsRequest fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		// pageParams is rebuilt on every call; when "pageParams" is absent or not an object, the
		// constructor receives null.
		pageParams = new PageParamsData(json.optJSONObject("pageParams"));
		if (json.optString("trend_id") != null) {
			this.trend_id = json.optString("trend_id");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
            if (this.pageParams != null) {
                json.put("pageParams", pageParams.toJson());
            }

            if (this.trend_id != null) {
                json.put("trend_id", this.trend_id);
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

	public Trend_commentListsRequest update(Trend_commentListsRequest src){
        // Each field is copied only when the source holds it. For example, this.trend_id "7" stays
        // "7" when src.trend_id is null. A null src throws NullPointerException.
        if(src.pageParams!=null)
		this.pageParams = src.pageParams;
        if(src.trend_id!=null)
        this.trend_id = src.trend_id;

		return this;
	}
}
