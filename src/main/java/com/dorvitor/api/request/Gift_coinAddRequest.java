/*
 * Describes a gift sent for coins: gift id, receiving user id and quantity, all kept as strings.
 * fromJson reads the three keys "gift_id", "to_uid" and "total", toJson writes back only the
 * non-null ones, and update overlays non-null fields of another request onto this one, which
 * getInstance may supply as a shared instance.
 */
package com.dorvitor.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Gift_coinAddRequest {

    public static Gift_coinAddRequest instance;

    public static Gift_coinAddRequest getInstance() {
        if (instance == null) {
            instance = new Gift_coinAddRequest();
        }

        return instance;
    }


    
    /**
     * 礼物id
     */
    public String gift_id;

    /**
     * 接收人
     */
    public String to_uid;

    /**
     * 数量
     */
    public String total;



    public Gift_coinAddRequest() {
    }

    public Gift_coinAddRequest(JSONObject data) {
        fromJson(data);
    }

    public Gift_coinAddRequest fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }



        if (data.optString("gift_id") != null) {
            this.gift_id = data.optString("gift_id");
        }

        if (data.optString("to_uid") != null) {
            this.to_uid = data.optString("to_uid");
        }

        // total stays a string; a number in the JSON such as 3 is read by optString as "3", and an
        // absent key gives "".
        if (data.optString("total") != null) {
            this.total = data.optString("total");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();

        try {


            if (gift_id != null) {
                data.put("gift_id", gift_id);
            }

            if (to_uid != null) {
                data.put("to_uid", to_uid);
            }

            if (total != null) {
                data.put("total", total);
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

    public Gift_coinAddRequest update(Gift_coinAddRequest request) {

        // Fields are merged one by one, so a request with only to_uid set changes the receiver and
        // keeps the current gift and quantity.
        if (request.gift_id != null) {
            this.gift_id = request.gift_id;
        }

        if (request.to_uid != null) {
            this.to_uid = request.to_uid;
        }

        if (request.total != null) {
            this.total = request.total;
        }

        return this;
    }



}
