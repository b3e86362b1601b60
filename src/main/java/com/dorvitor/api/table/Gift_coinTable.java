/*
 * Carries one record of ten public String fields and converts it between that form and an org.json
 * JSONObject keyed by the field names. The constructor taking a JSONObject runs fromJson, toJson
 * and toString turn the fields back into JSON, and update merges a second record into this one.
 * The three paths share the public fields directly, with no copying or validation in between.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Gift_coinTable {
    public String add_time;
    public String coin;
    public String gift_id;
    public String id;
    public String status;
    public String to_uid;
    public String to_uname;
    public String total;
    public String uid;
    public String uname;
    /**
     * Public, mutable holder for the object that getInstance returns. Reassigning it changes what
     * later getInstance calls see.
     */
    public static Gift_coinTable instance;
    /**
     * Creates an empty record on the first call and returns that same object afterwards, as long
     * as instance is not reassigned.
     */
    public static Gift_coinTable getInstance(){
        if (instance == null){
            instance = new Gift_coinTable();
        }
        return instance;
    }
    /**
     * Fixed label, the same for every instance.
     */
    public String getShortName(){
        return "gift_coin";
    }
    public Gift_coinTable() {}
    /**
     * Runs fromJson on the new record and ignores its result. A null json therefore leaves all ten
     * fields null.
     */
    public Gift_coinTable(JSONObject json) {
        fromJson(json);
    }
    /**
     * Assigns all ten fields from json and returns this, or returns null when json is null.
     * optString yields an empty string rather than null for a missing key, so the guards never
     * skip an assignment. For example, json {"uid":"7"} sets uid to "7" and the other nine fields
     * to empty strings.
     */
    public Gift_coinTable fromJson(JSONObject json) {
        if (json == null) return null;
        if (json.optString("add_time") != null) {
            this.add_time = json.optString("add_time");
        }
        if (json.optString("coin") != null) {
            this.coin = json.optString("coin");
        }
        if (json.optString("gift_id") != null) {
            this.gift_id = json.optString("gift_id");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        if (json.optString("to_uid") != null) {
            this.to_uid = json.optString("to_uid");
        }
        if (json.optString("to_uname") != null) {
            this.to_uname = json.optString("to_uname");
        }
        if (json.optString("total") != null) {
            this.total = json.optString("total");
        }
        if (json.optString("uid") != null) {
            this.uid = json.optString("uid");
        }
        if (json.optString("uname") != null) {
            this.uname = json.optString("uname");
        }
        return this;
    }
    /**
     * Emits one key per non-null field into a new JSONObject. Null fields are left out rather than
     * written as JSON null.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if (this.add_time != null) {
                json.put("add_time", this.add_time);
            }
            if (this.coin != null) {
                json.put("coin", this.coin);
            }
            if (this.gift_id != null) {
                json.put("gift_id", this.gift_id);
            }
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.status != null) {
                json.put("status", this.status);
            }
            if (this.to_uid != null) {
                json.put("to_uid", this.to_uid);
            }
            if (this.to_uname != null) {
                json.put("to_uname", this.to_uname);
            }
            if (this.total != null) {
                json.put("total", this.total);
            }
            if (this.uid != null) {
                json.put("uid", this.uid);
            }
            if (this.uname != null) {
                json.put("uname", this.uname);
            }
        } catch (JSONException e) {
            // Any put failure is printed and swallowed. The method then returns the partly filled
            // object.
            e.printStackTrace();
        }
        return json;
    }
    @Override
    public String toString() {
        return toJson().toString();
    }
    /**
     * Merges bean into this, field by field, skipping nulls, and returns this for chaining. A null
     * bean throws NullPointerException. Because only null is skipped, empty strings in bean
     * replace existing values.
     */
    public Gift_coinTable update(Gift_coinTable bean){
        if (bean.add_time != null) {
            this.add_time = bean.add_time;
        }
        if (bean.coin != null) {
            this.coin = bean.coin;
        }
        if (bean.gift_id != null) {
            this.gift_id = bean.gift_id;
        }
        if (bean.id != null) {
            this.id = bean.id;
        }
        if (bean.status != null) {
            this.status = bean.status;
        }
        if (bean.to_uid != null) {
            this.to_uid = bean.to_uid;
        }
        if (bean.to_uname != null) {
            this.to_uname = bean.to_uname;
        }
        if (bean.total != null) {
            this.total = bean.total;
        }
        if (bean.uid != null) {
            this.uid = bean.uid;
        }
        if (bean.uname != null) {
            this.uname = bean.uname;
        }
        return this;
    }
}
