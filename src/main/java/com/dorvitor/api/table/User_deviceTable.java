package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class User_deviceTable {
	public String add_time;
	public String id;
	public String platform;
	public String token;
	public String uid;

	public static User_deviceTable instance;

	/**
	 * Lazily creates one shared instance, held in the public static field, and returns it on each
	 * call.
	 */
	public static User_deviceTable getInstance() {
		if (instance == null) {
			instance = new User_deviceTable();
		}
		return instance;
	}

	public String getShortName() {
		return "user_device";
	}

	public User_deviceTable() {
		super();
	}

	public User_deviceTable(JSONObject obj) {
		fromJson(obj);
	}

	public User_deviceTable fromJson(JSONObject obj) {
		// A null JSONObject returns null without touching the fields.
		if (obj == null) {
			return null;
		}
		// Through the constructor, a JSON object with only "token" still sets the other four
		// fields to empty strings, since optString defaults to that.
		if (obj.optString("add_time") != null) {
			this.add_time = obj.optString("add_time");
		}
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		if (obj.optString("platform") != null) {
			this.platform = obj.optString("platform");
		}
		if (obj.optString("token") != null) {
			this.token = obj.optString("token");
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
			if (this.platform != null)
				obj.put("platform", this.platform);
			if (this.token != null)
				obj.put("token", this.token);
			if (this.uid != null)
				obj.put("uid", this.uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	public String toString() {
		// Rebuilds the JSON on each call, so the text tracks the current field values.
		return toJson().toString();
	}

	public User_deviceTable update(User_deviceTable obj) {
		if (obj.add_time != null) {
			this.add_time = obj.add_time;
		}
		if (obj.id != null) {
			this.id = obj.id;
		}
		if (obj.platform != null) {
			this.platform = obj.platform;
		}
		if (obj.token != null) {
			this.token = obj.token;
		}
		if (obj.uid != null) {
			this.uid = obj.uid;
		}
		return this;
	}
}
