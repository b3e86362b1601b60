/*
 * Holds one record as public string fields plus a nested UserTable, and converts both to and from
 * JSON. fromJson reads the flat keys with optString and hands the "user" sub-object to a UserTable
 * constructor. toJson writes the non-null fields and nests user.toJson() under "user". update
 * merges another record field by field, copying the nested user by reference. getInstance keeps
 * one lazily created shared object.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Yue_userTable{

	public static Yue_userTable instance=null;
    public static Yue_userTable getInstance(){
        if(instance == null){
            instance = new Yue_userTable();
        }
        return instance;
    }
	
	public String getShortName(){
		return "yue_user";
	}

	public String add_time;
	public String coins;
	public String id;
	public String is_hidden; // 0显示名单 1隐藏名单 仅自己可见
	public String link_man; // 发起人的联系人
	public String link_tele; // 发起人的联系方式
	public String nums;
	public String status; // 0已结束 1邀约中 2约费中 3拼费中
	public String total;
	public String uid; // 发起人
	public String uname; // 发起人
	/**
	 * Nested object; after fromJson it is always a new UserTable, even when the input has no
	 * "user" key.
	 */
	public UserTable user; //用户
	public String yue_id; // 活动id

	public Yue_userTable (){
	}

	/**
	 * Delegates to fromJson and ignores its return value; with null input every field, user
	 * included, remains null.
	 */
	public Yue_userTable (JSONObject j)
	{
		fromJson(j);
	}

	public Yue_userTable fromJson(JSONObject iobj){
		if(iobj == null)
		{
			return null;
		}
		// optString substitutes "" for an absent key, so parsing {"coins":"5"} leaves coins as "5"
		// and the other string fields as "".
		if(iobj.optString("add_time") != null)
		{
			this.add_time = iobj.optString("add_time").toString();
		}
		if(iobj.optString("coins") != null)
		{
			this.coins = iobj.optString("coins").toString();
		}
		if(iobj.optString("id") != null)
		{
			this.id = iobj.optString("id").toString();
		}
		if(iobj.optString("is_hidden") != null)
		{
			this.is_hidden = iobj.optString("is_hidden").toString();
		}
		if(iobj.optString("link_man") != null)
		{
			this.link_man = iobj.optString("link_man").toString();
		}
		if(iobj.optString("link_tele") != null)
		{
			this.link_tele = iobj.optString("link_tele").toString();
		}
		if(iobj.optString("nums") != null)
		{
			this.nums = iobj.optString("nums").toString();
		}
		if(iobj.optString("status") != null)
		{
			this.status = iobj.optString("status").toString();
		}
		if(iobj.optString("total") != null)
		{
			this.total = iobj.optString("total").toString();
		}
		if(iobj.optString("uid") != null)
		{
			this.uid = iobj.optString("uid").toString();
		}
		if(iobj.optString("uname") != null)
		{
			this.uname = iobj.optString("uname").toString();
		}
    	// optJSONObject returns null when "user" is missing or is not an object, and that null is
    	// passed to the UserTable constructor; the result is assigned unconditionally.
    	this.user = new UserTable(iobj.optJSONObject("user"));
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
			if(this.add_time != null)
			{
				o.put("add_time", this.add_time);
			}
			if(this.coins != null)
			{
				o.put("coins", this.coins);
			}
			if(this.id != null)
			{
				o.put("id", this.id);
			}
			if(this.is_hidden != null)
			{
				o.put("is_hidden", this.is_hidden);
			}
			if(this.link_man != null)
			{
				o.put("link_man", this.link_man);
			}
			if(this.link_tele != null)
			{
				o.put("link_tele", this.link_tele);
			}
			if(this.nums != null)
			{
				o.put("nums", this.nums);
			}
			if(this.status != null)
			{
				o.put("status", this.status);
			}
			if(this.total != null)
			{
				o.put("total", this.total);
			}
			if(this.uid != null)
			{
				o.put("uid", this.uid);
			}
			if(this.uname != null)
			{
				o.put("uname", this.uname);
			}
			// Since fromJson always sets user, any parsed record gets a "user" entry here.
			if(this.user != null)
			{
				o.put("user", this.user.toJson());
			}
			if(this.yue_id != null)
			{
				o.put("yue_id", this.yue_id);
			}
		}
		catch(JSONException e)
		{
			// Put failures are only printed; whatever was added before the failure is still
			// returned.
			e.printStackTrace();
		}
		return o;
	}

	public String toString()
	{
		return toJson().toString();
	}
	
	public Yue_userTable update(Yue_userTable n){
		if(n.add_time != null){
			this.add_time = n.add_time;
		}
		if(n.coins != null){
			this.coins = n.coins;
		}
		if(n.id != null){
			this.id = n.id;
		}
		if(n.is_hidden != null){
			this.is_hidden = n.is_hidden;
		}
		if(n.link_man != null){
			this.link_man = n.link_man;
		}
		if(n.link_tele != null){
			this.link_tele = n.link_tele;
		}
		if(n.nums != null){
			this.nums = n.nums;
		}
		if(n.status != null){
			this.status = n.status;
		}
		if(n.total != null){
			this.total = n.total;
		}
		if(n.uid != null){
			this.uid = n.uid;
		}
		if(n.uname != null){
			this.uname = n.uname;
		}
		// The UserTable reference is shared, not copied, so later changes made through either
		// record affect both.
		if(n.user != null){
			this.user = n.user;
		}
		if(n.yue_id != null){
			this.yue_id = n.yue_id;
		}
		return this;
	}
}
