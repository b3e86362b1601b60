package com.dorvitor.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *
 * Class representing Content_reportGet_punish_listData object
 *
 */

public class Content_reportGet_punish_listData {

    public static Content_reportGet_punish_listData instance;

    public ArrayList<Punish_itemData> list;

    /**
     * Retrieve an instance of the Content_reportGet_punish_listData
     * @return an instance of the Content_reportGet_punish_listData
     */
    public static Content_reportGet_punish_listData getInstance() {
        // Created lazily on the first call and reused afterwards.
        if (instance == null)
            instance = new Content_reportGet_punish_listData();
        return instance;
    }

    /**
     * Constructor
     */
    public Content_reportGet_punish_listData() {
        list = new ArrayList<Punish_itemData>();
    }

    /**
     * Constructor, create a Content_reportGet_punish_listData object from the JSON data
     * @param jsonObject - json data
     */
    public Content_reportGet_punish_listData(JSONObject jsonObject){
        list = new ArrayList<Punish_itemData>();
        fromJson(jsonObject);
    }

    /**
     * Initialize a Content_reportGet_punish_listData from JSON data
     * @param jsonObject - the json data
     * @return null if jsonObject is null, otherwise the current object with updated values
     */
    public Content_reportGet_punish_listData fromJson(JSONObject jsonObject) {
        Content_reportGet_punish_listData instance = this;
        // A null argument returns null, and list keeps its previous contents.
        if (jsonObject == null) return null;

        try {
            // When "list" is absent or not an array, nothing is added.
            JSONArray listJSONArray = jsonObject.optJSONArray("list");
            if (listJSONArray != null) {
                // Items are appended rather than replacing earlier ones. Calling fromJson twice on
                // one object duplicates every entry.
                for (int i = 0; i < listJSONArray.length() ; i++) {
                    // A non-object entry throws and ends the loop. Earlier entries remain, and the
                    // error is only printed.
                    JSONObject listJSONObject = listJSONArray.getJSONObject(i);
                    Punish_itemData listInstance = new Punish_itemData();
                    listInstance.fromJson(listJSONObject);
                    list.add(listInstance);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * Convert Content_reportGet_punish_listData object into JSON format
     * @return json data
     */
    public JSONObject toJson() {
        JSONObject jsonData = new JSONObject();
        try {
            JSONArray listJSONArray = new JSONArray();
            // list must not be null. "list" is always written, as [] when empty.
            for (int i = 0; i < list.size() ; i++) {
                Punish_itemData instance = list.get(i);
                JSONObject listJSONObject = instance.toJson();
                listJSONArray.put(listJSONObject);
            }
            jsonData.put("list", listJSONArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * Convert Content_reportGet_punish_listData object into JSON string and output it
     * @return json string
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * update current Content_reportGet_punish_listData object with the given object
     * @param other the Content_reportGet_punish_listData object to be updated with
     * @return this object
     */
    public Content_reportGet_punish_listData update(Content_reportGet_punish_listData other) {
       // The reference is shared with other and replaces the current list. The two lists are not
       // merged.
       if (other.list != null)
            this.list = other.list;

        return this;
    }
}
