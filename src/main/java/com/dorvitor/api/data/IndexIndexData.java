/*
 * Converts a paged list payload between org.json and Java fields: fromJson turns each "list"
 * element into a UserTable and "pageInfo" into a PageInfoData, toJson writes both keys back, and
 * update merges another parsed instance in. getInstance returns one lazily created shared object.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexIndexData {
    public static IndexIndexData instance;
    public ArrayList<UserTable> list = new ArrayList<>();
    public PageInfoData pageInfo;

    public static IndexIndexData getInstance() {
        if (instance == null) {
            instance = new IndexIndexData();
        }
        return instance;
    }

    public IndexIndexData() {
    }

    public IndexIndexData(JSONObject data) {
        fromJson(data);
    }

    /**
     * Returns null and changes nothing when data is null, otherwise this; entries are appended, so
     * parsing two 10-item pages into one object leaves 20.
     */
    public IndexIndexData fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            JSONArray listArray = data.optJSONArray("list");
            if (listArray != null) {
                for (int j = 0; j < listArray.length(); j++) {
                    // A non-object element makes getJSONObject throw, and the catch ends the loop
                    // keeping entries already added.
                    JSONObject subItemObject = listArray.getJSONObject(j);
                    UserTable subItem = new UserTable();
                    subItem.fromJson(subItemObject);
                    this.list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Outside the try, so it runs even after a list error; a missing "pageInfo" yields a
        // PageInfoData with all fields null.
        this.pageInfo = new PageInfoData(data.optJSONObject("pageInfo"));
        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            JSONArray itemJSONArray = new JSONArray();
            for (int j = 0; j < this.list.size(); j++) {
                UserTable itemData = this.list.get(j);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            data.put("list", itemJSONArray);
            if (this.pageInfo != null) {
                data.put("pageInfo", this.pageInfo.toJson());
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
     * Only non-null fields of newData win, and the list is shared by reference, not copied.
     */
    public IndexIndexData update(IndexIndexData newData) {
        if (newData.list != null) {
            this.list = newData.list;
        }
        if (newData.pageInfo != null) {
            this.pageInfo = newData.pageInfo;
        }
        return this;
    }
}
