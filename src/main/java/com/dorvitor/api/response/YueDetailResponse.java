/*
 * Maps a detail response, made of a nested data object and result and status strings, to and from
 * org.json. fromJson builds the nested object, toJson and toString serialize only the non-null
 * fields, and update merges another response in. One lazily created instance can be shared.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.YueDetailData;

import org.json.JSONException;
import org.json.JSONObject;

public class YueDetailResponse{
	
	public static YueDetailResponse instance;
	/**
	*返回约详情
	*/
	public YueDetailData data ;
	public String result ;
	public String status ;
	
	
	/**
	 * Creates the object on the first call only. Later calls return the same object, so state set
	 * by one caller is visible to all of them.
	 */
	public static YueDetailResponse getInstance(){
		if(instance == null){
			instance = new YueDetailResponse();
		}
		return instance;
	} 
	

	public YueDetailResponse(){}
	
	
	/**
	* 由json格式的数据构造
	**/
	public YueDetailResponse(JSONObject json){
		this.fromJson(json); 
	}
	
	/**
	* 转换为YueDetailResponse对象
	*/
	public YueDetailResponse fromJson(JSONObject json) {
		if(json == null){
				return null;
		}
		
		this.data = new YueDetailData(json.optJSONObject("data"));  
		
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
		// A response whose fields are all null serializes to an empty JSON object, {}.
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
	public YueDetailResponse update(YueDetailResponse t){ 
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
