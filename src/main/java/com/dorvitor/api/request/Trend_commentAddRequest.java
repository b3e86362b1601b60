/*
 * Maps the comment_uid, content and trend_id strings to and from a JSONObject under keys of the
 * same names. getInstance lazily creates one process-wide object whose fields persist between
 * callers. fromJson fills the fields, update merges in another request's values, and toJson or
 * toString serialise them.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加评论
 * 
 */

public class Trend_commentAddRequest  {
	public static Trend_commentAddRequest instance;

	public static Trend_commentAddRequest getInstance() {
		if (instance == null) {
			instance = new Trend_commentAddRequest();
		}
		return instance;
	}


	
    public String comment_uid;
    public String content;
    public String trend_id;

    public Trend_commentAddRequest() {
    }
    public Trend_commentAddRequest(JSONObject json) {
        fromJson(json);
    }

    public Trend_commentAddRequest fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}

		// A missing key yields "" from optString, so after fromJson with a non-null object every
		// field of this class is non-null.
		if (json.optString("comment_uid") != null) {
			this.comment_uid = json.optString("comment_uid");
		}

		if (json.optString("content") != null) {
			this.content = json.optString("content");
		}

		if (json.optString("trend_id") != null) {
			this.trend_id = json.optString("trend_id");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
            // A field is written only when it is non-null, so a request whose content was never
            // set serialises without a content key. On a JSONException the catch prints the trace
            // and returns whatever was put before the failure.
            if (this.comment_uid != null) {
                json.put("comment_uid", this.comment_uid);
            }

            if (this.content != null) {
                json.put("content", this.content);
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

	public Trend_commentAddRequest update(Trend_commentAddRequest src){
        if(src.comment_uid!=null)
        this.comment_uid = src.comment_uid;
        if(src.content!=null)
        this.content = src.content;
        if(src.trend_id!=null)
        this.trend_id = src.trend_id;

		return this;
	}
}
