/*
 * Combines a PageParamsData with a uid and serializes both to JSON, nesting pageParams through its
 * own toJson. update copies each field across only when the argument's field is non-null.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_friendsListsRequest {
	public static User_friendsListsRequest instance = null;
	public static User_friendsListsRequest getInstance() {
		if (null == instance) {
			instance = new User_friendsListsRequest();
		}
		return instance;
	}
	
	public PageParamsData pageParams;
	public String uid;
	
	public User_friendsListsRequest() {
	}
	
	public User_friendsListsRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_friendsListsRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
		// A new PageParamsData is built on every call, from null when pageParams is absent, so the
		// field is non-null after fromJson.
		pageParams = new PageParamsData(__json.optJSONObject("pageParams"));
		if (null != __json.optString("uid"))
			uid = __json.optString("uid");
		
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (null != pageParams)
				json.put("pageParams", pageParams.toJson());
			if (null != uid)
				json.put("uid", uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return json;
	}
	
	@Override
	public String toString() {
		return toJson().toString();
	}

	public User_friendsListsRequest update( User_friendsListsRequest __update ) {
		// This assigns the argument's reference rather than a copy, so both instances share one
		// PageParamsData.
		if (null != __update.pageParams)
			pageParams = __update.pageParams;
		if (null != __update.uid)
			uid = __update.uid;
		
		return this;
	}
}
