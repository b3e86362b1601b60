/*
 * Maps a JSON object holding a "list" array of users and a "pageInfo" object to fields and back.
 * fromJson turns each array element into a UserTable, toJson rebuilds both keys from the current
 * fields, and update copies another instance's non-null fields by reference.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User_tagsUsers_by_tagData{
    public static User_tagsUsers_by_tagData instance = null;

    public ArrayList<UserTable> list = new ArrayList<UserTable>();
    public PageInfoData pageInfo;


    //默认初始化
    public User_tagsUsers_by_tagData() {
    }

    //JSON初始化
    public User_tagsUsers_by_tagData(JSONObject jObject) {
        this.fromJson(jObject);
    }

    //获取单例
    public static User_tagsUsers_by_tagData getInstance() {
        if (instance == null) {
            instance = new User_tagsUsers_by_tagData();
        }
        return instance;
    }

    /**
     * Appends to the existing list without clearing it, so parsing a two-user array twice into one
     * object leaves four entries.
     */
    public User_tagsUsers_by_tagData fromJson(JSONObject jObject) {
        //对象为null返回null
        if (jObject == null){
            return null;
        }

        //json转对象
        try {
            JSONArray jArray0 = jObject.optJSONArray("list");
            if(jArray0!=null) {
                for (int i = 0; i < jArray0.length(); i++) {
                    // A non-object element throws here; the catch stops the loop and keeps the
                    // users already added.
                    JSONObject jSubItem0 = jArray0.getJSONObject(i);
                    UserTable subItem0    = new UserTable();
                    subItem0.fromJson(jSubItem0);
                    this.list.add(subItem0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This sits outside the try, so pageInfo is set even when list parsing stopped early; an
        // absent key passes null to the constructor.
        this.pageInfo = new PageInfoData(jObject.optJSONObject("pageInfo"));

        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {

            JSONArray jArray0 = new JSONArray();
            for(int i=0; i<this.list.size(); i++)
            {
                UserTable item0 = this.list.get(i);
                JSONObject jItem0= item0.toJson();
                jArray0.put(jItem0);
            }
            // Written even when the list is empty, giving "list": [], while pageInfo is left out
            // when null.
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

    public User_tagsUsers_by_tagData update(User_tagsUsers_by_tagData other)
    {
        if (other.list!=null)
        {
            // Shares the same ArrayList with other rather than copying it.
            this.list = other.list;
        }
        if (other.pageInfo!=null)
        {
            this.pageInfo = other.pageInfo;
        }
        
        return this;
    }
}
