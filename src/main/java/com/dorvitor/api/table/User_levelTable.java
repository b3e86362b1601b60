/*
 * Holds one record of seven string fields and converts it to and from an org.json JSONObject whose
 * keys match the field names. fromJson fills the fields from a parsed object, toJson writes back
 * only the non-null fields, and update merges another record's non-null fields into this one.
 * getInstance returns a lazily created shared empty record, separate from records built with the
 * constructors.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Title: User_levelTable<br/>
 * Description: 用户等级相关<br/>
 */

public class User_levelTable {
    public static User_levelTable instance;

    /**
     * Creates an empty record on the first call and returns that same object afterwards, unless
     * the public static field has been reassigned in between.
     */
    public static User_levelTable getInstance() {
        if (instance == null) {
            instance = new User_levelTable();
        }
        return instance;
    }

    public User_levelTable() {
    }

    public String getShortName() {
        return "user_level";
    }

    public String id;
    public String img;
    public String max;
    public String min;
    public String ordid;
    public String status;
    public String title;

    /**
     * A null obj leaves every field null, because the null that fromJson returns is discarded
     * here.
     */
    public User_levelTable(JSONObject obj) {
        fromJson(obj);
    }

    public User_levelTable fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // optString gives an empty string for a missing key, so this check passes and the field is
        // always assigned; a missing "id" leaves id as "".
        if (obj.optString("id") != null) {
            this.id = obj.optString("id");
        }
        if (obj.optString("img") != null) {
            this.img = obj.optString("img");
        }
        if (obj.optString("max") != null) {
            this.max = obj.optString("max");
        }
        if (obj.optString("min") != null) {
            this.min = obj.optString("min");
        }
        if (obj.optString("ordid") != null) {
            this.ordid = obj.optString("ordid");
        }
        if (obj.optString("status") != null) {
            this.status = obj.optString("status");
        }
        if (obj.optString("title") != null) {
            this.title = obj.optString("title");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            if (this.id != null) {
                obj.put("id", this.id);
            }
            if (this.img != null) {
                obj.put("img", this.img);
            }
            if (this.max != null) {
                obj.put("max", this.max);
            }
            if (this.min != null) {
                obj.put("min", this.min);
            }
            if (this.ordid != null) {
                obj.put("ordid", this.ordid);
            }
            if (this.status != null) {
                obj.put("status", this.status);
            }
            if (this.title != null) {
                obj.put("title", this.title);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }

    /**
     * Only non-null fields of emp replace values here, so title "A" survives when emp.title is
     * null while emp.max "10" replaces max; emp itself must not be null.
     */
    public User_levelTable update(User_levelTable emp) {

        if (emp.id != null) {
            this.id = emp.id;
        }
        if (emp.img != null) {
            this.img = emp.img;
        }
        if (emp.max != null) {
            this.max = emp.max;
        }
        if (emp.min != null) {
            this.min = emp.min;
        }
        if (emp.ordid != null) {
            this.ordid = emp.ordid;
        }
        if (emp.status != null) {
            this.status = emp.status;
        }
        if (emp.title != null) {
            this.title = emp.title;
        }

        return this;
    }
}
