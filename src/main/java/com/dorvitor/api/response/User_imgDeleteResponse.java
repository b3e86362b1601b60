/*
 * Reads a reply of three strings, data, result and status, from JSON and writes it back. fromJson
 * fills fields, toJson emits the non-null ones, toString gives that JSON as text, and update
 * merges a newer instance's set fields into this one, including the shared object from
 * getInstance.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_imgDeleteResponse {

     public static User_imgDeleteResponse instance;

    /**
     * Builds the shared instance lazily; until something updates it, all of its fields are null.
     */
    public static User_imgDeleteResponse getInstance() {
        if (instance == null) {
            instance = new User_imgDeleteResponse();
        }
        return instance;
    }


    
    public String data;//返回值
    
    public String result;//返回结果
    
    public String status;//返回状态码
    
    public User_imgDeleteResponse(){
        
    }
        
    public User_imgDeleteResponse(JSONObject obj) {
        fromJson(obj);
    }

    public User_imgDeleteResponse fromJson(JSONObject obj) {
        // A null argument yields null and no change. Otherwise the fields are overwritten and this
        // object is returned for chaining.
        if (obj == null) {
            return null;
        }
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
            // Fields that are null are omitted, so an empty object prints as "{}".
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
            ex.printStackTrace();
        }

        return obj;
    }
    
    @Override
    public String toString() {
        JSONObject obj = this.toJson();
        return obj.toString();
    }
    
    public User_imgDeleteResponse update(User_imgDeleteResponse value) {
        // After parsing, fields hold empty strings rather than null, so merging a parsed reply
        // overwrites all three fields here.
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
