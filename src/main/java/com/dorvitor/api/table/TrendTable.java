/*
 * Holds a record of string fields plus two lists of nested item records and one nested UserTable,
 * and converts the whole tree to and from org.json objects. fromJson parses scalars with
 * optString, builds a Trend_commentTable or Trend_imgTable for each array element and a UserTable
 * from the "user" object; toJson reverses this by calling each nested object's toJson. update
 * merges another record in field by field, replacing the lists and user by reference.
 */
package com.dorvitor.api.table;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendTable {
	public static TrendTable instance = null;
	
	public String getShortName() {
		return "trend";
	}
	
	public static TrendTable getInstance() {
		if(instance == null) {
			instance = new TrendTable();
		}
		return instance;
	}
	
	public String add_time;
	/**
	 * Starts as an empty list, so toJson can iterate it without a null check; fromJson appends to
	 * it and update may replace it.
	 */
	public ArrayList<Trend_commentTable> comment_list=new ArrayList<Trend_commentTable>();
	public String comments;
	public String content;
	public String id;
	public ArrayList<Trend_imgTable> img_list=new ArrayList<Trend_imgTable>();
	public String is_del;
	public String is_favs;
	public String is_like;
	public String likes;
	public String pos_lat;
	public String pos_lng;
	public String pos_title;
	public String status;
	public String type;
	public String uid;
	public String uname;
	/**
	 * Always non-null after fromJson, since a UserTable is built even when the "user" key is
	 * absent.
	 */
	public UserTable user;
	public String yi_sn;
	public String yi_title;
	
	public TrendTable() {
	}
	
	public TrendTable(JSONObject jsonObject) {
		fromJson(jsonObject);
	}
	public TrendTable fromJson(JSONObject jsonObject) {
		if(jsonObject==null)return null;
		if(jsonObject.optString("add_time")!=null)
		add_time=jsonObject.optString("add_time");
		try{
			// optJSONArray returns null when the key is absent or not an array, in which case the
			// list is left as it is.
			JSONArray comment_listArray=jsonObject.optJSONArray("comment_list");
			if(comment_listArray!=null)
	 		for(int i=0;i<comment_listArray.length();i++){
	 			// getJSONObject throws when an element is not an object; the catch below ends the
	 			// loop, items added before it stay in the list, and parsing continues with the
	 			// remaining fields.
	 			JSONObject subItemObject=comment_listArray.getJSONObject(i);
	 			Trend_commentTable subItem=new Trend_commentTable();
	 			subItem.fromJson(subItemObject);
	 			// Items are appended, not replacing old ones, so calling fromJson twice on one
	 			// object with two comments each leaves four entries.
	 			comment_list.add(subItem);
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		if(jsonObject.optString("comments")!=null)
		comments=jsonObject.optString("comments");
		if(jsonObject.optString("content")!=null)
		content=jsonObject.optString("content");
		if(jsonObject.optString("id")!=null)
		id=jsonObject.optString("id");
		try{
			JSONArray img_listArray=jsonObject.optJSONArray("img_list");
			if(img_listArray!=null)
	 		for(int i=0;i<img_listArray.length();i++){
	 			// Same handling as the comment list: a non-object element stops only this loop.
	 			JSONObject subItemObject=img_listArray.getJSONObject(i);
	 			Trend_imgTable subItem=new Trend_imgTable();
	 			subItem.fromJson(subItemObject);
	 			img_list.add(subItem);
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		if(jsonObject.optString("is_del")!=null)
		is_del=jsonObject.optString("is_del");
		if(jsonObject.optString("is_favs")!=null)
		is_favs=jsonObject.optString("is_favs");
		if(jsonObject.optString("is_like")!=null)
		is_like=jsonObject.optString("is_like");
		if(jsonObject.optString("likes")!=null)
		likes=jsonObject.optString("likes");
		if(jsonObject.optString("pos_lat")!=null)
		pos_lat=jsonObject.optString("pos_lat");
		if(jsonObject.optString("pos_lng")!=null)
		pos_lng=jsonObject.optString("pos_lng");
		if(jsonObject.optString("pos_title")!=null)
		pos_title=jsonObject.optString("pos_title");
		if(jsonObject.optString("status")!=null)
		status=jsonObject.optString("status");
		if(jsonObject.optString("type")!=null)
		type=jsonObject.optString("type");
		if(jsonObject.optString("uid")!=null)
		uid=jsonObject.optString("uid");
		if(jsonObject.optString("uname")!=null)
		uname=jsonObject.optString("uname");
		// optJSONObject gives null for a missing or non-object value; whatever UserTable does with
		// that, the field receives a new object.
		user=new UserTable(jsonObject.optJSONObject("user"));
		if(jsonObject.optString("yi_sn")!=null)
		yi_sn=jsonObject.optString("yi_sn");
		if(jsonObject.optString("yi_title")!=null)
		yi_title=jsonObject.optString("yi_title");
		return this;
	}
	
	public JSONObject toJson() { //只保存有效的数据
		JSONObject jsonObject=new JSONObject();
		try{
			if(add_time!=null) jsonObject.put("add_time", add_time);
			// The arrays are written even when the list is empty, unlike scalar fields, which are
			// skipped when null.
			JSONArray itemJSONArray=new JSONArray();
			for(int i=0;i<comment_list.size();i++){
				Trend_commentTable itemData=comment_list.get(i);
				JSONObject itemJSONObject=itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			jsonObject.put("comment_list", itemJSONArray);
			if(comments!=null) jsonObject.put("comments", comments);
			if(content!=null) jsonObject.put("content", content);
			if(id!=null) jsonObject.put("id", id);
			// A fresh array is needed here; reusing the previous one would mix comments into
			// img_list.
			itemJSONArray=new JSONArray();
			for(int i=0;i<img_list.size();i++){
				Trend_imgTable itemData=img_list.get(i);
				JSONObject itemJSONObject=itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			jsonObject.put("img_list", itemJSONArray);
			if(is_del!=null) jsonObject.put("is_del", is_del);
			if(is_favs!=null) jsonObject.put("is_favs", is_favs);
			if(is_like!=null) jsonObject.put("is_like", is_like);
			if(likes!=null) jsonObject.put("likes", likes);
			if(pos_lat!=null) jsonObject.put("pos_lat", pos_lat);
			if(pos_lng!=null) jsonObject.put("pos_lng", pos_lng);
			if(pos_title!=null) jsonObject.put("pos_title", pos_title);
			if(status!=null) jsonObject.put("status", status);
			if(type!=null) jsonObject.put("type", type);
			if(uid!=null) jsonObject.put("uid", uid);
			if(uname!=null) jsonObject.put("uname", uname);
			// The nested user is serialised through its own toJson, so its output shape is decided
			// by UserTable.
			if(user!=null) jsonObject.put("user", user.toJson());
			if(yi_sn!=null) jsonObject.put("yi_sn", yi_sn);
			if(yi_title!=null) jsonObject.put("yi_title", yi_title);
		}catch(JSONException e){
			e.printStackTrace();
		}
		return jsonObject;
	}

	public String toString(){
		return toJson().toString();
	}
	
	//复制有效的数据
	public TrendTable update(TrendTable what){
		if(what.add_time!=null) add_time=what.add_time;
		// Lists are assigned by reference, so afterwards both objects share one list and adding to
		// it through either changes both; a source built with the default constructor has empty
		// non-null lists, which therefore replace these.
		if(what.comment_list!=null) comment_list=what.comment_list;
		if(what.comments!=null) comments=what.comments;
		if(what.content!=null) content=what.content;
		if(what.id!=null) id=what.id;
		if(what.img_list!=null) img_list=what.img_list;
		if(what.is_del!=null) is_del=what.is_del;
		if(what.is_favs!=null) is_favs=what.is_favs;
		if(what.is_like!=null) is_like=what.is_like;
		if(what.likes!=null) likes=what.likes;
		if(what.pos_lat!=null) pos_lat=what.pos_lat;
		if(what.pos_lng!=null) pos_lng=what.pos_lng;
		if(what.pos_title!=null) pos_title=what.pos_title;
		if(what.status!=null) status=what.status;
		if(what.type!=null) type=what.type;
		if(what.uid!=null) uid=what.uid;
		if(what.uname!=null) uname=what.uname;
		if(what.user!=null) user=what.user;
		if(what.yi_sn!=null) yi_sn=what.yi_sn;
		if(what.yi_title!=null) yi_title=what.yi_title;
		return this;
	}
	

}
