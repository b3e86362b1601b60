/*
 * Holds the money amount, as a string, for a coin application and maps it to and from JSON under
 * the "money" key. Parsing, serialising and merging follow the same one-field pattern, with a
 * lazily created shared instance from getInstance.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Coin_applyAddRequest {

    public static Coin_applyAddRequest instance;

    public static Coin_applyAddRequest getInstance() {
        if (instance == null) {
            instance = new Coin_applyAddRequest();
        }

        return instance;
    }


    
    /**
     * 金额
     */
    public String money;



    public Coin_applyAddRequest() {
    }

    public Coin_applyAddRequest(JSONObject data) {
        fromJson(data);
    }

    public Coin_applyAddRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }



        // An absent "money" key gives optString's empty-string default, so money becomes ""
        // instead of null.
        if (data.optString("money") != null) {
            this.money = data.optString("money");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        try {


            if (money != null) {
                data.put("money", money);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public Coin_applyAddRequest update(Coin_applyAddRequest request) {

        // Only a non-null amount overwrites; the argument itself must not be null because its
        // field is read directly.
        if (request.money != null) {
            this.money = request.money;
        }

        return this;
    }



}
