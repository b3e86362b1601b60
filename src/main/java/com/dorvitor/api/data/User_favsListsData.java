/*
 * Holds one page of User_favsTable entries and its PageInfoData, converting both to and from
 * org.json. fromJson turns each element of the list array into a User_favsTable and builds
 * pageInfo from the nested object. toJson emits the array and, when set, pageInfo, and update
 * takes over any non-null fields from another instance. getInstance lazily creates a shared
 * instance.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.User_favsTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User_favsListsData {

    public static User_favsListsData instance;

    public ArrayList<User_favsTable> list = new ArrayList<User_favsTable>();
    public PageInfoData pageInfo;

    public static User_favsListsData getInstance() {
        if (instance == null) {
            instance = new User_favsListsData();
        }

        return instance;
    }

    public User_favsListsData()
    {

    }

    public User_favsListsData(JSONObject json) {
        fromJson(json);
    }

    public User_favsListsData fromJson(JSONObject json)
    {
        if (json == null) {
            return null;
        }
        

        // Entries are added to the existing list with no reset, so two parses into the same
        // instance keep the entries of both pages. When an element is not an object, getJSONObject
        // throws, parsing stops there, and the entries already added remain.
        try {
            JSONArray listArray = json.optJSONArray("list");
            if (listArray != null) {
                for (int i = 0; i < listArray.length(); i++) {
                    JSONObject JsonObj = listArray.getJSONObject(i);
                    User_favsTable obj = new User_favsTable();
                    obj.fromJson(JsonObj);
                    this.list.add(obj);
                }
            }
         } catch (JSONException e) {
             e.printStackTrace();
        }
        

        // A new PageInfoData is built on each call; when pageInfo is missing, its constructor is
        // passed null.
        pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));

        return this;
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        try {
            

            JSONArray JSONArrayObj = new JSONArray();
            for (int i = 0; i < this.list.size(); i++) {
                 User_favsTable objData = this.list.get(i);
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

    public User_favsListsData update(User_favsListsData obj)
    {
        

        // list and pageInfo are copied as references, so both instances then point at the same
        // objects.
        if (obj.list != null) {
            this.list = obj.list;
        }
        

        if (obj.pageInfo != null) {
            this.pageInfo = obj.pageInfo;
        }
        

        return this;
    }
}
