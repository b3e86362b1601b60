/*
 * Holds six string parameters for a JSON request and converts them in both directions. fromJson
 * fills the fields from a JSONObject, toJson writes back only the non-null ones, and update merges
 * another instance in field by field. getInstance hands out one lazily created object kept in the
 * static field.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class YueSign_upRequest {
	public String invite_uid;
	public String is_hidden;
	public String link_man;
	public String link_tele;
	public String nums;
	public String yue_id;
	public static YueSign_upRequest instance;

	public static YueSign_upRequest getInstance() {
		if (instance == null) {
			instance = new YueSign_upRequest();
		}
		return instance;
	}

	public YueSign_upRequest() {
		super();
	}

	public YueSign_upRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/**
	 * Returns null for a null argument without touching the fields, otherwise this. optString
	 * yields an empty string for an absent key, so {"nums":"2"} sets nums to "2" and the other
	 * five fields to "".
	 */
	public YueSign_upRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		if (jsonObject.optString("invite_uid") != null) {
			invite_uid = jsonObject.optString("invite_uid");
		}

		if (jsonObject.optString("is_hidden") != null) {
			is_hidden = jsonObject.optString("is_hidden");
		}

		if (jsonObject.optString("link_man") != null) {
			link_man = jsonObject.optString("link_man");
		}

		if (jsonObject.optString("link_tele") != null) {
			link_tele = jsonObject.optString("link_tele");
		}

		if (jsonObject.optString("nums") != null) {
			nums = jsonObject.optString("nums");
		}

		if (jsonObject.optString("yue_id") != null) {
			yue_id = jsonObject.optString("yue_id");
		}

		return this;
	}

	/**
	 * A freshly constructed instance has every field null and so serializes as {}.
	 */
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			if (this.invite_uid != null) {
				jsonObject.put("invite_uid", this.invite_uid);
			}
			if (this.is_hidden != null) {
				jsonObject.put("is_hidden", this.is_hidden);
			}
			if (this.link_man != null) {
				jsonObject.put("link_man", this.link_man);
			}
			if (this.link_tele != null) {
				jsonObject.put("link_tele", this.link_tele);
			}
			if (this.nums != null) {
				jsonObject.put("nums", this.nums);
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
	 * Only null source fields are skipped, so empty strings still overwrite. A null source throws
	 * NullPointerException on the first read.
	 */
	public YueSign_upRequest update(YueSign_upRequest source) {
		if (source.invite_uid != null) {
			this.invite_uid = source.invite_uid;
		}
		if (source.is_hidden != null) {
			this.is_hidden = source.is_hidden;
		}
		if (source.link_man != null) {
			this.link_man = source.link_man;
		}
		if (source.link_tele != null) {
			this.link_tele = source.link_tele;
		}
		if (source.nums != null) {
			this.nums = source.nums;
		}
		if (source.yue_id != null) {
			this.yue_id = source.yue_id;
		}

		return this;
	}

}
