/*
 * Holds one page of UserTable friends along with its PageInfoData, and maps both to and from
 * org.json. fromJson fills a UserTable for each element of list and creates pageInfo from the
 * nested object. toJson writes the users back as an array and adds pageInfo when present, and
 * update keeps another instance's non-null fields. getInstance lazily builds a shared instance.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User_friendsListsData {

    public static User_friendsListsData instance;

    public ArrayList<UserTable> list = new ArrayList<UserTable>();
    public PageInfoData pageInfo;
    

    public static User_friendsListsData getInstance() {
        if (instance == null) {
            instance = new User_friendsListsData();
        }

        return instance;
    }

    public User_friendsListsData()
    {

    }

    public User_friendsListsData(JSONObject json) {
        fromJson(json);
    }

    public User_friendsListsData fromJson(JSONObject json)
    {
        if (json == null) {
            return null;
        }
        

        // Friends are appended to the list as it stands, so calling fromJson again on the same
        // instance, for example the shared one, keeps the friends from earlier calls. A non-object
        // element makes getJSONObject throw and stops the loop, and earlier friends stay in the
        // list.
        try {
            JSONArray listArray = json.optJSONArray("list");
            if (listArray != null) {
                for (int i = 0; i < listArray.length(); i++) {
                    JSONObject JsonObj = listArray.getJSONObject(i);
                    UserTable obj = new UserTable();
                    obj.fromJson(JsonObj);
                    this.list.add(obj);
                }
            }
         } catch (JSONException e) {
             e.printStackTrace();
        }
        

        // pageInfo is always reassigned, even when the key is missing, in which case null goes to
        // the PageInfoData constructor.
        pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));

        return this;
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        try {
            

            JSONArray JSONArrayObj = new JSONArray();
            for (int i = 0; i < this.list.size(); i++) {
                 UserTable objData = this.list.get(i);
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

    public User_friendsListsData update(User_friendsListsData obj)
    {
        

        // The list and pageInfo references are taken as they are, so both objects share them from
        // then on.
        if (obj.list != null) {
            this.list = obj.list;
        }
        

        if (obj.pageInfo != null) {
            this.pageInfo = obj.pageInfo;
        }
        

        return this;
    }
}
