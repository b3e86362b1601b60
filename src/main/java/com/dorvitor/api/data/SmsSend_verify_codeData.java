/*
 * Holds a single code string read from the "code" key of a JSON object and writes it back;
 * getInstance returns a shared instance created on first use.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsSend_verify_codeData {

    public static SmsSend_verify_codeData instance;
	public static SmsSend_verify_codeData getInstance(){
		if(instance == null)
			instance = new SmsSend_verify_codeData();
		return instance;
	}
    public  String code;		
    public SmsSend_verify_codeData(){}
	public SmsSend_verify_codeData(JSONObject outJSON){
		fromJson(outJSON);
	}
	/**
	 * optString gives "" when "code" is missing, and a numeric code such as 1234 is stored as the
	 * text "1234".
	 */
	public SmsSend_verify_codeData fromJson(JSONObject jsonObject) {
		if (null == jsonObject) {
			return null;
		}
		    if(jsonObject.optString("code") != null) {
		    	code = jsonObject.optString("code"); 	        
			}
		return this;
	}
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			
				if(code != null) {
			jsonObject.put("code", code);
		}
		
			 
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return jsonObject;
	}
	public String toString() {
		JSONObject jsonObject = toJson();
		String value = jsonObject.toString();
		return value;
	}
	/**
	 * Replaces code only when obj.code is non-null; "" still replaces it.
	 */
	public SmsSend_verify_codeData update(SmsSend_verify_codeData obj){
		if(obj.code != null) {
			code = obj.code;
		}
		return this;
	}
}
