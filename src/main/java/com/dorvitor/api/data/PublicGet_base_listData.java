/*
 * Holds a list of BaseTable records read from the "list" array of a JSON object and writes it back
 * in the same shape. fromJson makes one BaseTable per array element and hands each element to that
 * item's fromJson. toJson reverses this through each item's toJson, and toString prints that JSON.
 * getInstance returns a shared instance created on first use, and update takes over another
 * object's list.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.BaseTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicGet_base_listData {

    public static PublicGet_base_listData instance;
	public static PublicGet_base_listData getInstance(){
		if(instance == null)
			instance = new PublicGet_base_listData();
		return instance;
	}
    public  ArrayList<BaseTable> list = new ArrayList<BaseTable>();		
    public PublicGet_base_listData(){}
	public PublicGet_base_listData(JSONObject outJSON){
		fromJson(outJSON);
	}
	/**
	 * Elements are appended to the current list, so a second call on the same object keeps the
	 * earlier items. A non-object element makes getJSONObject throw JSONException, which ends the
	 * loop but keeps the items already added.
	 */
	public PublicGet_base_listData fromJson(JSONObject jsonObject) {
		// Null input returns null and changes nothing; the JSON constructor discards that result,
		// so an object built from null keeps an empty list.
		if (null == jsonObject) {
			return null;
		}
		try {
			    JSONArray listArray = jsonObject.optJSONArray("list");
		    	if(listArray != null) {
                	for (int i = 0; i < listArray.length(); i++){
                    	JSONObject subItemObject = listArray.getJSONObject(i);
                        BaseTable subItem = new BaseTable();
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
                BaseTable itemData = list.get(i);
        		JSONObject itemJSONObject = itemData.toJson();
        		itemJSONArray.put(itemJSONObject);
        	}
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
	 * After this both objects hold the same ArrayList, so adding to one shows up in the other.
	 */
	public PublicGet_base_listData update(PublicGet_base_listData obj){
		if(obj.list != null) {
			list = obj.list;
		}
		return this;
	}
}
