/*
 * Holds one record of twelve string fields (codes, names, the pid and spid pair, pinyin, remark,
 * status and add and update times) and maps it to and from an org.json JSONObject. Reading goes
 * through fromJson, which the JSONObject constructor calls. Writing goes through toJson, which
 * toString reuses. update merges another record's non-null fields into this one, and getInstance
 * hands out one object kept in a public static field.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class CityTable {
    public static CityTable instance;

    public String add_time;
    //简称
    public String alias;
    //编码
    public String code;
    //ID
    public String id;
    //名称
    public String name;
    public String ordid;
    //pid
    public String pid;
    //拼音
    public String pinyin;
    public String remark;
    //spid
    public String spid;
    public String status;
    public String update_time;

    /**
     * Creates the shared object on the first call and returns that same object afterwards, as long
     * as nothing reassigns the public instance field.
     */
    public static CityTable getInstance(){
        if (instance == null) {
            instance = new CityTable();
        }

        return instance;
    }

    public CityTable() {

    }
    public String getShortName(){
        return "city";
    }

    /**
     * Ignores fromJson's return value, so a null js gives an object with every field null.
     */
    public CityTable(JSONObject js){
        fromJson(js);
    }

    /**
     * Example: {"id":"3","name":"X"} sets id to "3" and name to "X". Absent keys such as alias get
     * the empty string that optString yields for them, and a numeric value is stored as its string
     * form, so 12 becomes "12".
     */
    public CityTable fromJson(JSONObject js){
        if(js == null) return null;

        if(js.optString("add_time") != null)
            this.add_time = js.optString("add_time");
        if(js.optString("alias") != null)
            this.alias = js.optString("alias");
        if(js.optString("code") != null)
            this.code = js.optString("code");
        if(js.optString("id") != null)
            this.id = js.optString("id");
        if(js.optString("name") != null)
            this.name = js.optString("name");
        if(js.optString("ordid") != null)
            this.ordid = js.optString("ordid");
        if(js.optString("pid") != null)
            this.pid = js.optString("pid");
        if(js.optString("pinyin") != null)
            this.pinyin = js.optString("pinyin");
        if(js.optString("remark") != null)
            this.remark = js.optString("remark");
        if(js.optString("spid") != null)
            this.spid = js.optString("spid");
        if(js.optString("status") != null)
            this.status = js.optString("status");
        if(js.optString("update_time") != null)
            this.update_time = js.optString("update_time");

        return this;
    }

    /**
     * Writes only the fields that are not null, so a record built with the no-argument constructor
     * serializes to {}. If put throws, the stack trace is printed and the object filled so far is
     * returned.
     */
    public JSONObject toJson(){
        JSONObject js = new JSONObject();
        try{
            if(this.add_time != null)
                js.put("add_time", this.add_time);
            if(this.alias != null)
                js.put("alias", this.alias);
            if(this.code != null)
                js.put("code", this.code);
            if(this.id != null)
                js.put("id", this.id);
            if(this.name != null)
                js.put("name", this.name);
            if(this.ordid != null)
                js.put("ordid", this.ordid);
            if(this.pid != null)
                js.put("pid", this.pid);
            if(this.pinyin != null)
                js.put("pinyin", this.pinyin);
            if(this.remark != null)
                js.put("remark", this.remark);
            if(this.spid != null)
                js.put("spid", this.spid);
            if(this.status != null)
                js.put("status", this.status);
            if(this.update_time != null)
                js.put("update_time", this.update_time);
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
     * The argument's values win. With this.name "A", old.name null and old.code "B", name stays
     * "A" and code becomes "B". A null argument throws NullPointerException at its first field
     * read. The method returns this so calls can be chained.
     */
    public CityTable update(CityTable old){
        if(old.add_time != null)
            this.add_time = old.add_time;
        if(old.alias != null)
            this.alias = old.alias;
        if(old.code != null)
            this.code = old.code;
        if(old.id != null)
            this.id = old.id;
        if(old.name != null)
            this.name = old.name;
        if(old.ordid != null)
            this.ordid = old.ordid;
        if(old.pid != null)
            this.pid = old.pid;
        if(old.pinyin != null)
            this.pinyin = old.pinyin;
        if(old.remark != null)
            this.remark = old.remark;
        if(old.spid != null)
            this.spid = old.spid;
        if(old.status != null)
            this.status = old.status;
        if(old.update_time != null)
            this.update_time = old.update_time;

        return this;
    }
}
