/*
 * Holds a file string and a sound_time string and maps both to and from JSON keys of the same
 * names. Both are kept as strings: optString turns a numeric sound_time such as 12 into "12".
 * toJson writes the non-null fields, and update copies the non-null fields of another instance.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_soundRequest {

    public static UserUpdate_soundRequest instance;

    public static UserUpdate_soundRequest getInstance(){
        if(instance == null) instance = new UserUpdate_soundRequest();
        return instance;
    }


    public String file;
    public String sound_time;

    public UserUpdate_soundRequest(){
        super();
    }
    public UserUpdate_soundRequest(JSONObject json){
        super();
        fromJson(json);
    }

    /**
     * An absent key leaves its field as an empty string, not null, so toJson afterwards always
     * emits both keys.
     */
    public UserUpdate_soundRequest fromJson(JSONObject json){
        if (json == null) {
            return null;
        } else {

                if(json.optString("file") != null){
                file = json.optString("file");
            }

                if(json.optString("sound_time") != null){
                sound_time = json.optString("sound_time");
            }
            return this;
        }
    }


    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try{
                if(file != null)
                json.put("file", file);

                if(sound_time != null)
                json.put("sound_time", sound_time);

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
     * from must not be null; null fields in from are ignored.
     */
    public UserUpdate_soundRequest update(UserUpdate_soundRequest from){

        if(from.file != null) this.file = from.file;
        if(from.sound_time != null) this.sound_time = from.sound_time;

        return this;
    }



}
