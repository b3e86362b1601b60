/*
 * Holds a set-top response whose data, result and status are all strings, and converts it to and
 * from org.json. Parsing reads all three keys, serializing writes those that are not null, and
 * update merges values from another response that are not null.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class YueSet_topResponse{
	
	public static YueSet_topResponse instance;
	/**
	*如果更新成功返回true, 否则返回false
	*/
	public String data ;
	/**
	*更新置顶结果
	*/
	public String result ;
	public String status ;
	
	
	public static YueSet_topResponse getInstance(){
		if(instance == null){
			instance = new YueSet_topResponse();
		}
		return instance;
	} 
	

	public YueSet_topResponse(){}
	
	
	/**
	* 由json格式的数据构造
	**/
	public YueSet_topResponse(JSONObject json){
		this.fromJson(json); 
	}
	
	/**
	* 转换为YueSet_topResponse对象
	*/
	public YueSet_topResponse fromJson(JSONObject json) {
		if(json == null){
				return null;
		}
		
		// optString turns non-string values into text, so {"data":true} stores the string "true".
		// A missing key stores an empty string.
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
	public YueSet_topResponse update(YueSet_topResponse t){ 
		// t must not be null. A null field in t keeps this response's current value.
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
