/*
 * Wraps a reply of three strings, data, result and status, with conversions both ways. fromJson
 * sets fields from a JSONObject, toJson and toString serialise the non-null ones, and update folds
 * another instance's set fields into this one, which is how the lazily built shared instance can
 * be refreshed.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_friendsDisagreeResponse {

     public static User_friendsDisagreeResponse instance;

    /**
     * The shared object is created on first use with no fields set.
     */
    public static User_friendsDisagreeResponse getInstance() {
        if (instance == null) {
            instance = new User_friendsDisagreeResponse();
        }
        return instance;
    }


    
    public String data;//消息
    
    public String result;//结果
    
    public String status;//状态码
    
    public User_friendsDisagreeResponse(){
        
    }
        
    public User_friendsDisagreeResponse(JSONObject obj) {
        fromJson(obj);
    }

    public User_friendsDisagreeResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        // optString never hands back null for an absent key here. It gives an empty string, so a
        // parsed object has all three fields non-null.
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
            ex.printStackTrace();
        }

        return obj;
    }
    
    @Override
    public String toString() {
        JSONObject obj = this.toJson();
        return obj.toString();
    }
    
    /**
     * Merging an object whose only non-null field is status="0" replaces status and keeps this
     * object's data and result.
     */
    public User_friendsDisagreeResponse update(User_friendsDisagreeResponse value) {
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
