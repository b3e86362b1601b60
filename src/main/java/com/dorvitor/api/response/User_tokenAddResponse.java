/*
 * Carries a response made of three strings, data, result and status, and converts it to and from
 * org.json objects. Parsing with fromJson, serializing with toJson or toString, and merging with
 * update all work field by field on the same three keys. A lazily created shared instance is also
 * offered.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_tokenAddResponse{
	
	public static User_tokenAddResponse instance;
	/**
	*新增手机的索引
	*/
	public String data ;
	/**
	*返回添加结果
	*/
	public String result ;
	public String status ;
	
	
	public static User_tokenAddResponse getInstance(){
		if(instance == null){
			instance = new User_tokenAddResponse();
		}
		return instance;
	} 
	

	public User_tokenAddResponse(){}
	
	
	/**
	* 由json格式的数据构造
	**/
	public User_tokenAddResponse(JSONObject json){
		this.fromJson(json); 
	}
	
	/**
	* 转换为User_tokenAddResponse对象
	*/
	public User_tokenAddResponse fromJson(JSONObject json) {
		if(json == null){
				return null;
		}
		
		// optString gives an empty string for a missing key, so every field is non-null after
		// parsing. For input {"result":"ok"}, data and status become empty strings.
		if(json.optString("data") != null){
			this.data = json.optString("data");
		}
		
		if(json.optString("result") != null){
			this.result = json.optString("result");
		}
		
		if(json.optString("status") != null){
			this.status = json.optString("status");
		}
		
		return this;
	}
	
	/**
	* 转换为json格式
	**/
	public JSONObject toJson() {
		JSONObject json = new JSONObject(); 
		try {
			if (this.data!= null) { 
				json.put("data", this.data);
			}
			if (this.result!= null) { 
				json.put("result", this.result);
			}
			if (this.status!= null) { 
				json.put("status", this.status);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		return json;
	}
	
	/**
	* 转换为json格式
	**/
	@Override
	public String toString(){
		return toJson().toString();
	}
	
	/**
	* 使用非空数据更新自己
	*/
	public User_tokenAddResponse update(User_tokenAddResponse t){ 
		// t must not be null, since its fields are read directly. A null field in t leaves the
		// current value in place.
		if(t.data != null){
			this.data = t.data;
		}
		if(t.result != null){
			this.result = t.result;
		}
		if(t.status != null){
			this.status = t.status;
		}
		return this;
	}
	
}
