/*
 * Holds a visit_uid string for a request. fromJson fills it from a JSONObject, and toJson writes
 * it out but leaves the key out while the field is null. update replaces visit_uid only when the
 * argument's value is non-null.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_visitDeleteRequest {

	public String visit_uid;

	public static User_visitDeleteRequest instance;


	public static User_visitDeleteRequest getInstance() {
		if (instance == null) {
			instance = new User_visitDeleteRequest();
		}
		return instance;
	}

	public User_visitDeleteRequest() {
	}

	public User_visitDeleteRequest(JSONObject jo) {
		fromJson(jo);
	}

	public User_visitDeleteRequest fromJson(JSONObject jo) {
		if (jo == null) {
			return null;
		}

		if (jo.optString("visit_uid") != null) {
			visit_uid = jo.optString("visit_uid");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

			if (visit_uid != null) {
				jo.put("visit_uid", visit_uid);
			}

		} catch (JSONException e) {
			// A failed put is only printed; the method still returns the object, holding whatever
			// was added before the failure.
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
	public User_visitDeleteRequest update(User_visitDeleteRequest request){
		if(request.visit_uid != null){
			this.visit_uid = request.visit_uid;
		}

		return this;
	}
}
