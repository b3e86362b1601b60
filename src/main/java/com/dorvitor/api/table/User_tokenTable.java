/*
 * Holds one record of five string fields, including the token itself, and maps it to and from an
 * org.json JSONObject with keys equal to the field names. Records parsed with fromJson have every
 * field set, missing keys becoming empty strings; toJson writes only non-null fields, and update
 * copies non-null fields from another record.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Title: User_tokenTable<br/>
 * Description: 用户安全相关TOKEN<br/>
 */

public class User_tokenTable {
    public static User_tokenTable instance;

    /**
     * Returns one lazily created empty record shared by every caller of this method.
     */
    public static User_tokenTable getInstance() {
        if (instance == null) {
            instance = new User_tokenTable();
        }
        return instance;
    }

    public User_tokenTable() {
    }

    public String getShortName() {
        return "user_token";
    }

    public String id;
    public String last_time;
    public String platform;
    public String token;
    public String uid;

    public User_tokenTable(JSONObject obj) {
        fromJson(obj);
    }

    /**
     * A null obj returns null and changes nothing; otherwise all five fields are assigned, a
     * missing "token" giving "".
     */
    public User_tokenTable fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        if (obj.optString("id") != null) {
            this.id = obj.optString("id");
        }
        if (obj.optString("last_time") != null) {
            this.last_time = obj.optString("last_time");
        }
        if (obj.optString("platform") != null) {
            this.platform = obj.optString("platform");
        }
        if (obj.optString("token") != null) {
            this.token = obj.optString("token");
        }
        if (obj.optString("uid") != null) {
            this.uid = obj.optString("uid");
        }

        return this;
    }

    /**
     * The token value is included whenever it is non-null, so toString output contains it as well.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            if (this.id != null) {
                obj.put("id", this.id);
            }
            if (this.last_time != null) {
                obj.put("last_time", this.last_time);
            }
            if (this.platform != null) {
                obj.put("platform", this.platform);
            }
            if (this.token != null) {
                obj.put("token", this.token);
            }
            if (this.uid != null) {
                obj.put("uid", this.uid);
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
     * A null last_time or token in emp keeps the values already held here instead of clearing
     * them.
     */
    public User_tokenTable update(User_tokenTable emp) {

        if (emp.id != null) {
            this.id = emp.id;
        }
        if (emp.last_time != null) {
            this.last_time = emp.last_time;
        }
        if (emp.platform != null) {
            this.platform = emp.platform;
        }
        if (emp.token != null) {
            this.token = emp.token;
        }
        if (emp.uid != null) {
            this.uid = emp.uid;
        }

        return this;
    }
}
