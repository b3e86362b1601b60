package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsTable {
	public String add_time;
	public String favs_uid;
	public UserTable favs_user;
	public String id;
	public String uid;
	public UserTable user;

	public static User_favsTable instance;

	public static User_favsTable getInstance() {
		if (instance == null) {
			instance = new User_favsTable();
		}
		return instance;
	}

	public String getShortName() {
		return "user_favs";
	}

	public User_favsTable() {
		super();
	}

	public User_favsTable(JSONObject obj) {
		fromJson(obj);
	}

	public User_favsTable fromJson(JSONObject obj) {
		if (obj == null) {
			return null;
		}
		if (obj.optString("add_time") != null) {
			this.add_time = obj.optString("add_time");
		}
		if (obj.optString("favs_uid") != null) {
			this.favs_uid = obj.optString("favs_uid");
		}
		// favs_user and user are always replaced by fresh UserTable objects; optJSONObject passes
		// null when the key is missing or not an object.
		this.favs_user = new UserTable(obj.optJSONObject("favs_user"));
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		if (obj.optString("uid") != null) {
			this.uid = obj.optString("uid");
		}
		this.user = new UserTable(obj.optJSONObject("user"));
		return this;
	}

	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			if (this.add_time != null)
				obj.put("add_time", this.add_time);
			if (this.favs_uid != null)
				obj.put("favs_uid", this.favs_uid);
			// Both nested objects are non-null after fromJson, so a parsed record always emits
			// favs_user and user keys.
			if (this.favs_user != null)
				obj.put("favs_user", this.favs_user.toJson());
			if (this.id != null)
				obj.put("id", this.id);
			if (this.uid != null)
				obj.put("uid", this.uid);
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
	 * Nested objects are taken by reference, so this and obj then share the same UserTable; a null
	 * obj throws NullPointerException.
	 */
	public User_favsTable update(User_favsTable obj) {
		if (obj.add_time != null) {
			this.add_time = obj.add_time;
		}
		if (obj.favs_uid != null) {
			this.favs_uid = obj.favs_uid;
		}
		if (obj.favs_user != null) {
			this.favs_user = obj.favs_user;
		}
		if (obj.id != null) {
			this.id = obj.id;
		}
		if (obj.uid != null) {
			this.uid = obj.uid;
		}
		if (obj.user != null) {
			this.user = obj.user;
		}
		return this;
	}
}
