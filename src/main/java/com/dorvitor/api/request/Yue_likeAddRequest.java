/*
 * Carries type, uid and yue_id strings for a JSON request. Values flow in through fromJson or
 * direct field writes, out through toJson and toString, and between instances through update.
 * getInstance gives one lazily created object shared by all callers.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_likeAddRequest {
	public String type;
	public String uid;
	public String yue_id;
	public static Yue_likeAddRequest instance;

	public static Yue_likeAddRequest getInstance() {
		if (instance == null) {
			instance = new Yue_likeAddRequest();
		}
		return instance;
	}

	public Yue_likeAddRequest() {
		super();
	}

	public Yue_likeAddRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public Yue_likeAddRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		if (jsonObject.optString("type") != null) {
			type = jsonObject.optString("type");
		}

		if (jsonObject.optString("uid") != null) {
			uid = jsonObject.optString("uid");
		}

		if (jsonObject.optString("yue_id") != null) {
			yue_id = jsonObject.optString("yue_id");
		}

		return this;
	}

	/**
	 * Keys are written in field order, each only when its field is non-null. A JSONException would
	 * be printed, and the partly filled object is still returned.
	 */
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			if (this.type != null) {
				jsonObject.put("type", this.type);
			}
			if (this.uid != null) {
				jsonObject.put("uid", this.uid);
			}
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

	/**
	 * Example: this type "1" with source type null and uid "9" keeps type "1" and takes uid "9".
	 */
	public Yue_likeAddRequest update(Yue_likeAddRequest source) {
		if (source.type != null) {
			this.type = source.type;
		}
		if (source.uid != null) {
			this.uid = source.uid;
		}
		if (source.yue_id != null) {
			this.yue_id = source.yue_id;
		}

		return this;
	}

}
