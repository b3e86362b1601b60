/*
 * Keeps four text fields, order, order_by, page and perPage, and moves them between a JSONObject
 * and this object, with update merging in a second instance; getInstance offers one lazily created
 * shared copy.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class PageParamsData {
    public static PageParamsData instance;
    public String order;
    public String order_by;
    public String page;
    public String perPage;

    public static PageParamsData getInstance() {
        if (instance == null) {
            instance = new PageParamsData();
        }
        return instance;
    }

    public PageParamsData() {
    }

    public PageParamsData(JSONObject data) {
        fromJson(data);
    }

    /**
     * Each key is read with optString, which yields "" rather than null when absent, so
     * {"order_by":"id"} sets order_by to "id" and leaves order, page and perPage as "". A null
     * argument returns null without changes.
     */
    public PageParamsData fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        if (data.optString("order") != null) {
            this.order = data.optString("order");
        }
        if (data.optString("order_by") != null) {
            this.order_by = data.optString("order_by");
        }
        if (data.optString("page") != null) {
            this.page = data.optString("page");
        }
        if (data.optString("perPage") != null) {
            this.perPage = data.optString("perPage");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            // Only non-null fields are emitted; fields read by fromJson are never null, so all
            // four keys appear after a parse.
            if (this.order != null) {
                data.put("order", this.order);
            }
            if (this.order_by != null) {
                data.put("order_by", this.order_by);
            }
            if (this.page != null) {
                data.put("page", this.page);
            }
            if (this.perPage != null) {
                data.put("perPage", this.perPage);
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
     * Copies each non-null field of newData over this one and returns this so calls can be
     * chained.
     */
    public PageParamsData update(PageParamsData newData) {
        if (newData.order != null) {
            this.order = newData.order;
        }
        if (newData.order_by != null) {
            this.order_by = newData.order_by;
        }
        if (newData.page != null) {
            this.page = newData.page;
        }
        if (newData.perPage != null) {
            this.perPage = newData.perPage;
        }
        return this;
    }
}
