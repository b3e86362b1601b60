/*
 * Converts a JSON object with a list array of TrackTable items and a pageInfo object into fields
 * and back. fromJson fills the fields, toJson and toString rebuild the JSON, and update adopts
 * another instance's non-null fields.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.TrackTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackListsData {
    public ArrayList<TrackTable> list = new ArrayList<>(); //数据集合
    public PageInfoData pageInfo; 

    public static TrackListsData instance;

    /**
     * Lazily creates one shared instance on the first call; later calls return that same object.
     */
    public static TrackListsData getInstance(){
        if(instance == null){
            instance = new TrackListsData();
        }
        return instance;
    }

    public TrackListsData() {}

    public TrackListsData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public TrackListsData fromJson(JSONObject jsonObject) {
        // The constructor ignores this null result, so the object is left with an empty list and a
        // null pageInfo.
        if (jsonObject == null) {
            return null;
        }
        try {
            JSONArray listArray = jsonObject.optJSONArray("list");
            if (listArray != null) {
                for(int i = 0; i < listArray.length(); i++) {
                    // An element that is not an object throws here; the catch then ends the loop,
                    // and items already added are kept.
                    JSONObject subItemObject = listArray.getJSONObject(i);
                    TrackTable subItem = new TrackTable();
                    subItem.fromJson(subItemObject);
                    this.list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // Assigned even if list parsing failed; a missing pageInfo key hands null to the
        // PageInfoData constructor.
        pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));
        
        
        
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            JSONArray itemJSONArray = new JSONArray();
            for (int i = 0; i < this.list.size(); i++) {
                TrackTable itemData = this.list.get(i);
                JSONObject itemJSONObject = itemData.toJson();

                itemJSONArray.put(itemJSONObject);
            }
            jsonObject.put("list", itemJSONArray);

            // list is always written, even when it is empty; pageInfo is written only when it is
            // set.
            if(pageInfo != null) jsonObject.put("pageInfo", pageInfo.toJson()); 
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String toString() {
        return toJson().toString();
    }

    public TrackListsData update(TrackListsData obj) {
        // Shares the list reference rather than copying its items; obj must not be null.
        if (obj.list != null) this.list = obj.list;
        if(obj.pageInfo != null) this.pageInfo = obj.pageInfo;
        return this;
    }
    
}
