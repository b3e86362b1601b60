/*
 * Reads a "group_list" JSON array in which YueAddFieldListData parses each element, giving two
 * levels: groups, each with its own field_list of YueAddFieldData. toJson rebuilds the nesting by
 * calling each group's toJson, and update swaps in another instance's group list by reference.
 */
package com.dorvitor.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YueAdd_detailData{
    public static YueAdd_detailData instance = null;

    public ArrayList<YueAddFieldListData> group_list = new ArrayList<YueAddFieldListData>();


    //默认初始化
    public YueAdd_detailData() {
    }

    //JSON初始化
    public YueAdd_detailData(JSONObject jObject) {
        // The result is discarded, so null input leaves an empty group_list.
        this.fromJson(jObject);
    }

    //获取单例
    public static YueAdd_detailData getInstance() {
        if (instance == null) {
            instance = new YueAdd_detailData();
        }
        return instance;
    }

    /**
     * New groups are appended after existing ones, so calling this twice with the same input
     * duplicates every group.
     */
    public YueAdd_detailData fromJson(JSONObject jObject) {
        //对象为null返回null
        if (jObject == null){
            return null;
        }

        //json转对象
        try {
            JSONArray jArray0 = jObject.optJSONArray("group_list");
            if(jArray0!=null) {
                for (int i = 0; i < jArray0.length(); i++) {
                    // Throws for a non-object element; the catch then stops adding groups but
                    // keeps those before it.
                    JSONObject jSubItem0 = jArray0.getJSONObject(i);
                    YueAddFieldListData subItem0    = new YueAddFieldListData();
                    subItem0.fromJson(jSubItem0);
                    this.group_list.add(subItem0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {

            JSONArray jArray0 = new JSONArray();
            for(int i=0; i<this.group_list.size(); i++)
            {
                YueAddFieldListData item0 = this.group_list.get(i);
                JSONObject jItem0= item0.toJson();
                jArray0.put(jItem0);
            }
            // Written even with no groups, as an empty array.
            jObject.put("group_list", jArray0);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }

    public YueAdd_detailData update(YueAdd_detailData other)
    {
        if (other.group_list!=null)
        {
            this.group_list = other.group_list;
        }
        
        return this;
    }
}
