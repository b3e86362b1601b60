/*
 * Holds one block_uid string and maps it to and from JSON under the key "block_uid". fromJson
 * reads it with optString, toJson writes it only when non-null, update copies a non-null value
 * from another instance, and getInstance lazily creates one shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_blockDeleteRequest {

    public static User_blockDeleteRequest instance;

    public static User_blockDeleteRequest getInstance(){
        if(instance == null) instance = new User_blockDeleteRequest();
        return instance;
    }


    public String block_uid;

    public User_blockDeleteRequest(){
        super();
    }
    public User_blockDeleteRequest(JSONObject json){
        super();
        fromJson(json);
    }

    public User_blockDeleteRequest fromJson(JSONObject json){
        if (json == null) {
            return null;
        } else {

                // An absent key gives an empty string here, so after fromJson block_uid is
                // non-null and toJson will include it.
                if(json.optString("block_uid") != null){
                block_uid = json.optString("block_uid");
            }
            return this;
        }
    }


    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try{
                if(block_uid != null)
                json.put("block_uid", block_uid);

        }catch(JSONException e){
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString(){
        return this.toJson().toString();
    }


    public User_blockDeleteRequest update(User_blockDeleteRequest from){

        if(from.block_uid != null) this.block_uid = from.block_uid;

        return this;
    }



}
