/*
 * Holds only the paging parameters of a message-list request, read from and written to JSON under
 * "pageParams". fromJson always replaces the nested object, toJson nests its JSON when present,
 * and update adopts a non-null one from another request; getInstance lazily creates a shared
 * instance.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListsRequest {

    public static MessageListsRequest instance;

    public static MessageListsRequest getInstance() {
        if (instance == null) {
            instance = new MessageListsRequest();
        }

        return instance;
    }


    
    /**
     * 分页参数
     */
    public PageParamsData pageParams;



    public MessageListsRequest() {
    }

    public MessageListsRequest(JSONObject data) {
        fromJson(data);
    }

    public MessageListsRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }


        // Runs even when the key is absent, in which case optJSONObject supplies null to the
        // constructor.
        pageParams = new PageParamsData(data.optJSONObject("pageParams"));



        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        try {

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

    public MessageListsRequest update(MessageListsRequest request) {
        // The same PageParamsData object ends up held by both requests.
        if (request.pageParams != null) {
            this.pageParams = request.pageParams;
        }


        return this;
    }



}
