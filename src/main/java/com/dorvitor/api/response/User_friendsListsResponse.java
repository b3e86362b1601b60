/*
 * Represents a reply whose data is a User_friendsListsData object and whose result and status are
 * strings. fromJson builds the nested object from the "data" sub-object, toJson writes it through
 * that object's own toJson, and update merges another reply in. A lazily created shared instance
 * is offered by getInstance.
 */
package com.dorvitor.api.response;

import com.dorvitor.api.data.User_friendsListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_friendsListsResponse {

     public static User_friendsListsResponse instance;

    /**
     * Creates the shared object on the first call; data stays null until something fills it.
     */
    public static User_friendsListsResponse getInstance() {
        if (instance == null) {
            instance = new User_friendsListsResponse();
        }
        return instance;
    }


    
    public User_friendsListsData data;//好友列表
    
    public String result;//结果
    
    public String status;//状态码
    
    public User_friendsListsResponse(){
        
    }
        
    public User_friendsListsResponse(JSONObject obj) {
        fromJson(obj);
    }

    public User_friendsListsResponse fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        // When obj is not null, a new data object is always built. optJSONObject returns null when
        // "data" is absent or not an object, and that null is passed to the constructor as is.
        this.data = new User_friendsListsData(obj.optJSONObject("data"));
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
            // data goes out as a nested JSONObject, not as a string.
            if (this.data != null) {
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
    
    public User_friendsListsResponse update(User_friendsListsResponse value) {
        // Assigns value's data object itself, so both replies then share one list object.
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
