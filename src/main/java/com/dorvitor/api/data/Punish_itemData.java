/*
 * Holds an id and a title read from the same-named JSON keys, converts them back to JSON, and
 * merges them from another instance. A shared instance is created on the first getInstance call.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Punish_itemData {

    public static Punish_itemData instance;
	public static Punish_itemData getInstance(){
		if(instance == null)
			instance = new Punish_itemData();
		return instance;
	}
    public  String id;		
    public  String title;		
    public Punish_itemData(){}
	public Punish_itemData(JSONObject outJSON){
		fromJson(outJSON);
	}
	/**
	 * A missing key yields "" from optString, so both fields end up non-null; a numeric id such as
	 * 7 is stored as "7".
	 */
	public Punish_itemData fromJson(JSONObject jsonObject) {
		if (null == jsonObject) {
			return null;
		}
		    if(jsonObject.optString("id") != null) {
		    	id = jsonObject.optString("id"); 	        
			}
		    if(jsonObject.optString("title") != null) {
		    	title = jsonObject.optString("title"); 	        
			}
		return this;
	}
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			
				if(id != null) {
			jsonObject.put("id", id);
		}
		
				if(title != null) {
			jsonObject.put("title", title);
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
	 * Copies only the fields of obj that are non-null; a null obj throws NullPointerException.
	 */
	public Punish_itemData update(Punish_itemData obj){
		if(obj.id != null) {
			id = obj.id;
		}
		if(obj.title != null) {
			title = obj.title;
		}
		return this;
	}
}
