package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *
 * Class representing Gift_coinAddData object
 *
 */

public class Gift_coinAddData {

    public static Gift_coinAddData instance;

    public String coin;

    /**
     * Retrieve an instance of the Gift_coinAddData
     * @return an instance of the Gift_coinAddData
     */
    public static Gift_coinAddData getInstance() {
        // Created lazily on the first call and reused afterwards.
        if (instance == null)
            instance = new Gift_coinAddData();
        return instance;
    }

    /**
     * Constructor
     */
    public Gift_coinAddData() {
    }

    /**
     * Constructor, create a Gift_coinAddData object from the JSON data
     * @param jsonObject - json data
     */
    public Gift_coinAddData(JSONObject jsonObject){
        fromJson(jsonObject);
    }

    /**
     * Initialize a Gift_coinAddData from JSON data
     * @param jsonObject - the json data
     * @return null if jsonObject is null, otherwise the current object with updated values
     */
    public Gift_coinAddData fromJson(JSONObject jsonObject) {
        Gift_coinAddData instance = this;
        // A null argument returns null. The JSON constructor ignores that result and leaves coin
        // null.
        if (jsonObject == null) return null;

        // A missing key stores "". Parsing {} sets coin to "", and toJson then gives {"coin":""}.
        if (jsonObject.optString("coin") != null)
            this.coin = jsonObject.optString("coin");

        return instance;
    }

    /**
     * Convert Gift_coinAddData object into JSON format
     * @return json data
     */
    public JSONObject toJson() {
        JSONObject jsonData = new JSONObject();
        try {
            // Only a null coin is omitted from the output.
            if (coin != null)
                jsonData.put("coin", coin);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * Convert Gift_coinAddData object into JSON string and output it
     * @return json string
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * update current Gift_coinAddData object with the given object
     * @param other the Gift_coinAddData object to be updated with
     * @return this object
     */
    public Gift_coinAddData update(Gift_coinAddData other) {
       // A null coin in other keeps the current value. other must not be null.
       if (other.coin != null)
            this.coin = other.coin;

        return this;
    }
}
