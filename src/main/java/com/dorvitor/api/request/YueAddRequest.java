/*
 * Carries data and type strings for a request and converts them to and from org.json objects:
 * fromJson reads both, toJson writes each only when non-null, and toString prints that JSON.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class YueAddRequest {

	public String data;
	public String type;

	public static YueAddRequest instance;


	public static YueAddRequest getInstance() {
		if (instance == null) {
			instance = new YueAddRequest();
		}
		return instance;
	}

	public YueAddRequest() {
	}

	public YueAddRequest(JSONObject jo) {
		fromJson(jo);
	}

	public YueAddRequest fromJson(JSONObject jo) {
		if (jo == null) {
			return null;
		}

		// data is read with optString, so a nested object or number under this key is stored as
		// its string form rather than as structure.
		if (jo.optString("data") != null) {
			data = jo.optString("data");
		}
		if (jo.optString("type") != null) {
			type = jo.optString("type");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

			if (data != null) {
				jo.put("data", data);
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
	public YueAddRequest update(YueAddRequest request){
		// request must not be null, or the first field access throws NullPointerException; this
		// request is returned for chaining.
		if(request.data != null){
			this.data = request.data;
		}
		if(request.type != null){
			this.type = request.type;
		}

		return this;
	}
}
