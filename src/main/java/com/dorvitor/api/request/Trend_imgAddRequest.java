/*
 * Maps an img string and a trend_id string to and from a JSONObject under the same key names.
 * fromJson fills the fields, update overlays non-null values from another instance, and toJson
 * writes only non-null fields.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增动态图片
 * 
 */

public class Trend_imgAddRequest  {
	public static Trend_imgAddRequest instance;

	/**
	 * The instance is created on the first call and reused after that. The field is public, so
	 * values set by one caller stay for the next until they are overwritten.
	 */
	public static Trend_imgAddRequest getInstance() {
		if (instance == null) {
			instance = new Trend_imgAddRequest();
		}
		return instance;
	}


	
    public String img;
    public String trend_id;

    public Trend_imgAddRequest() {
    }
    public Trend_imgAddRequest(JSONObject json) {
        fromJson(json);
    }

    public Trend_imgAddRequest fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		if (json.optString("img") != null) {
			this.img = json.optString("img");
		}

		if (json.optString("trend_id") != null) {
			this.trend_id = json.optString("trend_id");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
            if (this.img != null) {
                json.put("img", this.img);
            }

            if (this.trend_id != null) {
                json.put("trend_id", this.trend_id);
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

	public Trend_imgAddRequest update(Trend_imgAddRequest src){
        if(src.img!=null)
        this.img = src.img;
        if(src.trend_id!=null)
        this.trend_id = src.trend_id;

		return this;
	}
}
