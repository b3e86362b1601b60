/*
 * Holds one PageParamsData field and converts it to and from a JSON object: fromJson fills the
 * field, toJson and toString emit it, and update merges another instance into this one.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_blockListsRequest {
	public static User_blockListsRequest instance = null;
	public static User_blockListsRequest getInstance() {
		if (null == instance) {
			instance = new User_blockListsRequest();
		}
		return instance;
	}
	
	public PageParamsData pageParams;
	
	public User_blockListsRequest() {
	}
	
	public User_blockListsRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_blockListsRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
		// The field is always replaced. When the key is missing, optJSONObject passes null to the
		// PageParamsData constructor, so any earlier value is dropped.
		pageParams = new PageParamsData(__json.optJSONObject("pageParams"));
		
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (null != pageParams)
				json.put("pageParams", pageParams.toJson());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return json;
	}
	
	@Override
	public String toString() {
		return toJson().toString();
	}

	public User_blockListsRequest update( User_blockListsRequest __update ) {
		if (null != __update.pageParams)
			pageParams = __update.pageParams;
		
		return this;
	}
}
