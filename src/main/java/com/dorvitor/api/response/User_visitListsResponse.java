/*
 * Maps a response whose data is a nested list object, plus result and status strings, to and from
 * org.json. fromJson builds the nested object from the data key, and toJson asks it to serialize
 * itself. update copies over the fields of another response that are not null.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.User_visitListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_visitListsResponse{
	
	public static User_visitListsResponse instance;
	/**
	*返回访问列表
	*/
	public User_visitListsData data ;
	public String result ;
	public String status ;
	
	
	public static User_visitListsResponse getInstance(){
		if(instance == null){
			instance = new User_visitListsResponse();
		}
		return instance;
	} 
	

	public User_visitListsResponse(){}
	
	
	/**
	* 由json格式的数据构造
	**/
	public User_visitListsResponse(JSONObject json){
		// The result of fromJson is dropped. For null input, fromJson returns null and the fields
		// simply stay null.
		this.fromJson(json); 
	}
	
	/**
	* 转换为User_visitListsResponse对象
	*/
	public User_visitListsResponse fromJson(JSONObject json) {
		if(json == null){
				return null;
		}
		
		this.data = new User_visitListsData(json.optJSONObject("data"));  
		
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
				//如果不为空，则调用一次toJson
				json.put("data", this.data.toJson());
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
	public User_visitListsResponse update(User_visitListsResponse t){ 
		// Only the reference is copied, so after the merge both responses share the same data
		// object. A change made through one response shows up in the other.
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
