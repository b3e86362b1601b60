/*
 * Pairs a favs_uid string with a PageParamsData and maps both to and from JSON. toJson nests
 * pageParams as the object its own toJson produces, and update merges only non-null fields.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsListsRequest {
	public static User_favsListsRequest instance = null;
	public static User_favsListsRequest getInstance() {
		if (null == instance) {
			instance = new User_favsListsRequest();
		}
		return instance;
	}
	
	public String favs_uid;
	public PageParamsData pageParams;
	
	public User_favsListsRequest() {
	}
	
	public User_favsListsRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_favsListsRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
		if (null != __json.optString("favs_uid"))
			favs_uid = __json.optString("favs_uid");
		// pageParams is rebuilt on every call and receives null from optJSONObject when the key is
		// absent, so an earlier value is never kept.
		pageParams = new PageParamsData(__json.optJSONObject("pageParams"));
		
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (null != favs_uid)
				json.put("favs_uid", favs_uid);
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

	public User_favsListsRequest update( User_favsListsRequest __update ) {
		if (null != __update.favs_uid)
			favs_uid = __update.favs_uid;
		// The argument's reference is taken, not copied, so both instances then share one
		// PageParamsData.
		if (null != __update.pageParams)
			pageParams = __update.pageParams;
		
		return this;
	}
}
