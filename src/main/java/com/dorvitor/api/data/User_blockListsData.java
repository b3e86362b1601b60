/*
 * Holds one page of User_blockTable rows plus the PageInfoData that describes that page, mapped to
 * and from org.json. fromJson appends a row for each element of list and builds pageInfo from the
 * pageInfo object. toJson writes the rows back as an array and adds pageInfo when it is set, and
 * update copies over any non-null fields of another instance. getInstance lazily creates a shared
 * instance.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.User_blockTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User_blockListsData {

    public static User_blockListsData instance;

    public ArrayList<User_blockTable> list = new ArrayList<User_blockTable>();
    public PageInfoData pageInfo;
    

    public static User_blockListsData getInstance() {
        if (instance == null) {
            instance = new User_blockListsData();
        }

        return instance;
    }

    public User_blockListsData()
    {

    }

    public User_blockListsData(JSONObject json) {
        fromJson(json);
    }

    public User_blockListsData fromJson(JSONObject json)
    {
        if (json == null) {
            return null;
        }
        

        // Rows are appended to whatever the list already holds, so reusing an instance, such as
        // the shared one, for the next page adds those rows to the earlier ones. A non-object
        // element throws from getJSONObject and stops the loop, keeping the rows read before it.
        try {
            JSONArray listArray = json.optJSONArray("list");
            if (listArray != null) {
                for (int i = 0; i < listArray.length(); i++) {
                    JSONObject JsonObj = listArray.getJSONObject(i);
                    User_blockTable obj = new User_blockTable();
                    obj.fromJson(JsonObj);
                    this.list.add(obj);
                }
            }
         } catch (JSONException e) {
             e.printStackTrace();
        }
        

        // pageInfo is replaced on every call, even when the key is absent, in which case
        // PageInfoData receives null.
        pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));

        return this;
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        try {
            

            JSONArray JSONArrayObj = new JSONArray();
            for (int i = 0; i < this.list.size(); i++) {
                 User_blockTable objData = this.list.get(i);
                 JSONObject JSONObject = objData.toJson();
                 JSONArrayObj.put(JSONObject);
            }
             json.put("list", JSONArrayObj);
            

            if (pageInfo != null) {
                json.put("pageInfo", pageInfo.toJson());
            }
            
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString()
    {
        return toJson().toString();
    }

    public User_blockListsData update(User_blockListsData obj)
    {
        

        // Both list and pageInfo are taken by reference, so the two objects share them afterwards.
        if (obj.list != null) {
            this.list = obj.list;
        }
        

        if (obj.pageInfo != null) {
            this.pageInfo = obj.pageInfo;
        }
        

        return this;
    }
}
