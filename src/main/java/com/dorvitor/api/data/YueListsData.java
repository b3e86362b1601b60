/*
 * Maps a JSON object with a "list" array of YueTable records and a "pageInfo" object to fields and
 * back. fromJson fills the list one element at a time, toJson emits both keys, and update adopts
 * another instance's non-null fields by reference. A lazily created shared instance is available
 * through getInstance.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.YueTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YueListsData{
    public static YueListsData instance = null;

    public ArrayList<YueTable> list = new ArrayList<YueTable>();
    public PageInfoData pageInfo;


    //默认初始化
    public YueListsData() {
    }

    //JSON初始化
    public YueListsData(JSONObject jObject) {
        this.fromJson(jObject);
    }

    //获取单例
    public static YueListsData getInstance() {
        if (instance == null) {
            instance = new YueListsData();
        }
        return instance;
    }

    /**
     * Keeps existing records and appends new ones, so reusing the shared instance for a second
     * page adds to the first page's records.
     */
    public YueListsData fromJson(JSONObject jObject) {
        //对象为null返回null
        if (jObject == null){
            return null;
        }

        //json转对象
        try {
            JSONArray jArray0 = jObject.optJSONArray("list");
            if(jArray0!=null) {
                for (int i = 0; i < jArray0.length(); i++) {
                    // If element i is not an object, this throws and the catch ends parsing with
                    // the first i records kept; for example, if element 2 is a string, records 0
                    // and 1 stay.
                    JSONObject jSubItem0 = jArray0.getJSONObject(i);
                    YueTable subItem0    = new YueTable();
                    subItem0.fromJson(jSubItem0);
                    this.list.add(subItem0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached even after a parse failure, so pageInfo is replaced regardless; a missing key
        // hands null to the constructor.
        this.pageInfo = new PageInfoData(jObject.optJSONObject("pageInfo"));

        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {

            JSONArray jArray0 = new JSONArray();
            for(int i=0; i<this.list.size(); i++)
            {
                YueTable item0 = this.list.get(i);
                JSONObject jItem0= item0.toJson();
                jArray0.put(jItem0);
            }
            jObject.put("list", jArray0);

            if(this.pageInfo != null)
            {
                jObject.put("pageInfo",this.pageInfo.toJson());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }

    public YueListsData update(YueListsData other)
    {
        if (other.list!=null)
        {
            this.list = other.list;
        }
        if (other.pageInfo!=null)
        {
            this.pageInfo = other.pageInfo;
        }
        
        return this;
    }
}
