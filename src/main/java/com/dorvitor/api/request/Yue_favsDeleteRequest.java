/*
 * Holds a yue_id for a JSON request and moves it between the field and a JSONObject in both
 * directions; update copies it from another instance.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_favsDeleteRequest {
	public String yue_id;
	public static Yue_favsDeleteRequest instance;

	public static Yue_favsDeleteRequest getInstance() {
		if (instance == null) {
			instance = new Yue_favsDeleteRequest();
		}
		return instance;
	}

	public Yue_favsDeleteRequest() {
		super();
	}

	public Yue_favsDeleteRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/**
	 * Because optString returns an empty string for a missing key, {} sets yue_id to "" rather
	 * than leaving it null, and toJson will then emit it.
	 */
	public Yue_favsDeleteRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		if (jsonObject.optString("yue_id") != null) {
			yue_id = jsonObject.optString("yue_id");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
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

	public Yue_favsDeleteRequest update(Yue_favsDeleteRequest source) {
		if (source.yue_id != null) {
			this.yue_id = source.yue_id;
		}

		return this;
	}

}
