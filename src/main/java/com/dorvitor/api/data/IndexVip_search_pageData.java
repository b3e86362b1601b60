/*
 * Reads and writes one JSON shape, an object whose "service_user_list" array holds user entries
 * parsed by UserTable. fromJson appends parsed entries, toJson always emits the array, and update
 * swaps in another instance's list; getInstance keeps one lazily created shared copy.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexVip_search_pageData {
    public static IndexVip_search_pageData instance;
    public ArrayList<UserTable> service_user_list = new ArrayList<>();

    /**
     * Creates the shared object only on the first call, then keeps returning it.
     */
    public static IndexVip_search_pageData getInstance() {
        if (instance == null) {
            instance = new IndexVip_search_pageData();
        }
        return instance;
    }

    public IndexVip_search_pageData() {
    }

    public IndexVip_search_pageData(JSONObject data) {
        fromJson(data);
    }

    /**
     * Null data gives null; otherwise this is returned in both the normal and the catch path, so a
     * parse cut short by a JSONException still yields the entries read before it.
     */
    public IndexVip_search_pageData fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            JSONArray service_user_listArray = data.optJSONArray("service_user_list");
            if (service_user_listArray != null) {
                for (int j = 0; j < service_user_listArray.length(); j++) {
                    JSONObject subItemObject = service_user_listArray.getJSONObject(j);
                    UserTable subItem = new UserTable();
                    subItem.fromJson(subItemObject);
                    this.service_user_list.add(subItem);
                }
            }
            return this;
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            JSONArray itemJSONArray = new JSONArray();
            for (int j = 0; j < this.service_user_list.size(); j++) {
                UserTable itemData = this.service_user_list.get(j);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // Written even when empty, as "service_user_list":[].
            data.put("service_user_list", itemJSONArray);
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
     * The field starts as an empty list, so it is replaced unless newData's was set to null;
     * passing a fresh instance therefore clears this one's entries.
     */
    public IndexVip_search_pageData update(IndexVip_search_pageData newData) {
        if (newData.service_user_list != null) {
            this.service_user_list = newData.service_user_list;
        }
        return this;
    }
}
