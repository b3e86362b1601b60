/*
 * Carries paging parameters and a parent city id for a city-list request, read from and written to
 * JSON under the keys "pageParams" and "pid". update overlays only the non-null fields of another
 * request, and getInstance returns one lazily built shared object.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class CityListsRequest {

    public static CityListsRequest instance;

    public static CityListsRequest getInstance() {
        if (instance == null) {
            instance = new CityListsRequest();
        }

        return instance;
    }


    
    /**
     * 分页参数
     */
    public PageParamsData pageParams;

    /**
     * 父城市
     */
    public String pid;



    public CityListsRequest() {
    }

    public CityListsRequest(JSONObject data) {
        fromJson(data);
    }

    public CityListsRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }


        // optJSONObject yields null when the key is absent or not an object, and a new
        // PageParamsData is still built from that value, replacing any earlier one.
        pageParams = new PageParamsData(data.optJSONObject("pageParams"));


        if (data.optString("pid") != null) {
            this.pid = data.optString("pid");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        try {

            if (pageParams != null) {
                data.put("pageParams", pageParams.toJson());
            }

            if (pid != null) {
                data.put("pid", pid);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public CityListsRequest update(CityListsRequest request) {
        if (request.pageParams != null) {
            // The reference is shared, not copied, so later changes through either request affect
            // both.
            this.pageParams = request.pageParams;
        }

        if (request.pid != null) {
            this.pid = request.pid;
        }

        return this;
    }



}
