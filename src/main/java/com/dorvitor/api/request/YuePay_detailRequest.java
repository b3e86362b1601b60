/*
 * Carries invite_uid and yue_id strings for a request and maps them to and from org.json objects.
 * fromJson reads both keys, toJson writes each only when non-null, and update overwrites each
 * field with the argument's value unless that value is null. getInstance returns one static
 * instance created on first use.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class YuePay_detailRequest {

	public String invite_uid;
	public String yue_id;

	public static YuePay_detailRequest instance;


	public static YuePay_detailRequest getInstance() {
		if (instance == null) {
			instance = new YuePay_detailRequest();
		}
		return instance;
	}

	public YuePay_detailRequest() {
	}

	public YuePay_detailRequest(JSONObject jo) {
		fromJson(jo);
	}

	public YuePay_detailRequest fromJson(JSONObject jo) {
		if (jo == null) {
			return null;
		}

		// optString gives an empty string for a missing key, so both fields are set whenever a
		// non-null object is parsed.
		if (jo.optString("invite_uid") != null) {
			invite_uid = jo.optString("invite_uid");
		}
		if (jo.optString("yue_id") != null) {
			yue_id = jo.optString("yue_id");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {

			if (invite_uid != null) {
				jo.put("invite_uid", invite_uid);
			}
			if (yue_id != null) {
				jo.put("yue_id", yue_id);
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
	public YuePay_detailRequest update(YuePay_detailRequest request){
		// Each field is merged on its own: merging invite_uid null and yue_id a into invite_uid x
		// and yue_id b gives invite_uid x and yue_id a.
		if(request.invite_uid != null){
			this.invite_uid = request.invite_uid;
		}
		if(request.yue_id != null){
			this.yue_id = request.yue_id;
		}

		return this;
	}
}
