/*
 * Reads the "list" array into Sms_country_groupData entries, each of which parses its own index
 * and list of CityTable items, giving two levels of nesting. toJson rebuilds the same structure
 * from each entry's toJson. update takes over another object's list, and getInstance returns a
 * shared instance created on first use.
 */
package com.dorvitor.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmsGet_country_listData {

    public static SmsGet_country_listData instance;
	public static SmsGet_country_listData getInstance(){
		if(instance == null)
			instance = new SmsGet_country_listData();
		return instance;
	}
    public  ArrayList<Sms_country_groupData> list = new ArrayList<Sms_country_groupData>();		
    public SmsGet_country_listData(){}
	public SmsGet_country_listData(JSONObject outJSON){
		fromJson(outJSON);
	}
	/**
	 * Entries are appended rather than replacing old ones, so calling this twice on one object
	 * keeps both sets. A non-object element throws JSONException, which stops the loop and keeps
	 * the entries already added.
	 */
	public SmsGet_country_listData fromJson(JSONObject jsonObject) {
		// Null input returns null; the JSON constructor ignores that, leaving the list empty.
		if (null == jsonObject) {
			return null;
		}
		try {
			    JSONArray listArray = jsonObject.optJSONArray("list");
		    	if(listArray != null) {
                	for (int i = 0; i < listArray.length(); i++){
                    	JSONObject subItemObject = listArray.getJSONObject(i);
                        Sms_country_groupData subItem = new Sms_country_groupData();
                    	subItem.fromJson(subItemObject);
                        list.add(subItem);
                	}
            	}
			     
        } catch (JSONException e) {
				e.printStackTrace();
        }
		return this;
	}
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
    		JSONArray itemJSONArray = new JSONArray();
        	for (int i = 0; i < list.size(); i++) {
                Sms_country_groupData itemData = list.get(i);
        		JSONObject itemJSONObject = itemData.toJson();
        		itemJSONArray.put(itemJSONObject);
        	}
			// The "list" key is always written, so an empty list yields {"list":[]}.
			jsonObject.put("list", itemJSONArray);
			 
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
	 * Both objects then share one ArrayList, so a change made through either is seen by both.
	 */
	public SmsGet_country_listData update(SmsGet_country_listData obj){
		if(obj.list != null) {
			list = obj.list;
		}
		return this;
	}
}
