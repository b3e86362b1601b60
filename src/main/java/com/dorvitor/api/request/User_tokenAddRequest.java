/*
 * Carries platform and token strings for a request and converts them to and from org.json objects.
 * fromJson sets both from the given object, and toJson includes each only if it is non-null.
 * update overwrites either one only with a non-null value from the argument, and getInstance
 * returns a single lazily built static instance.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_tokenAddRequest {

	public String platform;
	public String token;

	public static User_tokenAddRequest instance;


	public static User_tokenAddRequest getInstance() {
		if (instance == null) {
			instance = new User_tokenAddRequest();
		}
		return instance;
	}

	public User_tokenAddRequest() {
	}

	public User_tokenAddRequest(JSONObject jo) {
		fromJson(jo);
	}

	public User_tokenAddRequest fromJson(JSONObject jo) {
		if (jo == null) {
			return null;
		}

		if (jo.optString("platform") != null) {
			platform = jo.optString("platform");
		}
		// A missing token key becomes an empty string here, since optString does not return null.
		// An update from such an object therefore overwrites an existing token with that empty
		// string.
		if (jo.optString("token") != null) {
			token = jo.optString("token");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

			if (platform != null) {
				jo.put("platform", platform);
			}
			if (token != null) {
				jo.put("token", token);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jo;
	}

	public String toString() {
		JSONObject jo = this.toJson();
		return jo.toString();
	}

	/**
	 * 只用req.update(other)，
	 * 传入的other对象里不为null就会更新，为null则不更新，都不为null则覆盖更新
	 */
	public User_tokenAddRequest update(User_tokenAddRequest request){
		if(request.platform != null){
			this.platform = request.platform;
		}
		if(request.token != null){
			this.token = request.token;
		}

		return this;
	}
}
