/*
 * Holds one string, file, and converts it to and from a JSONObject under the key "file". update
 * copies a non-null file from another instance, and getInstance returns one shared object built on
 * its first call.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_cardid_imgRequest {

    public static UserUpdate_cardid_imgRequest instance;

    public static UserUpdate_cardid_imgRequest getInstance(){
        if(instance == null) instance = new UserUpdate_cardid_imgRequest();
        return instance;
    }


    public String file;

    public UserUpdate_cardid_imgRequest(){
        super();
    }
    public UserUpdate_cardid_imgRequest(JSONObject json){
        super();
        fromJson(json);
    }

    /**
     * For a non-null json, file is always set, to an empty string when the key is absent, since
     * optString does not yield null.
     */
    public UserUpdate_cardid_imgRequest fromJson(JSONObject json){
        if (json == null) {
            return null;
        } else {

                if(json.optString("file") != null){
                file = json.optString("file");
            }
            return this;
        }
    }


    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try{
                if(file != null)
                json.put("file", file);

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
     * from must not be null; a null file in from keeps the current value.
     */
    public UserUpdate_cardid_imgRequest update(UserUpdate_cardid_imgRequest from){

        if(from.file != null) this.file = from.file;

        return this;
    }



}
