/*
 * Wraps a uid string that is read from and written to a JSONObject under "uid". The class also
 * provides a shared instance through getInstance and a merge through update that copies a non-null
 * uid.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 * 
 */

public class UserHomepageRequest  {
	public static UserHomepageRequest instance;

	public static UserHomepageRequest getInstance() {
		if (instance == null) {
			instance = new UserHomepageRequest();
		}
		return instance;
	}


	
    public String uid;

    public UserHomepageRequest() {
    }
    public UserHomepageRequest(JSONObject json) {
        fromJson(json);
    }

    public UserHomepageRequest fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		// A missing "uid" gives "" from optString, so the field is set to empty rather than kept.
		if (json.optString("uid") != null) {
			this.uid = json.optString("uid");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
            if (this.uid != null) {
                json.put("uid", this.uid);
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
	 * Only a non-null src.uid replaces the current uid. The method returns this, so calls can be
	 * chained.
	 */
	public UserHomepageRequest update(UserHomepageRequest src){
        if(src.uid!=null)
        this.uid = src.uid;

		return this;
	}
}
