package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class User_imgTable {
	public String add_time;
	public String id;
	public String img;
	public String status;
	public String type;
	public String uid;

	public static User_imgTable instance;

	/**
	 * Lazily fills the public static field with a new instance and returns it on this call and
	 * every later one.
	 */
	public static User_imgTable getInstance() {
		if (instance == null) {
			instance = new User_imgTable();
		}
		return instance;
	}

	public String getShortName() {
		return "user_img";
	}

	public User_imgTable() {
		super();
	}

	public User_imgTable(JSONObject obj) {
		fromJson(obj);
	}

	/**
	 * For input {"img":"a.png"} the result has img "a.png" and the other five fields set to empty
	 * strings by optString's default.
	 */
	public User_imgTable fromJson(JSONObject obj) {
		// A null argument returns null, so new User_imgTable(null) leaves all six fields null.
		if (obj == null) {
			return null;
		}
		if (obj.optString("add_time") != null) {
			this.add_time = obj.optString("add_time");
		}
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		if (obj.optString("img") != null) {
			this.img = obj.optString("img");
		}
		if (obj.optString("status") != null) {
			this.status = obj.optString("status");
		}
		if (obj.optString("type") != null) {
			this.type = obj.optString("type");
		}
		if (obj.optString("uid") != null) {
			this.uid = obj.optString("uid");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			if (this.add_time != null)
				obj.put("add_time", this.add_time);
			if (this.id != null)
				obj.put("id", this.id);
			if (this.img != null)
				obj.put("img", this.img);
			if (this.status != null)
				obj.put("status", this.status);
			if (this.type != null)
				obj.put("type", this.type);
			if (this.uid != null)
				obj.put("uid", this.uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	public String toString() {
		// Serializes on each call, so the string reflects the fields at that moment.
		return toJson().toString();
	}

	/**
	 * Copies each non-null field of obj onto this and returns this; a null obj throws
	 * NullPointerException.
	 */
	public User_imgTable update(User_imgTable obj) {
		if (obj.add_time != null) {
			this.add_time = obj.add_time;
		}
		if (obj.id != null) {
			this.id = obj.id;
		}
		if (obj.img != null) {
			this.img = obj.img;
		}
		if (obj.status != null) {
			this.status = obj.status;
		}
		if (obj.type != null) {
			this.type = obj.type;
		}
		if (obj.uid != null) {
			this.uid = obj.uid;
		}
		return this;
	}
}
