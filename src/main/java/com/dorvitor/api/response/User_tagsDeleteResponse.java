/*
 * Maps a reply of three strings, data, result and status, between fields and JSON. fromJson sets
 * the fields, toJson and toString write the non-null ones, and update merges a fresher instance's
 * set fields, which lets the shared object from getInstance track the latest reply.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_tagsDeleteResponse {

     public static User_tagsDeleteResponse instance;

    /**
     * The first call creates the shared object, and every later call returns that same one.
     */
    public static User_tagsDeleteResponse getInstance() {
        if (instance == null) {
            instance = new User_tagsDeleteResponse();
        }
        return instance;
    }


    
    public String data;//返回值
    
    public String result;//返回结果
    
    public String status;//返回状态码
    
    public User_tagsDeleteResponse(){
        
    }
        
    public User_tagsDeleteResponse(JSONObject obj) {
        fromJson(obj);
    }

    public User_tagsDeleteResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        // Missing keys come back from optString as empty strings, not null, so all three fields
        // are set after a successful parse.
        if (obj.optString("data") != null) {
            this.data = obj.optString("data");
        }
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
                obj.put("data", this.data);                
            }
            if (this.result != null) {            
                obj.put("result", this.result);                
            }
            if (this.status != null) {            
                obj.put("status", this.status);                
            }
        } catch (JSONException ex) {
            // A failed put only prints its stack trace; the keys added before it are kept and
            // returned.
            ex.printStackTrace();
        }

        return obj;
    }
    
    @Override
    public String toString() {
        JSONObject obj = this.toJson();
        return obj.toString();
    }
    
    public User_tagsDeleteResponse update(User_tagsDeleteResponse value) {
        // Leaves a field unchanged when value's field is null; a null value throws
        // NullPointerException.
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
