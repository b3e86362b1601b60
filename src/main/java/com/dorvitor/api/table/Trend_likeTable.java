/*
 * Maps one trend like record between a JSONObject and public string fields plus a nested
 * UserTable. fromJson reads the JSON in, toJson and toString write the non-null fields back out,
 * and update merges another instance in field by field.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_likeTable {
	public String add_time;
	public String id;
	public String trend_id;
	public String uid;
	public String uname;
	public UserTable user;

	public static Trend_likeTable instance;

	/**
	 * Builds the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	public static Trend_likeTable getInstance() {
		if (instance == null) {
			instance = new Trend_likeTable();
		}
		return instance;
	}

	public String getShortName() {
		return "trend_like";
	}

	public Trend_likeTable() {
		super();
	}

	public Trend_likeTable(JSONObject obj) {
		fromJson(obj);
	}

	public Trend_likeTable fromJson(JSONObject obj) {
		if (obj == null) {
			return null;
		}
		// optString yields an empty string for a missing key, so an absent key sets the field to
		// an empty string rather than leaving it null.
		if (obj.optString("add_time") != null) {
			this.add_time = obj.optString("add_time");
		}
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		if (obj.optString("trend_id") != null) {
			this.trend_id = obj.optString("trend_id");
		}
		if (obj.optString("uid") != null) {
			this.uid = obj.optString("uid");
		}
		if (obj.optString("uname") != null) {
			this.uname = obj.optString("uname");
		}
		// Always replaces user, passing null to UserTable when the "user" key is absent or holds
		// no object.
		this.user = new UserTable(obj.optJSONObject("user"));
		return this;
	}

	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			if (this.add_time != null)
				obj.put("add_time", this.add_time);
			if (this.id != null)
				obj.put("id", this.id);
			if (this.trend_id != null)
				obj.put("trend_id", this.trend_id);
			if (this.uid != null)
				obj.put("uid", this.uid);
			if (this.uname != null)
				obj.put("uname", this.uname);
			if (this.user != null)
				obj.put("user", this.user.toJson());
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
	 * Copies only the non-null fields of obj, so user is shared by reference afterwards, and a
	 * null obj throws NullPointerException.
	 */
	public Trend_likeTable update(Trend_likeTable obj) {
		if (obj.add_time != null) {
			this.add_time = obj.add_time;
		}
		if (obj.id != null) {
			this.id = obj.id;
		}
		if (obj.trend_id != null) {
			this.trend_id = obj.trend_id;
		}
		if (obj.uid != null) {
			this.uid = obj.uid;
		}
		if (obj.uname != null) {
			this.uname = obj.uname;
		}
		if (obj.user != null) {
			this.user = obj.user;
		}
		return this;
	}
}
