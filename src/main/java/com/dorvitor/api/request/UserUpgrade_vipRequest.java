/*
 * Holds one code string and maps it to and from JSON under the key "code". fromJson reads it with
 * optString, toJson writes it only when non-null, update copies a non-null code from another
 * instance, and getInstance lazily creates one shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpgrade_vipRequest {

    public static UserUpgrade_vipRequest instance;

    public static UserUpgrade_vipRequest getInstance(){
        if(instance == null) instance = new UserUpgrade_vipRequest();
        return instance;
    }


    public String code;

    public UserUpgrade_vipRequest(){
        super();
    }
    public UserUpgrade_vipRequest(JSONObject json){
        super();
        fromJson(json);
    }

    /**
     * For a non-null json, code is always assigned, becoming an empty string when the key is
     * absent.
     */
    public UserUpgrade_vipRequest fromJson(JSONObject json){
        if (json == null) {
            return null;
        } else {

                if(json.optString("code") != null){
                code = json.optString("code");
            }
            return this;
        }
    }


    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try{
                if(code != null)
                json.put("code", code);

        }catch(JSONException e){
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString(){
        return this.toJson().toString();
    }


    public UserUpgrade_vipRequest update(UserUpgrade_vipRequest from){

        if(from.code != null) this.code = from.code;

        return this;
    }



}
