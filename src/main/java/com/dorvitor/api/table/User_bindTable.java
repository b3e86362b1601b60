package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class User_bindTable {
	public String add_time;
	public String id;
	public String info;
	public String keyid;
	public String status;
	public String type;
	public String uid;

	public static User_bindTable instance;

	/**
	 * Returns the object held in the static field and creates it on first use; code that assigns
	 * instance directly changes what later calls return.
	 */
	public static User_bindTable getInstance() {
		if (instance == null) {
			instance = new User_bindTable();
		}
		return instance;
	}

	public String getShortName() {
		return "user_bind";
	}

	public User_bindTable() {
		super();
	}

	public User_bindTable(JSONObject obj) {
		fromJson(obj);
	}

	public User_bindTable fromJson(JSONObject obj) {
		// A null argument returns null and changes nothing, so new User_bindTable(null) keeps
		// every field null.
		if (obj == null) {
			return null;
		}
		// A missing key gives optString's empty-string default, and a non-string value such as the
		// number 3 is stored as its text "3".
		if (obj.optString("add_time") != null) {
			this.add_time = obj.optString("add_time");
		}
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		if (obj.optString("info") != null) {
			this.info = obj.optString("info");
		}
		if (obj.optString("keyid") != null) {
			this.keyid = obj.optString("keyid");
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
		// Null fields are left out, so an object from the no-argument constructor serializes to
		// {}.
		JSONObject obj = new JSONObject();
		try {
			if (this.add_time != null)
				obj.put("add_time", this.add_time);
			if (this.id != null)
				obj.put("id", this.id);
			if (this.info != null)
				obj.put("info", this.info);
			if (this.keyid != null)
				obj.put("keyid", this.keyid);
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
		return toJson().toString();
	}

	public User_bindTable update(User_bindTable obj) {
		if (obj.add_time != null) {
			this.add_time = obj.add_time;
		}
		if (obj.id != null) {
			this.id = obj.id;
		}
		if (obj.info != null) {
			this.info = obj.info;
		}
		if (obj.keyid != null) {
			this.keyid = obj.keyid;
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
