/*
 * Holds four strings, avatar, keyid, type and username, and maps them to and from JSON keys of the
 * same names. fromJson reads each key with optString, toJson writes only the non-null fields, and
 * toString prints that JSON. update merges the non-null fields of another instance into this one,
 * and getInstance returns one lazily created shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_bindCallbackRequest {

    public static User_bindCallbackRequest instance;

    public static User_bindCallbackRequest getInstance(){
        if(instance == null) instance = new User_bindCallbackRequest();
        return instance;
    }


    public String avatar;
    public String keyid;
    public String type;
    public String username;

    public User_bindCallbackRequest(){
        super();
    }
    public User_bindCallbackRequest(JSONObject json){
        super();
        fromJson(json);
    }

    /**
     * optString yields an empty string for an absent key, so for {"keyid":"k"} keyid becomes "k"
     * while avatar, type and username become empty strings rather than staying null.
     */
    public User_bindCallbackRequest fromJson(JSONObject json){
        if (json == null) {
            return null;
        } else {

                if(json.optString("avatar") != null){
                avatar = json.optString("avatar");
            }

                if(json.optString("keyid") != null){
                keyid = json.optString("keyid");
            }

                if(json.optString("type") != null){
                type = json.optString("type");
            }

                if(json.optString("username") != null){
                username = json.optString("username");
            }
            return this;
        }
    }


    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try{
                if(avatar != null)
                json.put("avatar", avatar);

                if(keyid != null)
                json.put("keyid", keyid);

                if(type != null)
                json.put("type", type);

                if(username != null)
                json.put("username", username);

        }catch(JSONException e){
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString(){
        return this.toJson().toString();
    }


    /**
     * from must not be null. A null field in from keeps the current value, but an empty string
     * replaces it.
     */
    public User_bindCallbackRequest update(User_bindCallbackRequest from){

        if(from.avatar != null) this.avatar = from.avatar;
        if(from.keyid != null) this.keyid = from.keyid;
        if(from.type != null) this.type = from.type;
        if(from.username != null) this.username = from.username;

        return this;
    }



}
