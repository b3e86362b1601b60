package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *
 * Class representing IMMessageData object
 *
 */

public class IMMessageData {

    public static IMMessageData instance;

    public String content;
    public String conversation_type;
    public String from_level_id;
    public String from_uid;
    public String from_username;
    public String send_time;
    public String to_uid;
    public String to_username;
    public String token;
    public String type;

    /**
     * Retrieve an instance of the IMMessageData
     * @return an instance of the IMMessageData
     */
    public static IMMessageData getInstance() {
        // Created lazily on the first call and reused afterwards. The object is public and
        // reassignable.
        if (instance == null)
            instance = new IMMessageData();
        return instance;
    }

    /**
     * Constructor
     */
    public IMMessageData() {
    }

    /**
     * Constructor, create a IMMessageData object from the JSON data
     * @param jsonObject - json data
     */
    public IMMessageData(JSONObject jsonObject){
        fromJson(jsonObject);
    }

    /**
     * Initialize a IMMessageData from JSON data
     * @param jsonObject - the json data
     * @return null if jsonObject is null, otherwise the current object with updated values
     */
    public IMMessageData fromJson(JSONObject jsonObject) {
        IMMessageData instance = this;
        // A null argument returns null and leaves all ten fields unchanged.
        if (jsonObject == null) return null;

        // optString gives "" for a missing key, so every call overwrites all ten fields. Parsing
        // {"content":"hi"} sets the other nine to "".
        if (jsonObject.optString("content") != null)
            this.content = jsonObject.optString("content");
        if (jsonObject.optString("conversation_type") != null)
            this.conversation_type = jsonObject.optString("conversation_type");
        if (jsonObject.optString("from_level_id") != null)
            this.from_level_id = jsonObject.optString("from_level_id");
        if (jsonObject.optString("from_uid") != null)
            this.from_uid = jsonObject.optString("from_uid");
        if (jsonObject.optString("from_username") != null)
            this.from_username = jsonObject.optString("from_username");
        if (jsonObject.optString("send_time") != null)
            this.send_time = jsonObject.optString("send_time");
        if (jsonObject.optString("to_uid") != null)
            this.to_uid = jsonObject.optString("to_uid");
        if (jsonObject.optString("to_username") != null)
            this.to_username = jsonObject.optString("to_username");
        if (jsonObject.optString("token") != null)
            this.token = jsonObject.optString("token");
        if (jsonObject.optString("type") != null)
            this.type = jsonObject.optString("type");

        return instance;
    }

    /**
     * Convert IMMessageData object into JSON format
     * @return json data
     */
    public JSONObject toJson() {
        // Null fields are omitted, but "" fields are written. An object parsed from
        // {"content":"hi"} serialises all ten keys.
        JSONObject jsonData = new JSONObject();
        try {
            if (content != null)
                jsonData.put("content", content);
            if (conversation_type != null)
                jsonData.put("conversation_type", conversation_type);
            if (from_level_id != null)
                jsonData.put("from_level_id", from_level_id);
            if (from_uid != null)
                jsonData.put("from_uid", from_uid);
            if (from_username != null)
                jsonData.put("from_username", from_username);
            if (send_time != null)
                jsonData.put("send_time", send_time);
            if (to_uid != null)
                jsonData.put("to_uid", to_uid);
            if (to_username != null)
                jsonData.put("to_username", to_username);
            // token is written whenever non-null, and toString goes through toJson. Any printed
            // form of this object includes it.
            if (token != null)
                jsonData.put("token", token);
            if (type != null)
                jsonData.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * Convert IMMessageData object into JSON string and output it
     * @return json string
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * update current IMMessageData object with the given object
     * @param other the IMMessageData object to be updated with
     * @return this object
     */
    public IMMessageData update(IMMessageData other) {
       // Only null fields of other are skipped, so "" overwrites. Merging an object parsed from
       // {"content":"hi"} sets from_uid and the rest to "".
       if (other.content != null)
            this.content = other.content;
       if (other.conversation_type != null)
            this.conversation_type = other.conversation_type;
       if (other.from_level_id != null)
            this.from_level_id = other.from_level_id;
       if (other.from_uid != null)
            this.from_uid = other.from_uid;
       if (other.from_username != null)
            this.from_username = other.from_username;
       if (other.send_time != null)
            this.send_time = other.send_time;
       if (other.to_uid != null)
            this.to_uid = other.to_uid;
       if (other.to_username != null)
            this.to_username = other.to_username;
       if (other.token != null)
            this.token = other.token;
       if (other.type != null)
            this.type = other.type;

        return this;
    }
}
