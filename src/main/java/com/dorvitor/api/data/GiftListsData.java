package com.dorvitor.api.data;

import com.dorvitor.api.table.GiftTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *
 * Class representing GiftListsData object
 *
 */

public class GiftListsData {

    public static GiftListsData instance;

    public ArrayList<GiftTable> list;
    public PageInfoData pageInfo;

    /**
     * Retrieve an instance of the GiftListsData
     * @return an instance of the GiftListsData
     */
    public static GiftListsData getInstance() {
        // Created lazily on the first call and reused afterwards.
        if (instance == null)
            instance = new GiftListsData();
        return instance;
    }

    /**
     * Constructor
     */
    public GiftListsData() {
        list = new ArrayList<GiftTable>();
    }

    /**
     * Constructor, create a GiftListsData object from the JSON data
     * @param jsonObject - json data
     */
    public GiftListsData(JSONObject jsonObject){
        list = new ArrayList<GiftTable>();
        fromJson(jsonObject);
    }

    /**
     * Initialize a GiftListsData from JSON data
     * @param jsonObject - the json data
     * @return null if jsonObject is null, otherwise the current object with updated values
     */
    public GiftListsData fromJson(JSONObject jsonObject) {
        GiftListsData instance = this;
        // A null argument returns null, and list and pageInfo are untouched.
        if (jsonObject == null) return null;

        try {
            // When "list" is absent or not an array, no gifts are added.
            JSONArray listJSONArray = jsonObject.optJSONArray("list");
            if (listJSONArray != null) {
                // Gifts are appended. Two parses of a three-gift response give six items.
                for (int i = 0; i < listJSONArray.length() ; i++) {
                    // A non-object entry throws and stops the loop. Gifts added before it remain.
                    JSONObject listJSONObject = listJSONArray.getJSONObject(i);
                    GiftTable listInstance = new GiftTable();
                    listInstance.fromJson(listJSONObject);
                    list.add(listInstance);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Always replaced, even when "pageInfo" is missing, in which case it is built from null.
        pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));

        return instance;
    }

    /**
     * Convert GiftListsData object into JSON format
     * @return json data
     */
    public JSONObject toJson() {
        JSONObject jsonData = new JSONObject();
        try {
            JSONArray listJSONArray = new JSONArray();
            // list must be non-null. "list" is written even when empty, while pageInfo is skipped
            // when null.
            for (int i = 0; i < list.size() ; i++) {
                GiftTable instance = list.get(i);
                JSONObject listJSONObject = instance.toJson();
                listJSONArray.put(listJSONObject);
            }
            jsonData.put("list", listJSONArray);
            if (pageInfo != null)
                jsonData.put("pageInfo", pageInfo.toJson());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * Convert GiftListsData object into JSON string and output it
     * @return json string
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * update current GiftListsData object with the given object
     * @param other the GiftListsData object to be updated with
     * @return this object
     */
    public GiftListsData update(GiftListsData other) {
       // References are shared with other, so the list is replaced, not merged or copied.
       if (other.list != null)
            this.list = other.list;
       if (other.pageInfo != null)
            this.pageInfo = other.pageInfo;

        return this;
    }
}
