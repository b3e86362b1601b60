/*
 * Holds one record of ten string fields and converts it to and from org.json objects. fromJson
 * reads each key into its field, toJson and toString emit only non-null fields, and update merges
 * the non-null fields of another record into this one; getInstance returns a single lazily created
 * shared object.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class TagsTable {
	public static TagsTable instance = null;
	
	public String getShortName() {
		return "tags";
	}
	
	public static TagsTable getInstance() {
		// The shared object is built on the first call; later calls return that same reference.
		if(instance == null) {
			instance = new TagsTable();
		}
		return instance;
	}
	
	public String id;
	public String is_like;
	public String is_my;
	public String is_sex;
	public String name;
	public String ordid;
	public String status;
	public String total_like;
	public String total_my;
	public String total_yue;
	
	public TagsTable() {
	}
	
	public TagsTable(JSONObject jsonObject) {
		fromJson(jsonObject);
	}
	public TagsTable fromJson(JSONObject jsonObject) {
		// For null input nothing is set and null is returned; the constructor ignores that result,
		// leaving every field null.
		if(jsonObject==null)return null;
		// optString returns an empty string when a key is absent, so after a non-null parse every
		// field is non-null.
		if(jsonObject.optString("id")!=null)
		id=jsonObject.optString("id");
		if(jsonObject.optString("is_like")!=null)
		is_like=jsonObject.optString("is_like");
		if(jsonObject.optString("is_my")!=null)
		is_my=jsonObject.optString("is_my");
		if(jsonObject.optString("is_sex")!=null)
		is_sex=jsonObject.optString("is_sex");
		if(jsonObject.optString("name")!=null)
		name=jsonObject.optString("name");
		if(jsonObject.optString("ordid")!=null)
		ordid=jsonObject.optString("ordid");
		if(jsonObject.optString("status")!=null)
		status=jsonObject.optString("status");
		if(jsonObject.optString("total_like")!=null)
		total_like=jsonObject.optString("total_like");
		if(jsonObject.optString("total_my")!=null)
		total_my=jsonObject.optString("total_my");
		if(jsonObject.optString("total_yue")!=null)
		total_yue=jsonObject.optString("total_yue");
		return this;
	}
	
	public JSONObject toJson() { //只保存有效的数据
		JSONObject jsonObject=new JSONObject();
		try{
			if(id!=null) jsonObject.put("id", id);
			if(is_like!=null) jsonObject.put("is_like", is_like);
			if(is_my!=null) jsonObject.put("is_my", is_my);
			if(is_sex!=null) jsonObject.put("is_sex", is_sex);
			if(name!=null) jsonObject.put("name", name);
			if(ordid!=null) jsonObject.put("ordid", ordid);
			if(status!=null) jsonObject.put("status", status);
			if(total_like!=null) jsonObject.put("total_like", total_like);
			if(total_my!=null) jsonObject.put("total_my", total_my);
			if(total_yue!=null) jsonObject.put("total_yue", total_yue);
		}catch(JSONException e){
			e.printStackTrace();
		}
		return jsonObject;
	}

	public String toString(){
		return toJson().toString();
	}
	
	//复制有效的数据
	public TagsTable update(TagsTable what){
		// Example: this has name "a" and status "1", what has name "b" and status null; afterwards
		// name is "b" and status stays "1".
		if(what.id!=null) id=what.id;
		if(what.is_like!=null) is_like=what.is_like;
		if(what.is_my!=null) is_my=what.is_my;
		if(what.is_sex!=null) is_sex=what.is_sex;
		if(what.name!=null) name=what.name;
		if(what.ordid!=null) ordid=what.ordid;
		if(what.status!=null) status=what.status;
		if(what.total_like!=null) total_like=what.total_like;
		if(what.total_my!=null) total_my=what.total_my;
		if(what.total_yue!=null) total_yue=what.total_yue;
		return this;
	}
	

}
