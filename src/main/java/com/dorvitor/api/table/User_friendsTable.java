package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class User_friendsTable {
	public String add_time;
	public String friend_uid;
	public String id;
	public String status;
	public String uid;

	public static User_friendsTable instance;

	/**
	 * Returns one shared object, created the first time this runs.
	 */
	public static User_friendsTable getInstance() {
		if (instance == null) {
			instance = new User_friendsTable();
		}
		return instance;
	}

	public String getShortName() {
		return "user_friends";
	}

	public User_friendsTable() {
		super();
	}

	public User_friendsTable(JSONObject obj) {
		fromJson(obj);
	}

	/**
	 * The return value is null for a null argument and this object otherwise, so calls can be
	 * chained.
	 */
	public User_friendsTable fromJson(JSONObject obj) {
		if (obj == null) {
			return null;
		}
		// An absent key yields optString's empty-string default rather than null, so a parsed
		// status of "" can mean the key was missing.
		if (obj.optString("add_time") != null) {
			this.add_time = obj.optString("add_time");
		}
		if (obj.optString("friend_uid") != null) {
			this.friend_uid = obj.optString("friend_uid");
		}
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		if (obj.optString("status") != null) {
			this.status = obj.optString("status");
		}
		if (obj.optString("uid") != null) {
			this.uid = obj.optString("uid");
		}
		return this;
	}

	/**
	 * Only non-null fields become keys, so a field set to null drops out of the output rather than
	 * appearing as JSON null.
	 */
	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			if (this.add_time != null)
				obj.put("add_time", this.add_time);
			if (this.friend_uid != null)
				obj.put("friend_uid", this.friend_uid);
			if (this.id != null)
				obj.put("id", this.id);
			if (this.status != null)
				obj.put("status", this.status);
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

	/**
	 * For example, an obj with status "1" and every other field null changes status only and
	 * returns this.
	 */
	public User_friendsTable update(User_friendsTable obj) {
		if (obj.add_time != null) {
			this.add_time = obj.add_time;
		}
		if (obj.friend_uid != null) {
			this.friend_uid = obj.friend_uid;
		}
		if (obj.id != null) {
			this.id = obj.id;
		}
		if (obj.status != null) {
			this.status = obj.status;
		}
		if (obj.uid != null) {
			this.uid = obj.uid;
		}
		return this;
	}
}
