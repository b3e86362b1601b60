/*
 * Holds one type string for a request, read from a JSONObject by fromJson and written by toJson
 * only when non-null. update copies a non-null type from another request, and getInstance returns
 * one static instance built on the first call.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class YueAdd_detailRequest {

	public String type;

	public static YueAdd_detailRequest instance;


	public static YueAdd_detailRequest getInstance() {
		if (instance == null) {
			instance = new YueAdd_detailRequest();
		}
		return instance;
	}

	public YueAdd_detailRequest() {
	}

	/**
	 * Passing null leaves type null, because fromJson returns early.
	 */
	public YueAdd_detailRequest(JSONObject jo) {
		fromJson(jo);
	}

	public YueAdd_detailRequest fromJson(JSONObject jo) {
		if (jo == null) {
			return null;
		}

		if (jo.optString("type") != null) {
			type = jo.optString("type");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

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
	public YueAdd_detailRequest update(YueAdd_detailRequest request){
		if(request.type != null){
			this.type = request.type;
		}

		return this;
	}
}
