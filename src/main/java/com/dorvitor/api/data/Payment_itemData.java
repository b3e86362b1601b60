/*
 * Represents one entry of the pay_channel_list handled by PaymentRecharge_detailData: three
 * strings, channel, img and title, and a recharge_list of Recharge_itemData parsed element by
 * element. fromJson and toJson mirror each other key for key, update merges a second instance, and
 * getInstance returns a lazily created shared object separate from the per-element instances the
 * parent creates.
 */
package com.dorvitor.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Payment_itemData {
    public static Payment_itemData instance;
    public String channel;
    public String img;
    public ArrayList<Recharge_itemData> recharge_list = new ArrayList<>();
    public String title;

    public static Payment_itemData getInstance() {
        if (instance == null) {
            instance = new Payment_itemData();
        }
        return instance;
    }

    public Payment_itemData() {
    }

    public Payment_itemData(JSONObject data) {
        fromJson(data);
    }

    /**
     * Null data returns null. The string keys use optString, so absent ones become ""; title is
     * read after the try, so a bad recharge_list element still leaves title set.
     */
    public Payment_itemData fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        if (data.optString("channel") != null) {
            this.channel = data.optString("channel");
        }
        if (data.optString("img") != null) {
            this.img = data.optString("img");
        }
        try {
            // optJSONArray gives null when the key is missing or not an array, in which case
            // recharge_list keeps its existing entries; otherwise parsed items are appended to
            // them.
            JSONArray recharge_listArray = data.optJSONArray("recharge_list");
            if (recharge_listArray != null) {
                for (int j = 0; j < recharge_listArray.length(); j++) {
                    JSONObject subItemObject = recharge_listArray.getJSONObject(j);
                    Recharge_itemData subItem = new Recharge_itemData();
                    subItem.fromJson(subItemObject);
                    this.recharge_list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (data.optString("title") != null) {
            this.title = data.optString("title");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            if (this.channel != null) {
                data.put("channel", this.channel);
            }
            if (this.img != null) {
                data.put("img", this.img);
            }
            // recharge_list is always written, as [] when empty, while the string keys are skipped
            // when null.
            JSONArray itemJSONArray = new JSONArray();
            for (int j = 0; j < this.recharge_list.size(); j++) {
                Recharge_itemData itemData = this.recharge_list.get(j);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            data.put("recharge_list", itemJSONArray);
            if (this.title != null) {
                data.put("title", this.title);
            }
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
     * Each non-null field of newData overwrites this one's; recharge_list is shared by reference
     * afterwards.
     */
    public Payment_itemData update(Payment_itemData newData) {
        if (newData.channel != null) {
            this.channel = newData.channel;
        }
        if (newData.img != null) {
            this.img = newData.img;
        }
        if (newData.recharge_list != null) {
            this.recharge_list = newData.recharge_list;
        }
        if (newData.title != null) {
            this.title = newData.title;
        }
        return this;
    }
}
