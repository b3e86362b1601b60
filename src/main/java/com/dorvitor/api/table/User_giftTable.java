package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class User_giftTable {
	public String add_time;
	public String edate;
	public String gift_id;
	public String id;
	public String sdate;
	public String uid;

	public static User_giftTable instance;

	/**
	 * The first call stores a new instance in the static field; later calls return that same
	 * object.
	 */
	public static User_giftTable getInstance() {
		if (instance == null) {
			instance = new User_giftTable();
		}
		return instance;
	}

	public String getShortName() {
		return "user_gift";
	}

	public User_giftTable() {
		super();
	}

	public User_giftTable(JSONObject obj) {
		fromJson(obj);
	}

	/**
	 * Values are kept as text exactly as optString returns them; edate and sdate are not parsed or
	 * checked here.
	 */
	public User_giftTable fromJson(JSONObject obj) {
		if (obj == null) {
			return null;
		}
		if (obj.optString("add_time") != null) {
			this.add_time = obj.optString("add_time");
		}
		if (obj.optString("edate") != null) {
			this.edate = obj.optString("edate");
		}
		if (obj.optString("gift_id") != null) {
			this.gift_id = obj.optString("gift_id");
		}
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		if (obj.optString("sdate") != null) {
			this.sdate = obj.optString("sdate");
		}
		if (obj.optString("uid") != null) {
			this.uid = obj.optString("uid");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			// The checks run in field order and skip nulls; a JSONException from put is printed
			// and the partly built object is returned.
			if (this.add_time != null)
				obj.put("add_time", this.add_time);
			if (this.edate != null)
				obj.put("edate", this.edate);
			if (this.gift_id != null)
				obj.put("gift_id", this.gift_id);
			if (this.id != null)
				obj.put("id", this.id);
			if (this.sdate != null)
				obj.put("sdate", this.sdate);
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
	 * Only non-null values in obj overwrite; an empty string counts as a value, so a parsed record
	 * with no edate key sets edate to "" here.
	 */
	public User_giftTable update(User_giftTable obj) {
		if (obj.add_time != null) {
			this.add_time = obj.add_time;
		}
		if (obj.edate != null) {
			this.edate = obj.edate;
		}
		if (obj.gift_id != null) {
			this.gift_id = obj.gift_id;
		}
		if (obj.id != null) {
			this.id = obj.id;
		}
		if (obj.sdate != null) {
			this.sdate = obj.sdate;
		}
		if (obj.uid != null) {
			this.uid = obj.uid;
		}
		return this;
	}
}
