/*
 * Represents one record of seven string fields, read from and written to an org.json JSONObject
 * whose keys match the field names. A record built by the JSONObject constructor has every field
 * set, at least to an empty string, so a later update with it copies all seven fields. toJson
 * skips null fields, and toString returns that JSON as text.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Title: User_logTable<br/>
 * Description: 用户各类操作日志<br/>
 */

public class User_logTable {
    public static User_logTable instance;

    /**
     * Lazily builds one shared empty record on first use; later calls return it without creating
     * another.
     */
    public static User_logTable getInstance() {
        if (instance == null) {
            instance = new User_logTable();
        }
        return instance;
    }

    public User_logTable() {
    }

    public String getShortName() {
        return "user_log";
    }

    public String add_time;
    public String data_content;
    public String data_id;
    public String data_type;
    public String id;
    public String uid;
    public String uname;

    public User_logTable(JSONObject obj) {
        fromJson(obj);
    }

    /**
     * Returns null without touching fields when obj is null; otherwise assigns each field, turning
     * a non-string value such as the number 42 under "data_id" into the string "42".
     */
    public User_logTable fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        if (obj.optString("add_time") != null) {
            this.add_time = obj.optString("add_time");
        }
        if (obj.optString("data_content") != null) {
            this.data_content = obj.optString("data_content");
        }
        if (obj.optString("data_id") != null) {
            this.data_id = obj.optString("data_id");
        }
        if (obj.optString("data_type") != null) {
            this.data_type = obj.optString("data_type");
        }
        if (obj.optString("id") != null) {
            this.id = obj.optString("id");
        }
        if (obj.optString("uid") != null) {
            this.uid = obj.optString("uid");
        }
        if (obj.optString("uname") != null) {
            this.uname = obj.optString("uname");
        }

        return this;
    }

    /**
     * Builds a new JSONObject on each call, so editing the result does not change this record; a
     * record with only uid "7" set yields {"uid":"7"}.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            if (this.add_time != null) {
                obj.put("add_time", this.add_time);
            }
            if (this.data_content != null) {
                obj.put("data_content", this.data_content);
            }
            if (this.data_id != null) {
                obj.put("data_id", this.data_id);
            }
            if (this.data_type != null) {
                obj.put("data_type", this.data_type);
            }
            if (this.id != null) {
                obj.put("id", this.id);
            }
            if (this.uid != null) {
                obj.put("uid", this.uid);
            }
            if (this.uname != null) {
                obj.put("uname", this.uname);
            }

        } catch (JSONException e) {
            // Any JSONException is printed and the keys added before it are still returned.
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }

    /**
     * Copies each non-null field of emp into this record and returns this so calls can be chained;
     * null fields in emp never clear values already held here.
     */
    public User_logTable update(User_logTable emp) {

        if (emp.add_time != null) {
            this.add_time = emp.add_time;
        }
        if (emp.data_content != null) {
            this.data_content = emp.data_content;
        }
        if (emp.data_id != null) {
            this.data_id = emp.data_id;
        }
        if (emp.data_type != null) {
            this.data_type = emp.data_type;
        }
        if (emp.id != null) {
            this.id = emp.id;
        }
        if (emp.uid != null) {
            this.uid = emp.uid;
        }
        if (emp.uname != null) {
            this.uname = emp.uname;
        }

        return this;
    }
}
