/*
 * Holds one record with id, key, name, ordid and status as strings and converts it to and from an
 * org.json JSONObject. fromJson, also reached through the JSONObject constructor, fills the
 * fields, and toJson writes back only the non-null ones, with toString reusing it. update merges
 * the non-null fields of another record into this one. getInstance shares one lazily created
 * object through the public static field.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseTable {
    /**
     * Set by the first getInstance call; because it is public, other code can replace or clear it,
     * and getInstance then builds a new one.
     */
    public static BaseTable instance;

    //ID
    public String id;
    //私钥
    public String key;
    //站点名称
    public String name;
    //排序
    public String ordid;
    //状态
    public String status;

    public static BaseTable getInstance(){
        if (instance == null) {
            instance = new BaseTable();
        }

        return instance;
    }

    public BaseTable() {

    }
    public String getShortName(){
        return "base";
    }

    public BaseTable(JSONObject js){
        fromJson(js);
    }

    /**
     * Returns null for a null argument and leaves the fields untouched; otherwise every field
     * takes the string optString gives, which is the empty string for an absent key, and this
     * object is returned.
     */
    public BaseTable fromJson(JSONObject js){
        if(js == null) return null;

        if(js.optString("id") != null)
            this.id = js.optString("id");
        if(js.optString("key") != null)
            this.key = js.optString("key");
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
            if(this.key != null)
                js.put("key", this.key);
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

    public BaseTable update(BaseTable old){
        if(old.id != null)
            this.id = old.id;
        if(old.key != null)
            this.key = old.key;
        if(old.name != null)
            this.name = old.name;
        if(old.ordid != null)
            this.ordid = old.ordid;
        if(old.status != null)
            this.status = old.status;

        return this;
    }
}
