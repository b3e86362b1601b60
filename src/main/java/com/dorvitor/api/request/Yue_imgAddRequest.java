/*
 * Pairs an img string with a yue_id for a JSON request, converting both to and from JSONObject and
 * merging them from another instance with update.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_imgAddRequest {
	public String img;
	public String yue_id;
	public static Yue_imgAddRequest instance;

	public static Yue_imgAddRequest getInstance() {
		if (instance == null) {
			instance = new Yue_imgAddRequest();
		}
		return instance;
	}

	public Yue_imgAddRequest() {
		super();
	}

	public Yue_imgAddRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/**
	 * Input {"img":"a.png"} sets img to "a.png" and yue_id to "", the empty string optString
	 * returns for a missing key.
	 */
	public Yue_imgAddRequest fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		if (jsonObject.optString("img") != null) {
			img = jsonObject.optString("img");
		}

		if (jsonObject.optString("yue_id") != null) {
			yue_id = jsonObject.optString("yue_id");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			if (this.img != null) {
				jsonObject.put("img", this.img);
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
	 * Null source fields are skipped, so a source with only img set keeps this yue_id.
	 */
	public Yue_imgAddRequest update(Yue_imgAddRequest source) {
		if (source.img != null) {
			this.img = source.img;
		}
		if (source.yue_id != null) {
			this.yue_id = source.yue_id;
		}

		return this;
	}

}
