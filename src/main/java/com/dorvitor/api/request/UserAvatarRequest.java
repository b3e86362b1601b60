/*
 * Holds one string under the key "file" and converts it to and from a JSONObject. getInstance
 * gives a shared object, and update copies a non-null file from another instance.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户修改头像
 * 
 */

public class UserAvatarRequest  {
	public static UserAvatarRequest instance;

	public static UserAvatarRequest getInstance() {
		if (instance == null) {
			instance = new UserAvatarRequest();
		}
		return instance;
	}


	
    public String file;

    public UserAvatarRequest() {
    }
    public UserAvatarRequest(JSONObject json) {
        fromJson(json);
    }

    public UserAvatarRequest fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		// optString never returns null, so this branch always runs and a missing "file" key leaves
		// file set to "".
		if (json.optString("file") != null) {
			this.file = json.optString("file");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
            if (this.file != null) {
                json.put("file", this.file);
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

	public UserAvatarRequest update(UserAvatarRequest src){
        if(src.file!=null)
        this.file = src.file;

		return this;
	}
}
