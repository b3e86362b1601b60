/*
 * Carries a user's coins and money strings plus a list of GiftTable entries, mapped to and from
 * org.json. fromJson fills the strings and appends one GiftTable per array element, and toJson
 * rebuilds the same shape. update overwrites fields with any non-null values from another
 * instance, and getInstance lazily creates a static shared instance.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.GiftTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserMy_giftData {

    public static UserMy_giftData instance;

    public String coins;
    /**
     * Starts empty and is not null after construction, so toJson always writes a gift_list array,
     * empty when there are no gifts.
     */
    public ArrayList<GiftTable> gift_list = new ArrayList<GiftTable>();
    public String money;
    

    public static UserMy_giftData getInstance() {
        if (instance == null) {
            instance = new UserMy_giftData();
        }

        return instance;
    }

    public UserMy_giftData()
    {

    }

    public UserMy_giftData(JSONObject json) {
        fromJson(json);
    }

    public UserMy_giftData fromJson(JSONObject json)
    {
        if (json == null) {
            return null;
        }
        
        if (json.optString("coins") != null) {
            coins = json.optString("coins");
        }
        

        // Parsed gifts are appended without first clearing the list, so calling fromJson twice on
        // one instance, such as the shared one, doubles the gifts. If an element is not an object,
        // getJSONObject throws, the loop stops, and the gifts read before it are kept.
        try {
            JSONArray gift_listArray = json.optJSONArray("gift_list");
            if (gift_listArray != null) {
                for (int i = 0; i < gift_listArray.length(); i++) {
                    JSONObject JsonObj = gift_listArray.getJSONObject(i);
                    GiftTable obj = new GiftTable();
                    obj.fromJson(JsonObj);
                    this.gift_list.add(obj);
                }
            }
         } catch (JSONException e) {
             e.printStackTrace();
        }
        
        // The array parse catches its own exception, so money is still read when a gift entry
        // fails.
        if (json.optString("money") != null) {
            money = json.optString("money");
        }
        

        return this;
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        try {
            
            if (coins != null) {
                json.put("coins", coins);
            }
            

            JSONArray JSONArrayObj = new JSONArray();
            for (int i = 0; i < this.gift_list.size(); i++) {
                 GiftTable objData = this.gift_list.get(i);
                 JSONObject JSONObject = objData.toJson();
                 JSONArrayObj.put(JSONObject);
            }
             json.put("gift_list", JSONArrayObj);
            
            if (money != null) {
                json.put("money", money);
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

    public UserMy_giftData update(UserMy_giftData obj)
    {
        
        if (obj.coins != null) {
            this.coins = obj.coins;
        }
        

        // Takes obj's list by reference, so both objects then share one ArrayList and a change
        // made through either is seen by the other.
        if (obj.gift_list != null) {
            this.gift_list = obj.gift_list;
        }
        
        if (obj.money != null) {
            this.money = obj.money;
        }
        

        return this;
    }
}
