/*
 * Turns a JSON reply with data, result and status strings into an object and back. fromJson copies
 * values in, toJson and toString write out only fields that are set, and update lets a shared
 * instance from getInstance absorb the non-null fields of a newly parsed reply.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_friendsDeleteResponse {

     public static User_friendsDeleteResponse instance;

    public static User_friendsDeleteResponse getInstance() {
        if (instance == null) {
            instance = new User_friendsDeleteResponse();
        }
        return instance;
    }


    
    public String data;//消息
    
    public String result;//结果
    
    public String status;//状态码
    
    public User_friendsDeleteResponse(){
        
    }
        
    public User_friendsDeleteResponse(JSONObject obj) {
        fromJson(obj);
    }

    /**
     * Writes into this object and returns it, so a call can be chained. A null argument returns
     * null and leaves the fields as they were.
     */
    public User_friendsDeleteResponse fromJson(JSONObject obj) {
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
            // Null fields are left out, so an object from the empty constructor becomes {} and its
            // toString gives "{}".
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
     * Overwrites a field only when value has it set; value itself must not be null.
     */
    public User_friendsDeleteResponse update(User_friendsDeleteResponse value) {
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
