/*
 * Maps a paged message payload to and from org.json: each "list" element becomes a MessageTable
 * via its fromJson, "pageInfo" becomes a PageInfoData, and toJson reverses both. Instances parsed
 * later can be merged in with update, and getInstance returns a single lazily built object shared
 * by all callers.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.MessageTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListsData {
    public static MessageListsData instance;
    public ArrayList<MessageTable> list = new ArrayList<>();
    public PageInfoData pageInfo;

    public static MessageListsData getInstance() {
        if (instance == null) {
            instance = new MessageListsData();
        }
        return instance;
    }

    public MessageListsData() {
    }

    public MessageListsData(JSONObject data) {
        fromJson(data);
    }

    /**
     * Appends to list rather than clearing it, so reusing the shared instance for a second page of
     * 15 messages after a first of 15 leaves 30.
     */
    public MessageListsData fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        try {
            JSONArray listArray = data.optJSONArray("list");
            if (listArray != null) {
                for (int j = 0; j < listArray.length(); j++) {
                    JSONObject subItemObject = listArray.getJSONObject(j);
                    MessageTable subItem = new MessageTable();
                    subItem.fromJson(subItemObject);
                    this.list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Assigned whether or not the list loop threw, and never left null here: absent "pageInfo"
        // gives an all-null PageInfoData that toJson writes as {}.
        this.pageInfo = new PageInfoData(data.optJSONObject("pageInfo"));
        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            JSONArray itemJSONArray = new JSONArray();
            for (int j = 0; j < this.list.size(); j++) {
                MessageTable itemData = this.list.get(j);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            data.put("list", itemJSONArray);
            if (this.pageInfo != null) {
                data.put("pageInfo", this.pageInfo.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override // java.lang.Object
    public String toString() {
        JSONObject json = toJson();
        return json.toString();
    }

    public MessageListsData update(MessageListsData newData) {
        // Takes newData's list object itself, so both instances then share and mutate the same
        // ArrayList.
        if (newData.list != null) {
            this.list = newData.list;
        }
        if (newData.pageInfo != null) {
            this.pageInfo = newData.pageInfo;
        }
        return this;
    }
}
