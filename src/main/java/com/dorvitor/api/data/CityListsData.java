package com.dorvitor.api.data;

import com.dorvitor.api.table.CityTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *
 * Class representing CityListsData object
 *
 */

public class CityListsData {

    /**
     * Shared object returned by getInstance. It is public and reassignable by any caller.
     */
    public static CityListsData instance;

    public ArrayList<CityTable> list;
    public PageInfoData pageInfo;

    /**
     * Retrieve an instance of the CityListsData
     * @return an instance of the CityListsData
     */
    public static CityListsData getInstance() {
        if (instance == null)
            instance = new CityListsData();
        return instance;
    }

    /**
     * Constructor
     */
    public CityListsData() {
        list = new ArrayList<CityTable>();
    }

    /**
     * Constructor, create a CityListsData object from the JSON data
     * @param jsonObject - json data
     */
    public CityListsData(JSONObject jsonObject){
        list = new ArrayList<CityTable>();
        fromJson(jsonObject);
    }

    /**
     * Initialize a CityListsData from JSON data
     * @param jsonObject - the json data
     * @return null if jsonObject is null, otherwise the current object with updated values
     */
    public CityListsData fromJson(JSONObject jsonObject) {
        CityListsData instance = this;
        if (jsonObject == null) return null;

        try {
            // optJSONArray yields null when "list" is absent or not an array, which leaves list
            // unchanged.
            JSONArray listJSONArray = jsonObject.optJSONArray("list");
            if (listJSONArray != null) {
                // Entries are appended to what list already holds. Parsing a two-city response
                // twice into one object leaves four items.
                for (int i = 0; i < listJSONArray.length() ; i++) {
                    // getJSONObject throws for a non-object entry. The catch then ends the loop,
                    // and cities added before it stay in list.
                    JSONObject listJSONObject = listJSONArray.getJSONObject(i);
                    CityTable listInstance = new CityTable();
                    listInstance.fromJson(listJSONObject);
                    list.add(listInstance);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Replaced on every call. When "pageInfo" is absent, the new object is built from null.
        pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));

        return instance;
    }

    /**
     * Convert CityListsData object into JSON format
     * @return json data
     */
    public JSONObject toJson() {
        JSONObject jsonData = new JSONObject();
        try {
            JSONArray listJSONArray = new JSONArray();
            // list must not be null, because only JSONException is caught here.
            for (int i = 0; i < list.size() ; i++) {
                CityTable instance = list.get(i);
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
     * Convert CityListsData object into JSON string and output it
     * @return json string
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * update current CityListsData object with the given object
     * @param other the CityListsData object to be updated with
     * @return this object
     */
    public CityListsData update(CityListsData other) {
       // The list is shared with other rather than copied, so later changes through either object
       // show in both.
       if (other.list != null)
            this.list = other.list;
       if (other.pageInfo != null)
            this.pageInfo = other.pageInfo;

        return this;
    }
}
