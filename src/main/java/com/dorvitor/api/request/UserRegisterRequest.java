/*
 * Holds the eight string fields of a registration request and converts them to and from an
 * org.json JSONObject under keys of the same names. fromJson fills the fields from a JSON object,
 * toJson writes back only the fields that are non-null, and toString prints that JSON. update
 * merges the non-null fields of another instance into this one. getInstance hands out one lazily
 * created shared object that callers can fill and reuse.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRegisterRequest {

    public static UserRegisterRequest instance;

    /**
     * Creates the shared object on the first call and returns that same object on every later
     * call; because the field is public, a caller that sets it to null gets a fresh object on the
     * next call.
     */
    public static UserRegisterRequest getInstance(){
        if(instance == null) instance = new UserRegisterRequest();
        return instance;
    }


    public String country_code;
    public String invite_uid;
    public String keyid;
    public String password;
    public String sex;
    public String tele;
    public String type;
    public String username;

    public UserRegisterRequest(){
        super();
    }
    /**
     * Passing null leaves every field null, because fromJson then returns before assigning
     * anything.
     */
    public UserRegisterRequest(JSONObject json){
        super();
        fromJson(json);
    }

    /**
     * optString returns an empty string rather than null for an absent key, so each check passes
     * and every field is assigned: for {"tele":"123"}, tele becomes "123" and the other seven
     * become empty strings.
     */
    public UserRegisterRequest fromJson(JSONObject json){
        if (json == null) {
            return null;
        } else {

                if(json.optString("country_code") != null){
                country_code = json.optString("country_code");
            }

                if(json.optString("invite_uid") != null){
                invite_uid = json.optString("invite_uid");
            }

                if(json.optString("keyid") != null){
                keyid = json.optString("keyid");
            }

                if(json.optString("password") != null){
                password = json.optString("password");
            }

                if(json.optString("sex") != null){
                sex = json.optString("sex");
            }

                if(json.optString("tele") != null){
                tele = json.optString("tele");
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


    /**
     * Keys whose field is null are left out, so an object from the no-argument constructor yields
     * {}; a JSONException is printed and whatever was put so far is returned.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try{
                if(country_code != null)
                json.put("country_code", country_code);

                if(invite_uid != null)
                json.put("invite_uid", invite_uid);

                if(keyid != null)
                json.put("keyid", keyid);

                if(password != null)
                json.put("password", password);

                if(sex != null)
                json.put("sex", sex);

                if(tele != null)
                json.put("tele", tele);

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
     * from must not be null. A null field in from keeps this object's value, while an empty string
     * overwrites it; returns this so calls can be chained.
     */
    public UserRegisterRequest update(UserRegisterRequest from){

        if(from.country_code != null) this.country_code = from.country_code;
        if(from.invite_uid != null) this.invite_uid = from.invite_uid;
        if(from.keyid != null) this.keyid = from.keyid;
        if(from.password != null) this.password = from.password;
        if(from.sex != null) this.sex = from.sex;
        if(from.tele != null) this.tele = from.tele;
        if(from.type != null) this.type = from.type;
        if(from.username != null) this.username = from.username;

        return this;
    }



}
