/*
 * Holds a list of UserTable entries parsed from the list array of a JSON object and serialised
 * back under the same key. fromJson appends entries, toJson rebuilds the array, and update adopts
 * another instance's list by reference.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserGet_top_score_listData {
    public ArrayList<UserTable> list = new ArrayList<>(); //数据集合

    public static UserGet_top_score_listData instance;

    /**
     * Lazily creates a single shared instance and returns it on later calls.
     */
    public static UserGet_top_score_listData getInstance(){
        if(instance == null){
            instance = new UserGet_top_score_listData();
        }
        return instance;
    }

    public UserGet_top_score_listData() {}

    public UserGet_top_score_listData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public UserGet_top_score_listData fromJson(JSONObject jsonObject) {
        // A null object returns null, so the constructor leaves the list empty.
        if (jsonObject == null) {
            return null;
        }
        try {
            JSONArray listArray = jsonObject.optJSONArray("list");
            if (listArray != null) {
                for(int i = 0; i < listArray.length(); i++) {
                    // An element that is not an object throws; the catch ends the loop, and the
                    // users parsed so far are kept.
                    JSONObject subItemObject = listArray.getJSONObject(i);
                    UserTable subItem = new UserTable();
                    subItem.fromJson(subItemObject);
                    // Entries are appended, so parsing twice into one object keeps the users from
                    // both arrays.
                    this.list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            JSONArray itemJSONArray = new JSONArray();
            for (int i = 0; i < this.list.size(); i++) {
                UserTable itemData = this.list.get(i);
                JSONObject itemJSONObject = itemData.toJson();

                itemJSONArray.put(itemJSONObject);
            }
            // Always written, as an empty array when the list has no entries.
            jsonObject.put("list", itemJSONArray);

            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String toString() {
        return toJson().toString();
    }

    public UserGet_top_score_listData update(UserGet_top_score_listData obj) {
        // Shares obj's list instead of copying it; obj must not be null.
        if (obj.list != null) this.list = obj.list;
        return this;
    }
    
}
