/*
 * Maps a pay detail response, made of a nested data object plus result and status strings, to and
 * from org.json. fromJson fills each field, and toJson writes only the non-null ones, nesting
 * data's own JSON. update overlays the non-null fields of another response.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.YuePay_detailData;

import org.json.JSONException;
import org.json.JSONObject;

public class YuePay_detailResponse{
	
	public static YuePay_detailResponse instance;
	/**
	 * Filled from the JSON object under the data key and written back through its own toJson.
	 */
	public YuePay_detailData data ;
	public String result ;
	public String status ;
	
	
	public static YuePay_detailResponse getInstance(){
		if(instance == null){
			instance = new YuePay_detailResponse();
		}
		return instance;
	} 
	

	public YuePay_detailResponse(){}
	
	
	/**
	* 由json格式的数据构造
	**/
	public YuePay_detailResponse(JSONObject json){
		this.fromJson(json); 
	}
	
	/**
	* 转换为YuePay_detailResponse对象
	*/
	public YuePay_detailResponse fromJson(JSONObject json) {
		if(json == null){
				return null;
		}
		
		this.data = new YuePay_detailData(json.optJSONObject("data"));  
		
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
			// The exception is printed and not rethrown, so callers get the JSON built up to that
			// point.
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
	public YuePay_detailResponse update(YuePay_detailResponse t){ 
		// Copies the reference when t's data is set, leaving both responses sharing one data
		// object.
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
