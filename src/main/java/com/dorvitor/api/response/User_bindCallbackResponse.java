/*
 * Wraps a response whose data is a UserTable, with result and status strings beside it, and moves
 * it between JSON and fields: fromJson fills them, toJson rebuilds the object from the non-null
 * fields, and update merges another copy.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class User_bindCallbackResponse {

	public static User_bindCallbackResponse instance;

	public UserTable data;

	public String result;

	public String status;

	public static User_bindCallbackResponse getInstance() {
		if (instance == null) {
			instance = new User_bindCallbackResponse();
		}

		return instance;
	}

	public User_bindCallbackResponse() {

	}

	public User_bindCallbackResponse(JSONObject json) {
		fromJson(json);
	}

	public User_bindCallbackResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		// Always replaces data with a fresh UserTable built from the nested object, or from null
		// if "data" is missing, so earlier data is discarded.
		data = new UserTable(json.optJSONObject("data"));
		if (json.optString("result") != null) {
			result = json.optString("result");
		}
		if (json.optString("status") != null) {
			status = json.optString("status");
		}
		return this;
	}

	/**
	 * A JSONException is caught and printed, and the keys added before it stay in the returned
	 * object.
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

	public User_bindCallbackResponse update(User_bindCallbackResponse instance) {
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
