/*
 * Parses and writes a payload made of a "coins" string, a "gift_lists" array turned into GiftTable
 * entries, and a "user" object turned into a UserTable. fromJson fills the three fields in that
 * order, toJson writes them back, update merges non-null fields from another instance, and
 * getInstance keeps one lazily created shared object.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.GiftTable;
import com.dorvitor.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Private_messageDetailData {
    public static Private_messageDetailData instance;
    public String coins;
    public ArrayList<GiftTable> gift_lists = new ArrayList<>();
    public UserTable user;

    public static Private_messageDetailData getInstance() {
        if (instance == null) {
            instance = new Private_messageDetailData();
        }
        return instance;
    }

    public Private_messageDetailData() {
    }

    public Private_messageDetailData(JSONObject data) {
        fromJson(data);
    }

    /**
     * Returns null for null data, otherwise this; gifts are appended to any already held, so
     * parsing 5 gifts twice into the shared instance leaves 10.
     */
    public Private_messageDetailData fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        if (data.optString("coins") != null) {
            this.coins = data.optString("coins");
        }
        try {
            JSONArray gift_listsArray = data.optJSONArray("gift_lists");
            if (gift_listsArray != null) {
                for (int j = 0; j < gift_listsArray.length(); j++) {
                    // getJSONObject throws for a non-object element; the catch stops the loop but
                    // the user step below still runs.
                    JSONObject subItemObject = gift_listsArray.getJSONObject(j);
                    GiftTable subItem = new GiftTable();
                    subItem.fromJson(subItemObject);
                    this.gift_lists.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Always assigns a new UserTable, passing null when the key is absent or not an object, so
        // an earlier user is replaced on every parse.
        this.user = new UserTable(data.optJSONObject("user"));
        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            if (this.coins != null) {
                data.put("coins", this.coins);
            }
            JSONArray itemJSONArray = new JSONArray();
            for (int j = 0; j < this.gift_lists.size(); j++) {
                GiftTable itemData = this.gift_lists.get(j);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            data.put("gift_lists", itemJSONArray);
            if (this.user != null) {
                data.put("user", this.user.toJson());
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
     * user is replaced only when newData's is non-null; since fromJson always sets it, a parsed
     * newData always replaces it.
     */
    public Private_messageDetailData update(Private_messageDetailData newData) {
        if (newData.coins != null) {
            this.coins = newData.coins;
        }
        if (newData.gift_lists != null) {
            this.gift_lists = newData.gift_lists;
        }
        if (newData.user != null) {
            this.user = newData.user;
        }
        return this;
    }
}
