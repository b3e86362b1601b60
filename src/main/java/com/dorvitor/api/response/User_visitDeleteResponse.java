/*
 * Wraps a delete response whose data, result and status are all kept as strings. JSON comes in
 * through the constructor or fromJson and goes out through toJson and toString. update overlays
 * the non-null values of a second response onto this one.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_visitDeleteResponse{
	
	public static User_visitDeleteResponse instance;
	/**
	*如果删除成功返回true，否则返回false
	*/
	public String data ;
	/**
	*返回删除结果
	*/
	public String result ;
	public String status ;
	
	
	/**
	 * Builds one shared response on the first call and hands back that same object afterwards. The
	 * field is static, so every caller sees the same state.
	 */
	public static User_visitDeleteResponse getInstance(){
		if(instance == null){
			instance = new User_visitDeleteResponse();
		}
		return instance;
	} 
	

	public User_visitDeleteResponse(){}
	
	
	/**
	* 由json格式的数据构造
	**/
	public User_visitDeleteResponse(JSONObject json){
		this.fromJson(json); 
	}
	
	/**
	* 转换为User_visitDeleteResponse对象
	*/
	public User_visitDeleteResponse fromJson(JSONObject json) {
		if(json == null){
				return null;
		}
		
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
			// A JSONException is only printed, so the method still returns whatever JSON was built
			// before the failing put.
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
	public User_visitDeleteResponse update(User_visitDeleteResponse t){ 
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
