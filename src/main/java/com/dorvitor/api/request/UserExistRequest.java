/*
 * Carries a tele string to and from a JSONObject under the key "tele". The class offers a shared
 * instance, JSON parsing, null-skipping serialisation and a merge through update.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过手机号判断用户是否存在
 * 
 */

public class UserExistRequest  {
	public static UserExistRequest instance;

	public static UserExistRequest getInstance() {
		if (instance == null) {
			instance = new UserExistRequest();
		}
		return instance;
	}


	
    public String tele;

    public UserExistRequest() {
    }
    public UserExistRequest(JSONObject json) {
        fromJson(json);
    }

    public UserExistRequest fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		if (json.optString("tele") != null) {
			this.tele = json.optString("tele");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
            if (this.tele != null) {
                json.put("tele", this.tele);
            }

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}

	/**
	 * Only a non-null src.tele overwrites the current value. The src argument itself must not be
	 * null, or reading src.tele throws.
	 */
	public UserExistRequest update(UserExistRequest src){
        if(src.tele!=null)
        this.tele = src.tele;

		return this;
	}
}
