/*
 * Holds a record of eight string fields plus two nested UserTable objects, comment_user and user,
 * converted to and from org.json objects. fromJson fills the strings with optString and builds
 * both UserTable objects from their sub-objects, toJson nests their toJson output, and update
 * overlays another record's non-null fields, sharing the nested objects by reference.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_commentTable {
	public static Trend_commentTable instance = null;
	
	public String getShortName() {
		return "trend_comment";
	}
	
	public static Trend_commentTable getInstance() {
		if(instance == null) {
			instance = new Trend_commentTable();
		}
		return instance;
	}
	
	public String add_time;
	public String comment_uid;
	public String comment_uname;
	public UserTable comment_user;
	public String content;
	public String id;
	public String trend_id;
	public String uid;
	public String uname;
	public UserTable user;
	
	public Trend_commentTable() {
	}
	
	public Trend_commentTable(JSONObject jsonObject) {
		fromJson(jsonObject);
	}
	public Trend_commentTable fromJson(JSONObject jsonObject) {
		// Null input returns null and changes nothing; the constructor discards that result, so
		// the fields stay null.
		if(jsonObject==null)return null;
		// optString returns an empty string for an absent key, so each string field is non-null
		// after parsing.
		if(jsonObject.optString("add_time")!=null)
		add_time=jsonObject.optString("add_time");
		if(jsonObject.optString("comment_uid")!=null)
		comment_uid=jsonObject.optString("comment_uid");
		if(jsonObject.optString("comment_uname")!=null)
		comment_uname=jsonObject.optString("comment_uname");
		// A new UserTable is created whether or not the key exists; optJSONObject passes null when
		// it is missing, so comment_user and user are never null after fromJson and toJson always
		// writes both.
		comment_user=new UserTable(jsonObject.optJSONObject("comment_user"));
		if(jsonObject.optString("content")!=null)
		content=jsonObject.optString("content");
		if(jsonObject.optString("id")!=null)
		id=jsonObject.optString("id");
		if(jsonObject.optString("trend_id")!=null)
		trend_id=jsonObject.optString("trend_id");
		if(jsonObject.optString("uid")!=null)
		uid=jsonObject.optString("uid");
		if(jsonObject.optString("uname")!=null)
		uname=jsonObject.optString("uname");
		user=new UserTable(jsonObject.optJSONObject("user"));
		return this;
	}
	
	public JSONObject toJson() { //只保存有效的数据
		JSONObject jsonObject=new JSONObject();
		try{
			if(add_time!=null) jsonObject.put("add_time", add_time);
			if(comment_uid!=null) jsonObject.put("comment_uid", comment_uid);
			if(comment_uname!=null) jsonObject.put("comment_uname", comment_uname);
			if(comment_user!=null) jsonObject.put("comment_user", comment_user.toJson());
			if(content!=null) jsonObject.put("content", content);
			if(id!=null) jsonObject.put("id", id);
			if(trend_id!=null) jsonObject.put("trend_id", trend_id);
			if(uid!=null) jsonObject.put("uid", uid);
			if(uname!=null) jsonObject.put("uname", uname);
			if(user!=null) jsonObject.put("user", user.toJson());
		}catch(JSONException e){
			e.printStackTrace();
		}
		return jsonObject;
	}

	public String toString(){
		return toJson().toString();
	}
	
	//复制有效的数据
	public Trend_commentTable update(Trend_commentTable what){
		if(what.add_time!=null) add_time=what.add_time;
		if(what.comment_uid!=null) comment_uid=what.comment_uid;
		if(what.comment_uname!=null) comment_uname=what.comment_uname;
		// The UserTable reference is shared, not copied, so later changes to it show in both
		// records.
		if(what.comment_user!=null) comment_user=what.comment_user;
		if(what.content!=null) content=what.content;
		if(what.id!=null) id=what.id;
		if(what.trend_id!=null) trend_id=what.trend_id;
		if(what.uid!=null) uid=what.uid;
		if(what.uname!=null) uname=what.uname;
		if(what.user!=null) user=what.user;
		return this;
	}
	

}
