/*
 * Wraps the single require_invite_uid string of a registration response. It converts that value to
 * and from org.json and merges non-null values from another instance, and getInstance lazily
 * creates a shared static copy.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRegister_detailData {

    public static UserRegister_detailData instance;

    public String require_invite_uid;
    

    public static UserRegister_detailData getInstance() {
        if (instance == null) {
            instance = new UserRegister_detailData();
        }

        return instance;
    }

    public UserRegister_detailData()
    {

    }

    public UserRegister_detailData(JSONObject json) {
        fromJson(json);
    }

    public UserRegister_detailData fromJson(JSONObject json)
    {
        if (json == null) {
            return null;
        }
        
        // An absent key gives an empty string from optString, so the field is set to "" instead of
        // staying null, and toJson will then write it back.
        if (json.optString("require_invite_uid") != null) {
            require_invite_uid = json.optString("require_invite_uid");
        }
        

        return this;
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        try {
            
            if (require_invite_uid != null) {
                json.put("require_invite_uid", require_invite_uid);
            }
            
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString()
    {
        return toJson().toString();
    }

    public UserRegister_detailData update(UserRegister_detailData obj)
    {
        
        // obj must not be null; a null require_invite_uid in obj keeps the current value.
        if (obj.require_invite_uid != null) {
            this.require_invite_uid = obj.require_invite_uid;
        }
        

        return this;
    }
}
