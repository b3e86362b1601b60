/*
 * Maps a JSON object holding one trend and a trend_like_list array of Trend_likeTable entries to
 * fields and back. fromJson parses the trend first, then the likes, and toJson writes them in the
 * same order. update takes over another instance's non-null fields by reference.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.TrendTable;
import com.dorvitor.api.table.Trend_likeTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendDetailData {
    public TrendTable trend; 
    public ArrayList<Trend_likeTable> trend_like_list = new ArrayList<>(); //数据集合

    public static TrendDetailData instance;

    /**
     * Lazily creates a single shared instance and returns it on every later call.
     */
    public static TrendDetailData getInstance(){
        if(instance == null){
            instance = new TrendDetailData();
        }
        return instance;
    }

    public TrendDetailData() {}

    public TrendDetailData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public TrendDetailData fromJson(JSONObject jsonObject) {
        // On null input nothing is parsed, so an object built by the constructor keeps a null
        // trend and an empty like list.
        if (jsonObject == null) {
            return null;
        }
        
        // Always replaces trend, even when the key is missing; in that case null reaches the
        // TrendTable constructor.
        trend = new TrendTable(jsonObject.optJSONObject("trend"));
        try {
            JSONArray trend_like_listArray = jsonObject.optJSONArray("trend_like_list");
            if (trend_like_listArray != null) {
                for(int i = 0; i < trend_like_listArray.length(); i++) {
                    // If one element is not an object, the exception stops parsing of the rest;
                    // likes added earlier stay in the list.
                    JSONObject subItemObject = trend_like_listArray.getJSONObject(i);
                    Trend_likeTable subItem = new Trend_likeTable();
                    subItem.fromJson(subItemObject);
                    this.trend_like_list.add(subItem);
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
            // trend is optional in the output, whereas trend_like_list is always written.
            if(trend != null) jsonObject.put("trend", trend.toJson()); 

            JSONArray itemJSONArray = new JSONArray();
            for (int i = 0; i < this.trend_like_list.size(); i++) {
                Trend_likeTable itemData = this.trend_like_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();

                itemJSONArray.put(itemJSONObject);
            }
            jsonObject.put("trend_like_list", itemJSONArray);

            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String toString() {
        return toJson().toString();
    }

    public TrendDetailData update(TrendDetailData obj) {
        if(obj.trend != null) this.trend = obj.trend;
        if (obj.trend_like_list != null) this.trend_like_list = obj.trend_like_list;
        return this;
    }
    
}
