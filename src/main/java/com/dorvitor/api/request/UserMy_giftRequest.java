/*
 * Has no fields. toJson and toString always return an empty object, fromJson returns null only for
 * null input, and update ignores src.
 */
package com.dorvitor.api.request;

import org.json.JSONObject;

/**
 * 用户红包奖励列表
 * 
 */

public class UserMy_giftRequest  {
	public static UserMy_giftRequest instance;

	public static UserMy_giftRequest getInstance() {
		if (instance == null) {
			instance = new UserMy_giftRequest();
		}
		return instance;
	}




    public UserMy_giftRequest() {
    }
    public UserMy_giftRequest(JSONObject json) {
        fromJson(json);
    }

    public UserMy_giftRequest fromJson(JSONObject json) {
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
	 * src is never dereferenced, so a null argument is accepted and this comes back unchanged.
	 */
	public UserMy_giftRequest update(UserMy_giftRequest src){

		return this;
	}
}
