/*
 * Holds paging metadata (isFetchAll, page, perPage, totalPage) as strings and copies it to and
 * from a JSONObject; the list wrappers in this package build one from their "pageInfo" key and
 * serialise it back through toJson.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class PageInfoData {
    public static PageInfoData instance;
    public String isFetchAll;
    public String page;
    public String perPage;
    public String totalPage;

    public static PageInfoData getInstance() {
        if (instance == null) {
            instance = new PageInfoData();
        }
        return instance;
    }

    public PageInfoData() {
    }

    public PageInfoData(JSONObject data) {
        fromJson(data);
    }

    /**
     * optString returns "" for a missing key and text for numbers, so after a non-null parse every
     * field is set: {"page":2} gives page "2" and the other three "". Null data returns null with
     * fields left as they were.
     */
    public PageInfoData fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        if (data.optString("isFetchAll") != null) {
            this.isFetchAll = data.optString("isFetchAll");
        }
        if (data.optString("page") != null) {
            this.page = data.optString("page");
        }
        if (data.optString("perPage") != null) {
            this.perPage = data.optString("perPage");
        }
        if (data.optString("totalPage") != null) {
            this.totalPage = data.optString("totalPage");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            // Null fields are left out, so an instance never parsed serialises as {}.
            if (this.isFetchAll != null) {
                data.put("isFetchAll", this.isFetchAll);
            }
            if (this.page != null) {
                data.put("page", this.page);
            }
            if (this.perPage != null) {
                data.put("perPage", this.perPage);
            }
            if (this.totalPage != null) {
                data.put("totalPage", this.totalPage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override // java.lang.Object
    public String toString() {
        JSONObject json = toJson();
        return json.toString();
    }

    /**
     * A null in newData keeps the current value: newData with only page "4" set changes page
     * alone, while parsed empty strings do overwrite.
     */
    public PageInfoData update(PageInfoData newData) {
        if (newData.isFetchAll != null) {
            this.isFetchAll = newData.isFetchAll;
        }
        if (newData.page != null) {
            this.page = newData.page;
        }
        if (newData.perPage != null) {
            this.perPage = newData.perPage;
        }
        if (newData.totalPage != null) {
            this.totalPage = newData.totalPage;
        }
        return this;
    }
}
