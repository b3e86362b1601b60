/*
 * Wraps a "field_list" JSON array of field descriptions, parsing each element into a
 * YueAddFieldData and writing the list back out under the same key. update replaces the list with
 * another instance's list by reference.
 */
package com.dorvitor.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YueAddFieldListData{
    public static YueAddFieldListData instance = null;

    public ArrayList<YueAddFieldData> field_list = new ArrayList<YueAddFieldData>();


    //默认初始化
    public YueAddFieldListData() {
    }

    //JSON初始化
    public YueAddFieldListData(JSONObject jObject) {
        // The return value is dropped, so a null argument just leaves an empty field_list.
        this.fromJson(jObject);
    }

    //获取单例
    public static YueAddFieldListData getInstance() {
        if (instance == null) {
            instance = new YueAddFieldListData();
        }
        return instance;
    }

    /**
     * Appends to field_list rather than clearing it; null input returns null instead of this.
     */
    public YueAddFieldListData fromJson(JSONObject jObject) {
        //对象为null返回null
        if (jObject == null){
            return null;
        }

        //json转对象
        try {
            JSONArray jArray0 = jObject.optJSONArray("field_list");
            if(jArray0!=null) {
                for (int i = 0; i < jArray0.length(); i++) {
                    // An element that is not an object throws, and the catch ends the loop with
                    // earlier entries kept.
                    JSONObject jSubItem0 = jArray0.getJSONObject(i);
                    YueAddFieldData subItem0    = new YueAddFieldData();
                    subItem0.fromJson(jSubItem0);
                    this.field_list.add(subItem0);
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
            for(int i=0; i<this.field_list.size(); i++)
            {
                YueAddFieldData item0 = this.field_list.get(i);
                JSONObject jItem0= item0.toJson();
                jArray0.put(jItem0);
            }
            // Written even when the list is empty, as [].
            jObject.put("field_list", jArray0);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }

    public YueAddFieldListData update(YueAddFieldListData other)
    {
        if (other.field_list!=null)
        {
            // Afterwards both instances hold the same ArrayList, so adding through one changes the
            // other.
            this.field_list = other.field_list;
        }
        
        return this;
    }
}
