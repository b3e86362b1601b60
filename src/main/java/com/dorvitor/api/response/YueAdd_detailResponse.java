/*
 * Maps a response with a nested detail object plus result and status strings to and from org.json.
 * fromJson builds the nested object from the data key, and toJson serializes it back through its
 * own toJson. update merges non-null fields, and getInstance lazily creates a shared object.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.YueAdd_detailData;

import org.json.JSONException;
import org.json.JSONObject;

public class YueAdd_detailResponse{
	
	public static YueAdd_detailResponse instance;
	/**
	*返回重新编辑返回结果
	*/
	public YueAdd_detailData data ;
	public String result ;
	public String status ;
	
	
	public static YueAdd_detailResponse getInstance(){
		if(instance == null){
			instance = new YueAdd_detailResponse();
		}
		return instance;
	} 
	

	public YueAdd_detailResponse(){}
	
	
	/**
	* 由json格式的数据构造
	**/
	public YueAdd_detailResponse(JSONObject json){
		this.fromJson(json); 
	}
	
	/**
	* 转换为YueAdd_detailResponse对象
	*/
	public YueAdd_detailResponse fromJson(JSONObject json) {
		if(json == null){
				return null;
		}
		
		// This assignment happens on every call past the null check. A missing or non-object data
		// value passes null to the data constructor rather than keeping the old object.
		this.data = new YueAdd_detailData(json.optJSONObject("data"));  
		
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
			// The nested object is converted through its own toJson, so the output holds a JSON
			// object under data, not a string.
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
	public YueAdd_detailResponse update(YueAdd_detailResponse t){ 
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
