/*
 * Holds one yue_id string for a request. fromJson fills it from a JSONObject, toJson writes it out
 * only when non-null, and update merges it from another request when the other value is non-null.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class YueSet_topRequest {

	public String yue_id;

	public static YueSet_topRequest instance;


	/**
	 * Creates the instance on the first call only; later calls return that same object, whose
	 * yue_id persists between uses.
	 */
	public static YueSet_topRequest getInstance() {
		if (instance == null) {
			instance = new YueSet_topRequest();
		}
		return instance;
	}

	public YueSet_topRequest() {
	}

	public YueSet_topRequest(JSONObject jo) {
		fromJson(jo);
	}

	public YueSet_topRequest fromJson(JSONObject jo) {
		if (jo == null) {
			return null;
		}

		if (jo.optString("yue_id") != null) {
			yue_id = jo.optString("yue_id");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

			if (yue_id != null) {
				jo.put("yue_id", yue_id);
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
	public YueSet_topRequest update(YueSet_topRequest request){
		if(request.yue_id != null){
			this.yue_id = request.yue_id;
		}

		return this;
	}
}
