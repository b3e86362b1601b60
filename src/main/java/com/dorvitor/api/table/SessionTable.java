/*
 * Holds one record of four public String fields and converts it between that form and an org.json
 * JSONObject with the same key names. fromJson reads fields in, toJson and toString write the
 * non-null ones out, and update merges another record's non-null fields over these.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionTable {
    public String id;
    public String session_data;
    public String session_expire;
    public String session_id;
    /**
     * Public holder for the record returned by getInstance. It can be reassigned directly.
     */
    public static SessionTable instance;
    /**
     * Creates the shared record the first time, with all four fields null, then returns it on
     * every later call.
     */
    public static SessionTable getInstance(){
        if (instance == null){
            instance = new SessionTable();
        }
        return instance;
    }
    public String getShortName(){
        return "session";
    }
    public SessionTable() {}
    public SessionTable(JSONObject json) {
        fromJson(json);
    }
    /**
     * Assigns all four fields from json and returns this, or returns null when json is null.
     * optString never returns null, so a missing key sets its field to an empty string.
     */
    public SessionTable fromJson(JSONObject json) {
        if (json == null) return null;
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("session_data") != null) {
            this.session_data = json.optString("session_data");
        }
        if (json.optString("session_expire") != null) {
            this.session_expire = json.optString("session_expire");
        }
        if (json.optString("session_id") != null) {
            this.session_id = json.optString("session_id");
        }
        return this;
    }
    /**
     * Emits only non-null fields, so an unfilled record serialises as {}.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.session_data != null) {
                json.put("session_data", this.session_data);
            }
            if (this.session_expire != null) {
                json.put("session_expire", this.session_expire);
            }
            if (this.session_id != null) {
                json.put("session_id", this.session_id);
            }
        } catch (JSONException e) {
            // A put failure is printed and whatever was added is returned.
            e.printStackTrace();
        }
        return json;
    }
    @Override
    public String toString() {
        return toJson().toString();
    }
    /**
     * Copies bean's non-null fields here and returns this. bean must be non-null, and empty
     * strings in it do overwrite.
     */
    public SessionTable update(SessionTable bean){
        if (bean.id != null) {
            this.id = bean.id;
        }
        if (bean.session_data != null) {
            this.session_data = bean.session_data;
        }
        if (bean.session_expire != null) {
            this.session_expire = bean.session_expire;
        }
        if (bean.session_id != null) {
            this.session_id = bean.session_id;
        }
        return this;
    }
}
