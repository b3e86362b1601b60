/*
 * Holds the single string id sent when requesting an article and converts it to and from an
 * org.json object. fromJson and toJson mirror each other on the "id" key, update merges a non-null
 * id from another request, and getInstance hands out one shared, lazily created object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleGetRequest {

    public static ArticleGetRequest instance;

    public static ArticleGetRequest getInstance() {
        if (instance == null) {
            instance = new ArticleGetRequest();
        }

        return instance;
    }


    
    /**
     * 文章id
     */
    public String id;



    public ArticleGetRequest() {
    }

    public ArticleGetRequest(JSONObject data) {
        fromJson(data);
    }

    public ArticleGetRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }



        // A missing "id" key gives optString's empty-string default, so the field ends up ""
        // rather than staying unchanged.
        if (data.optString("id") != null) {
            this.id = data.optString("id");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        try {


            if (id != null) {
                data.put("id", id);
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

    public ArticleGetRequest update(ArticleGetRequest request) {

        if (request.id != null) {
            this.id = request.id;
        }

        return this;
    }



}
