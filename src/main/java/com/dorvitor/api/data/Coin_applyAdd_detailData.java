package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *
 * Class representing Coin_applyAdd_detailData object
 *
 */

public class Coin_applyAdd_detailData {

    public static Coin_applyAdd_detailData instance;

    public String min;
    public String money;

    /**
     * Retrieve an instance of the Coin_applyAdd_detailData
     * @return an instance of the Coin_applyAdd_detailData
     */
    public static Coin_applyAdd_detailData getInstance() {
        // Created lazily on the first call and reused afterwards.
        if (instance == null)
            instance = new Coin_applyAdd_detailData();
        return instance;
    }

    /**
     * Constructor
     */
    public Coin_applyAdd_detailData() {
    }

    /**
     * Constructor, create a Coin_applyAdd_detailData object from the JSON data
     * @param jsonObject - json data
     */
    public Coin_applyAdd_detailData(JSONObject jsonObject){
        fromJson(jsonObject);
    }

    /**
     * Initialize a Coin_applyAdd_detailData from JSON data
     * @param jsonObject - the json data
     * @return null if jsonObject is null, otherwise the current object with updated values
     */
    public Coin_applyAdd_detailData fromJson(JSONObject jsonObject) {
        Coin_applyAdd_detailData instance = this;
        // A null argument returns null and leaves min and money as they were.
        if (jsonObject == null) return null;

        // Both values are kept as raw strings without parsing. A missing key stores "" rather than
        // keeping the old value.
        if (jsonObject.optString("min") != null)
            this.min = jsonObject.optString("min");
        if (jsonObject.optString("money") != null)
            this.money = jsonObject.optString("money");

        return instance;
    }

    /**
     * Convert Coin_applyAdd_detailData object into JSON format
     * @return json data
     */
    public JSONObject toJson() {
        JSONObject jsonData = new JSONObject();
        try {
            // Null fields are omitted, but fields set to "" by fromJson are written. The output
            // can therefore hold keys the input lacked.
            if (min != null)
                jsonData.put("min", min);
            if (money != null)
                jsonData.put("money", money);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * Convert Coin_applyAdd_detailData object into JSON string and output it
     * @return json string
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * update current Coin_applyAdd_detailData object with the given object
     * @param other the Coin_applyAdd_detailData object to be updated with
     * @return this object
     */
    public Coin_applyAdd_detailData update(Coin_applyAdd_detailData other) {
       // Null fields of other keep the current value, while "" overwrites. other must not be null.
       if (other.min != null)
            this.min = other.min;
       if (other.money != null)
            this.money = other.money;

        return this;
    }
}
