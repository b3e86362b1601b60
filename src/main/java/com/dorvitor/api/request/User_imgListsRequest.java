/*
 * Bundles a PageParamsData, a type and a uid and converts them to and from JSON, nesting
 * pageParams as its own JSON object. update merges in only the non-null fields of another
 * instance.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_imgListsRequest {
	public static User_imgListsRequest instance = null;
	public static User_imgListsRequest getInstance() {
		if (null == instance) {
			instance = new User_imgListsRequest();
		}
		return instance;
	}
	
	public PageParamsData pageParams;
	public String type;
	public String uid;
	
	public User_imgListsRequest() {
	}
	
	public User_imgListsRequest(JSONObject __json) {
		this.fromJson(__json);
	}
	
	public User_imgListsRequest fromJson(JSONObject __json) {
		if (null == __json)
			return null;
		
		// pageParams is always replaced, with null passed to its constructor if the key is
		// missing. In that case type and uid become empty strings, because optString never returns
		// null.
		pageParams = new PageParamsData(__json.optJSONObject("pageParams"));
		if (null != __json.optString("type"))
			type = __json.optString("type");
		if (null != __json.optString("uid"))
			uid = __json.optString("uid");
		
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (null != pageParams)
				json.put("pageParams", pageParams.toJson());
			if (null != type)
				json.put("type", type);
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

	public User_imgListsRequest update( User_imgListsRequest __update ) {
		// The argument's PageParamsData object is shared rather than copied.
		if (null != __update.pageParams)
			pageParams = __update.pageParams;
		if (null != __update.type)
			type = __update.type;
		if (null != __update.uid)
			uid = __update.uid;
		
		return this;
	}
}
