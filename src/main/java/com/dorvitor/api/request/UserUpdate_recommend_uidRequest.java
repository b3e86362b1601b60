/*
 * Holds a single recommend_uid string and maps it to and from JSON under the key "recommend_uid".
 * fromJson reads it with optString, toJson writes it only when non-null, and update copies it from
 * another instance when non-null. getInstance lazily creates one shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_recommend_uidRequest {

    public static UserUpdate_recommend_uidRequest instance;

    public static UserUpdate_recommend_uidRequest getInstance(){
        if(instance == null) instance = new UserUpdate_recommend_uidRequest();
        return instance;
    }


    public String recommend_uid;

    public UserUpdate_recommend_uidRequest(){
        super();
    }
    public UserUpdate_recommend_uidRequest(JSONObject json){
        super();
        fromJson(json);
    }

    public UserUpdate_recommend_uidRequest fromJson(JSONObject json){
        if (json == null) {
            return null;
        } else {

                // An absent key yields an empty string here, so after fromJson the field is
                // non-null and toJson will include it.
                if(json.optString("recommend_uid") != null){
                recommend_uid = json.optString("recommend_uid");
            }
            return this;
        }
    }


    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try{
                // Skipped only while recommend_uid is still null, as it is after the no-argument
                // constructor.
                if(recommend_uid != null)
                json.put("recommend_uid", recommend_uid);

        }catch(JSONException e){
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString(){
        return this.toJson().toString();
    }


    public UserUpdate_recommend_uidRequest update(UserUpdate_recommend_uidRequest from){

        if(from.recommend_uid != null) this.recommend_uid = from.recommend_uid;

        return this;
    }



}
