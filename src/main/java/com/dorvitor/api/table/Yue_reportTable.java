/*
 * Holds one report record as public string fields and converts it to and from JSON. fromJson
 * copies each known key into the fields, toJson writes only the non-null fields back, and toString
 * prints that JSON. update merges another record into this one field by field. getInstance lazily
 * keeps a single shared object in a public static field.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_reportTable{

	public static Yue_reportTable instance=null;
    /**
     * Builds the shared object on the first call and returns that same object afterwards; objects
     * made with new are separate from it.
     */
    public static Yue_reportTable getInstance(){
        if(instance == null){
            instance = new Yue_reportTable();
        }
        return instance;
    }
	
	public String getShortName(){
		return "yue_report";
	}

	public String add_time;
	public String id;
	public String info; //违规原因
	public String ip; // IP地址
	public String remark; // 备注
	public String status; // 0待管理员审核 1允许 2禁止
	public String uid; // 发起举报的用户
	public String uname; // 发起举报的用户
	public String yue_id; // 被举报的活动id
	public String yue_uid; // 被举报的活动用户ID
	public String yue_uname; // 被举报的人

	public Yue_reportTable (){
	}

	/**
	 * The result of fromJson is dropped, so a null argument leaves every field null rather than
	 * producing a null reference.
	 */
	public Yue_reportTable (JSONObject j)
	{
		fromJson(j);
	}

	public Yue_reportTable fromJson(JSONObject iobj){
		if(iobj == null)
		{
			return null;
		}
		// optString returns an empty string, not null, for a missing key, so this test always
		// passes: parsing {"id":"7"} sets id to "7" and every other field to "".
		if(iobj.optString("add_time") != null)
		{
			this.add_time = iobj.optString("add_time").toString();
		}
		if(iobj.optString("id") != null)
		{
			this.id = iobj.optString("id").toString();
		}
		if(iobj.optString("info") != null)
		{
			this.info = iobj.optString("info").toString();
		}
		if(iobj.optString("ip") != null)
		{
			this.ip = iobj.optString("ip").toString();
		}
		if(iobj.optString("remark") != null)
		{
			this.remark = iobj.optString("remark").toString();
		}
		if(iobj.optString("status") != null)
		{
			this.status = iobj.optString("status").toString();
		}
		if(iobj.optString("uid") != null)
		{
			this.uid = iobj.optString("uid").toString();
		}
		if(iobj.optString("uname") != null)
		{
			this.uname = iobj.optString("uname").toString();
		}
		if(iobj.optString("yue_id") != null)
		{
			this.yue_id = iobj.optString("yue_id").toString();
		}
		if(iobj.optString("yue_uid") != null)
		{
			this.yue_uid = iobj.optString("yue_uid").toString();
		}
		if(iobj.optString("yue_uname") != null)
		{
			this.yue_uname = iobj.optString("yue_uname").toString();
		}
		return this;
	}

	/**
	 * Null fields are left out, so an object with only id set becomes a one-key JSON object.
	 */
	public JSONObject toJson()
	{
		JSONObject o = new JSONObject();
		try
		{
			if(this.add_time != null)
			{
				o.put("add_time", this.add_time);
			}
			if(this.id != null)
			{
				o.put("id", this.id);
			}
			if(this.info != null)
			{
				o.put("info", this.info);
			}
			if(this.ip != null)
			{
				o.put("ip", this.ip);
			}
			if(this.remark != null)
			{
				o.put("remark", this.remark);
			}
			if(this.status != null)
			{
				o.put("status", this.status);
			}
			if(this.uid != null)
			{
				o.put("uid", this.uid);
			}
			if(this.uname != null)
			{
				o.put("uname", this.uname);
			}
			if(this.yue_id != null)
			{
				o.put("yue_id", this.yue_id);
			}
			if(this.yue_uid != null)
			{
				o.put("yue_uid", this.yue_uid);
			}
			if(this.yue_uname != null)
			{
				o.put("yue_uname", this.yue_uname);
			}
		}
		catch(JSONException e)
		{
			// A failed put is only printed; the partly built object is still returned.
			e.printStackTrace();
		}
		return o;
	}

	public String toString()
	{
		return toJson().toString();
	}
	
	/**
	 * Copies each non-null field of n onto this and returns this; n must not be null. A record
	 * from fromJson has no null fields, so merging it overwrites all eleven.
	 */
	public Yue_reportTable update(Yue_reportTable n){
		if(n.add_time != null){
			this.add_time = n.add_time;
		}
		if(n.id != null){
			this.id = n.id;
		}
		if(n.info != null){
			this.info = n.info;
		}
		if(n.ip != null){
			this.ip = n.ip;
		}
		if(n.remark != null){
			this.remark = n.remark;
		}
		if(n.status != null){
			this.status = n.status;
		}
		if(n.uid != null){
			this.uid = n.uid;
		}
		if(n.uname != null){
			this.uname = n.uname;
		}
		if(n.yue_id != null){
			this.yue_id = n.yue_id;
		}
		if(n.yue_uid != null){
			this.yue_uid = n.yue_uid;
		}
		if(n.yue_uname != null){
			this.yue_uname = n.yue_uname;
		}
		return this;
	}
}
