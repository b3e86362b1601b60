/*
 * Holds a record of four string fields and converts it to and from org.json objects; TrendTable
 * builds one per element of its img_list array. toJson and toString emit only non-null fields, and
 * update overlays another record's non-null fields.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_imgTable {
	public static Trend_imgTable instance = null;
	
	public String getShortName() {
		return "trend_img";
	}
	
	public static Trend_imgTable getInstance() {
		if(instance == null) {
			instance = new Trend_imgTable();
		}
		return instance;
	}
	
	public String add_time;
	public String id;
	public String img;
	public String trend_id;
	
	public Trend_imgTable() {
	}
	
	public Trend_imgTable(JSONObject jsonObject) {
		fromJson(jsonObject);
	}
	public Trend_imgTable fromJson(JSONObject jsonObject) {
		if(jsonObject==null)return null;
		// optString returns an empty string for a missing key, so all four fields are set on any
		// non-null input.
		if(jsonObject.optString("add_time")!=null)
		add_time=jsonObject.optString("add_time");
		if(jsonObject.optString("id")!=null)
		id=jsonObject.optString("id");
		if(jsonObject.optString("img")!=null)
		img=jsonObject.optString("img");
		if(jsonObject.optString("trend_id")!=null)
		trend_id=jsonObject.optString("trend_id");
		return this;
	}
	
	public JSONObject toJson() { //只保存有效的数据
		JSONObject jsonObject=new JSONObject();
		try{
			if(add_time!=null) jsonObject.put("add_time", add_time);
			if(id!=null) jsonObject.put("id", id);
			if(img!=null) jsonObject.put("img", img);
			if(trend_id!=null) jsonObject.put("trend_id", trend_id);
		}catch(JSONException e){
			e.printStackTrace();
		}
		return jsonObject;
	}

	public String toString(){
		return toJson().toString();
	}
	
	//复制有效的数据
	public Trend_imgTable update(Trend_imgTable what){
		// Example: a source with img "x" and id null changes img to "x" and leaves id as it was.
		if(what.add_time!=null) add_time=what.add_time;
		if(what.id!=null) id=what.id;
		if(what.img!=null) img=what.img;
		if(what.trend_id!=null) trend_id=what.trend_id;
		return this;
	}
	

}
