/*
 * Holds a record of three strings and converts it to and from org.json objects: fromJson fills
 * fields from a JSONObject, toJson and toString write back only non-null fields, and update
 * overlays another record's non-null fields.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingTable {
	public static SettingTable instance = null;
	
	public String getShortName() {
		return "setting";
	}
	
	public static SettingTable getInstance() {
		if(instance == null) {
			instance = new SettingTable();
		}
		return instance;
	}
	
	public String data;
	public String name;
	public String remark;
	
	public SettingTable() {
	}
	
	public SettingTable(JSONObject jsonObject) {
		fromJson(jsonObject);
	}
	public SettingTable fromJson(JSONObject jsonObject) {
		if(jsonObject==null)return null;
		// optString yields an empty string for an absent key, so each field ends up non-null after
		// parsing and toJson later writes all three keys.
		if(jsonObject.optString("data")!=null)
		data=jsonObject.optString("data");
		if(jsonObject.optString("name")!=null)
		name=jsonObject.optString("name");
		if(jsonObject.optString("remark")!=null)
		remark=jsonObject.optString("remark");
		return this;
	}
	
	public JSONObject toJson() { //只保存有效的数据
		JSONObject jsonObject=new JSONObject();
		try{
			if(data!=null) jsonObject.put("data", data);
			if(name!=null) jsonObject.put("name", name);
			if(remark!=null) jsonObject.put("remark", remark);
		}catch(JSONException e){
			e.printStackTrace();
		}
		return jsonObject;
	}

	public String toString(){
		return toJson().toString();
	}
	
	//复制有效的数据
	public SettingTable update(SettingTable what){
		if(what.data!=null) data=what.data;
		if(what.name!=null) name=what.name;
		if(what.remark!=null) remark=what.remark;
		return this;
	}
	

}
