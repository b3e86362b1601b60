/*
 * Converts a response holding a UserUpgrade_vip_detailData body and two status strings to and from
 * JSONObject; getInstance keeps one lazily created shared copy, and update lets a later response
 * overwrite only the fields it actually set.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.UserUpgrade_vip_detailData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpgrade_vip_detailResponse {

	public static UserUpgrade_vip_detailResponse instance;

	public UserUpgrade_vip_detailData data;

	public String result;

	public String status;

	public static UserUpgrade_vip_detailResponse getInstance() {
		if (instance == null) {
			instance = new UserUpgrade_vip_detailResponse();
		}

		return instance;
	}

	public UserUpgrade_vip_detailResponse() {

	}

	public UserUpgrade_vip_detailResponse(JSONObject json) {
		fromJson(json);
	}

	public UserUpgrade_vip_detailResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		// Runs before the string fields and always builds a new body object; when the "data" key
		// is absent optJSONObject yields null, and what the body holds then depends on its
		// constructor.
		data = new UserUpgrade_vip_detailData(json.optJSONObject("data"));
		if (json.optString("result") != null) {
			result = json.optString("result");
		}
		if (json.optString("status") != null) {
			status = json.optString("status");
		}
		return this;
	}

	/**
	 * The body is nested through its own toJson, so its keys sit under "data".
	 */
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

	public UserUpgrade_vip_detailResponse update(UserUpgrade_vip_detailResponse instance) {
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
