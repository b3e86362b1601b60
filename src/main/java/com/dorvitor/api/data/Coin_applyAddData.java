package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *
 * Class representing Coin_applyAddData object
 *
 */

public class Coin_applyAddData {

    public static Coin_applyAddData instance;

    public String coins;
    public String money;

    /**
     * Retrieve an instance of the Coin_applyAddData
     * @return an instance of the Coin_applyAddData
     */
    public static Coin_applyAddData getInstance() {
        // Created lazily on the first call and reused afterwards.
        if (instance == null)
            instance = new Coin_applyAddData();
        return instance;
    }

    /**
     * Constructor
     */
    public Coin_applyAddData() {
    }

    /**
     * Constructor, create a Coin_applyAddData object from the JSON data
     * @param jsonObject - json data
     */
    public Coin_applyAddData(JSONObject jsonObject){
        fromJson(jsonObject);
    }

    /**
     * Initialize a Coin_applyAddData from JSON data
     * @param jsonObject - the json data
     * @return null if jsonObject is null, otherwise the current object with updated values
     */
    public Coin_applyAddData fromJson(JSONObject jsonObject) {
        Coin_applyAddData instance = this;
        // A null argument returns null and changes nothing. The JSON constructor ignores that
        // result, so both fields stay null.
        if (jsonObject == null) return null;

        // A missing key stores "", so both fields are always overwritten. For example, parsing
        // {"coins":"5"} leaves money as "", and toJson then writes {"coins":"5","money":""}.
        if (jsonObject.optString("coins") != null)
            this.coins = jsonObject.optString("coins");
        if (jsonObject.optString("money") != null)
            this.money = jsonObject.optString("money");

        return instance;
    }

    /**
     * Convert Coin_applyAddData object into JSON format
     * @return json data
     */
    public JSONObject toJson() {
        JSONObject jsonData = new JSONObject();
        try {
            if (coins != null)
                jsonData.put("coins", coins);
            if (money != null)
                jsonData.put("money", money);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * Convert Coin_applyAddData object into JSON string and output it
     * @return json string
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * update current Coin_applyAddData object with the given object
     * @param other the Coin_applyAddData object to be updated with
     * @return this object
     */
    public Coin_applyAddData update(Coin_applyAddData other) {
       // Null fields of other keep the current value. other must not be null.
       if (other.coins != null)
            this.coins = other.coins;
       if (other.money != null)
            this.money = other.money;

        return this;
    }
}
