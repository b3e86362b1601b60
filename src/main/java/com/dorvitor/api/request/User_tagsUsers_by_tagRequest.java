/*
 * Pairs paging parameters with a tag string for a request and maps both to and from JSON. fromJson
 * builds a new PageParamsData from the nested pageParams object and reads tag. toJson nests
 * pageParams.toJson() and adds tag, each only when non-null, and update merges non-null fields
 * from another request.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_tagsUsers_by_tagRequest {

	public PageParamsData pageParams;
	public String tag;

	public static User_tagsUsers_by_tagRequest instance;


	public static User_tagsUsers_by_tagRequest getInstance() {
		if (instance == null) {
			instance = new User_tagsUsers_by_tagRequest();
		}
		return instance;
	}

	public User_tagsUsers_by_tagRequest() {
	}

	public User_tagsUsers_by_tagRequest(JSONObject jo) {
		fromJson(jo);
	}

	public User_tagsUsers_by_tagRequest fromJson(JSONObject jo) {
		if (jo == null) {
			return null;
		}

		// For a non-null input, pageParams is replaced on every call even when the key is missing,
		// so toJson then always emits a pageParams entry.
		pageParams = new PageParamsData(jo.optJSONObject("pageParams"));
		if (jo.optString("tag") != null) {
			tag = jo.optString("tag");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

			if (pageParams != null) {
				jo.put("pageParams", pageParams.toJson());
			}
			if (tag != null) {
				jo.put("tag", tag);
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
	public User_tagsUsers_by_tagRequest update(User_tagsUsers_by_tagRequest request){
		// The PageParamsData reference is taken as is, so later edits to it show in both requests.
		if(request.pageParams != null){
			this.pageParams = request.pageParams;
		}
		if(request.tag != null){
			this.tag = request.tag;
		}

		return this;
	}
}
