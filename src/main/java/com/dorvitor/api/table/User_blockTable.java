package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class User_blockTable {
	public String add_time;
	public String block_uid;
	public String id;
	public String uid;

	public static User_blockTable instance;

	public static User_blockTable getInstance() {
		if (instance == null) {
			instance = new User_blockTable();
		}
		return instance;
	}

	public String getShortName() {
		return "user_block";
	}

	public User_blockTable() {
		super();
	}

	public User_blockTable(JSONObject obj) {
		fromJson(obj);
	}

	public User_blockTable fromJson(JSONObject obj) {
		if (obj == null) {
			return null;
		}
		// Each field is assigned whether or not its key is present, because optString returns an
		// empty string rather than null for an absent key.
		if (obj.optString("add_time") != null) {
			this.add_time = obj.optString("add_time");
		}
		if (obj.optString("block_uid") != null) {
			this.block_uid = obj.optString("block_uid");
		}
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		if (obj.optString("uid") != null) {
			this.uid = obj.optString("uid");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		// If put raises JSONException, the trace is printed and the object built so far is
		// returned.
		try {
			if (this.add_time != null)
				obj.put("add_time", this.add_time);
			if (this.block_uid != null)
				obj.put("block_uid", this.block_uid);
			if (this.id != null)
				obj.put("id", this.id);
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
	 * Fields that are null in obj keep their current value here; for example, an obj with only uid
	 * set changes uid alone.
	 */
	public User_blockTable update(User_blockTable obj) {
		if (obj.add_time != null) {
			this.add_time = obj.add_time;
		}
		if (obj.block_uid != null) {
			this.block_uid = obj.block_uid;
		}
		if (obj.id != null) {
			this.id = obj.id;
		}
		if (obj.uid != null) {
			this.uid = obj.uid;
		}
		return this;
	}
}
