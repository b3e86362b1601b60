/*
 * Holds a record of fifteen string fields and converts it to and from org.json objects. fromJson
 * copies each key into its field, toJson and toString emit only non-null fields, update merges
 * another record's non-null fields in, and getInstance hands out one shared instance created on
 * first use.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackTable {
	public static TrackTable instance = null;
	
	public String getShortName() {
		return "track";
	}
	
	public static TrackTable getInstance() {
		// No object exists until the first call, after which the same one is returned.
		if(instance == null) {
			instance = new TrackTable();
		}
		return instance;
	}
	
	public String add_lat;
	public String add_lng;
	public String add_time;
	public String address;
	public String area;
	public String city;
	public String id;
	public String last_lat;
	public String last_lng;
	public String last_time;
	public String likes;
	public String province;
	public String status;
	public String uid;
	public String uname;
	
	public TrackTable() {
	}
	
	/**
	 * Delegates to fromJson; a null argument leaves all fields null because fromJson returns
	 * early.
	 */
	public TrackTable(JSONObject jsonObject) {
		fromJson(jsonObject);
	}
	public TrackTable fromJson(JSONObject jsonObject) {
		if(jsonObject==null)return null;
		// optString gives an empty string for an absent key, so each of the fifteen fields is
		// assigned on every non-null parse; values are kept as strings, numbers included, with no
		// conversion.
		if(jsonObject.optString("add_lat")!=null)
		add_lat=jsonObject.optString("add_lat");
		if(jsonObject.optString("add_lng")!=null)
		add_lng=jsonObject.optString("add_lng");
		if(jsonObject.optString("add_time")!=null)
		add_time=jsonObject.optString("add_time");
		if(jsonObject.optString("address")!=null)
		address=jsonObject.optString("address");
		if(jsonObject.optString("area")!=null)
		area=jsonObject.optString("area");
		if(jsonObject.optString("city")!=null)
		city=jsonObject.optString("city");
		if(jsonObject.optString("id")!=null)
		id=jsonObject.optString("id");
		if(jsonObject.optString("last_lat")!=null)
		last_lat=jsonObject.optString("last_lat");
		if(jsonObject.optString("last_lng")!=null)
		last_lng=jsonObject.optString("last_lng");
		if(jsonObject.optString("last_time")!=null)
		last_time=jsonObject.optString("last_time");
		if(jsonObject.optString("likes")!=null)
		likes=jsonObject.optString("likes");
		if(jsonObject.optString("province")!=null)
		province=jsonObject.optString("province");
		if(jsonObject.optString("status")!=null)
		status=jsonObject.optString("status");
		if(jsonObject.optString("uid")!=null)
		uid=jsonObject.optString("uid");
		if(jsonObject.optString("uname")!=null)
		uname=jsonObject.optString("uname");
		return this;
	}
	
	public JSONObject toJson() { //只保存有效的数据
		JSONObject jsonObject=new JSONObject();
		// A JSONException from put is printed and swallowed, so the object built up to that point
		// is still returned.
		try{
			if(add_lat!=null) jsonObject.put("add_lat", add_lat);
			if(add_lng!=null) jsonObject.put("add_lng", add_lng);
			if(add_time!=null) jsonObject.put("add_time", add_time);
			if(address!=null) jsonObject.put("address", address);
			if(area!=null) jsonObject.put("area", area);
			if(city!=null) jsonObject.put("city", city);
			if(id!=null) jsonObject.put("id", id);
			if(last_lat!=null) jsonObject.put("last_lat", last_lat);
			if(last_lng!=null) jsonObject.put("last_lng", last_lng);
			if(last_time!=null) jsonObject.put("last_time", last_time);
			if(likes!=null) jsonObject.put("likes", likes);
			if(province!=null) jsonObject.put("province", province);
			if(status!=null) jsonObject.put("status", status);
			if(uid!=null) jsonObject.put("uid", uid);
			if(uname!=null) jsonObject.put("uname", uname);
		}catch(JSONException e){
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Serialises through toJson, so fields that are null are absent from the string.
	 */
	public String toString(){
		return toJson().toString();
	}
	
	//复制有效的数据
	public TrackTable update(TrackTable what){
		// Only non-null source fields overwrite; an empty string is not null and does overwrite,
		// so a record filled by fromJson replaces all fifteen fields.
		if(what.add_lat!=null) add_lat=what.add_lat;
		if(what.add_lng!=null) add_lng=what.add_lng;
		if(what.add_time!=null) add_time=what.add_time;
		if(what.address!=null) address=what.address;
		if(what.area!=null) area=what.area;
		if(what.city!=null) city=what.city;
		if(what.id!=null) id=what.id;
		if(what.last_lat!=null) last_lat=what.last_lat;
		if(what.last_lng!=null) last_lng=what.last_lng;
		if(what.last_time!=null) last_time=what.last_time;
		if(what.likes!=null) likes=what.likes;
		if(what.province!=null) province=what.province;
		if(what.status!=null) status=what.status;
		if(what.uid!=null) uid=what.uid;
		if(what.uname!=null) uname=what.uname;
		return this;
	}
	

}
