package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class User_hongTable {
	public String add_time;
	public String hong_id;
	public String hong_name;
	public String id;
	public String score;
	public String status;
	public String uid;
	public String uname;

	public static User_hongTable instance;

	/**
	 * Creates the shared instance on the first call only; afterwards each call returns the object
	 * then stored in the static field.
	 */
	public static User_hongTable getInstance() {
		if (instance == null) {
			instance = new User_hongTable();
		}
		return instance;
	}

	public String getShortName() {
		return "user_hong";
	}

	public User_hongTable() {
		super();
	}

	public User_hongTable(JSONObject obj) {
		fromJson(obj);
	}

	/**
	 * Returns null for a null argument and leaves the fields unchanged; otherwise it fills all
	 * eight fields and returns this.
	 */
	public User_hongTable fromJson(JSONObject obj) {
		if (obj == null) {
			return null;
		}
		if (obj.optString("add_time") != null) {
			this.add_time = obj.optString("add_time");
		}
		if (obj.optString("hong_id") != null) {
			this.hong_id = obj.optString("hong_id");
		}
		if (obj.optString("hong_name") != null) {
			this.hong_name = obj.optString("hong_name");
		}
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		// score is stored as text, so a JSON number such as 12 is read by optString as "12".
		if (obj.optString("score") != null) {
			this.score = obj.optString("score");
		}
		if (obj.optString("status") != null) {
			this.status = obj.optString("status");
		}
		if (obj.optString("uid") != null) {
			this.uid = obj.optString("uid");
		}
		if (obj.optString("uname") != null) {
			this.uname = obj.optString("uname");
		}
		return this;
	}

	/**
	 * Starts from an empty JSONObject, so a fresh no-argument instance serializes to {} and
	 * toString gives "{}".
	 */
	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			if (this.add_time != null)
				obj.put("add_time", this.add_time);
			if (this.hong_id != null)
				obj.put("hong_id", this.hong_id);
			if (this.hong_name != null)
				obj.put("hong_name", this.hong_name);
			if (this.id != null)
				obj.put("id", this.id);
			if (this.score != null)
				obj.put("score", this.score);
			if (this.status != null)
				obj.put("status", this.status);
			if (this.uid != null)
				obj.put("uid", this.uid);
			if (this.uname != null)
				obj.put("uname", this.uname);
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
	 * Fields are copied one by one only when non-null in obj, so merging a partly filled instance
	 * keeps the rest of this record; obj must not be null.
	 */
	public User_hongTable update(User_hongTable obj) {
		if (obj.add_time != null) {
			this.add_time = obj.add_time;
		}
		if (obj.hong_id != null) {
			this.hong_id = obj.hong_id;
		}
		if (obj.hong_name != null) {
			this.hong_name = obj.hong_name;
		}
		if (obj.id != null) {
			this.id = obj.id;
		}
		if (obj.score != null) {
			this.score = obj.score;
		}
		if (obj.status != null) {
			this.status = obj.status;
		}
		if (obj.uid != null) {
			this.uid = obj.uid;
		}
		if (obj.uname != null) {
			this.uname = obj.uname;
		}
		return this;
	}
}
