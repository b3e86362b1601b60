/*
 * Maps a response holding a nested data object plus result and status strings to and from org.json
 * objects. fromJson fills the fields, toJson writes back only the fields that are not null, and
 * toString prints that JSON. update merges in the non-null fields of another response.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.User_tagsUsers_by_tagData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_tagsUsers_by_tagResponse{
	
	public static User_tagsUsers_by_tagResponse instance;
	/**
	*返回getuser结果
	*/
	public User_tagsUsers_by_tagData data ;
	public String result ;
	public String status ;
	
	
	/**
	 * Creates the shared object on the first call and returns that same object on every later
	 * call. Because the static field is public, callers can also replace it directly.
	 */
	public static User_tagsUsers_by_tagResponse getInstance(){
		if(instance == null){
			instance = new User_tagsUsers_by_tagResponse();
		}
		return instance;
	} 
	

	public User_tagsUsers_by_tagResponse(){}
	
	
	/**
	* 由json格式的数据构造
	**/
	public User_tagsUsers_by_tagResponse(JSONObject json){
		this.fromJson(json); 
	}
	
	/**
	* 转换为User_tagsUsers_by_tagResponse对象
	*/
	public User_tagsUsers_by_tagResponse fromJson(JSONObject json) {
		if(json == null){
				return null;
		}
		
		// Runs on every non-null input, so data is replaced even when the key is missing. In that
		// case optJSONObject hands null to the data constructor.
		this.data = new User_tagsUsers_by_tagData(json.optJSONObject("data"));  
		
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
	public User_tagsUsers_by_tagResponse update(User_tagsUsers_by_tagResponse t){ 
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
