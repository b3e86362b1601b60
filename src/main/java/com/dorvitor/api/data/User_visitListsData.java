/*
 * Converts a JSON object with a "list" array of visit records and a "pageInfo" object into fields
 * and back. fromJson builds one User_visitTable per array element, toJson writes both keys from
 * the current state, and update takes over another instance's non-null fields by reference.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.User_visitTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User_visitListsData{
    public static User_visitListsData instance = null;

    public ArrayList<User_visitTable> list = new ArrayList<User_visitTable>();
    public PageInfoData pageInfo;


    //默认初始化
    public User_visitListsData() {
    }

    //JSON初始化
    public User_visitListsData(JSONObject jObject) {
        this.fromJson(jObject);
    }

    //获取单例
    public static User_visitListsData getInstance() {
        // Created lazily on the first call; the instance sits in a public static field that
        // callers can also overwrite.
        if (instance == null) {
            instance = new User_visitListsData();
        }
        return instance;
    }

    /**
     * Returns null for null input and otherwise this; parsed records are appended rather than
     * substituted, so earlier entries remain.
     */
    public User_visitListsData fromJson(JSONObject jObject) {
        //对象为null返回null
        if (jObject == null){
            return null;
        }

        //json转对象
        try {
            JSONArray jArray0 = jObject.optJSONArray("list");
            if(jArray0!=null) {
                for (int i = 0; i < jArray0.length(); i++) {
                    // Throws when an element is not an object, ending the loop through the catch
                    // while keeping the records read so far.
                    JSONObject jSubItem0 = jArray0.getJSONObject(i);
                    User_visitTable subItem0    = new User_visitTable();
                    subItem0.fromJson(jSubItem0);
                    this.list.add(subItem0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Placed after the try so that a failed element does not prevent pageInfo from being
        // replaced.
        this.pageInfo = new PageInfoData(jObject.optJSONObject("pageInfo"));

        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {

            JSONArray jArray0 = new JSONArray();
            for(int i=0; i<this.list.size(); i++)
            {
                User_visitTable item0 = this.list.get(i);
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

    public User_visitListsData update(User_visitListsData other)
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
