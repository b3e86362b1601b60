/*
 * Turns a JSON page of TrendTable items, its pageInfo and a user object into fields and back.
 * fromJson reads list, then pageInfo, then user. toJson writes the list and adds pageInfo and user
 * only when they are non-null. update replaces fields with the non-null ones of another instance.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.TrendTable;
import com.dorvitor.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendListsData {
    public ArrayList<TrendTable> list = new ArrayList<>(); //数据集合
    public PageInfoData pageInfo; 
    public UserTable user; 

    public static TrendListsData instance;

    /**
     * Returns one lazily created, shared instance.
     */
    public static TrendListsData getInstance(){
        if(instance == null){
            instance = new TrendListsData();
        }
        return instance;
    }

    public TrendListsData() {}

    public TrendListsData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public TrendListsData fromJson(JSONObject jsonObject) {
        // A null object leaves every field at its default: an empty list, and a null pageInfo and
        // user.
        if (jsonObject == null) {
            return null;
        }
        try {
            JSONArray listArray = jsonObject.optJSONArray("list");
            if (listArray != null) {
                for(int i = 0; i < listArray.length(); i++) {
                    // An element that is not an object throws; the catch stops the loop, and
                    // earlier items are kept.
                    JSONObject subItemObject = listArray.getJSONObject(i);
                    TrendTable subItem = new TrendTable();
                    subItem.fromJson(subItemObject);
                    // Appends rather than replaces, so a second parse into this object adds to the
                    // list.
                    this.list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));
        
        
        // Set regardless of list parsing errors; a missing user key passes null to UserTable.
        user = new UserTable(jsonObject.optJSONObject("user"));
        
        
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            JSONArray itemJSONArray = new JSONArray();
            for (int i = 0; i < this.list.size(); i++) {
                TrendTable itemData = this.list.get(i);
                JSONObject itemJSONObject = itemData.toJson();

                itemJSONArray.put(itemJSONObject);
            }
            jsonObject.put("list", itemJSONArray);

            if(pageInfo != null) jsonObject.put("pageInfo", pageInfo.toJson()); 
            if(user != null) jsonObject.put("user", user.toJson()); 
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String toString() {
        return toJson().toString();
    }

    public TrendListsData update(TrendListsData obj) {
        // Afterwards both objects share the same list instance.
        if (obj.list != null) this.list = obj.list;
        if(obj.pageInfo != null) this.pageInfo = obj.pageInfo;
        if(obj.user != null) this.user = obj.user;
        return this;
    }
    
}
