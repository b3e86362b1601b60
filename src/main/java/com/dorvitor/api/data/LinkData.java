/*
 * Holds a link's url and title. fromJson reads them from a JSON object, toJson writes them back
 * (toString prints that JSON), and update merges them from another LinkData. getInstance keeps one
 * shared object apart from any made with new.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A link shown beside the gifts: its title and the page it opens.
 */
public class LinkData {

    public static LinkData instance;
	public static LinkData getInstance(){
		if(instance == null)
			instance = new LinkData();
		return instance;
	}
    public  String url;		
    public  String title;		
    public LinkData(){}
	public LinkData(JSONObject outJSON){
		fromJson(outJSON);
	}
	public LinkData fromJson(JSONObject jsonObject) {
		if (null == jsonObject) {
			return null;
		}
		    // optString gives "" for a missing key, so a parsed LinkData holds "" there rather
		    // than null.
		    if(jsonObject.optString("url") != null) {
		    	url = jsonObject.optString("url"); 	        
			}
		    if(jsonObject.optString("title") != null) {
		    	title = jsonObject.optString("title"); 	        
			}
		return this;
	}
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			
				if(url != null) {
			jsonObject.put("url", url);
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
	 * obj must be non-null; any of its fields that are null leave this object's values in place.
	 */
	public LinkData update(LinkData obj){
		if(obj.url != null) {
			url = obj.url;
		}
		if(obj.title != null) {
			title = obj.title;
		}
		return this;
	}
}
