/*
 * Represents a request with no parameters: toJson always builds an empty JSONObject, so toString
 * yields {}, while fromJson and update leave the object unchanged and return it.
 */
package com.dorvitor.api.request;

import org.json.JSONObject;

public class YueTop_detailRequest {
	public static YueTop_detailRequest instance;

	public static YueTop_detailRequest getInstance() {
		if (instance == null) {
			instance = new YueTop_detailRequest();
		}
		return instance;
	}

	public YueTop_detailRequest() {
		super();
	}

	public YueTop_detailRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/**
	 * Returns null only for a null argument; otherwise this.
	 */
	public YueTop_detailRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();

		return jsonObject;

	}

	@Override
	public String toString() {
		return this.toJson().toString();

	}

	public YueTop_detailRequest update(YueTop_detailRequest source) {

		return this;
	}

}
