/*
 * Carries no fields. toJson and toString always give "{}", fromJson checks only for null input,
 * and update returns this without reading its argument.
 */
package com.dorvitor.api.request;

import org.json.JSONObject;

/**
 * 用户邀请用户列表记录
 * 
 */

public class UserInvite_detailRequest  {
	public static UserInvite_detailRequest instance;

	/**
	 * The instance is created lazily on the first call and shared after that, even though this
	 * class holds no state of its own.
	 */
	public static UserInvite_detailRequest getInstance() {
		if (instance == null) {
			instance = new UserInvite_detailRequest();
		}
		return instance;
	}




    public UserInvite_detailRequest() {
    }
    public UserInvite_detailRequest(JSONObject json) {
        fromJson(json);
    }

    public UserInvite_detailRequest fromJson(JSONObject json) {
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

	public UserInvite_detailRequest update(UserInvite_detailRequest src){

		return this;
	}
}
