/*
 * Holds a code and a tele_token read from a JSON object and written back under the same keys.
 * fromJson fills them, toJson emits the non-null ones, and update copies over non-null values from
 * another instance.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGet_tele_bind_codeData {
    public String code;
    public String tele_token;

    public static UserGet_tele_bind_codeData instance;

    /**
     * Returns one shared, lazily created instance.
     */
    public static UserGet_tele_bind_codeData getInstance(){
        if(instance == null){
            instance = new UserGet_tele_bind_codeData();
        }
        return instance;
    }

    public UserGet_tele_bind_codeData() {}

    public UserGet_tele_bind_codeData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public UserGet_tele_bind_codeData fromJson(JSONObject jsonObject) {
        // Null input returns null and changes nothing.
        if (jsonObject == null) {
            return null;
        }
        
        // optString turns missing keys into empty strings, never null.
        code = jsonObject.optString("code");
        tele_token = jsonObject.optString("tele_token");
        
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            if (code != null) jsonObject.put("code", code);
            if (tele_token != null) jsonObject.put("tele_token", tele_token);
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String toString() {
        return toJson().toString();
    }

    public UserGet_tele_bind_codeData update(UserGet_tele_bind_codeData obj) {
        // An empty string from parsing still replaces the current value.
        if (obj.code != null) this.code = obj.code;
        if (obj.tele_token != null) this.tele_token = obj.tele_token;
        return this;
    }
    
}
