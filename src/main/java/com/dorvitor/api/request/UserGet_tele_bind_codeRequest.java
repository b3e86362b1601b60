/*
 * Holds a country_code and a tele string, and maps both to and from a JSONObject under the same
 * keys. fromJson sets both fields, toJson writes only the non-null ones, and update overlays
 * non-null values from another instance onto this shared or new object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取验证码
 * 
 */

public class UserGet_tele_bind_codeRequest  {
	public static UserGet_tele_bind_codeRequest instance;

	public static UserGet_tele_bind_codeRequest getInstance() {
		if (instance == null) {
			instance = new UserGet_tele_bind_codeRequest();
		}
		return instance;
	}


	
    public String country_code;
    public String tele;

    public UserGet_tele_bind_codeRequest() {
    }
    public UserGet_tele_bind_codeRequest(JSONObject json) {
        fromJson(json);
    }

    public UserGet_tele_bind_codeRequest fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		// Both reads use optString, which returns "" for a missing key, so after a non-null input
		// neither field is null.
		if (json.optString("country_code") != null) {
			this.country_code = json.optString("country_code");
		}

		if (json.optString("tele") != null) {
			this.tele = json.optString("tele");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
            if (this.country_code != null) {
                json.put("country_code", this.country_code);
            }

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
	 * Fields merge independently. For example, with this holding country_code "86" and tele "1",
	 * and src holding only tele "2", the result is "86" and "2".
	 */
	public UserGet_tele_bind_codeRequest update(UserGet_tele_bind_codeRequest src){
        if(src.country_code!=null)
        this.country_code = src.country_code;
        if(src.tele!=null)
        this.tele = src.tele;

		return this;
	}
}
