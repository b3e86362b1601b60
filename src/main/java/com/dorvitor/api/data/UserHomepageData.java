/*
 * Maps a homepage JSON object to one UserTable and six typed lists, each filled from the JSON
 * array of the same name. fromJson parses each array in its own try block, so a bad element in one
 * array does not stop the others, and it reads user between the tag and image arrays. toJson
 * writes the arrays in the same key order and adds user only when it is non-null. update swaps in
 * another instance's non-null fields by reference.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.GiftTable;
import com.dorvitor.api.table.UserTable;
import com.dorvitor.api.table.User_imgTable;
import com.dorvitor.api.table.User_tagsTable;
import com.dorvitor.api.table.YueTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserHomepageData {
    public ArrayList<GiftTable> gift_list = new ArrayList<>(); //数据集合
    /**
     * tags_like_list and tags_my_list hold the same User_tagsTable type, filled from two separate
     * JSON keys.
     */
    public ArrayList<User_tagsTable> tags_like_list = new ArrayList<>(); //数据集合
    public ArrayList<User_tagsTable> tags_my_list = new ArrayList<>(); //数据集合
    public UserTable user; 
    public ArrayList<User_imgTable> user_img_list = new ArrayList<>(); //数据集合
    /**
     * yue_favs_list and yue_list both hold YueTable items, filled from separate keys.
     */
    public ArrayList<YueTable> yue_favs_list = new ArrayList<>(); //数据集合
    public ArrayList<YueTable> yue_list = new ArrayList<>(); //数据集合

    public static UserHomepageData instance;

    /**
     * Lazily creates one shared instance and returns that same object afterwards.
     */
    public static UserHomepageData getInstance(){
        if(instance == null){
            instance = new UserHomepageData();
        }
        return instance;
    }

    public UserHomepageData() {}

    public UserHomepageData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public UserHomepageData fromJson(JSONObject jsonObject) {
        // Null input returns null; an object built by the constructor then keeps six empty lists
        // and a null user.
        if (jsonObject == null) {
            return null;
        }
        // Each array has its own try block. An exception in one, such as a non-object element in
        // gift_list, stops only that array's loop: items added before it are kept and the next
        // array is still parsed.
        try {
            JSONArray gift_listArray = jsonObject.optJSONArray("gift_list");
            if (gift_listArray != null) {
                for(int i = 0; i < gift_listArray.length(); i++) {
                    JSONObject subItemObject = gift_listArray.getJSONObject(i);
                    GiftTable subItem = new GiftTable();
                    subItem.fromJson(subItemObject);
                    // Appends to the existing list, so calling fromJson again on this object adds
                    // the new gifts after the old ones; the other five lists behave the same way.
                    this.gift_list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray tags_like_listArray = jsonObject.optJSONArray("tags_like_list");
            if (tags_like_listArray != null) {
                for(int i = 0; i < tags_like_listArray.length(); i++) {
                    JSONObject subItemObject = tags_like_listArray.getJSONObject(i);
                    User_tagsTable subItem = new User_tagsTable();
                    subItem.fromJson(subItemObject);
                    this.tags_like_list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray tags_my_listArray = jsonObject.optJSONArray("tags_my_list");
            if (tags_my_listArray != null) {
                for(int i = 0; i < tags_my_listArray.length(); i++) {
                    JSONObject subItemObject = tags_my_listArray.getJSONObject(i);
                    User_tagsTable subItem = new User_tagsTable();
                    subItem.fromJson(subItemObject);
                    this.tags_my_list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // Assigned whatever happened in the tag arrays, even when the user key is absent, in which
        // case null is passed to the UserTable constructor.
        user = new UserTable(jsonObject.optJSONObject("user"));
        try {
            JSONArray user_img_listArray = jsonObject.optJSONArray("user_img_list");
            if (user_img_listArray != null) {
                for(int i = 0; i < user_img_listArray.length(); i++) {
                    JSONObject subItemObject = user_img_listArray.getJSONObject(i);
                    User_imgTable subItem = new User_imgTable();
                    subItem.fromJson(subItemObject);
                    this.user_img_list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray yue_favs_listArray = jsonObject.optJSONArray("yue_favs_list");
            if (yue_favs_listArray != null) {
                for(int i = 0; i < yue_favs_listArray.length(); i++) {
                    JSONObject subItemObject = yue_favs_listArray.getJSONObject(i);
                    YueTable subItem = new YueTable();
                    subItem.fromJson(subItemObject);
                    this.yue_favs_list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray yue_listArray = jsonObject.optJSONArray("yue_list");
            if (yue_listArray != null) {
                for(int i = 0; i < yue_listArray.length(); i++) {
                    JSONObject subItemObject = yue_listArray.getJSONObject(i);
                    YueTable subItem = new YueTable();
                    subItem.fromJson(subItemObject);
                    this.yue_list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        return this;
    }

    /**
     * Unlike fromJson, all arrays here share one try block, so a JSONException raised anywhere in
     * it skips every key after that point; the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            // Each list is always written, as an empty array when it has no items, so a complete
            // run outputs all six array keys.
            JSONArray itemJSONArray = new JSONArray();
            for (int i = 0; i < this.gift_list.size(); i++) {
                GiftTable itemData = this.gift_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();

                itemJSONArray.put(itemJSONObject);
            }
            jsonObject.put("gift_list", itemJSONArray);
            JSONArray itemJSONArray1 = new JSONArray();
            for (int i = 0; i < this.tags_like_list.size(); i++) {
                User_tagsTable itemData = this.tags_like_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();

                itemJSONArray1.put(itemJSONObject);
            }
            jsonObject.put("tags_like_list", itemJSONArray1);
            JSONArray itemJSONArray2 = new JSONArray();
            for (int i = 0; i < this.tags_my_list.size(); i++) {
                User_tagsTable itemData = this.tags_my_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();

                itemJSONArray2.put(itemJSONObject);
            }
            jsonObject.put("tags_my_list", itemJSONArray2);

            // user is the only optional key in the output.
            if(user != null) jsonObject.put("user", user.toJson()); 

            JSONArray itemJSONArray3 = new JSONArray();
            for (int i = 0; i < this.user_img_list.size(); i++) {
                User_imgTable itemData = this.user_img_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();

                itemJSONArray3.put(itemJSONObject);
            }
            jsonObject.put("user_img_list", itemJSONArray3);
            JSONArray itemJSONArray4 = new JSONArray();
            for (int i = 0; i < this.yue_favs_list.size(); i++) {
                YueTable itemData = this.yue_favs_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();

                itemJSONArray4.put(itemJSONObject);
            }
            jsonObject.put("yue_favs_list", itemJSONArray4);
            JSONArray itemJSONArray5 = new JSONArray();
            for (int i = 0; i < this.yue_list.size(); i++) {
                YueTable itemData = this.yue_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();

                itemJSONArray5.put(itemJSONObject);
            }
            jsonObject.put("yue_list", itemJSONArray5);

            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String toString() {
        return toJson().toString();
    }

    /**
     * Each list field starts non-null and fromJson never sets one to null, so these checks pass
     * unless a caller assigned null directly; afterwards both objects share the same lists.
     */
    public UserHomepageData update(UserHomepageData obj) {
        if (obj.gift_list != null) this.gift_list = obj.gift_list;
        if (obj.tags_like_list != null) this.tags_like_list = obj.tags_like_list;
        if (obj.tags_my_list != null) this.tags_my_list = obj.tags_my_list;
        // A user from the other instance replaces this one even if it was built from a missing
        // key, since any constructed UserTable is non-null.
        if(obj.user != null) this.user = obj.user;
        if (obj.user_img_list != null) this.user_img_list = obj.user_img_list;
        if (obj.yue_favs_list != null) this.yue_favs_list = obj.yue_favs_list;
        if (obj.yue_list != null) this.yue_list = obj.yue_list;
        return this;
    }
    
}
