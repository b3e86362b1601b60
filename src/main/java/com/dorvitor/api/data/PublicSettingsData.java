/*
 * Holds 26 string settings read from a JSON object, one field per key of the same name, and
 * converts them back to JSON. fromJson reads every key with optString, and toJson writes only the
 * fields that are non-null. toString prints that JSON, and update merges another instance's
 * non-null fields into this one. getInstance returns one shared instance, created on the first
 * call, that callers can fill and reuse.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicSettingsData {

    public static PublicSettingsData instance;
	/**
	 * The instance made here has every field null; it holds no settings until fromJson or update
	 * is called on it.
	 */
	public static PublicSettingsData getInstance(){
		if(instance == null)
			instance = new PublicSettingsData();
		return instance;
	}
    /**
     * Each field's name and its JSON key are written as separate literals in fromJson, toJson and
     * update, so renaming a field means changing all three methods together.
     */
    public  String about_url;		
    public  String app_store_url;		
    /**
     * The flag fields and is_ios_review are plain strings. A JSON boolean true is stored as "true"
     * and a number 1 as "1", so comparisons must use the text form.
     */
    public  String auth_hong_flag;		
    public  String auth_tags_flag;		
    public  String auth_vip_flag;		
    public  String coins_rate;		
    public  String friend_agree_message;		
    public  String friend_disagree_message;		
    public  String is_ios_review;		
    public  String manual_auth;		
    public  String service_tele;		
    public  String service_time;		
    public  String share_hong_text;		
    public  String share_hong_url;		
    public  String share_person_no_yue_text;		
    public  String share_person_text;		
    public  String share_person_url;		
    public  String share_trend_text;		
    public  String share_trend_url;		
    public  String share_yue_text;		
    public  String share_yue_url;		
    public  String sms_code;		
    public  String svip_auth;		
    public  String vip_auth;		
    /**
     * The two message format strings are kept exactly as received; this class applies no
     * formatting to them.
     */
    public  String yaoyue_message_format;		
    public  String yingyue_message_format;		
    public PublicSettingsData(){}
	public PublicSettingsData(JSONObject outJSON){
		fromJson(outJSON);
	}
	/**
	 * Returns this so calls can be chained, for example new
	 * PublicSettingsData().fromJson(json).toJson().
	 */
	public PublicSettingsData fromJson(JSONObject jsonObject) {
		// Null input returns null and leaves the fields as they were; the JSON constructor ignores
		// that result.
		if (null == jsonObject) {
			return null;
		}
		    // optString returns an empty string for a missing key, so after this method every
		    // field is non-null. A key absent from the input overwrites any earlier value with "".
		    // No JSONException can arise here, so there is no try block.
		    if(jsonObject.optString("about_url") != null) {
		    	about_url = jsonObject.optString("about_url"); 	        
			}
		    if(jsonObject.optString("app_store_url") != null) {
		    	app_store_url = jsonObject.optString("app_store_url"); 	        
			}
		    if(jsonObject.optString("auth_hong_flag") != null) {
		    	auth_hong_flag = jsonObject.optString("auth_hong_flag"); 	        
			}
		    if(jsonObject.optString("auth_tags_flag") != null) {
		    	auth_tags_flag = jsonObject.optString("auth_tags_flag"); 	        
			}
		    if(jsonObject.optString("auth_vip_flag") != null) {
		    	auth_vip_flag = jsonObject.optString("auth_vip_flag"); 	        
			}
		    // A numeric JSON value becomes its text, so a number 10 is stored as "10"; callers
		    // that need a number must parse coins_rate themselves.
		    if(jsonObject.optString("coins_rate") != null) {
		    	coins_rate = jsonObject.optString("coins_rate"); 	        
			}
		    if(jsonObject.optString("friend_agree_message") != null) {
		    	friend_agree_message = jsonObject.optString("friend_agree_message"); 	        
			}
		    if(jsonObject.optString("friend_disagree_message") != null) {
		    	friend_disagree_message = jsonObject.optString("friend_disagree_message"); 	        
			}
		    if(jsonObject.optString("is_ios_review") != null) {
		    	is_ios_review = jsonObject.optString("is_ios_review"); 	        
			}
		    if(jsonObject.optString("manual_auth") != null) {
		    	manual_auth = jsonObject.optString("manual_auth"); 	        
			}
		    if(jsonObject.optString("service_tele") != null) {
		    	service_tele = jsonObject.optString("service_tele"); 	        
			}
		    if(jsonObject.optString("service_time") != null) {
		    	service_time = jsonObject.optString("service_time"); 	        
			}
		    if(jsonObject.optString("share_hong_text") != null) {
		    	share_hong_text = jsonObject.optString("share_hong_text"); 	        
			}
		    if(jsonObject.optString("share_hong_url") != null) {
		    	share_hong_url = jsonObject.optString("share_hong_url"); 	        
			}
		    if(jsonObject.optString("share_person_no_yue_text") != null) {
		    	share_person_no_yue_text = jsonObject.optString("share_person_no_yue_text"); 	        
			}
		    if(jsonObject.optString("share_person_text") != null) {
		    	share_person_text = jsonObject.optString("share_person_text"); 	        
			}
		    if(jsonObject.optString("share_person_url") != null) {
		    	share_person_url = jsonObject.optString("share_person_url"); 	        
			}
		    if(jsonObject.optString("share_trend_text") != null) {
		    	share_trend_text = jsonObject.optString("share_trend_text"); 	        
			}
		    if(jsonObject.optString("share_trend_url") != null) {
		    	share_trend_url = jsonObject.optString("share_trend_url"); 	        
			}
		    if(jsonObject.optString("share_yue_text") != null) {
		    	share_yue_text = jsonObject.optString("share_yue_text"); 	        
			}
		    if(jsonObject.optString("share_yue_url") != null) {
		    	share_yue_url = jsonObject.optString("share_yue_url"); 	        
			}
		    if(jsonObject.optString("sms_code") != null) {
		    	sms_code = jsonObject.optString("sms_code"); 	        
			}
		    if(jsonObject.optString("svip_auth") != null) {
		    	svip_auth = jsonObject.optString("svip_auth"); 	        
			}
		    if(jsonObject.optString("vip_auth") != null) {
		    	vip_auth = jsonObject.optString("vip_auth"); 	        
			}
		    if(jsonObject.optString("yaoyue_message_format") != null) {
		    	yaoyue_message_format = jsonObject.optString("yaoyue_message_format"); 	        
			}
		    if(jsonObject.optString("yingyue_message_format") != null) {
		    	yingyue_message_format = jsonObject.optString("yingyue_message_format"); 	        
			}
		return this;
	}
	/**
	 * Null fields are left out. A fresh instance gives {}, while one filled by fromJson gives all
	 * 26 keys, some of which may hold "".
	 */
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			
				if(about_url != null) {
			jsonObject.put("about_url", about_url);
		}
		
				if(app_store_url != null) {
			jsonObject.put("app_store_url", app_store_url);
		}
		
				if(auth_hong_flag != null) {
			jsonObject.put("auth_hong_flag", auth_hong_flag);
		}
		
				if(auth_tags_flag != null) {
			jsonObject.put("auth_tags_flag", auth_tags_flag);
		}
		
				if(auth_vip_flag != null) {
			jsonObject.put("auth_vip_flag", auth_vip_flag);
		}
		
				if(coins_rate != null) {
			jsonObject.put("coins_rate", coins_rate);
		}
		
				if(friend_agree_message != null) {
			jsonObject.put("friend_agree_message", friend_agree_message);
		}
		
				if(friend_disagree_message != null) {
			jsonObject.put("friend_disagree_message", friend_disagree_message);
		}
		
				if(is_ios_review != null) {
			jsonObject.put("is_ios_review", is_ios_review);
		}
		
				if(manual_auth != null) {
			jsonObject.put("manual_auth", manual_auth);
		}
		
				if(service_tele != null) {
			jsonObject.put("service_tele", service_tele);
		}
		
				if(service_time != null) {
			jsonObject.put("service_time", service_time);
		}
		
				if(share_hong_text != null) {
			jsonObject.put("share_hong_text", share_hong_text);
		}
		
				if(share_hong_url != null) {
			jsonObject.put("share_hong_url", share_hong_url);
		}
		
				if(share_person_no_yue_text != null) {
			jsonObject.put("share_person_no_yue_text", share_person_no_yue_text);
		}
		
				if(share_person_text != null) {
			jsonObject.put("share_person_text", share_person_text);
		}
		
				if(share_person_url != null) {
			jsonObject.put("share_person_url", share_person_url);
		}
		
				if(share_trend_text != null) {
			jsonObject.put("share_trend_text", share_trend_text);
		}
		
				if(share_trend_url != null) {
			jsonObject.put("share_trend_url", share_trend_url);
		}
		
				if(share_yue_text != null) {
			jsonObject.put("share_yue_text", share_yue_text);
		}
		
				if(share_yue_url != null) {
			jsonObject.put("share_yue_url", share_yue_url);
		}
		
				if(sms_code != null) {
			jsonObject.put("sms_code", sms_code);
		}
		
				if(svip_auth != null) {
			jsonObject.put("svip_auth", svip_auth);
		}
		
				if(vip_auth != null) {
			jsonObject.put("vip_auth", vip_auth);
		}
		
				if(yaoyue_message_format != null) {
			jsonObject.put("yaoyue_message_format", yaoyue_message_format);
		}
		
				if(yingyue_message_format != null) {
			jsonObject.put("yingyue_message_format", yingyue_message_format);
		}
		
			 
		} catch (JSONException e) {
            // If a put fails, the keys already added stay in the object, and that partial object
            // is still returned.
            e.printStackTrace();
		}
		return jsonObject;
	}
	/**
	 * The output is the full JSON from toJson, so printing this object shows every setting value.
	 */
	public String toString() {
		JSONObject jsonObject = toJson();
		String value = jsonObject.toString();
		return value;
	}
	/**
	 * Merges field by field: a null in obj keeps the current value, and anything else, including
	 * "", replaces it. A source filled by fromJson has no null fields, so all 26 are copied. A
	 * null obj throws NullPointerException on the first field read.
	 */
	public PublicSettingsData update(PublicSettingsData obj){
		if(obj.about_url != null) {
			about_url = obj.about_url;
		}
		if(obj.app_store_url != null) {
			app_store_url = obj.app_store_url;
		}
		if(obj.auth_hong_flag != null) {
			auth_hong_flag = obj.auth_hong_flag;
		}
		if(obj.auth_tags_flag != null) {
			auth_tags_flag = obj.auth_tags_flag;
		}
		if(obj.auth_vip_flag != null) {
			auth_vip_flag = obj.auth_vip_flag;
		}
		if(obj.coins_rate != null) {
			coins_rate = obj.coins_rate;
		}
		if(obj.friend_agree_message != null) {
			friend_agree_message = obj.friend_agree_message;
		}
		if(obj.friend_disagree_message != null) {
			friend_disagree_message = obj.friend_disagree_message;
		}
		if(obj.is_ios_review != null) {
			is_ios_review = obj.is_ios_review;
		}
		if(obj.manual_auth != null) {
			manual_auth = obj.manual_auth;
		}
		if(obj.service_tele != null) {
			service_tele = obj.service_tele;
		}
		if(obj.service_time != null) {
			service_time = obj.service_time;
		}
		if(obj.share_hong_text != null) {
			share_hong_text = obj.share_hong_text;
		}
		if(obj.share_hong_url != null) {
			share_hong_url = obj.share_hong_url;
		}
		if(obj.share_person_no_yue_text != null) {
			share_person_no_yue_text = obj.share_person_no_yue_text;
		}
		if(obj.share_person_text != null) {
			share_person_text = obj.share_person_text;
		}
		if(obj.share_person_url != null) {
			share_person_url = obj.share_person_url;
		}
		if(obj.share_trend_text != null) {
			share_trend_text = obj.share_trend_text;
		}
		if(obj.share_trend_url != null) {
			share_trend_url = obj.share_trend_url;
		}
		if(obj.share_yue_text != null) {
			share_yue_text = obj.share_yue_text;
		}
		if(obj.share_yue_url != null) {
			share_yue_url = obj.share_yue_url;
		}
		if(obj.sms_code != null) {
			sms_code = obj.sms_code;
		}
		if(obj.svip_auth != null) {
			svip_auth = obj.svip_auth;
		}
		if(obj.vip_auth != null) {
			vip_auth = obj.vip_auth;
		}
		if(obj.yaoyue_message_format != null) {
			yaoyue_message_format = obj.yaoyue_message_format;
		}
		if(obj.yingyue_message_format != null) {
			yingyue_message_format = obj.yingyue_message_format;
		}
		return this;
	}
}
