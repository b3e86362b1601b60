/*
 * Keeps one record as eight public String fields and converts it both ways with an org.json
 * JSONObject keyed by the field names. fromJson, reached also through the JSONObject constructor,
 * reads the fields in. toJson writes the non-null ones out, and toString prints that JSON. update
 * merges another record's non-null fields into this one.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class OauthTable {
    public String author;
    public String code;
    public String config;
    public String desc;
    public String id;
    public String name;
    public String ordid;
    public String status;
    /**
     * Public holder for the shared record that getInstance creates. Outside code can also reassign
     * it.
     */
    public static OauthTable instance;
    /**
     * Creates the shared record once, with all fields null, and returns it on every later call.
     */
    public static OauthTable getInstance(){
        if (instance == null){
            instance = new OauthTable();
        }
        return instance;
    }
    /**
     * Constant label, identical for all instances.
     */
    public String getShortName(){
        return "oauth";
    }
    public OauthTable() {}
    /**
     * Populates the record via fromJson. A null json leaves all eight fields null.
     */
    public OauthTable(JSONObject json) {
        fromJson(json);
    }
    /**
     * Sets all eight fields from json and returns this, or returns null when json is null. Since
     * optString returns a string even for an absent key, no guard ever skips, and missing keys
     * become empty strings.
     */
    public OauthTable fromJson(JSONObject json) {
        if (json == null) return null;
        if (json.optString("author") != null) {
            this.author = json.optString("author");
        }
        if (json.optString("code") != null) {
            this.code = json.optString("code");
        }
        if (json.optString("config") != null) {
            this.config = json.optString("config");
        }
        if (json.optString("desc") != null) {
            this.desc = json.optString("desc");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("name") != null) {
            this.name = json.optString("name");
        }
        if (json.optString("ordid") != null) {
            this.ordid = json.optString("ordid");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        return this;
    }
    /**
     * Returns a new JSONObject with keys for non-null fields only.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if (this.author != null) {
                json.put("author", this.author);
            }
            if (this.code != null) {
                json.put("code", this.code);
            }
            if (this.config != null) {
                json.put("config", this.config);
            }
            if (this.desc != null) {
                json.put("desc", this.desc);
            }
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.name != null) {
                json.put("name", this.name);
            }
            if (this.ordid != null) {
                json.put("ordid", this.ordid);
            }
            if (this.status != null) {
                json.put("status", this.status);
            }
        } catch (JSONException e) {
            // Put failures are printed and the object built so far is still returned.
            e.printStackTrace();
        }
        return json;
    }
    @Override
    public String toString() {
        return toJson().toString();
    }
    /**
     * Copies each non-null field from bean and returns this. bean must not be null. Empty strings
     * are non-null and therefore do replace existing values.
     */
    public OauthTable update(OauthTable bean){
        if (bean.author != null) {
            this.author = bean.author;
        }
        if (bean.code != null) {
            this.code = bean.code;
        }
        if (bean.config != null) {
            this.config = bean.config;
        }
        if (bean.desc != null) {
            this.desc = bean.desc;
        }
        if (bean.id != null) {
            this.id = bean.id;
        }
        if (bean.name != null) {
            this.name = bean.name;
        }
        if (bean.ordid != null) {
            this.ordid = bean.ordid;
        }
        if (bean.status != null) {
            this.status = bean.status;
        }
        return this;
    }
}
