/*
 * Holds one record of four string fields (add_time, id, info and uid) and converts it to and from
 * an org.json JSONObject. fromJson, also called by the JSONObject constructor, reads the fields;
 * toJson writes the non-null ones, and toString prints that. update merges non-null fields from
 * another record, and getInstance shares one lazily created object.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackTable {
    public static FeedbackTable instance;

    //提交时间
    public String add_time;
    //ID
    public String id;
    //反馈信息
    public String info;
    //用户id
    public String uid;

    public static FeedbackTable getInstance(){
        if (instance == null) {
            instance = new FeedbackTable();
        }

        return instance;
    }

    public FeedbackTable() {

    }
    public String getShortName(){
        return "feedback";
    }

    public FeedbackTable(JSONObject js){
        fromJson(js);
    }

    /**
     * A null js returns null. Otherwise all four fields are replaced, and an absent key becomes
     * the empty string from optString.
     */
    public FeedbackTable fromJson(JSONObject js){
        if(js == null) return null;

        if(js.optString("add_time") != null)
            this.add_time = js.optString("add_time");
        if(js.optString("id") != null)
            this.id = js.optString("id");
        if(js.optString("info") != null)
            this.info = js.optString("info");
        if(js.optString("uid") != null)
            this.uid = js.optString("uid");

        return this;
    }

    public JSONObject toJson(){
        JSONObject js = new JSONObject();
        try{
            if(this.add_time != null)
                js.put("add_time", this.add_time);
            if(this.id != null)
                js.put("id", this.id);
            if(this.info != null)
                js.put("info", this.info);
            if(this.uid != null)
                js.put("uid", this.uid);
        }catch (JSONException e) {
            e.printStackTrace();
        }

        return js;
    }

    @Override
    public String toString(){
        return this.toJson().toString();
    }

    /**
     * The argument's non-null fields win and its null ones leave the current values. For example,
     * old.info "x" with old.uid null changes only info. A null argument throws
     * NullPointerException.
     */
    public FeedbackTable update(FeedbackTable old){
        if(old.add_time != null)
            this.add_time = old.add_time;
        if(old.id != null)
            this.id = old.id;
        if(old.info != null)
            this.info = old.info;
        if(old.uid != null)
            this.uid = old.uid;

        return this;
    }
}
