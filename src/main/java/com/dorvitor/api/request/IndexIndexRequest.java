/*
 * Builds the query for the main index list: a filter, paging parameters, the local latitude and
 * longitude, and a list type. fromJson always rebuilds both nested objects and reads the three
 * strings, toJson nests the filter and paging JSON beside the strings, and update merges only the
 * non-null parts of another request. getInstance lazily creates one shared instance.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.data.IndexFilterData;
import com.dorvitor.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexIndexRequest {

    public static IndexIndexRequest instance;

    public static IndexIndexRequest getInstance() {
        if (instance == null) {
            instance = new IndexIndexRequest();
        }

        return instance;
    }


    
    /**
     * 过滤条件
     */
    public IndexFilterData filter;

    /**
     * 分页参数
     */
    public PageParamsData pageParams;

    /**
     * 本地纬度
     */
    public String pos_lat;

    /**
     * 本地经度
     */
    public String pos_lng;

    /**
     * 列表类型
     */
    public String type;



    public IndexIndexRequest() {
    }

    public IndexIndexRequest(JSONObject data) {
        fromJson(data);
    }

    public IndexIndexRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }


        // Both nested objects are constructed even when their keys are missing, in which case
        // optJSONObject passes null to the constructors.
        filter = new IndexFilterData(data.optJSONObject("filter"));

        pageParams = new PageParamsData(data.optJSONObject("pageParams"));


        // Coordinates stay strings; a numeric value such as 31.2 is read as "31.2", and a missing
        // one as "".
        if (data.optString("pos_lat") != null) {
            this.pos_lat = data.optString("pos_lat");
        }

        if (data.optString("pos_lng") != null) {
            this.pos_lng = data.optString("pos_lng");
        }

        if (data.optString("type") != null) {
            this.type = data.optString("type");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        try {

            // Nested objects are written through their own toJson, so their key layout is decided
            // by those classes.
            if (filter != null) {
                data.put("filter", filter.toJson());
            }

            if (pageParams != null) {
                data.put("pageParams", pageParams.toJson());
            }

            if (pos_lat != null) {
                data.put("pos_lat", pos_lat);
            }

            if (pos_lng != null) {
                data.put("pos_lng", pos_lng);
            }

            if (type != null) {
                data.put("type", type);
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

    public IndexIndexRequest update(IndexIndexRequest request) {
        if (request.filter != null) {
            // After merging, the nested objects are shared by reference with the argument, not
            // copied.
            this.filter = request.filter;
        }

        if (request.pageParams != null) {
            this.pageParams = request.pageParams;
        }

        if (request.pos_lat != null) {
            this.pos_lat = request.pos_lat;
        }

        if (request.pos_lng != null) {
            this.pos_lng = request.pos_lng;
        }

        if (request.type != null) {
            this.type = request.type;
        }

        return this;
    }



}
