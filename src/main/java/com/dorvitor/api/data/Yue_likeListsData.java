/*
 * Holds one page of likes: Yue_likeTable rows in list plus paging data in pageInfo. fromJson
 * appends a row per element of the list array and builds pageInfo from the nested object, toJson
 * writes both back, and update adopts another instance's non-null fields. getInstance lazily
 * creates a shared instance.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.Yue_likeTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Yue_likeListsData {

	public Yue_likeListsData(JSONObject json) {
		fromJson(json);
	}
	
	public Yue_likeListsData() {
	
	}
	
	public static Yue_likeListsData instance = null;
	public static Yue_likeListsData getInstance() {
		if(instance == null) {
			instance = new Yue_likeListsData();
		}
		return instance;
	}

	/**
	 * Appended to by fromJson and never cleared there; a second parse into the same object adds
	 * its rows after the existing ones.
	 */
	public ArrayList<Yue_likeTable> list = new ArrayList<Yue_likeTable>();
	public PageInfoData pageInfo;


	public Yue_likeListsData fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		
		try {
               JSONArray list_Array = json.optJSONArray("list");
               if (list_Array!= null) {
                   for (int i = 0; i < list_Array.length(); i++) {
                       JSONObject list_obj = list_Array.getJSONObject(i);
                       Yue_likeTable list_item = new Yue_likeTable();
                       list_item.fromJson(list_obj);
                       list.add(list_item);
                   }
               }
           } catch (JSONException e) {
               e.printStackTrace();
           }
		
	
		
		// A fresh PageInfoData is made even when the key is missing.
		pageInfo= new PageInfoData(json.optJSONObject("pageInfo"));
		
		
		
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			JSONArray arr_list  = new JSONArray();
			for (int i = 0; i < list.size(); i++) {
				Yue_likeTable tmp = list.get(i);
				JSONObject obj = tmp.toJson();
				arr_list.put(obj);
			}
			// Always written, so an empty list serializes as an empty array; pageInfo is only
			// written when set.
			json.put("list", arr_list);
			
			
			if (pageInfo != null) {
				json.put("pageInfo", pageInfo.toJson());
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
	 * Takes obj's list by reference, so later changes to either object's list show in both.
	 */
	public Yue_likeListsData update(Yue_likeListsData obj) {
		if (obj.list != null) {
			list = obj.list;
		}
		if (obj.pageInfo != null) {
			pageInfo = obj.pageInfo;
		}
		return this;
	}
}
