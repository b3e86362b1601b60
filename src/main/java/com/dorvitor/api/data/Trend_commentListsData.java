/*
 * Parses a JSON page of Trend_commentTable items and its pageInfo into fields and writes them back
 * out. Data enters through fromJson and leaves through toJson or toString. update merges in
 * another instance's non-null fields by reference.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.Trend_commentTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Trend_commentListsData {
    public ArrayList<Trend_commentTable> list = new ArrayList<>(); //数据集合
    public PageInfoData pageInfo; 

    public static Trend_commentListsData instance;

    /**
     * Creates the shared instance on first use and returns it afterwards.
     */
    public static Trend_commentListsData getInstance(){
        if(instance == null){
            instance = new Trend_commentListsData();
        }
        return instance;
    }

    public Trend_commentListsData() {}

    public Trend_commentListsData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Trend_commentListsData fromJson(JSONObject jsonObject) {
        // Returns null without touching any field; an instance made by the constructor then holds
        // an empty list and a null pageInfo.
        if (jsonObject == null) {
            return null;
        }
        try {
            JSONArray listArray = jsonObject.optJSONArray("list");
            if (listArray != null) {
                for(int i = 0; i < listArray.length(); i++) {
                    // Throws for an element that is not an object, which ends the loop through the
                    // catch; prior items are kept.
                    JSONObject subItemObject = listArray.getJSONObject(i);
                    Trend_commentTable subItem = new Trend_commentTable();
                    subItem.fromJson(subItemObject);
                    this.list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // Always assigns a new PageInfoData, even when there is no pageInfo key.
        pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));
        
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            JSONArray itemJSONArray = new JSONArray();
            for (int i = 0; i < this.list.size(); i++) {
                Trend_commentTable itemData = this.list.get(i);
                JSONObject itemJSONObject = itemData.toJson();

                itemJSONArray.put(itemJSONObject);
            }
            // list appears in the output even when it is empty; pageInfo is left out when it is
            // null.
            jsonObject.put("list", itemJSONArray);

            if(pageInfo != null) jsonObject.put("pageInfo", pageInfo.toJson()); 
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String toString() {
        return toJson().toString();
    }

    public Trend_commentListsData update(Trend_commentListsData obj) {
        // Swaps references only, so changing either list afterwards affects both objects.
        if (obj.list != null) this.list = obj.list;
        if(obj.pageInfo != null) this.pageInfo = obj.pageInfo;
        return this;
    }
    
}
