/*
 * Holds a reply made of the strings data, result and status and moves it between fields and JSON.
 * fromJson fills the fields, toJson and toString emit every field that is not null, and update
 * overlays another instance. A lazily created shared instance is kept in a public static field.
 */
package com.dorvitor.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_friendsAgreeResponse {

     public static User_friendsAgreeResponse instance;

    /**
     * The first call creates the object and later calls reuse it. Because instance is public,
     * assigning it directly changes what this method returns afterwards.
     */
    public static User_friendsAgreeResponse getInstance() {
        if (instance == null) {
            instance = new User_friendsAgreeResponse();
        }
        return instance;
    }


    
    public String data;//消息
    
    public String result;//结果
    
    public String status;//状态码
    
    public User_friendsAgreeResponse(){
        
    }
        
    public User_friendsAgreeResponse(JSONObject obj) {
        fromJson(obj);
    }

    public User_friendsAgreeResponse fromJson(JSONObject obj) {
        // A null object returns null and changes nothing. The JSON constructor drops that return
        // value, so all three fields stay null.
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
            // If a put throws, the keys after it are skipped and the partly filled object is still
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
    
    public User_friendsAgreeResponse update(User_friendsAgreeResponse value) {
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
