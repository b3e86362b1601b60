/*
 * Carries paging parameters plus type and uid strings, and maps them to and from a JSONObject
 * under the same key names; pageParams travels as a nested object that PageParamsData builds and
 * serialises. fromJson fills the fields, update overlays the non-null fields of another request,
 * and toJson leaves out null fields.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户动态列表
 * 
 */

public class TrendListsRequest  {
	public static TrendListsRequest instance;

	public static TrendListsRequest getInstance() {
		if (instance == null) {
			instance = new TrendListsRequest();
		}
		return instance;
	}


	
    public PageParamsData pageParams;
    public String type;
    public String uid;

    public TrendListsRequest() {
    }
    public TrendListsRequest(JSONObject json) {
        fromJson(json);
    }

    public TrendListsRequest fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		// pageParams is replaced on every call, even when the key is missing or is not an object;
		// then optJSONObject passes null to the PageParamsData constructor.
		pageParams = new PageParamsData(json.optJSONObject("pageParams"));
		if (json.optString("type") != null) {
			this.type = json.optString("type");
		}

		if (json.optString("uid") != null) {
			this.uid = json.optString("uid");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
            if (this.pageParams != null) {
                json.put("pageParams", pageParams.toJson());
            }

            if (this.type != null) {
                json.put("type", this.type);
            }

            if (this.uid != null) {
                json.put("uid", this.uid);
            }

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}

	public TrendListsRequest update(TrendListsRequest src){
        // The source's PageParamsData object is shared, not copied, so later edits made through
        // either request show in both.
        if(src.pageParams!=null)
		this.pageParams = src.pageParams;
        if(src.type!=null)
        this.type = src.type;
        if(src.uid!=null)
        this.uid = src.uid;

		return this;
	}
}
