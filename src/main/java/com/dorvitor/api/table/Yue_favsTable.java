/*
 * Maps a JSON record that links a user and a YueTable entry onto fields and back. It uses the same
 * fromJson, toJson, update and getInstance pattern as YueTable, with user and yue held as nested
 * objects.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_favsTable{

	public static Yue_favsTable instance;

	public String add_time;
	public String id;
	public String uid;
	public UserTable user;
	public YueTable yue;
	public String yue_id;


	public static Yue_favsTable getInstance(){
		if(instance==null){
			instance=new Yue_favsTable();
		}
		return instance;
	}

	public Yue_favsTable(){
	}

	public String getShortName(){
		return "yue_favs";
	}

	public Yue_favsTable(JSONObject json) {

		fromJson(json);
	}

	public Yue_favsTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			add_time = json.optString("add_time");
		}
		if (json.optString("id") != null) {
			id = json.optString("id");
		}
		if (json.optString("uid") != null) {
			uid = json.optString("uid");
		}
		user = new UserTable(json.optJSONObject("user"));
		// yue is always a new YueTable after this step. When the key is absent, its constructor
		// gets null, so its strings stay null and its lists stay empty, and toJson later writes it
		// as an object holding just four empty arrays.
		yue = new YueTable(json.optJSONObject("yue"));
		if (json.optString("yue_id") != null) {
			yue_id = json.optString("yue_id");
		}

		return this;
	}

	public JSONObject toJson(){
		JSONObject json = new JSONObject();
		try {
			if (add_time != null) {
				json.put("add_time", add_time);
			}
			if (id != null) {
				json.put("id", id);
			}
			if (uid != null) {
				json.put("uid", uid);
			}
			if (user != null) {
				json.put("user", user.toJson());
			}
			if (yue != null) {
				json.put("yue", yue.toJson());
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
	 * Non-null fields of obj overwrite the fields here. user and yue are taken by reference, so
	 * both objects then share them.
	 */
	public Yue_favsTable update(Yue_favsTable obj){
		if(obj.add_time!=null) {
			this.add_time=obj.add_time;
		}
		if(obj.id!=null) {
			this.id=obj.id;
		}
		if(obj.uid!=null) {
			this.uid=obj.uid;
		}
		if(obj.user!=null) {
			this.user=obj.user;
		}
		if(obj.yue!=null) {
			this.yue=obj.yue;
		}
		if(obj.yue_id!=null) {
			this.yue_id=obj.yue_id;
		}
		
		return this;
	}
}
