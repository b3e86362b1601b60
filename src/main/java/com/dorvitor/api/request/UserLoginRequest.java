/*
 * Holds country_code, keyid, password, tele and type strings, and converts them to and from a
 * JSONObject under keys of the same names. getInstance offers one shared object, so fields set by
 * one caller persist for the next. fromJson fills all five fields, update overlays the non-null
 * fields of another request, and toJson writes only the non-null ones.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录注册接口
 * 
 */

public class UserLoginRequest  {
	public static UserLoginRequest instance;

	public static UserLoginRequest getInstance() {
		if (instance == null) {
			instance = new UserLoginRequest();
		}
		return instance;
	}


	
    public String country_code;
    public String keyid;
    public String password;
    public String tele;
    public String type;

    public UserLoginRequest() {
    }
    public UserLoginRequest(JSONObject json) {
        fromJson(json);
    }

    /**
     * A null json returns null. Otherwise each of the five fields is set through optString, which
     * turns a missing key into "", so afterwards none of them is null.
     */
    public UserLoginRequest fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		if (json.optString("country_code") != null) {
			this.country_code = json.optString("country_code");
		}

		if (json.optString("keyid") != null) {
			this.keyid = json.optString("keyid");
		}

		if (json.optString("password") != null) {
			this.password = json.optString("password");
		}

		if (json.optString("tele") != null) {
			this.tele = json.optString("tele");
		}

		if (json.optString("type") != null) {
			this.type = json.optString("type");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		// The keys are put in field order. If put throws, the catch prints the trace and the keys
		// already added are still returned.
		try {
            if (this.country_code != null) {
                json.put("country_code", this.country_code);
            }

            if (this.keyid != null) {
                json.put("keyid", this.keyid);
            }

            if (this.password != null) {
                json.put("password", this.password);
            }

            if (this.tele != null) {
                json.put("tele", this.tele);
            }

            if (this.type != null) {
                json.put("type", this.type);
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
	 * Each field is replaced only when the source value is non-null. For example, with this.keyid
	 * "k1" and src.keyid null, keyid stays "k1" while the other fields take src's values.
	 */
	public UserLoginRequest update(UserLoginRequest src){
        if(src.country_code!=null)
        this.country_code = src.country_code;
        if(src.keyid!=null)
        this.keyid = src.keyid;
        if(src.password!=null)
        this.password = src.password;
        if(src.tele!=null)
        this.tele = src.tele;
        if(src.type!=null)
        this.type = src.type;

		return this;
	}
}
