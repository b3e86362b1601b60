/*
 * Holds a list of UpgradeVipItemData entries read from the list array of an org.json object.
 * fromJson converts each array element through the item's own fromJson, and toJson rebuilds the
 * array from each item's toJson output. update replaces the list with another instance's list, and
 * getInstance lazily creates one shared instance.
 */
package com.dorvitor.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserUpgrade_vip_detailData {

    public static UserUpgrade_vip_detailData instance;

    /**
     * Starts empty, so toJson always writes a list key, as an empty array when nothing was parsed.
     */
    public ArrayList<UpgradeVipItemData> list = new ArrayList<UpgradeVipItemData>();
    

    public static UserUpgrade_vip_detailData getInstance() {
        if (instance == null) {
            instance = new UserUpgrade_vip_detailData();
        }

        return instance;
    }

    public UserUpgrade_vip_detailData()
    {

    }

    public UserUpgrade_vip_detailData(JSONObject json) {
        fromJson(json);
    }

    public UserUpgrade_vip_detailData fromJson(JSONObject json)
    {
        if (json == null) {
            return null;
        }
        

        // Items are appended to the current list rather than a fresh one, so parsing a response of
        // 3 items twice into the same instance leaves 6. A non-object element makes getJSONObject
        // throw, which ends the loop and keeps the earlier items.
        try {
            JSONArray listArray = json.optJSONArray("list");
            if (listArray != null) {
                for (int i = 0; i < listArray.length(); i++) {
                    JSONObject JsonObj = listArray.getJSONObject(i);
                    UpgradeVipItemData obj = new UpgradeVipItemData();
                    obj.fromJson(JsonObj);
                    this.list.add(obj);
                }
            }
         } catch (JSONException e) {
             e.printStackTrace();
        }
        

        return this;
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        try {
            

            JSONArray JSONArrayObj = new JSONArray();
            for (int i = 0; i < this.list.size(); i++) {
                 UpgradeVipItemData objData = this.list.get(i);
                 JSONObject JSONObject = objData.toJson();
                 JSONArrayObj.put(JSONObject);
            }
             json.put("list", JSONArrayObj);
            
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

    public UserUpgrade_vip_detailData update(UserUpgrade_vip_detailData obj)
    {
        

        // The list is shared by reference after this assignment, not copied.
        if (obj.list != null) {
            this.list = obj.list;
        }
        

        return this;
    }
}
