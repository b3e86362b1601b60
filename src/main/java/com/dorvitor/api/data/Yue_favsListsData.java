/*
 * Holds one page of favourites: a list of Yue_favsTable rows and the paging data in a
 * PageInfoData. fromJson appends one row per element of the list array and builds pageInfo from
 * its nested object, toJson reverses this, and update swaps in another instance's list and
 * pageInfo. getInstance lazily creates a shared instance.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.Yue_favsTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Yue_favsListsData {

    /**
     * fromJson adds to this list without clearing it, so loading a second page into the same
     * object accumulates rows after the first.
     */
    public ArrayList<Yue_favsTable> list = new ArrayList<Yue_favsTable>();
    public PageInfoData pageInfo;

    public Yue_favsListsData(JSONObject json) {
        fromJson(json);
    }

    public Yue_favsListsData() {

    }

    public static Yue_favsListsData instance = null;

    public static Yue_favsListsData getInstance() {
        if (instance == null) {
            instance = new Yue_favsListsData();
        }
        return instance;
    }

    public Yue_favsListsData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        // A non-object element throws JSONException here; the rows before it are kept, the rest
        // are skipped, and pageInfo is still parsed.
        try {
            JSONArray list_Array = json.optJSONArray("list");
            if (list_Array != null) {
                for (int i = 0; i < list_Array.length(); i++) {
                    JSONObject list_obj = list_Array.getJSONObject(i);
                    Yue_favsTable list_item = new Yue_favsTable();
                    list_item.fromJson(list_obj);
                    list.add(list_item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Replaced on every parse, with null passed to the constructor when the key is absent.
        pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));


        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONArray arr_list = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                Yue_favsTable tmp = list.get(i);
                JSONObject obj = tmp.toJson();
                arr_list.put(obj);
            }
            json.put("list", arr_list);


            if (pageInfo != null) {
                json.put("pageInfo", pageInfo.toJson());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }


    @Override
    public String toString() {
        return toJson().toString();
    }

    public Yue_favsListsData update(Yue_favsListsData obj) {
        if (obj.list != null) {
            list = obj.list;
        }
        if (obj.pageInfo != null) {
            pageInfo = obj.pageInfo;
        }
        return this;
    }
}
