/*
 * Holds id and status strings for a JSON request and converts them to and from JSONObject; update
 * copies across whichever of the two the source has non-null.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_likeConfirmRequest {
	public String id;
	public String status;
	public static Yue_likeConfirmRequest instance;

	/**
	 * Returns the same lazily created instance every time, so values set by one caller are seen by
	 * the next.
	 */
	public static Yue_likeConfirmRequest getInstance() {
		if (instance == null) {
			instance = new Yue_likeConfirmRequest();
		}
		return instance;
	}

	public Yue_likeConfirmRequest() {
		super();
	}

	public Yue_likeConfirmRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/**
	 * Returns null when given null, otherwise this. Each absent key becomes an empty string, so
	 * {"status":"1"} leaves id as "", not null.
	 */
	public Yue_likeConfirmRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		if (jsonObject.optString("id") != null) {
			id = jsonObject.optString("id");
		}

		if (jsonObject.optString("status") != null) {
			status = jsonObject.optString("status");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			if (this.id != null) {
				jsonObject.put("id", this.id);
			}
			if (this.status != null) {
				jsonObject.put("status", this.status);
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

	public Yue_likeConfirmRequest update(Yue_likeConfirmRequest source) {
		if (source.id != null) {
			this.id = source.id;
		}
		if (source.status != null) {
			this.status = source.status;
		}

		return this;
	}

}
