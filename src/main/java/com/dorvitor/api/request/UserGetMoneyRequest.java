/*
 * Has no fields. toJson and toString always give an empty object, "{}", fromJson only tells null
 * input apart from non-null input, and update ignores its argument.
 */
package com.dorvitor.api.request;

import org.json.JSONObject;

/**
 * 用户领取奖励金
 * 
 */

public class UserGetMoneyRequest  {
	public static UserGetMoneyRequest instance;

	public static UserGetMoneyRequest getInstance() {
		if (instance == null) {
			instance = new UserGetMoneyRequest();
		}
		return instance;
	}




    public UserGetMoneyRequest() {
    }
    public UserGetMoneyRequest(JSONObject json) {
        fromJson(json);
    }

    public UserGetMoneyRequest fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();


		return json;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}

	/**
	 * src is never read, so passing null returns this without throwing.
	 */
	public UserGetMoneyRequest update(UserGetMoneyRequest src){

		return this;
	}
}
