package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *
 * Class representing Ad_itemData object
 *
 */

public class Ad_itemData {

    /**
     * Shared object returned by getInstance. It is public, so any caller may replace or clear it.
     */
    public static Ad_itemData instance;

    public String adclicktype;
    public String add_time;
    public String app_type;

    /**
     * Retrieve an instance of the Ad_itemData
     * @return an instance of the Ad_itemData
     */
    public static Ad_itemData getInstance() {
        // Created on the first call. Later calls return that same object until the field is
        // reassigned.
        if (instance == null)
            instance = new Ad_itemData();
        return instance;
    }

    /**
     * Constructor
     */
    public Ad_itemData() {
    }

    /**
     * Constructor, create a Ad_itemData object from the JSON data
     * @param jsonObject - json data
     */
    public Ad_itemData(JSONObject jsonObject){
        fromJson(jsonObject);
    }

    /**
     * Initialize a Ad_itemData from JSON data
     * @param jsonObject - the json data
     * @return null if jsonObject is null, otherwise the current object with updated values
     */
    public Ad_itemData fromJson(JSONObject jsonObject) {
        // This local shadows the static instance field and is simply this.
        Ad_itemData instance = this;
        if (jsonObject == null) return null;

        // optString gives an empty string for a missing key, so each call overwrites all three
        // fields, and absent ones become "".
        if (jsonObject.optString("adclicktype") != null)
            this.adclicktype = jsonObject.optString("adclicktype");
        if (jsonObject.optString("add_time") != null)
            this.add_time = jsonObject.optString("add_time");
        if (jsonObject.optString("app_type") != null)
            this.app_type = jsonObject.optString("app_type");

        return instance;
    }

    /**
     * Convert Ad_itemData object into JSON format
     * @return json data
     */
    public JSONObject toJson() {
        JSONObject jsonData = new JSONObject();
        try {
            if (adclicktype != null)
                jsonData.put("adclicktype", adclicktype);
            if (add_time != null)
                jsonData.put("add_time", add_time);
            if (app_type != null)
                jsonData.put("app_type", app_type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * Convert Ad_itemData object into JSON string and output it
     * @return json string
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * update current Ad_itemData object with the given object
     * @param other the Ad_itemData object to be updated with
     * @return this object
     */
    public Ad_itemData update(Ad_itemData other) {
       // Only non-null fields of other are copied. other itself must not be null.
       if (other.adclicktype != null)
            this.adclicktype = other.adclicktype;
       if (other.add_time != null)
            this.add_time = other.add_time;
       if (other.app_type != null)
            this.app_type = other.app_type;

        return this;
    }
}
