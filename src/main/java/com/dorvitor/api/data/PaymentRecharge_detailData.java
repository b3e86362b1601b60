/*
 * Parses and rebuilds a two-level structure: a "coins" string plus a "pay_channel_list" array
 * whose elements are Payment_itemData objects, each carrying its own recharge_list. fromJson
 * builds a fresh Payment_itemData per element rather than using the shared getInstance one, and
 * toJson calls each element's toJson so the nested lists are written too.
 */
package com.dorvitor.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRecharge_detailData {
    public static PaymentRecharge_detailData instance;
    public String coins;
    public ArrayList<Payment_itemData> pay_channel_list = new ArrayList<>();

    public static PaymentRecharge_detailData getInstance() {
        if (instance == null) {
            instance = new PaymentRecharge_detailData();
        }
        return instance;
    }

    public PaymentRecharge_detailData() {
    }

    public PaymentRecharge_detailData(JSONObject data) {
        fromJson(data);
    }

    /**
     * Returns null for null data. coins is read before the try, so it is kept even if the list
     * loop throws; channels are appended, so parsing twice into the same object doubles them.
     */
    public PaymentRecharge_detailData fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        if (data.optString("coins") != null) {
            this.coins = data.optString("coins");
        }
        try {
            JSONArray pay_channel_listArray = data.optJSONArray("pay_channel_list");
            if (pay_channel_listArray != null) {
                for (int j = 0; j < pay_channel_listArray.length(); j++) {
                    // A non-object element throws JSONException, ending the loop with earlier
                    // channels kept.
                    JSONObject subItemObject = pay_channel_listArray.getJSONObject(j);
                    Payment_itemData subItem = new Payment_itemData();
                    subItem.fromJson(subItemObject);
                    this.pay_channel_list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            if (this.coins != null) {
                data.put("coins", this.coins);
            }
            JSONArray itemJSONArray = new JSONArray();
            for (int j = 0; j < this.pay_channel_list.size(); j++) {
                Payment_itemData itemData = this.pay_channel_list.get(j);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // Always present, [] when there are no channels.
            data.put("pay_channel_list", itemJSONArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override // java.lang.Object
    public String toString() {
        JSONObject json = toJson();
        return json.toString();
    }

    /**
     * Replaces fields only where newData's are non-null; the channel list is taken by reference.
     */
    public PaymentRecharge_detailData update(PaymentRecharge_detailData newData) {
        if (newData.coins != null) {
            this.coins = newData.coins;
        }
        if (newData.pay_channel_list != null) {
            this.pay_channel_list = newData.pay_channel_list;
        }
        return this;
    }
}
