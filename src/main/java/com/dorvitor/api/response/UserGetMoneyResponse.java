/*
 * Holds one reply's three fields as strings. fromJson reads each of them with optString, so a
 * missing key leaves "" and not null, and it returns null only when it gets no object.
 */
package com.dorvitor.api.response;

import org.json.JSONObject;

/** The reply of /user/getMoney: data is the reward money claimed. */
public class UserGetMoneyResponse {

	public static UserGetMoneyResponse instance;

	public String data;

	public String result;

	public String status;

	public static UserGetMoneyResponse getInstance() {
		if (instance == null) {
			instance = new UserGetMoneyResponse();
		}

		return instance;
	}

	public UserGetMoneyResponse fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		data = json.optString("data");
		result = json.optString("result");
		status = json.optString("status");
		return this;
	}
}
