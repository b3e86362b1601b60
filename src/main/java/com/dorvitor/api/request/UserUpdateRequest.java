/*
 * Wraps a single UserTable under the key "user" for conversion to and from JSON, handing the
 * nested conversion to UserTable's JSON constructor and its toJson. update takes from's UserTable
 * reference when that reference is non-null, so both requests then share one table object.
 */
package com.dorvitor.api.request;

import com.dorvitor.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdateRequest {

    public static UserUpdateRequest instance;

    public static UserUpdateRequest getInstance(){
        if(instance == null) instance = new UserUpdateRequest();
        return instance;
    }


    public UserTable user;

    public UserUpdateRequest(){
        super();
    }
    public UserUpdateRequest(JSONObject json){
        super();
        fromJson(json);
    }

    public UserUpdateRequest fromJson(JSONObject json){
        if (json == null) {
            return null;
        } else {

                // optJSONObject returns null when "user" is absent or not an object, and that
                // value goes to the UserTable constructor unchanged.
                user = new UserTable(json.optJSONObject("user"));
            return this;
        }
    }


    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try{
                if(user != null)
                json.put("user", user.toJson());

        }catch(JSONException e){
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString(){
        return this.toJson().toString();
    }


    public UserUpdateRequest update(UserUpdateRequest from){

        if(from.user != null) this.user = from.user;

        return this;
    }



}
