/*
 * Represents a delete response whose three fields, data, result and status, are strings. It reads
 * them from an org.json object, writes them back while skipping nulls, and prints them through
 * toString. update merges in another response's non-null fields.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class YueDeleteResponse{
	
	public static YueDeleteResponse instance;
	/**
	*返回删除约结果
	*/
	public String data ;
	public String result ;
	public String status ;
	
	
	public static YueDeleteResponse getInstance(){
		if(instance == null){
			instance = new YueDeleteResponse();
		}
		return instance;
	} 
	

	public YueDeleteResponse(){}
	
	
	/**
	* 由json格式的数据构造
	**/
	public YueDeleteResponse(JSONObject json){
		this.fromJson(json); 
	}
	
	/**
	* 转换为YueDeleteResponse对象
	*/
	public YueDeleteResponse fromJson(JSONObject json) {
		if(json == null){
				return null;
		}
		
		// A missing key yields an empty string, so {} parses to three empty strings, not nulls.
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
	public YueDeleteResponse update(YueDeleteResponse t){ 
		// A response filled by fromJson never has null fields, so merging one overwrites all three
		// values, even with empty strings. t itself must not be null.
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
