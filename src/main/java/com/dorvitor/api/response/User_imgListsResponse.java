/*
 * Represents a reply whose data is a User_imgListsData object and whose result and status are
 * strings. fromJson builds the nested data from the "data" sub-object, toJson writes data through
 * its own toJson, and update overlays another reply, such as onto the lazily created shared
 * instance.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.User_imgListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_imgListsResponse {

     public static User_imgListsResponse instance;

    /**
     * On the first call it creates the shared object with data null, and it returns that object
     * afterwards.
     */
    public static User_imgListsResponse getInstance() {
        if (instance == null) {
            instance = new User_imgListsResponse();
        }
        return instance;
    }


    
    public User_imgListsData data;//图片列表
    
    public String result;//执行结果
    
    public String status;//结果状态码
    
    public User_imgListsResponse(){
        
    }
        
    public User_imgListsResponse(JSONObject obj) {
        fromJson(obj);
    }

    public User_imgListsResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        // A new User_imgListsData is made on every successful call, fed by optJSONObject, which is
        // null when "data" is missing or not a JSON object.
        this.data = new User_imgListsData(obj.optJSONObject("data"));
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
                // data becomes a nested JSON object in the output rather than a string.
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
    
    public User_imgListsResponse update(User_imgListsResponse value) {
        if (value.data != null) {
            // This copies the reference to value's data, so both objects share it afterwards.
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
