/*
 * Carries one sign-up record as public string fields, read from and written to JSON. fromJson
 * fills the fields from a JSONObject and returns this, toJson and toString emit the non-null
 * fields, and update patches this record from another. The static getInstance hands out one lazily
 * created shared object.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_signTable{

	public static Yue_signTable instance=null;
    public static Yue_signTable getInstance(){
        if(instance == null){
            instance = new Yue_signTable();
        }
        return instance;
    }
	
	public String getShortName(){
		return "yue_sign";
	}

	public String add_time;
	public String id;
	public String info; // 审核未通过的原因
	public String ip; // IP地址
	public String remark; // 备注
	public String status; // 0待审核 1允许 2禁止
	public String uid; // 报名的用户ID
	public String uname; // 报名的用户名
	public String yue_id; // 活动id

	public Yue_signTable (){
	}

	/**
	 * Parsing goes through fromJson; on null input nothing is set and the new object keeps all its
	 * fields null.
	 */
	public Yue_signTable (JSONObject j)
	{
		fromJson(j);
	}

	public Yue_signTable fromJson(JSONObject iobj){
		if(iobj == null)
		{
			return null;
		}
		// For an absent key optString gives "", so input lacking "info" still sets info to "", and
		// toJson later emits "info":"".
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
		return this;
	}

	/**
	 * Builds a fresh JSONObject on each call; keys appear only for non-null fields, so fields
	 * never set stay out of the output.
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
		}
		catch(JSONException e)
		{
			// Errors from put are printed and swallowed, leaving a possibly partial object to
			// return.
			e.printStackTrace();
		}
		return o;
	}

	public String toString()
	{
		return toJson().toString();
	}
	
	/**
	 * Field-wise merge: a null in n keeps the current value, and any other value, the empty string
	 * included, replaces it. Throws NullPointerException when n is null.
	 */
	public Yue_signTable update(Yue_signTable n){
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
		return this;
	}
}
