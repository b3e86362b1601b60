/*
 * Holds lock_status and unlock_score strings together with a nested UserTable user, and converts
 * them to and from org.json. update merges the non-null fields of another instance, and
 * getInstance lazily creates a shared copy.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class User_hongInfoData {

    public static User_hongInfoData instance;

    public String lock_status;
    public String unlock_score;
    public UserTable user;
    

    public static User_hongInfoData getInstance() {
        if (instance == null) {
            instance = new User_hongInfoData();
        }

        return instance;
    }

    public User_hongInfoData()
    {

    }

    public User_hongInfoData(JSONObject json) {
        fromJson(json);
    }

    public User_hongInfoData fromJson(JSONObject json)
    {
        if (json == null) {
            return null;
        }
        
        // optString returns an empty string for an absent key, so both strings end up as "" rather
        // than null when the keys are missing.
        if (json.optString("lock_status") != null) {
            lock_status = json.optString("lock_status");
        }
        
        if (json.optString("unlock_score") != null) {
            unlock_score = json.optString("unlock_score");
        }
        

        // user is always replaced with a new UserTable, which receives null when the user key is
        // missing or is not an object. After a non-null parse, toJson therefore always writes a
        // user entry.
        user = new UserTable(json.optJSONObject("user"));

        return this;
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        try {
            
            if (lock_status != null) {
                json.put("lock_status", lock_status);
            }
            
            if (unlock_score != null) {
                json.put("unlock_score", unlock_score);
            }
            

            if (user != null) {
                json.put("user", user.toJson());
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

    public User_hongInfoData update(User_hongInfoData obj)
    {
        
        // obj must not be null; each field that is null in obj leaves the matching field here
        // unchanged, and user is taken by reference.
        if (obj.lock_status != null) {
            this.lock_status = obj.lock_status;
        }
        
        if (obj.unlock_score != null) {
            this.unlock_score = obj.unlock_score;
        }
        

        if (obj.user != null) {
            this.user = obj.user;
        }
        

        return this;
    }
}
