/*
 * Converts a sign-up detail response to and from org.json. data is a nested detail object and
 * result and status are strings. fromJson fills the fields, toJson and toString serialize only the
 * non-null ones, and update merges another response's non-null fields into this one.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.YueSign_up_detailData;

import org.json.JSONException;
import org.json.JSONObject;

public class YueSign_up_detailResponse{
	
	public static YueSign_up_detailResponse instance;
	/**
	*返回约User信息
	*/
	public YueSign_up_detailData data ;
	public String result ;
	public String status ;
	
	
	public static YueSign_up_detailResponse getInstance(){
		if(instance == null){
			instance = new YueSign_up_detailResponse();
		}
		return instance;
	} 
	

	public YueSign_up_detailResponse(){}
	
	
	/**
	* 由json格式的数据构造
	**/
	public YueSign_up_detailResponse(JSONObject json){
		// The value returned by fromJson is ignored. A null argument leaves every field null.
		this.fromJson(json); 
	}
	
	/**
	* 转换为YueSign_up_detailResponse对象
	*/
	public YueSign_up_detailResponse fromJson(JSONObject json) {
		if(json == null){
				return null;
		}
		
		this.data = new YueSign_up_detailData(json.optJSONObject("data"));  
		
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
		// Prints the compact text of toJson, so null fields do not appear in the string.
		return toJson().toString();
	}
	
	/**
	* 使用非空数据更新自己
	*/
	public YueSign_up_detailResponse update(YueSign_up_detailResponse t){ 
		// t is dereferenced directly and must not be null. Only its non-null fields replace the
		// current values, and data is shared by reference, not copied.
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
