/*
 * Stores one record as ten public String fields and maps it to and from an org.json JSONObject
 * using the field names as keys. Data enters through fromJson, called by the JSONObject
 * constructor. It leaves through toJson, and toString renders that JSON as text. update copies the
 * non-null fields of another record onto this one, so partial records can be layered over a full
 * one.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuTable {
    public String action_name;
    public String data;
    public String display;
    public String id;
    public String module_name;
    public String name;
    public String often;
    public String ordid;
    public String pid;
    public String remark;
    /**
     * Backing field for getInstance. It is public, so it can be read, replaced or cleared
     * directly.
     */
    public static MenuTable instance;
    /**
     * Lazily creates the shared record the first time, with all fields null, then keeps returning
     * it.
     */
    public static MenuTable getInstance(){
        if (instance == null){
            instance = new MenuTable();
        }
        return instance;
    }
    /**
     * Returns one constant label regardless of which instance is asked.
     */
    public String getShortName(){
        return "menu";
    }
    public MenuTable() {}
    /**
     * Fills the new record through fromJson. If json is null, nothing is assigned and the fields
     * stay null.
     */
    public MenuTable(JSONObject json) {
        fromJson(json);
    }
    /**
     * Writes all ten fields from json and returns this, or returns null for a null json.
     */
    public MenuTable fromJson(JSONObject json) {
        if (json == null) return null;
        // optString returns a string for a missing key, never null, so this check and each later
        // one always assigns. A missing key therefore clears the field to an empty string instead
        // of leaving it as it was.
        if (json.optString("action_name") != null) {
            this.action_name = json.optString("action_name");
        }
        if (json.optString("data") != null) {
            this.data = json.optString("data");
        }
        if (json.optString("display") != null) {
            this.display = json.optString("display");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("module_name") != null) {
            this.module_name = json.optString("module_name");
        }
        if (json.optString("name") != null) {
            this.name = json.optString("name");
        }
        if (json.optString("often") != null) {
            this.often = json.optString("often");
        }
        if (json.optString("ordid") != null) {
            this.ordid = json.optString("ordid");
        }
        if (json.optString("pid") != null) {
            this.pid = json.optString("pid");
        }
        if (json.optString("remark") != null) {
            this.remark = json.optString("remark");
        }
        return this;
    }
    /**
     * Only non-null fields become keys. A default-constructed record yields {}, while one filled
     * from JSON yields all ten keys.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if (this.action_name != null) {
                json.put("action_name", this.action_name);
            }
            if (this.data != null) {
                json.put("data", this.data);
            }
            if (this.display != null) {
                json.put("display", this.display);
            }
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.module_name != null) {
                json.put("module_name", this.module_name);
            }
            if (this.name != null) {
                json.put("name", this.name);
            }
            if (this.often != null) {
                json.put("often", this.often);
            }
            if (this.ordid != null) {
                json.put("ordid", this.ordid);
            }
            if (this.pid != null) {
                json.put("pid", this.pid);
            }
            if (this.remark != null) {
                json.put("remark", this.remark);
            }
        } catch (JSONException e) {
            // A failing put is printed and the object built so far is returned.
            e.printStackTrace();
        }
        return json;
    }
    @Override
    public String toString() {
        return toJson().toString();
    }
    /**
     * Takes each non-null field of bean and assigns it here, then returns this. bean must be
     * non-null. Example: this.name is "A" and bean.name is null, so name stays "A". If bean.pid is
     * "" it replaces the current pid.
     */
    public MenuTable update(MenuTable bean){
        if (bean.action_name != null) {
            this.action_name = bean.action_name;
        }
        if (bean.data != null) {
            this.data = bean.data;
        }
        if (bean.display != null) {
            this.display = bean.display;
        }
        if (bean.id != null) {
            this.id = bean.id;
        }
        if (bean.module_name != null) {
            this.module_name = bean.module_name;
        }
        if (bean.name != null) {
            this.name = bean.name;
        }
        if (bean.often != null) {
            this.often = bean.often;
        }
        if (bean.ordid != null) {
            this.ordid = bean.ordid;
        }
        if (bean.pid != null) {
            this.pid = bean.pid;
        }
        if (bean.remark != null) {
            this.remark = bean.remark;
        }
        return this;
    }
}
