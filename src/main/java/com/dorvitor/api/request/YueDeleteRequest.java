/*
 * Carries an id string for a request and maps it to and from JSON, with toJson omitting it while
 * null and update replacing it only with a non-null value.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class YueDeleteRequest {

	public String id;

	public static YueDeleteRequest instance;


	/**
	 * The same object is returned on every call after the first, so its id persists between uses.
	 */
	public static YueDeleteRequest getInstance() {
		if (instance == null) {
			instance = new YueDeleteRequest();
		}
		return instance;
	}

	public YueDeleteRequest() {
	}

	public YueDeleteRequest(JSONObject jo) {
		fromJson(jo);
	}

	public YueDeleteRequest fromJson(JSONObject jo) {
		if (jo == null) {
			return null;
		}

		// A missing id key sets id to an empty string, so toJson then writes id as an empty string
		// rather than omitting it.
		if (jo.optString("id") != null) {
			id = jo.optString("id");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

			if (id != null) {
				jo.put("id", id);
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
	public YueDeleteRequest update(YueDeleteRequest request){
		if(request.id != null){
			this.id = request.id;
		}

		return this;
	}
}
