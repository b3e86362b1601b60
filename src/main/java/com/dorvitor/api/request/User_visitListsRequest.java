/*
 * Combines paging parameters with a type string for a list request and maps them to and from JSON.
 * fromJson builds a new PageParamsData from the nested pageParams object and reads type. toJson
 * nests pageParams.toJson() and adds type when each is non-null, and update takes over any
 * non-null field from another request.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_visitListsRequest {

	public PageParamsData pageParams;
	public String type;

	public static User_visitListsRequest instance;


	public static User_visitListsRequest getInstance() {
		if (instance == null) {
			instance = new User_visitListsRequest();
		}
		return instance;
	}

	public User_visitListsRequest() {
	}

	public User_visitListsRequest(JSONObject jo) {
		fromJson(jo);
	}

	public User_visitListsRequest fromJson(JSONObject jo) {
		if (jo == null) {
			return null;
		}

		pageParams = new PageParamsData(jo.optJSONObject("pageParams"));
		if (jo.optString("type") != null) {
			type = jo.optString("type");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

			// Once fromJson has been given a non-null object this is never null, so a parsed
			// request always serialises with a pageParams entry.
			if (pageParams != null) {
				jo.put("pageParams", pageParams.toJson());
			}
			if (type != null) {
				jo.put("type", type);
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
	public User_visitListsRequest update(User_visitListsRequest request){
		if(request.pageParams != null){
			this.pageParams = request.pageParams;
		}
		if(request.type != null){
			this.type = request.type;
		}

		return this;
	}
}
