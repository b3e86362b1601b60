/*
 * Converts a payload holding a "last_system_message" object, read into a MessageTable, and a
 * "list" array of UserTable entries, to and from org.json. fromJson sets the message first and
 * then appends users, toJson writes the message only when it is non-null but the list always, and
 * getInstance supplies one lazily created shared object.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.MessageTable;
import com.dorvitor.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Private_messageGet_user_listData {
    public static Private_messageGet_user_listData instance;
    public MessageTable last_system_message;
    public ArrayList<UserTable> list = new ArrayList<>();

    public static Private_messageGet_user_listData getInstance() {
        if (instance == null) {
            instance = new Private_messageGet_user_listData();
        }
        return instance;
    }

    public Private_messageGet_user_listData() {
    }

    public Private_messageGet_user_listData(JSONObject data) {
        fromJson(data);
    }

    /**
     * Null data returns null and leaves both fields as they were.
     */
    public Private_messageGet_user_listData fromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        // Runs before the try, so the message is set even when list parsing throws; an absent key
        // passes null to the MessageTable constructor.
        this.last_system_message = new MessageTable(data.optJSONObject("last_system_message"));
        try {
            JSONArray listArray = data.optJSONArray("list");
            if (listArray != null) {
                for (int j = 0; j < listArray.length(); j++) {
                    // A non-object element throws; the catch keeps the users added before it.
                    JSONObject subItemObject = listArray.getJSONObject(j);
                    UserTable subItem = new UserTable();
                    subItem.fromJson(subItemObject);
                    this.list.add(subItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            if (this.last_system_message != null) {
                data.put("last_system_message", this.last_system_message.toJson());
            }
            JSONArray itemJSONArray = new JSONArray();
            for (int j = 0; j < this.list.size(); j++) {
                UserTable itemData = this.list.get(j);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            data.put("list", itemJSONArray);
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

    /**
     * Non-null fields of newData replace this one's, the list by reference; an empty list in
     * newData clears this instance's users.
     */
    public Private_messageGet_user_listData update(Private_messageGet_user_listData newData) {
        if (newData.last_system_message != null) {
            this.last_system_message = newData.last_system_message;
        }
        if (newData.list != null) {
            this.list = newData.list;
        }
        return this;
    }
}
