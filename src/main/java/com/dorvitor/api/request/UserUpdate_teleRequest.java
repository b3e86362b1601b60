/*
 * Holds three strings, code, tele and tele_token, and maps them to and from JSON keys of the same
 * names. fromJson reads all three with optString, toJson writes only the non-null ones, toString
 * prints that JSON, and update merges the non-null fields of another instance into this one.
 * getInstance returns one lazily created shared object.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_teleRequest {

    public static UserUpdate_teleRequest instance;

    public static UserUpdate_teleRequest getInstance(){
        if(instance == null) instance = new UserUpdate_teleRequest();
        return instance;
    }


    public String code;
    public String tele;
    public String tele_token;

    public UserUpdate_teleRequest(){
        super();
    }
    public UserUpdate_teleRequest(JSONObject json){
        super();
        fromJson(json);
    }

    /**
     * Each key is read with optString, so a missing code becomes an empty string and toJson then
     * sends "code":"" rather than leaving it out.
     */
    public UserUpdate_teleRequest fromJson(JSONObject json){
        if (json == null) {
            return null;
        } else {

                if(json.optString("code") != null){
                code = json.optString("code");
            }

                if(json.optString("tele") != null){
                tele = json.optString("tele");
            }

                if(json.optString("tele_token") != null){
                tele_token = json.optString("tele_token");
            }
            return this;
        }
    }


    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try{
                if(code != null)
                json.put("code", code);

                if(tele != null)
                json.put("tele", tele);

                if(tele_token != null)
                json.put("tele_token", tele_token);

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
     * Fields that are null in from stay as they are here; from itself must be non-null.
     */
    public UserUpdate_teleRequest update(UserUpdate_teleRequest from){

        if(from.code != null) this.code = from.code;
        if(from.tele != null) this.tele = from.tele;
        if(from.tele_token != null) this.tele_token = from.tele_token;

        return this;
    }



}
