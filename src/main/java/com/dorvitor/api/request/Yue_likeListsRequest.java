/*
 * Combines paging parameters from PageParamsData with a yue_id for a JSON request. fromJson always
 * wraps the nested pageParams object in a new PageParamsData, toJson nests its toJson() output,
 * and update merges non-null fields from another instance.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_likeListsRequest {
	public PageParamsData pageParams;
	public String yue_id;
	public static Yue_likeListsRequest instance;

	public static Yue_likeListsRequest getInstance() {
		if (instance == null) {
			instance = new Yue_likeListsRequest();
		}
		return instance;
	}

	public Yue_likeListsRequest() {
		super();
	}

	public Yue_likeListsRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public Yue_likeListsRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		pageParams = new PageParamsData(jsonObject.optJSONObject("pageParams"));
		if (jsonObject.optString("yue_id") != null) {
			yue_id = jsonObject.optString("yue_id");
		}

		return this;
	}

	/**
	 * A default-constructed instance has both fields null and serializes as {}.
	 */
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			if (this.pageParams != null) {
				jsonObject.put("pageParams", this.pageParams.toJson());
			}
			if (this.yue_id != null) {
				jsonObject.put("yue_id", this.yue_id);
			}
		}

		catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObject;

	}

	@Override
	public String toString() {
		return this.toJson().toString();

	}

	/**
	 * pageParams is assigned by reference, so this and source then share one PageParamsData, and
	 * later changes to it show in both.
	 */
	public Yue_likeListsRequest update(Yue_likeListsRequest source) {
		if (source.pageParams != null) {
			this.pageParams = source.pageParams;
		}
		if (source.yue_id != null) {
			this.yue_id = source.yue_id;
		}

		return this;
	}

}
