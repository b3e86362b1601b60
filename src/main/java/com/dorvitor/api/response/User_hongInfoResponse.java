/*
 * Represents a reply whose data is a User_hongInfoData object and whose result and status are
 * strings. fromJson builds data from the nested "data" object, toJson nests data.toJson() in the
 * output, and update merges another reply's non-null fields, for instance into the object from
 * getInstance.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.User_hongInfoData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_hongInfoResponse {

     public static User_hongInfoResponse instance;

    /**
     * The first call makes an empty shared object, and every later call returns it.
     */
    public static User_hongInfoResponse getInstance() {
        if (instance == null) {
            instance = new User_hongInfoResponse();
        }
        return instance;
    }


    
    public User_hongInfoData data;//信息
    
    public String result;//结果
    
    public String status;//状态码
    
    public User_hongInfoResponse(){
        
    }
        
    public User_hongInfoResponse(JSONObject obj) {
        fromJson(obj);
    }

    public User_hongInfoResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        // This runs even when the key is missing. optJSONObject then yields null, and that null is
        // passed to the User_hongInfoData constructor.
        this.data = new User_hongInfoData(obj.optJSONObject("data"));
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
                // A null data adds no "data" key; otherwise the nested object from its own toJson
                // is stored.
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
    
    public User_hongInfoResponse update(User_hongInfoResponse value) {
        // The same data object is then referenced by both replies, with no copy made.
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
