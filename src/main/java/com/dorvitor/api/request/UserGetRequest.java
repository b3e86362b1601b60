/*
 * Wraps one id string for a JSON body. fromJson reads "id", toJson writes it when non-null, update
 * merges a non-null id, and getInstance shares a single object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过用户ID找用户信息
 * 
 */

public class UserGetRequest  {
	public static UserGetRequest instance;

	public static UserGetRequest getInstance() {
		if (instance == null) {
			instance = new UserGetRequest();
		}
		return instance;
	}


	
    public String id;

    public UserGetRequest() {
    }
    public UserGetRequest(JSONObject json) {
        fromJson(json);
    }

    /**
     * A null json returns null and leaves id untouched. A non-null json always assigns id, as ""
     * when the key is absent.
     */
    public UserGetRequest fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
            if (this.id != null) {
                json.put("id", this.id);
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

	public UserGetRequest update(UserGetRequest src){
        if(src.id!=null)
        this.id = src.id;

		return this;
	}
}
