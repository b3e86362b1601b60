/*
 * Holds one record of seven string fields (cate_id, id, img, name, ordid, status and url) and maps
 * it to and from an org.json JSONObject. fromJson, reached also through the JSONObject
 * constructor, reads a parsed object; toJson writes non-null fields, and toString reuses it.
 * update merges another record's non-null fields, and getInstance keeps one lazily created object
 * in a public static field.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class FlinkTable {
    public static FlinkTable instance;

    //分类ID
    public String cate_id;
    //ID
    public String id;
    //图标
    public String img;
    //名称
    public String name;
    //排序
    public String ordid;
    //状态
    public String status;
    //链接
    public String url;

    public static FlinkTable getInstance(){
        if (instance == null) {
            instance = new FlinkTable();
        }

        return instance;
    }

    public FlinkTable() {

    }
    public String getShortName(){
        return "flink";
    }

    public FlinkTable(JSONObject js){
        fromJson(js);
    }

    /**
     * Returns null for a null js and changes nothing. Otherwise all seven fields are overwritten,
     * so {"url":"u"} sets url to "u" and the other six fields to the empty string optString
     * returns for absent keys.
     */
    public FlinkTable fromJson(JSONObject js){
        if(js == null) return null;

        if(js.optString("cate_id") != null)
            this.cate_id = js.optString("cate_id");
        if(js.optString("id") != null)
            this.id = js.optString("id");
        if(js.optString("img") != null)
            this.img = js.optString("img");
        if(js.optString("name") != null)
            this.name = js.optString("name");
        if(js.optString("ordid") != null)
            this.ordid = js.optString("ordid");
        if(js.optString("status") != null)
            this.status = js.optString("status");
        if(js.optString("url") != null)
            this.url = js.optString("url");

        return this;
    }

    /**
     * Only non-null fields are put, so a record holding just name serializes to one key. A
     * JSONException prints its stack trace and the object built so far is returned.
     */
    public JSONObject toJson(){
        JSONObject js = new JSONObject();
        try{
            if(this.cate_id != null)
                js.put("cate_id", this.cate_id);
            if(this.id != null)
                js.put("id", this.id);
            if(this.img != null)
                js.put("img", this.img);
            if(this.name != null)
                js.put("name", this.name);
            if(this.ordid != null)
                js.put("ordid", this.ordid);
            if(this.status != null)
                js.put("status", this.status);
            if(this.url != null)
                js.put("url", this.url);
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
     * Copies the argument's non-null fields over this object's and keeps current values where the
     * argument has null. A null argument throws NullPointerException. The method returns this.
     */
    public FlinkTable update(FlinkTable old){
        if(old.cate_id != null)
            this.cate_id = old.cate_id;
        if(old.id != null)
            this.id = old.id;
        if(old.img != null)
            this.img = old.img;
        if(old.name != null)
            this.name = old.name;
        if(old.ordid != null)
            this.ordid = old.ordid;
        if(old.status != null)
            this.status = old.status;
        if(old.url != null)
            this.url = old.url;

        return this;
    }
}
