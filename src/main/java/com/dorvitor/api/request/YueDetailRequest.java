/*
 * Pairs an id string with paging parameters for a detail request and converts them to and from
 * JSON. fromJson reads id and builds a new PageParamsData from the nested pageParams object.
 * toJson writes each field when it is non-null, and update takes any non-null field from another
 * request.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class YueDetailRequest {

	public PageParamsData pageParams;
	public String id;

	public static YueDetailRequest instance;


	public static YueDetailRequest getInstance() {
		if (instance == null) {
			instance = new YueDetailRequest();
		}
		return instance;
	}

	public YueDetailRequest() {
	}

	public YueDetailRequest(JSONObject jo) {
		fromJson(jo);
	}

	public YueDetailRequest fromJson(JSONObject jo) {
		if (jo == null) {
			return null;
		}

		if (jo.optString("id") != null) {
			id = jo.optString("id");
		}
		// Assigns a new object for any non-null input, even when the key is absent, so a parsed
		// request keeps no earlier pageParams.
		pageParams = new PageParamsData(jo.optJSONObject("pageParams"));

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

			if (id != null) {
				jo.put("id", id);
			}
			if (pageParams != null) {
				jo.put("pageParams", pageParams.toJson());
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jo;
	}

	public String toString() {
		JSONObject jo = this.toJson();
		return jo.toString();
	}

	/**
	 * 只用req.update(other)，
	 * 传入的other对象里不为null就会更新，为null则不更新，都不为null则覆盖更新
	 */
	public YueDetailRequest update(YueDetailRequest request){
		if(request.id != null){
			this.id = request.id;
		}
		// Assigns the argument's PageParamsData reference itself, so both requests then share one
		// object.
		if(request.pageParams != null){
			this.pageParams = request.pageParams;
		}

		return this;
	}
}
