/*
 * Holds a reply whose data, result and status are strings and converts it to and from JSON.
 * fromJson takes values from a JSONObject, toJson and toString output the non-null fields, and
 * update merges the set fields of another instance into this one, including the one shared through
 * getInstance.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_tagsAddResponse {

     public static User_tagsAddResponse instance;

    /**
     * The shared object is made on the first call and reused on every later call.
     */
    public static User_tagsAddResponse getInstance() {
        if (instance == null) {
            instance = new User_tagsAddResponse();
        }
        return instance;
    }


    
    public String data;//返回值
    
    public String result;//返回结果
    
    public String status;//返回状态码
    
    public User_tagsAddResponse(){
        
    }
        
    public User_tagsAddResponse(JSONObject obj) {
        fromJson(obj);
    }

    public User_tagsAddResponse fromJson(JSONObject obj) {
        // For a null argument it returns null with no change; the JSON constructor ignores that,
        // so its fields stay null.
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
            // Skips null fields, so only set values appear; {"status":"1"} comes back for an
            // object with only status set.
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
    
    public User_tagsAddResponse update(User_tagsAddResponse value) {
        // value must not be null. Its null fields leave the matching fields here unchanged.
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
