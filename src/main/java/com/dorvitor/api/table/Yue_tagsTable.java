/*
 * Maps one tag record, holding an id, the tag text, a tag id, a user id and an activity id,
 * between JSON and public string fields. fromJson and the JSONObject constructor load it, toJson
 * and toString write the non-null fields out, and update merges another record in.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_tagsTable{

	public static Yue_tagsTable instance=null;
    /**
     * Lazily creates, then reuses, one shared instance stored in the public instance field.
     */
    public static Yue_tagsTable getInstance(){
        if(instance == null){
            instance = new Yue_tagsTable();
        }
        return instance;
    }
	
	public String getShortName(){
		return "yue_tags";
	}

	public String id;
	public String tags; //标签
	public String tags_id;
	public String uid; // 添加标签的用户
	public String yue_id; // 活动id

	public Yue_tagsTable (){
	}

	public Yue_tagsTable (JSONObject j)
	{
		fromJson(j);
	}

	public Yue_tagsTable fromJson(JSONObject iobj){
		if(iobj == null)
		{
			return null;
		}
		// Each of the five keys is read with optString, which never yields null, so after parsing
		// all five fields are non-null.
		if(iobj.optString("id") != null)
		{
			this.id = iobj.optString("id").toString();
		}
		if(iobj.optString("tags") != null)
		{
			this.tags = iobj.optString("tags").toString();
		}
		if(iobj.optString("tags_id") != null)
		{
			this.tags_id = iobj.optString("tags_id").toString();
		}
		if(iobj.optString("uid") != null)
		{
			this.uid = iobj.optString("uid").toString();
		}
		if(iobj.optString("yue_id") != null)
		{
			this.yue_id = iobj.optString("yue_id").toString();
		}
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject o = new JSONObject();
		try
		{
			if(this.id != null)
			{
				o.put("id", this.id);
			}
			if(this.tags != null)
			{
				o.put("tags", this.tags);
			}
			if(this.tags_id != null)
			{
				o.put("tags_id", this.tags_id);
			}
			if(this.uid != null)
			{
				o.put("uid", this.uid);
			}
			if(this.yue_id != null)
			{
				o.put("yue_id", this.yue_id);
			}
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
		return o;
	}

	public String toString()
	{
		return toJson().toString();
	}
	
	/**
	 * Fields that are null in n are kept; returns this so calls can be chained.
	 */
	public Yue_tagsTable update(Yue_tagsTable n){
		if(n.id != null){
			this.id = n.id;
		}
		if(n.tags != null){
			this.tags = n.tags;
		}
		if(n.tags_id != null){
			this.tags_id = n.tags_id;
		}
		if(n.uid != null){
			this.uid = n.uid;
		}
		if(n.yue_id != null){
			this.yue_id = n.yue_id;
		}
		return this;
	}
}
