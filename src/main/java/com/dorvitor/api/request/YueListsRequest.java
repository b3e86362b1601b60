/*
 * Gathers a filter, paging parameters, the position strings pos_lat and pos_lng, a type and a uid
 * for a list request, and converts them to and from JSON. fromJson rebuilds filter and pageParams
 * as new YueFilterData and PageParamsData objects from their nested JSON and reads the four
 * strings with optString. toJson nests the two objects through their own toJson and writes each
 * field only when non-null. update merges any non-null field from another request into this one.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.data.YueFilterData;

import org.json.JSONException;
import org.json.JSONObject;

public class YueListsRequest {

	public YueFilterData filter;
	public PageParamsData pageParams;
	public String pos_lat;
	public String pos_lng;
	public String type;
	public String uid;

	public static YueListsRequest instance;


	public static YueListsRequest getInstance() {
		if (instance == null) {
			instance = new YueListsRequest();
		}
		return instance;
	}

	public YueListsRequest() {
	}

	public YueListsRequest(JSONObject jo) {
		fromJson(jo);
	}

	public YueListsRequest fromJson(JSONObject jo) {
		if (jo == null) {
			return null;
		}

		// For a non-null input, both nested objects are replaced on every call even when their
		// keys are missing, so toJson afterwards always writes filter and pageParams entries.
		filter = new YueFilterData(jo.optJSONObject("filter"));
		pageParams = new PageParamsData(jo.optJSONObject("pageParams"));
		// Coordinates stay strings; a numeric pos_lat such as 31.2 in the input is stored as
		// "31.2".
		if (jo.optString("pos_lat") != null) {
			pos_lat = jo.optString("pos_lat");
		}
		if (jo.optString("pos_lng") != null) {
			pos_lng = jo.optString("pos_lng");
		}
		if (jo.optString("type") != null) {
			type = jo.optString("type");
		}
		if (jo.optString("uid") != null) {
			uid = jo.optString("uid");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

			if (filter != null) {
				jo.put("filter", filter.toJson());
			}
			if (pageParams != null) {
				jo.put("pageParams", pageParams.toJson());
			}
			if (pos_lat != null) {
				jo.put("pos_lat", pos_lat);
			}
			if (pos_lng != null) {
				jo.put("pos_lng", pos_lng);
			}
			if (type != null) {
				jo.put("type", type);
			}
			if (uid != null) {
				jo.put("uid", uid);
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
	public YueListsRequest update(YueListsRequest request){
		// Object fields are taken by reference, so afterwards the two requests share the same
		// filter and pageParams instances.
		if(request.filter != null){
			this.filter = request.filter;
		}
		if(request.pageParams != null){
			this.pageParams = request.pageParams;
		}
		if(request.pos_lat != null){
			this.pos_lat = request.pos_lat;
		}
		if(request.pos_lng != null){
			this.pos_lng = request.pos_lng;
		}
		if(request.type != null){
			this.type = request.type;
		}
		if(request.uid != null){
			this.uid = request.uid;
		}

		return this;
	}
}
