/*
 * Represents one record as eight public String fields and converts it to and from an org.json
 * JSONObject with keys equal to the field names. fromJson loads the fields, toJson and toString
 * export the non-null ones, and update merges a second record into this one. All of them act on
 * the shared public fields directly.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class ScoreTable {
    public String action;
    public String add_time;
    public String id;
    public String remark;
    public String score;
    public String status;
    public String uid;
    public String uname;
    /**
     * Stored shared record for getInstance. It is public and non-final, so it can be replaced.
     */
    public static ScoreTable instance;
    /**
     * Builds the shared record on first use, with all fields null, and returns that one object
     * afterwards.
     */
    public static ScoreTable getInstance(){
        if (instance == null){
            instance = new ScoreTable();
        }
        return instance;
    }
    /**
     * Returns one fixed label for every instance.
     */
    public String getShortName(){
        return "score";
    }
    public ScoreTable() {}
    /**
     * Runs fromJson on the new record. A null json leaves every field null.
     */
    public ScoreTable(JSONObject json) {
        fromJson(json);
    }
    /**
     * Fills all eight fields from json and returns this, or returns null when json is null.
     * optString supplies an empty string for a missing key, so every guard passes. For example,
     * {"score":"10"} sets score to "10" and blanks the other seven fields.
     */
    public ScoreTable fromJson(JSONObject json) {
        if (json == null) return null;
        if (json.optString("action") != null) {
            this.action = json.optString("action");
        }
        if (json.optString("add_time") != null) {
            this.add_time = json.optString("add_time");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("remark") != null) {
            this.remark = json.optString("remark");
        }
        if (json.optString("score") != null) {
            this.score = json.optString("score");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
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
     * Serialises only the non-null fields into a fresh JSONObject.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if (this.action != null) {
                json.put("action", this.action);
            }
            if (this.add_time != null) {
                json.put("add_time", this.add_time);
            }
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.remark != null) {
                json.put("remark", this.remark);
            }
            if (this.score != null) {
                json.put("score", this.score);
            }
            if (this.status != null) {
                json.put("status", this.status);
            }
            if (this.uid != null) {
                json.put("uid", this.uid);
            }
            if (this.uname != null) {
                json.put("uname", this.uname);
            }
        } catch (JSONException e) {
            // A put failure is printed and the partial object is returned.
            e.printStackTrace();
        }
        return json;
    }
    @Override
    public String toString() {
        return toJson().toString();
    }
    /**
     * Applies bean's non-null fields to this and returns this. A null bean throws
     * NullPointerException. An empty string in bean overwrites the current value.
     */
    public ScoreTable update(ScoreTable bean){
        if (bean.action != null) {
            this.action = bean.action;
        }
        if (bean.add_time != null) {
            this.add_time = bean.add_time;
        }
        if (bean.id != null) {
            this.id = bean.id;
        }
        if (bean.remark != null) {
            this.remark = bean.remark;
        }
        if (bean.score != null) {
            this.score = bean.score;
        }
        if (bean.status != null) {
            this.status = bean.status;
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
