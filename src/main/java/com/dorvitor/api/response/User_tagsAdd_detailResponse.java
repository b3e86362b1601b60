/*
 * Represents a reply whose data is a User_tagsAdd_detailData object and whose result and status
 * are strings. fromJson builds data from the "data" sub-object, toJson nests data's own JSON,
 * toString returns it as text, and update merges another reply's set fields into this one or into
 * the lazily made shared instance.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.User_tagsAdd_detailData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_tagsAdd_detailResponse {

     public static User_tagsAdd_detailResponse instance;

    /**
     * Returns one shared object, made with empty fields on the first call.
     */
    public static User_tagsAdd_detailResponse getInstance() {
        if (instance == null) {
            instance = new User_tagsAdd_detailResponse();
        }
        return instance;
    }


    
    public User_tagsAdd_detailData data;//返回值
    
    public String result;//返回结果
    
    public String status;//返回状态码
    
    public User_tagsAdd_detailResponse(){
        
    }
        
    public User_tagsAdd_detailResponse(JSONObject obj) {
        fromJson(obj);
    }

    public User_tagsAdd_detailResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        // This always replaces data with a new object when obj is not null. A missing "data" key
        // makes optJSONObject return null, which is passed straight to the constructor.
        this.data = new User_tagsAdd_detailData(obj.optJSONObject("data"));
        if (obj.optString("result") != null) {
            this.result = obj.optString("result");
        }
        if (obj.optString("status") != null) {
            this.status = obj.optString("status");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject obj = new JSONObject();

        try {
            if (this.data != null) {
                // Writes data as the nested JSONObject from its toJson.
                obj.put("data", this.data.toJson());
            }
            if (this.result != null) {            
                obj.put("result", this.result);                
            }
            if (this.status != null) {            
                obj.put("status", this.status);                
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return obj;
    }
    
    @Override
    public String toString() {
        JSONObject obj = this.toJson();
        return obj.toString();
    }
    
    public User_tagsAdd_detailResponse update(User_tagsAdd_detailResponse value) {
        // Assigns value's data reference, so both replies then hold the same detail object.
        if (value.data != null) {
            this.data = value.data;
        }
        if (value.result != null) {
            this.result = value.result;
        }
        if (value.status != null) {
            this.status = value.status;
        }
        return this;
    }

}
