/*
 * Builds a JSON request from paging parameters plus uid and yue_id strings. fromJson hands the
 * nested pageParams object to PageParamsData and reads the two strings directly. toJson nests
 * pageParams.toJson() under the same key and adds the strings when they are non-null.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_favsListsRequest {
	public PageParamsData pageParams;
	public String uid;
	public String yue_id;
	public static Yue_favsListsRequest instance;

	public static Yue_favsListsRequest getInstance() {
		if (instance == null) {
			instance = new Yue_favsListsRequest();
		}
		return instance;
	}

	public Yue_favsListsRequest() {
		super();
	}

	public Yue_favsListsRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public Yue_favsListsRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		// A new PageParamsData is built even when the key is missing or is not an object, in which
		// case optJSONObject passes null to its constructor. pageParams is therefore non-null
		// after this call, and toJson always writes it.
		pageParams = new PageParamsData(jsonObject.optJSONObject("pageParams"));
		if (jsonObject.optString("uid") != null) {
			uid = jsonObject.optString("uid");
		}

		if (jsonObject.optString("yue_id") != null) {
			yue_id = jsonObject.optString("yue_id");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			if (this.pageParams != null) {
				jsonObject.put("pageParams", this.pageParams.toJson());
			}
			if (this.uid != null) {
				jsonObject.put("uid", this.uid);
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

	public Yue_favsListsRequest update(Yue_favsListsRequest source) {
		if (source.pageParams != null) {
			this.pageParams = source.pageParams;
		}
		if (source.uid != null) {
			this.uid = source.uid;
		}
		if (source.yue_id != null) {
			this.yue_id = source.yue_id;
		}

		return this;
	}

}
