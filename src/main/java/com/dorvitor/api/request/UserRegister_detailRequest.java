/*
 * Carries no fields. fromJson only reports null input by returning null, toJson always yields an
 * empty JSON object, and update changes nothing, while getInstance returns one lazily created
 * shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONObject;

public class UserRegister_detailRequest {

    public static UserRegister_detailRequest instance;

    public static UserRegister_detailRequest getInstance(){
        if(instance == null) instance = new UserRegister_detailRequest();
        return instance;
    }


    public UserRegister_detailRequest(){
        super();
    }
    public UserRegister_detailRequest(JSONObject json){
        super();
        fromJson(json);
    }

    /**
     * Returns null only when json is null; the constructor ignores this result either way.
     */
    public UserRegister_detailRequest fromJson(JSONObject json){
        if (json == null) {
            return null;
        } else {
            return this;
        }
    }


    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        return json;
    }

    @Override
    public String toString(){
        return this.toJson().toString();
    }


    public UserRegister_detailRequest update(UserRegister_detailRequest from){

        return this;
    }



}
