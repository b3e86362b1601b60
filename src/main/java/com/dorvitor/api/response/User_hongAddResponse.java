/*
 * Maps a reply of data, result and status strings to fields and back to JSON. fromJson loads the
 * fields, toJson and toString write the ones that are not null, and update copies another
 * instance's non-null fields onto this one, such as onto the shared object from getInstance.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_hongAddResponse {

     public static User_hongAddResponse instance;

    /**
     * Lazily creates one shared object on the first call and keeps returning it.
     */
    public static User_hongAddResponse getInstance() {
        if (instance == null) {
            instance = new User_hongAddResponse();
        }
        return instance;
    }


    
    public String data;//消息
    
    public String result;//结果
    
    public String status;//状态码
    
    public User_hongAddResponse(){
        
    }
        
    public User_hongAddResponse(JSONObject obj) {
        fromJson(obj);
    }

    public User_hongAddResponse fromJson(JSONObject obj) {
        // Returns null for a null input without touching the fields; otherwise it returns this
        // object.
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
            // Each field is written only when set, so a reply with just result set serialises to
            // {"result":...}.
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
    
    public User_hongAddResponse update(User_hongAddResponse value) {
        // A null field in value never clears a field here; a null value throws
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
