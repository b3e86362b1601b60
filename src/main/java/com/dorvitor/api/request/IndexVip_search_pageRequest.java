/*
 * Request with no fields whose JSON form is always an empty object. fromJson returns null only for
 * a null input and otherwise this, update returns this without reading its argument, and
 * getInstance lazily makes a single shared instance.
 */
package com.dorvitor.api.request;

import org.json.JSONObject;

public class IndexVip_search_pageRequest {

    public static IndexVip_search_pageRequest instance;

    public static IndexVip_search_pageRequest getInstance() {
        if (instance == null) {
            instance = new IndexVip_search_pageRequest();
        }

        return instance;
    }




    public IndexVip_search_pageRequest() {
    }

    public IndexVip_search_pageRequest(JSONObject data) {
        fromJson(data);
    }

    public IndexVip_search_pageRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }

        return this;
    }

    /**
     * toString relies on this, so it always yields "{}".
     */
    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        return data;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public IndexVip_search_pageRequest update(IndexVip_search_pageRequest request) {

        return this;
    }



}
