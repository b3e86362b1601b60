/*
 * Carries no fields. fromJson only signals null input by returning null, toJson always returns an
 * empty JSON object, and update returns this unchanged, while getInstance hands out one lazily
 * created shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONObject;

public class UserUpgrade_vip_detailRequest {

    public static UserUpgrade_vip_detailRequest instance;

    public static UserUpgrade_vip_detailRequest getInstance(){
        if(instance == null) instance = new UserUpgrade_vip_detailRequest();
        return instance;
    }


    public UserUpgrade_vip_detailRequest(){
        super();
    }
    public UserUpgrade_vip_detailRequest(JSONObject json){
        super();
        fromJson(json);
    }

    /**
     * Returns null only for null json; the constructor discards the result.
     */
    public UserUpgrade_vip_detailRequest fromJson(JSONObject json){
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


    public UserUpgrade_vip_detailRequest update(UserUpgrade_vip_detailRequest from){

        return this;
    }



}
