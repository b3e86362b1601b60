/*
 * Holds the five string fields of a password reset request and maps them to and from a JSONObject
 * under keys of the same names. fromJson reads each key, toJson writes only the non-null fields,
 * toString prints that JSON, and update copies the non-null fields of another instance into this
 * one. getInstance keeps one shared object that is created on first use.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserResetPasswordRequest {

    public static UserResetPasswordRequest instance;

    public static UserResetPasswordRequest getInstance(){
        if(instance == null) instance = new UserResetPasswordRequest();
        return instance;
    }


    public String country_code;
    public String newpassword;
    public String oldpassword;
    public String tele;
    public String type;

    public UserResetPasswordRequest(){
        super();
    }
    public UserResetPasswordRequest(JSONObject json){
        super();
        fromJson(json);
    }

    /**
     * Because optString gives an empty string for a missing key, each field ends up non-null:
     * input {"tele":"5","newpassword":"x"} leaves country_code, oldpassword and type empty, and a
     * later toJson emits all five keys.
     */
    public UserResetPasswordRequest fromJson(JSONObject json){
        if (json == null) {
            return null;
        } else {

                if(json.optString("country_code") != null){
                country_code = json.optString("country_code");
            }

                if(json.optString("newpassword") != null){
                newpassword = json.optString("newpassword");
            }

                if(json.optString("oldpassword") != null){
                oldpassword = json.optString("oldpassword");
            }

                if(json.optString("tele") != null){
                tele = json.optString("tele");
            }

                if(json.optString("type") != null){
                type = json.optString("type");
            }
            return this;
        }
    }


    /**
     * Null fields are skipped; if put throws JSONException, the trace is printed and the partly
     * filled object is still returned.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try{
                if(country_code != null)
                json.put("country_code", country_code);

                if(newpassword != null)
                json.put("newpassword", newpassword);

                if(oldpassword != null)
                json.put("oldpassword", oldpassword);

                if(tele != null)
                json.put("tele", tele);

                if(type != null)
                json.put("type", type);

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
     * Throws NullPointerException when from is null; only non-null values of from replace this
     * object's values.
     */
    public UserResetPasswordRequest update(UserResetPasswordRequest from){

        if(from.country_code != null) this.country_code = from.country_code;
        if(from.newpassword != null) this.newpassword = from.newpassword;
        if(from.oldpassword != null) this.oldpassword = from.oldpassword;
        if(from.tele != null) this.tele = from.tele;
        if(from.type != null) this.type = from.type;

        return this;
    }



}
