/*
 * Holds a single coins string for a VIP upgrade result, with fromJson, toJson, an update that
 * skips null values, and a lazily created shared instance from getInstance.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpgrade_vipData {

    public static UserUpgrade_vipData instance;

    public String coins;
    

    public static UserUpgrade_vipData getInstance() {
        if (instance == null) {
            instance = new UserUpgrade_vipData();
        }

        return instance;
    }

    public UserUpgrade_vipData()
    {

    }

    public UserUpgrade_vipData(JSONObject json) {
        fromJson(json);
    }

    public UserUpgrade_vipData fromJson(JSONObject json)
    {
        // A null input returns null and leaves coins untouched.
        if (json == null) {
            return null;
        }
        
        if (json.optString("coins") != null) {
            coins = json.optString("coins");
        }
        

        return this;
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        try {
            
            // coins is left out when it is null, so an object built from null JSON serialises to
            // {}.
            if (coins != null) {
                json.put("coins", coins);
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

    public UserUpgrade_vipData update(UserUpgrade_vipData obj)
    {
        
        // Only a non-null coins in obj overwrites this one; obj itself must not be null.
        if (obj.coins != null) {
            this.coins = obj.coins;
        }
        

        return this;
    }
}
