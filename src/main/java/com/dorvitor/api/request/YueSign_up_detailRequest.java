/*
 * Carries a single yue_id for a JSON request, converting it to and from JSONObject; getInstance
 * returns one lazily created shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class YueSign_up_detailRequest {
	public String yue_id;
	public static YueSign_up_detailRequest instance;

	public static YueSign_up_detailRequest getInstance() {
		if (instance == null) {
			instance = new YueSign_up_detailRequest();
		}
		return instance;
	}

	public YueSign_up_detailRequest() {
		super();
	}

	public YueSign_up_detailRequest(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/**
	 * A null argument returns null and leaves yue_id unchanged; otherwise yue_id becomes the key's
	 * value, or "" when the key is absent.
	 */
	public YueSign_up_detailRequest fromJson(JSONObject jsonObject) {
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

	/**
	 * A null source.yue_id leaves this one as it is; a null source throws NullPointerException.
	 */
	public YueSign_up_detailRequest update(YueSign_up_detailRequest source) {
		if (source.yue_id != null) {
			this.yue_id = source.yue_id;
		}

		return this;
	}

}
