/*
 * Maps a JSON record onto fields and back. The record holds its own strings, a nested user, and
 * flat yue_id, yue_title, yue_type and yue_uid copies of entry data. fromJson fills the fields,
 * toJson writes them under the same key names, and update merges another instance. Unlike
 * Yue_favsTable, the entry data stays as plain strings, so no YueTable is built here.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_likeTable{

	/**
	 * Shared object held for getInstance and created on its first call.
	 */
	public static Yue_likeTable instance;

	public String add_time;
	public String confirm_time;
	public String id;
	public String status;
	public String type;
	public String uid;
	public String uname;
	public UserTable user;
	public String yue_id;
	public String yue_title;
	public String yue_type;
	public String yue_uid;


	public static Yue_likeTable getInstance(){
		if(instance==null){
			instance=new Yue_likeTable();
		}
		return instance;
	}

	public Yue_likeTable(){
	}

	public String getShortName(){
		return "yue_like";
	}

	public Yue_likeTable(JSONObject json) {

		fromJson(json);
	}

	/**
	 * Returns null for a null json without changing anything. Otherwise it sets every string
	 * field, using an empty string for a missing key, replaces user with a new UserTable and
	 * returns this.
	 */
	public Yue_likeTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			add_time = json.optString("add_time");
		}
		if (json.optString("confirm_time") != null) {
			confirm_time = json.optString("confirm_time");
		}
		if (json.optString("id") != null) {
			id = json.optString("id");
		}
		if (json.optString("status") != null) {
			status = json.optString("status");
		}
		if (json.optString("type") != null) {
			type = json.optString("type");
		}
		if (json.optString("uid") != null) {
			uid = json.optString("uid");
		}
		if (json.optString("uname") != null) {
			uname = json.optString("uname");
		}
		// When user is absent or is not an object, the UserTable constructor receives null.
		user = new UserTable(json.optJSONObject("user"));
		if (json.optString("yue_id") != null) {
			yue_id = json.optString("yue_id");
		}
		if (json.optString("yue_title") != null) {
			yue_title = json.optString("yue_title");
		}
		if (json.optString("yue_type") != null) {
			yue_type = json.optString("yue_type");
		}
		if (json.optString("yue_uid") != null) {
			yue_uid = json.optString("yue_uid");
		}

		return this;
	}

	/**
	 * Each key is put only when its field is non-null. If a JSONException occurs, the keys written
	 * so far are kept and that partial object is returned.
	 */
	public JSONObject toJson(){
		JSONObject json = new JSONObject();
		try {
			if (add_time != null) {
				json.put("add_time", add_time);
			}
			if (confirm_time != null) {
				json.put("confirm_time", confirm_time);
			}
			if (id != null) {
				json.put("id", id);
			}
			if (status != null) {
				json.put("status", status);
			}
			if (type != null) {
				json.put("type", type);
			}
			if (uid != null) {
				json.put("uid", uid);
			}
			if (uname != null) {
				json.put("uname", uname);
			}
			if (user != null) {
				json.put("user", user.toJson());
			}
			if (yue_id != null) {
				json.put("yue_id", yue_id);
			}
			if (yue_title != null) {
				json.put("yue_title", yue_title);
			}
			if (yue_type != null) {
				json.put("yue_type", yue_type);
			}
			if (yue_uid != null) {
				json.put("yue_uid", yue_uid);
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
	 * Copies every non-null field of obj onto this object and returns this. user is shared by
	 * reference, and obj must not be null.
	 */
	public Yue_likeTable update(Yue_likeTable obj){
		if(obj.add_time!=null) {
			this.add_time=obj.add_time;
		}
		if(obj.confirm_time!=null) {
			this.confirm_time=obj.confirm_time;
		}
		if(obj.id!=null) {
			this.id=obj.id;
		}
		if(obj.status!=null) {
			this.status=obj.status;
		}
		if(obj.type!=null) {
			this.type=obj.type;
		}
		if(obj.uid!=null) {
			this.uid=obj.uid;
		}
		if(obj.uname!=null) {
			this.uname=obj.uname;
		}
		if(obj.user!=null) {
			this.user=obj.user;
		}
		if(obj.yue_id!=null) {
			this.yue_id=obj.yue_id;
		}
		if(obj.yue_title!=null) {
			this.yue_title=obj.yue_title;
		}
		if(obj.yue_type!=null) {
			this.yue_type=obj.yue_type;
		}
		if(obj.yue_uid!=null) {
			this.yue_uid=obj.yue_uid;
		}
		
		return this;
	}
}
