/*
 * Models one record as ten public String fields and translates between them and an org.json
 * JSONObject with matching keys. Incoming JSON goes through fromJson, either directly or via the
 * JSONObject constructor. Outgoing JSON comes from toJson, which toString reuses. update merges a
 * second record's non-null values over this one, and all methods work on the same public fields.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageTable {
    public String add_time;
    public String from_uid;
    public String from_uname;
    public String id;
    public String info;
    public String is_read;
    public String status;
    public String title;
    public String to_uid;
    public String to_uname;
    /**
     * Instance returned by getInstance. It is public and mutable, so it can be swapped or nulled
     * from outside.
     */
    public static MessageTable instance;
    /**
     * On the first call builds a record with every field null and stores it. Later calls return
     * that stored record.
     */
    public static MessageTable getInstance(){
        if (instance == null){
            instance = new MessageTable();
        }
        return instance;
    }
    /**
     * Returns the same constant label for all instances.
     */
    public String getShortName(){
        return "message";
    }
    public MessageTable() {}
    /**
     * Calls fromJson and discards its return value. A null argument leaves every field null.
     */
    public MessageTable(JSONObject json) {
        fromJson(json);
    }
    /**
     * Assigns every field from json and returns this, or returns null with no assignments when
     * json is null.
     */
    public MessageTable fromJson(JSONObject json) {
        if (json == null) return null;
        // optString never yields null, so these guards always pass. A key not present in json
        // gives its field the empty string, overwriting whatever was there. For example,
        // {"title":"Hi"} leaves the other nine fields as empty strings.
        if (json.optString("add_time") != null) {
            this.add_time = json.optString("add_time");
        }
        if (json.optString("from_uid") != null) {
            this.from_uid = json.optString("from_uid");
        }
        if (json.optString("from_uname") != null) {
            this.from_uname = json.optString("from_uname");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("info") != null) {
            this.info = json.optString("info");
        }
        if (json.optString("is_read") != null) {
            this.is_read = json.optString("is_read");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        if (json.optString("title") != null) {
            this.title = json.optString("title");
        }
        if (json.optString("to_uid") != null) {
            this.to_uid = json.optString("to_uid");
        }
        if (json.optString("to_uname") != null) {
            this.to_uname = json.optString("to_uname");
        }
        return this;
    }
    /**
     * Creates a new JSONObject with one entry per non-null field and leaves null fields out
     * entirely.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if (this.add_time != null) {
                json.put("add_time", this.add_time);
            }
            if (this.from_uid != null) {
                json.put("from_uid", this.from_uid);
            }
            if (this.from_uname != null) {
                json.put("from_uname", this.from_uname);
            }
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.info != null) {
                json.put("info", this.info);
            }
            if (this.is_read != null) {
                json.put("is_read", this.is_read);
            }
            if (this.status != null) {
                json.put("status", this.status);
            }
            if (this.title != null) {
                json.put("title", this.title);
            }
            if (this.to_uid != null) {
                json.put("to_uid", this.to_uid);
            }
            if (this.to_uname != null) {
                json.put("to_uname", this.to_uname);
            }
        } catch (JSONException e) {
            // A put failure is printed and the partly populated object is returned in place of an
            // exception.
            e.printStackTrace();
        }
        return json;
    }
    @Override
    public String toString() {
        return toJson().toString();
    }
    /**
     * Overlays bean's non-null fields onto this and returns this. Passing null throws
     * NullPointerException. Example: bean with is_read "1" and everything else null changes only
     * is_read. An empty string in bean counts as a value and is copied.
     */
    public MessageTable update(MessageTable bean){
        if (bean.add_time != null) {
            this.add_time = bean.add_time;
        }
        if (bean.from_uid != null) {
            this.from_uid = bean.from_uid;
        }
        if (bean.from_uname != null) {
            this.from_uname = bean.from_uname;
        }
        if (bean.id != null) {
            this.id = bean.id;
        }
        if (bean.info != null) {
            this.info = bean.info;
        }
        if (bean.is_read != null) {
            this.is_read = bean.is_read;
        }
        if (bean.status != null) {
            this.status = bean.status;
        }
        if (bean.title != null) {
            this.title = bean.title;
        }
        if (bean.to_uid != null) {
            this.to_uid = bean.to_uid;
        }
        if (bean.to_uname != null) {
            this.to_uname = bean.to_uname;
        }
        return this;
    }
}
