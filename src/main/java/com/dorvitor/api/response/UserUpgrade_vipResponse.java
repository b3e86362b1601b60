/*
 * Reads a response into a nested UserUpgrade_vipData plus result and status strings, writes it
 * back out with toJson, and merges another copy through update; toJson and update both treat a
 * null field as absent.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.UserUpgrade_vipData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpgrade_vipResponse {

	public static UserUpgrade_vipResponse instance;

	public UserUpgrade_vipData data;

	public String result;

	public String status;

	public static UserUpgrade_vipResponse getInstance() {
		if (instance == null) {
			instance = new UserUpgrade_vipResponse();
		}

		return instance;
	}

	public UserUpgrade_vipResponse() {

	}

	public UserUpgrade_vipResponse(JSONObject json) {
		fromJson(json);
	}

	public UserUpgrade_vipResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		// data is replaced by a new UserUpgrade_vipData on every non-null call, even when "data"
		// is missing or not an object, in which case optJSONObject passes null to its constructor.
		data = new UserUpgrade_vipData(json.optJSONObject("data"));
		if (json.optString("result") != null) {
			result = json.optString("result");
		}
		if (json.optString("status") != null) {
			status = json.optString("status");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (data != null) {
				json.put("data", data.toJson());
			}
			if (result != null) {
				json.put("result", result);
			}
			if (status != null) {
				json.put("status", status);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String toString() {
		return this.toJson().toString();
	}

	/**
	 * Copies the data reference itself, so both responses then share one UserUpgrade_vipData.
	 */
	public UserUpgrade_vipResponse update(UserUpgrade_vipResponse instance) {
		if (instance.data != null) {
			this.data = instance.data;
		}
		if (instance.result != null) {
			this.result = instance.result;
		}
		if (instance.status != null) {
			this.status = instance.status;
		}
		return this;
	}

}
