/*
 * Has no fields, so toJson and toString always produce "{}" and update returns this unchanged.
 * fromJson returns null only for null input and otherwise returns this.
 */
package com.dorvitor.api.request;

import org.json.JSONObject;

/**
 * 积分总榜
 * 
 */

public class UserGet_top_score_listRequest  {
	public static UserGet_top_score_listRequest instance;

	/**
	 * The first call creates the object, and every later call returns that same object until the
	 * public field is reassigned.
	 */
	public static UserGet_top_score_listRequest getInstance() {
		if (instance == null) {
			instance = new UserGet_top_score_listRequest();
		}
		return instance;
	}




    public UserGet_top_score_listRequest() {
    }
    public UserGet_top_score_listRequest(JSONObject json) {
        fromJson(json);
    }

    public UserGet_top_score_listRequest fromJson(JSONObject json) {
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

	public UserGet_top_score_listRequest update(UserGet_top_score_listRequest src){

		return this;
	}
}
