/*
 * Carries a reply with string fields data, result and status and converts it to and from
 * JSONObject. fromJson reads the fields, toJson and toString write only set fields, and update
 * merges another parsed reply into this one, such as the shared object that getInstance creates on
 * first use.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_imgAddResponse {

     public static User_imgAddResponse instance;

    /**
     * Uses the empty constructor once, then hands out that same object.
     */
    public static User_imgAddResponse getInstance() {
        if (instance == null) {
            instance = new User_imgAddResponse();
        }
        return instance;
    }


    
    public String data;//返回值
    
    public String result;//返回结果
    
    public String status;//返回状态码
    
    public User_imgAddResponse(){
        
    }
        
    public User_imgAddResponse(JSONObject obj) {
        fromJson(obj);
    }

    public User_imgAddResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        // An absent key gives an empty string from optString, so after fromJson each field is
        // non-null even when the reply lacked it.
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
            // On a JSONException the stack trace is printed, and whatever was put before the
            // failure is returned.
            ex.printStackTrace();
        }

        return obj;
    }
    
    @Override
    public String toString() {
        JSONObject obj = this.toJson();
        return obj.toString();
    }
    
    public User_imgAddResponse update(User_imgAddResponse value) {
        if (value.data != null) {
            this.data = value.data;
        }
        if (value.result != null) {
            this.result = value.result;
        }
        if (value.status != null) {
            // Copies only what value has set; value must not be null.
            this.status = value.status;
        }
        return this;
    }

}
