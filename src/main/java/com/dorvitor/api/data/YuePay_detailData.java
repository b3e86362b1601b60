/*
 * Holds a payment-options response: a list of Yue_pay_itemData entries plus a price string,
 * converted to and from org.json objects. fromJson hands each array element to
 * Yue_pay_itemData.fromJson and appends the result, toJson rebuilds the same shape through each
 * item's toJson, and update merges another instance in. getInstance lazily creates one shared
 * instance and returns it on every later call.
 */
package com.dorvitor.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付模块
 */

public class YuePay_detailData {
    public ArrayList<Yue_pay_itemData> pay_list = new ArrayList<Yue_pay_itemData>();
    public String price;

    public YuePay_detailData(JSONObject json) {
        fromJson(json);
    }

    public YuePay_detailData() {

    }

    public static YuePay_detailData instance = null;

    public static YuePay_detailData getInstance() {
        if (instance == null) {
            instance = new YuePay_detailData();
        }
        return instance;
    }

    public YuePay_detailData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        // If an element is not a JSON object, getJSONObject throws; items parsed before it stay in
        // the list, later ones are skipped, and price is still read below the catch.
        try {
            JSONArray pay_list_Array = json.optJSONArray("pay_list");
            if (pay_list_Array != null) {
                for (int i = 0; i < pay_list_Array.length(); i++) {
                    JSONObject pay_list_obj = pay_list_Array.getJSONObject(i);
                    Yue_pay_itemData pay_list_item = new Yue_pay_itemData();
                    pay_list_item.fromJson(pay_list_obj);
                    pay_list.add(pay_list_item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        if (json.optString("price") != null) {
            price = json.optString("price");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONArray arr_pay_list = new JSONArray();
            for (int i = 0; i < pay_list.size(); i++) {
                Yue_pay_itemData tmp = pay_list.get(i);
                JSONObject obj = tmp.toJson();
                arr_pay_list.put(obj);
            }
            // The key is written even when the list is empty, giving an empty array, while price
            // is left out when null.
            json.put("pay_list", arr_pay_list);


            if (price != null) {
                json.put("price", price);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }


    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * Takes obj's list by reference, not its items, so both objects then share one list; a null
     * price in obj keeps the current one.
     */
    public YuePay_detailData update(YuePay_detailData obj) {
        if (obj.pay_list != null) {
            pay_list = obj.pay_list;
        }
        if (obj.price != null) {
            price = obj.price;
        }
        return this;
    }
}
