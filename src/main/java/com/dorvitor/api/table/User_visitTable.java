/*
 * Represents one record with five string fields and two nested UserTable objects, mapped to and
 * from an org.json JSONObject. fromJson reads the string keys and always builds new UserTable
 * objects for "user" and "visit_user"; toJson writes non-null strings and the nested objects' own
 * JSON. update merges non-null fields from another record, sharing nested objects by reference.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Title: User_visitTable<br/>
 * Description: 用户访问<br/>
 */

public class User_visitTable {
    public static User_visitTable instance;

    /**
     * Lazily creates one shared empty record, whose nested user fields stay null until fromJson or
     * update sets them.
     */
    public static User_visitTable getInstance() {
        if (instance == null) {
            instance = new User_visitTable();
        }
        return instance;
    }

    public User_visitTable() {
    }

    public String getShortName() {
        return "user_visit";
    }

    public String add_time;
    public String id;
    public String status;
    public String uid;
    public UserTable user;
    public String visit_uid;
    public UserTable visit_user;

    public User_visitTable(JSONObject obj) {
        fromJson(obj);
    }

    public User_visitTable fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // optString turns a missing key into "", so each string field is always assigned.
        if (obj.optString("add_time") != null) {
            this.add_time = obj.optString("add_time");
        }
        if (obj.optString("id") != null) {
            this.id = obj.optString("id");
        }
        if (obj.optString("status") != null) {
            this.status = obj.optString("status");
        }
        if (obj.optString("uid") != null) {
            this.uid = obj.optString("uid");
        }
        // A new UserTable is always assigned even when "user" is absent or not an object, in which
        // case optJSONObject passes null to that constructor.
        this.user = new UserTable(obj.optJSONObject("user"));
        if (obj.optString("visit_uid") != null) {
            this.visit_uid = obj.optString("visit_uid");
        }
        this.visit_user = new UserTable(obj.optJSONObject("visit_user"));

        return this;
    }

    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            if (this.add_time != null) {
                obj.put("add_time", this.add_time);
            }
            if (this.id != null) {
                obj.put("id", this.id);
            }
            if (this.status != null) {
                obj.put("status", this.status);
            }
            if (this.uid != null) {
                obj.put("uid", this.uid);
            }
            // After fromJson this is never null, so the "user" key is always written with
            // UserTable's own JSON form.
            if (this.user != null) {
                obj.put("user", this.user.toJson());
            }
            if (this.visit_uid != null) {
                obj.put("visit_uid", this.visit_uid);
            }
            if (this.visit_user != null) {
                obj.put("visit_user", this.visit_user.toJson());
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

    public User_visitTable update(User_visitTable emp) {

        if (emp.add_time != null) {
            this.add_time = emp.add_time;
        }
        if (emp.id != null) {
            this.id = emp.id;
        }
        if (emp.status != null) {
            this.status = emp.status;
        }
        if (emp.uid != null) {
            this.uid = emp.uid;
        }
        // The nested objects are shared by reference, not copied, so later changes made through
        // emp.user also appear here.
        if (emp.user != null) {
            this.user = emp.user;
        }
        if (emp.visit_uid != null) {
            this.visit_uid = emp.visit_uid;
        }
        if (emp.visit_user != null) {
            this.visit_user = emp.visit_user;
        }

        return this;
    }
}
