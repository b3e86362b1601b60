/*
 * Models a JSON reply with three string fields, data, result and status. fromJson reads them from
 * a JSONObject, toJson and toString write the non-null ones back out, and update merges another
 * instance in, so getInstance's shared object can collect parsed replies.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_friendsAddResponse {

     public static User_friendsAddResponse instance;

    /**
     * Builds the shared object with the empty constructor on the first call and returns that same
     * object on every later call.
     */
    public static User_friendsAddResponse getInstance() {
        if (instance == null) {
            instance = new User_friendsAddResponse();
        }
        return instance;
    }


    
    public String data;//消息
    
    public String result;//结果
    
    public String status;//状态码
    
    public User_friendsAddResponse(){
        
    }
        
    public User_friendsAddResponse(JSONObject obj) {
        fromJson(obj);
    }

    public User_friendsAddResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        // For a missing key optString returns an empty string rather than null, so parsing
        // {"status":"1"} sets data and result to empty strings, not null.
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
     * Copies only the non-null fields of value, so any field left null there keeps this object's
     * current value; a null value throws NullPointerException.
     */
    public User_friendsAddResponse update(User_friendsAddResponse value) {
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
