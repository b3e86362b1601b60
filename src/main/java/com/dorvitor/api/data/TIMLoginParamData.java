/*
 * Holds five string values (accountType, appidAt3rd, identifier, sdkAppId, userSig) read from JSON
 * keys with the same names. fromJson fills them, toJson and toString write back the ones that are
 * non-null, and update merges them from another instance. getInstance returns one shared instance,
 * created on the first call, so a set of values filled once can be reused elsewhere.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class TIMLoginParamData {

    public static TIMLoginParamData instance;
	public static TIMLoginParamData getInstance(){
		if(instance == null)
			instance = new TIMLoginParamData();
		return instance;
	}
    public  String accountType;		
    public  String appidAt3rd;		
    public  String identifier;		
    public  String sdkAppId;		
    public  String userSig;		
    public TIMLoginParamData(){}
	public TIMLoginParamData(JSONObject outJSON){
		fromJson(outJSON);
	}
	/**
	 * Each key is read with optString, which cannot throw, so there is no try block. A numeric
	 * value such as 42 for sdkAppId is stored as "42", and a missing key as "".
	 */
	public TIMLoginParamData fromJson(JSONObject jsonObject) {
		if (null == jsonObject) {
			return null;
		}
		    if(jsonObject.optString("accountType") != null) {
		    	accountType = jsonObject.optString("accountType"); 	        
			}
		    if(jsonObject.optString("appidAt3rd") != null) {
		    	appidAt3rd = jsonObject.optString("appidAt3rd"); 	        
			}
		    if(jsonObject.optString("identifier") != null) {
		    	identifier = jsonObject.optString("identifier"); 	        
			}
		    if(jsonObject.optString("sdkAppId") != null) {
		    	sdkAppId = jsonObject.optString("sdkAppId"); 	        
			}
		    if(jsonObject.optString("userSig") != null) {
		    	userSig = jsonObject.optString("userSig"); 	        
			}
		return this;
	}
	/**
	 * After fromJson no field is null, so all five keys are written; a fresh instance gives {}.
	 */
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			
				if(accountType != null) {
			jsonObject.put("accountType", accountType);
		}
		
				if(appidAt3rd != null) {
			jsonObject.put("appidAt3rd", appidAt3rd);
		}
		
				if(identifier != null) {
			jsonObject.put("identifier", identifier);
		}
		
				if(sdkAppId != null) {
			jsonObject.put("sdkAppId", sdkAppId);
		}
		
				if(userSig != null) {
			jsonObject.put("userSig", userSig);
		}
		
			 
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return jsonObject;
	}
	/**
	 * Prints the full JSON from toJson, including userSig.
	 */
	public String toString() {
		JSONObject jsonObject = toJson();
		String value = jsonObject.toString();
		return value;
	}
	/**
	 * A null field in obj keeps the current value; a source filled by fromJson replaces all five.
	 */
	public TIMLoginParamData update(TIMLoginParamData obj){
		if(obj.accountType != null) {
			accountType = obj.accountType;
		}
		if(obj.appidAt3rd != null) {
			appidAt3rd = obj.appidAt3rd;
		}
		if(obj.identifier != null) {
			identifier = obj.identifier;
		}
		if(obj.sdkAppId != null) {
			sdkAppId = obj.sdkAppId;
		}
		if(obj.userSig != null) {
			userSig = obj.userSig;
		}
		return this;
	}
}
