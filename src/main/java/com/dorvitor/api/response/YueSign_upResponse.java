/*
 * Maps a sign-up response whose data is a Yue_userTable record, plus result and status strings, to
 * and from org.json. fromJson builds the record from the data key, toJson serializes it back
 * through the record's own toJson, and update merges in the fields of another response that are
 * not null.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.table.Yue_userTable;

import org.json.JSONException;
import org.json.JSONObject;

public class YueSign_upResponse{
	
	public static YueSign_upResponse instance;
	/**
	*返回约User信息
	*/
	public Yue_userTable data ;
	public String result ;
	public String status ;
	
	
	public static YueSign_upResponse getInstance(){
		if(instance == null){
			instance = new YueSign_upResponse();
		}
		return instance;
	} 
	

	public YueSign_upResponse(){}
	
	
	/**
	* 由json格式的数据构造
	**/
	public YueSign_upResponse(JSONObject json){
		this.fromJson(json); 
	}
	
	/**
	* 转换为YueSign_upResponse对象
	*/
	public YueSign_upResponse fromJson(JSONObject json) {
		if(json == null){
				return null;
		}
		
		// Runs for any non-null input, so data is always replaced. A missing data key passes null
		// to the record constructor.
		this.data = new Yue_userTable(json.optJSONObject("data"));  
		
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
			// The record is nested as a JSON object under data, not as text.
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
	public YueSign_upResponse update(YueSign_upResponse t){ 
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
