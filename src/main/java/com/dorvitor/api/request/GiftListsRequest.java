/*
 * Wraps the paging parameters of a gift-list request and maps them to and from JSON under the
 * "pageParams" key. Parsing always builds a new PageParamsData, serialising nests its toJson
 * result, and update takes over a non-null one from another request.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftListsRequest {

    public static GiftListsRequest instance;

    public static GiftListsRequest getInstance() {
        if (instance == null) {
            instance = new GiftListsRequest();
        }

        return instance;
    }


    
    /**
     * 分页参数
     */
    public PageParamsData pageParams;



    public GiftListsRequest() {
    }

    public GiftListsRequest(JSONObject data) {
        fromJson(data);
    }

    public GiftListsRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }


        // Called even when optJSONObject returns null for an absent or non-object key.
        pageParams = new PageParamsData(data.optJSONObject("pageParams"));



        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        try {

            // Skipped when null, giving {} as the payload.
            if (pageParams != null) {
                data.put("pageParams", pageParams.toJson());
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

    public GiftListsRequest update(GiftListsRequest request) {
        if (request.pageParams != null) {
            // Both requests now hold the same PageParamsData object.
            this.pageParams = request.pageParams;
        }


        return this;
    }



}
