/*
 * Holds an add response whose data, result and status are plain strings, and converts it between
 * object and org.json form. toJson skips null fields, toString prints that JSON, and update merges
 * in another response's non-null fields.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class YueAddResponse{
	
	public static YueAddResponse instance;
	/**
	*新增约的索引
	*/
	public String data ;
	/**
	*返回新增约的结果
	*/
	public String result ;
	public String status ;
	
	
	public static YueAddResponse getInstance(){
		if(instance == null){
			instance = new YueAddResponse();
		}
		return instance;
	} 
	

	public YueAddResponse(){}
	
	
	/**
	* 由json格式的数据构造
	**/
	public YueAddResponse(JSONObject json){
		this.fromJson(json); 
	}
	
	/**
	* 转换为YueAddResponse对象
	*/
	public YueAddResponse fromJson(JSONObject json) {
		// Null input returns null instead of this, so callers that chain on the result must check
		// it.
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
	public YueAddResponse update(YueAddResponse t){ 
		// For example, if this holds result "ok" and t has a null result but status "1", the merge
		// keeps "ok" and sets status to "1".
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
