/*
 * Holds one record of four string fields (id, name, ordid and status) and converts it to and from
 * an org.json JSONObject. fromJson, also used by the JSONObject constructor, reads the fields;
 * toJson and toString write the non-null ones. update merges another record's non-null fields, and
 * getInstance lazily shares one object.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Flink_cateTable {
    public static Flink_cateTable instance;

    //ID
    public String id;
    //分类名称
    public String name;
    //排序
    public String ordid;
    //状态
    public String status;

    public static Flink_cateTable getInstance(){
        if (instance == null) {
            instance = new Flink_cateTable();
        }

        return instance;
    }

    public Flink_cateTable() {

    }
    public String getShortName(){
        return "flink_cate";
    }

    public Flink_cateTable(JSONObject js){
        fromJson(js);
    }

    /**
     * A null js returns null untouched. Otherwise all four fields are replaced, and missing keys
     * become the empty string from optString.
     */
    public Flink_cateTable fromJson(JSONObject js){
        if(js == null) return null;

        if(js.optString("id") != null)
            this.id = js.optString("id");
        if(js.optString("name") != null)
            this.name = js.optString("name");
        if(js.optString("ordid") != null)
            this.ordid = js.optString("ordid");
        if(js.optString("status") != null)
            this.status = js.optString("status");

        return this;
    }

    public JSONObject toJson(){
        JSONObject js = new JSONObject();
        try{
            if(this.id != null)
                js.put("id", this.id);
            if(this.name != null)
                js.put("name", this.name);
            if(this.ordid != null)
                js.put("ordid", this.ordid);
            if(this.status != null)
                js.put("status", this.status);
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
     * Non-null fields of the argument replace this object's values, and null ones keep them. For
     * example, old.ordid "3" with old.name null changes only ordid. A null argument throws
     * NullPointerException.
     */
    public Flink_cateTable update(Flink_cateTable old){
        if(old.id != null)
            this.id = old.id;
        if(old.name != null)
            this.name = old.name;
        if(old.ordid != null)
            this.ordid = old.ordid;
        if(old.status != null)
            this.status = old.status;

        return this;
    }
}
