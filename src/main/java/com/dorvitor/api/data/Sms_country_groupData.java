/*
 * Holds an index string and a list of CityTable items read from a JSON object. Each list element
 * is parsed by CityTable's own fromJson and written back by its toJson. SmsGet_country_listData
 * uses this class for each of its entries.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.CityTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sms_country_groupData {

    public static Sms_country_groupData instance;
	public static Sms_country_groupData getInstance(){
		if(instance == null)
			instance = new Sms_country_groupData();
		return instance;
	}
    public  String index;		
    public  ArrayList<CityTable> list = new ArrayList<CityTable>();		
    public Sms_country_groupData(){}
	public Sms_country_groupData(JSONObject outJSON){
		fromJson(outJSON);
	}
	public Sms_country_groupData fromJson(JSONObject jsonObject) {
		if (null == jsonObject) {
			return null;
		}
		try {
			    // optString returns "" for a missing key, so index becomes "" rather than null,
			    // and toJson will then write that "" back.
			    if(jsonObject.optString("index") != null) {
			    	index = jsonObject.optString("index"); 	        
				}
			    // index is set before the list is read, so if the list loop throws, index keeps
			    // its new value and only part of the list is filled. Items are appended to any
			    // existing list.
			    JSONArray listArray = jsonObject.optJSONArray("list");
		    	if(listArray != null) {
                	for (int i = 0; i < listArray.length(); i++){
                    	JSONObject subItemObject = listArray.getJSONObject(i);
                        CityTable subItem = new CityTable();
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
			
				if(index != null) {
			jsonObject.put("index", index);
		}
		
    		JSONArray itemJSONArray = new JSONArray();
        	for (int i = 0; i < list.size(); i++) {
                CityTable itemData = list.get(i);
        		JSONObject itemJSONObject = itemData.toJson();
        		itemJSONArray.put(itemJSONObject);
        	}
			// The "list" key is written even when empty, while index is left out when null.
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
	 * index is copied only when non-null. The list reference is taken over, so both groups then
	 * share one ArrayList.
	 */
	public Sms_country_groupData update(Sms_country_groupData obj){
		if(obj.index != null) {
			index = obj.index;
		}
		if(obj.list != null) {
			list = obj.list;
		}
		return this;
	}
}
