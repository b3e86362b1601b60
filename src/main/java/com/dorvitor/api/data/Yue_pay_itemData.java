/*
 * Describes one payment option with code, icon, tip and title strings, parsed from and written to
 * a flat JSON object; YuePay_detailData builds its pay_list from these. getInstance lazily creates
 * a shared instance.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_pay_itemData {

	public Yue_pay_itemData(JSONObject json) {
		fromJson(json);
	}
	
	public Yue_pay_itemData() {
	
	}
	
	public static Yue_pay_itemData instance = null;
	public static Yue_pay_itemData getInstance() {
		if(instance == null) {
			instance = new Yue_pay_itemData();
		}
		return instance;
	}

	public String code;
	public String icon;
	public String tip;
	public String title;


	/**
	 * Returns null without changing fields when json is null; a missing key becomes an empty
	 * string through optString.
	 */
	public Yue_pay_itemData fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		
		if(json.optString("code") != null) {
			code = json.optString("code");
		}
		
		
		if(json.optString("icon") != null) {
			icon = json.optString("icon");
		}
		
		
		if(json.optString("tip") != null) {
			tip = json.optString("tip");
		}
		
		
		if(json.optString("title") != null) {
			title = json.optString("title");
		}

		
		
		return this;
	}
	
	/**
	 * Only non-null fields are written, so a freshly constructed item serializes as an empty
	 * object.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (code != null) {
				json.put("code", code);
			}
			
			
			if (icon != null) {
				json.put("icon", icon);
			}
			
			
			if (tip != null) {
				json.put("tip", tip);
			}
			
			
			if (title != null) {
				json.put("title", title);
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
	 * Each field is overwritten only when obj has a non-null value for it.
	 */
	public Yue_pay_itemData update(Yue_pay_itemData obj) {
		if (obj.code != null) {
			code = obj.code;
		}
		if (obj.icon != null) {
			icon = obj.icon;
		}
		if (obj.tip != null) {
			tip = obj.tip;
		}
		if (obj.title != null) {
			title = obj.title;
		}
		return this;
	}
}
