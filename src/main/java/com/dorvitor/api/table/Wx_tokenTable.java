/*
 * Holds one record of three string fields and maps it to and from an org.json JSONObject whose
 * keys match the field names. fromJson assigns all three fields, an absent key giving "", toJson
 * writes only non-null fields, and update copies non-null fields from another record.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Title: Wx_tokenTable<br/>
 * Description: 微信API的TOKEN<br/>
 */

public class Wx_tokenTable {
    public static Wx_tokenTable instance;

    /**
     * Creates the shared empty record on first call and returns it afterwards.
     */
    public static Wx_tokenTable getInstance() {
        if (instance == null) {
            instance = new Wx_tokenTable();
        }
        return instance;
    }

    public Wx_tokenTable() {
    }

    public String getShortName() {
        return "wx_token";
    }

    public String id;
    public String intime;
    public String token;

    public Wx_tokenTable(JSONObject obj) {
        fromJson(obj);
    }

    /**
     * For input {"token":"t"} this sets token to "t" and both id and intime to "".
     */
    public Wx_tokenTable fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        if (obj.optString("id") != null) {
            this.id = obj.optString("id");
        }
        if (obj.optString("intime") != null) {
            this.intime = obj.optString("intime");
        }
        if (obj.optString("token") != null) {
            this.token = obj.optString("token");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            if (this.id != null) {
                obj.put("id", this.id);
            }
            if (this.intime != null) {
                obj.put("intime", this.intime);
            }
            if (this.token != null) {
                obj.put("token", this.token);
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
     * A null token in emp keeps the current token, so update alone cannot clear it.
     */
    public Wx_tokenTable update(Wx_tokenTable emp) {

        if (emp.id != null) {
            this.id = emp.id;
        }
        if (emp.intime != null) {
            this.intime = emp.intime;
        }
        if (emp.token != null) {
            this.token = emp.token;
        }

        return this;
    }
}
