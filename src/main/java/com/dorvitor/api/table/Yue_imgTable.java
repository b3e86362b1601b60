/*
 * Maps a flat JSON record of five string keys onto fields and back. YueTable builds one of these
 * for each element of its yue_img_list array and serializes each one through toJson.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_imgTable{

	public static Yue_imgTable instance;

	public String add_time;
	public String id;
	public String img;
	public String status;
	public String yue_id;


	public static Yue_imgTable getInstance(){
		if(instance==null){
			instance=new Yue_imgTable();
		}
		return instance;
	}

	public Yue_imgTable(){
	}

	public String getShortName(){
		return "yue_img";
	}

	public Yue_imgTable(JSONObject json) {

		fromJson(json);
	}

	/**
	 * Returns null for a null json. Otherwise it sets every field, using an empty string when a
	 * key is absent, and returns this.
	 */
	public Yue_imgTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			add_time = json.optString("add_time");
		}
		if (json.optString("id") != null) {
			id = json.optString("id");
		}
		if (json.optString("img") != null) {
			img = json.optString("img");
		}
		if (json.optString("status") != null) {
			status = json.optString("status");
		}
		if (json.optString("yue_id") != null) {
			yue_id = json.optString("yue_id");
		}

		return this;
	}

	/**
	 * Writes only non-null fields, so an object never filled from JSON serializes as an empty
	 * object.
	 */
	public JSONObject toJson(){
		JSONObject json = new JSONObject();
		try {
			if (add_time != null) {
				json.put("add_time", add_time);
			}
			if (id != null) {
				json.put("id", id);
			}
			if (img != null) {
				json.put("img", img);
			}
			if (status != null) {
				json.put("status", status);
			}
			if (yue_id != null) {
				json.put("yue_id", yue_id);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	public String toString(){
		return toJson().toString();
	}

	/**
	 * Field-by-field merge: a non-null value in obj replaces the one here. For example, with
	 * obj.img set and obj.status null, only img changes.
	 */
	public Yue_imgTable update(Yue_imgTable obj){
		if(obj.add_time!=null) {
			this.add_time=obj.add_time;
		}
		if(obj.id!=null) {
			this.id=obj.id;
		}
		if(obj.img!=null) {
			this.img=obj.img;
		}
		if(obj.status!=null) {
			this.status=obj.status;
		}
		if(obj.yue_id!=null) {
			this.yue_id=obj.yue_id;
		}
		
		return this;
	}
}
