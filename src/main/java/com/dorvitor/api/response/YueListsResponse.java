/*
 * Converts a list response to and from org.json. data is a nested list object built from the data
 * key, and result and status are strings. toJson serializes nested data through its own toJson,
 * and update copies over the non-null fields of another response.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.YueListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class YueListsResponse{
	
	public static YueListsResponse instance;
	/**
	*返回列表
	*/
	public YueListsData data ;
	public String result ;
	public String status ;
	
	
	public static YueListsResponse getInstance(){
		if(instance == null){
			instance = new YueListsResponse();
		}
		return instance;
	} 
	

	public YueListsResponse(){}
	
	
	/**
	* 由json格式的数据构造
	**/
	public YueListsResponse(JSONObject json){
		this.fromJson(json); 
	}
	
	/**
	* 转换为YueListsResponse对象
	*/
	public YueListsResponse fromJson(JSONObject json) {
		// Returns null rather than this for null input, leaving the fields untouched.
		if(json == null){
				return null;
		}
		
		// data is reassigned each time, even when the key is absent. The data constructor then
		// receives null from optJSONObject.
		this.data = new YueListsData(json.optJSONObject("data"));  
		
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
	public YueListsResponse update(YueListsResponse t){ 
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
