package com.dorvitor.api.data;

import com.dorvitor.api.table.GiftTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *
 * Class representing GiftGet_send_detailData object
 *
 */

public class GiftGet_send_detailData {

    public static GiftGet_send_detailData instance;

    public String coins;
    public ArrayList<GiftTable> gift_list;
    public ArrayList<LinkData> link_list;

    /**
     * Retrieve an instance of the GiftGet_send_detailData
     * @return an instance of the GiftGet_send_detailData
     */
    public static GiftGet_send_detailData getInstance() {
        // Created lazily on the first call and reused afterwards.
        if (instance == null)
            instance = new GiftGet_send_detailData();
        return instance;
    }

    /**
     * Constructor
     */
    public GiftGet_send_detailData() {
        // Both lists start empty, so fromJson can append and toJson can iterate without null
        // checks.
        gift_list = new ArrayList<GiftTable>();
        link_list = new ArrayList<LinkData>();
    }

    /**
     * Constructor, create a GiftGet_send_detailData object from the JSON data
     * @param jsonObject - json data
     */
    public GiftGet_send_detailData(JSONObject jsonObject){
        gift_list = new ArrayList<GiftTable>();
        link_list = new ArrayList<LinkData>();
        fromJson(jsonObject);
    }

    /**
     * Initialize a GiftGet_send_detailData from JSON data
     * @param jsonObject - the json data
     * @return null if jsonObject is null, otherwise the current object with updated values
     */
    public GiftGet_send_detailData fromJson(JSONObject jsonObject) {
        GiftGet_send_detailData instance = this;
        if (jsonObject == null) return null;

        // coins is read outside the try blocks, so it is set even if a list fails. A missing key
        // gives "".
        if (jsonObject.optString("coins") != null)
            this.coins = jsonObject.optString("coins");

        // Each list has its own try, so a bad gift_list entry does not stop link_list from being
        // read.
        try {
            JSONArray gift_listJSONArray = jsonObject.optJSONArray("gift_list");
            if (gift_listJSONArray != null) {
                // Gifts are appended to existing entries. Parsing the same response twice doubles
                // gift_list.
                for (int i = 0; i < gift_listJSONArray.length() ; i++) {
                    // A non-object entry throws and ends this loop only. Gifts added before it
                    // stay.
                    JSONObject gift_listJSONObject = gift_listJSONArray.getJSONObject(i);
                    GiftTable gift_listInstance = new GiftTable();
                    gift_listInstance.fromJson(gift_listJSONObject);
                    gift_list.add(gift_listInstance);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // When "link_list" is absent or not an array, link_list is left as it was.
            JSONArray link_listJSONArray = jsonObject.optJSONArray("link_list");
            if (link_listJSONArray != null) {
                for (int i = 0; i < link_listJSONArray.length() ; i++) {
                    JSONObject link_listJSONObject = link_listJSONArray.getJSONObject(i);
                    LinkData link_listInstance = new LinkData();
                    link_listInstance.fromJson(link_listJSONObject);
                    link_list.add(link_listInstance);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * Convert GiftGet_send_detailData object into JSON format
     * @return json data
     */
    public JSONObject toJson() {
        JSONObject jsonData = new JSONObject();
        try {
            // coins is omitted when null, but both lists are always written, as [] when empty.
            if (coins != null)
                jsonData.put("coins", coins);

            JSONArray gift_listJSONArray = new JSONArray();
            // Both lists must be non-null, because a NullPointerException is not caught here.
            for (int i = 0; i < gift_list.size() ; i++) {
                GiftTable instance = gift_list.get(i);
                JSONObject gift_listJSONObject = instance.toJson();
                gift_listJSONArray.put(gift_listJSONObject);
            }
            jsonData.put("gift_list", gift_listJSONArray);

            JSONArray link_listJSONArray = new JSONArray();
            for (int i = 0; i < link_list.size() ; i++) {
                LinkData instance = link_list.get(i);
                JSONObject link_listJSONObject = instance.toJson();
                link_listJSONArray.put(link_listJSONObject);
            }
            jsonData.put("link_list", link_listJSONArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * Convert GiftGet_send_detailData object into JSON string and output it
     * @return json string
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * update current GiftGet_send_detailData object with the given object
     * @param other the GiftGet_send_detailData object to be updated with
     * @return this object
     */
    public GiftGet_send_detailData update(GiftGet_send_detailData other) {
       if (other.coins != null)
            this.coins = other.coins;
       // The lists are shared with other rather than copied. They replace the current lists and
       // are not merged.
       if (other.gift_list != null)
            this.gift_list = other.gift_list;
       if (other.link_list != null)
            this.link_list = other.link_list;

        return this;
    }
}
