/*
 * Holds a file string and a video_time string and maps both to and from JSON keys of the same
 * names. Both are kept as strings: optString turns a numeric video_time such as 30 into "30".
 * toJson writes the non-null fields, and update copies the non-null fields of another instance.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_videoRequest {

    public static UserUpdate_videoRequest instance;

    public static UserUpdate_videoRequest getInstance(){
        if(instance == null) instance = new UserUpdate_videoRequest();
        return instance;
    }


    public String file;
    public String video_time;

    public UserUpdate_videoRequest(){
        super();
    }
    public UserUpdate_videoRequest(JSONObject json){
        super();
        fromJson(json);
    }

    /**
     * An absent key leaves its field as an empty string, not null, so toJson afterwards always
     * emits both keys.
     */
    public UserUpdate_videoRequest fromJson(JSONObject json){
        if (json == null) {
            return null;
        } else {

                if(json.optString("file") != null){
                file = json.optString("file");
            }

                if(json.optString("video_time") != null){
                video_time = json.optString("video_time");
            }
            return this;
        }
    }


    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try{
                if(file != null)
                json.put("file", file);

                if(video_time != null)
                json.put("video_time", video_time);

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
    public UserUpdate_videoRequest update(UserUpdate_videoRequest from){

        if(from.file != null) this.file = from.file;
        if(from.video_time != null) this.video_time = from.video_time;

        return this;
    }



}
