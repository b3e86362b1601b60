/*
 * Holds one record of twelve string fields and converts it to and from org.json objects. fromJson
 * copies only the keys present in its input, update merges in another record's non-null fields,
 * and toJson, also used by toString, writes out the non-null fields. A record can therefore be
 * patched step by step with partial JSON or partial records, and null marks a field not yet set.
 * getInstance lazily creates one shared record kept in the public static instance field.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Article_cateTable {
    /**
     * Shared record behind getInstance; public and static, so any code can replace or modify it
     * for every other caller.
     */
    public static Article_cateTable instance;

    public String alias;
    public String id;
    public String img;
    public String name;
    public String ordid;
    public String pid;
    public String seo_desc;
    public String seo_keys;
    public String seo_title;
    public String spid;
    public String status;
    public String type;


    /**
     * Creates the shared record on the first call and returns that same object afterwards.
     */
    public static Article_cateTable getInstance(){
        if (instance==null){
            instance =new Article_cateTable();
        }
        return instance;
    }

    /**
     * Returns the fixed string "article_cate"; no field of the record affects it.
     */
    public String getShortName(){
        return "article_cate";
    }

    /**
     * Every field starts null, so a fresh record serializes to {}.
     */
    public Article_cateTable(){
    }

    /**
     * 从JSON中获取初始化内容
     * @param jsonObj  json数据格式
     */
    public Article_cateTable(JSONObject jsonObj){
        // The return value of fromJson is ignored, so a null jsonObj leaves all twelve fields
        // null.
        fromJson(jsonObj);
    }

    /**
     * 将jsonObject统一接口，获取详细单独属性
     */
    public Article_cateTable fromJson(JSONObject jsonObject) {
        // Null input returns null and changes nothing, so callers chaining on the result must
        // check for null.
        if(jsonObject == null) {
            return null;
        }
                    // A key absent from jsonObject leaves its field as it is.
                    if(jsonObject.optString("alias", null) !=null){
            // The probe with a null default decides whether the key exists; this plain read then
            // yields the same text, with numbers turned into strings, e.g. 4 becomes "4".
            this.alias = jsonObject.optString("alias");
        }
                    if(jsonObject.optString("id", null) !=null){
            this.id = jsonObject.optString("id");
        }
                    if(jsonObject.optString("img", null) !=null){
            this.img = jsonObject.optString("img");
        }
                    if(jsonObject.optString("name", null) !=null){
            this.name = jsonObject.optString("name");
        }
                    if(jsonObject.optString("ordid", null) !=null){
            this.ordid = jsonObject.optString("ordid");
        }
                    if(jsonObject.optString("pid", null) !=null){
            this.pid = jsonObject.optString("pid");
        }
                    if(jsonObject.optString("seo_desc", null) !=null){
            this.seo_desc = jsonObject.optString("seo_desc");
        }
                    if(jsonObject.optString("seo_keys", null) !=null){
            this.seo_keys = jsonObject.optString("seo_keys");
        }
                    if(jsonObject.optString("seo_title", null) !=null){
            this.seo_title = jsonObject.optString("seo_title");
        }
                    if(jsonObject.optString("spid", null) !=null){
            this.spid = jsonObject.optString("spid");
        }
                    if(jsonObject.optString("status", null) !=null){
            this.status = jsonObject.optString("status");
        }
                    if(jsonObject.optString("type", null) !=null){
            // Keys outside these twelve names are ignored, and matching is case-sensitive.
            this.type = jsonObject.optString("type");
        }
            
        // For example, {"pid":"0"} sets pid to "0" and leaves the other eleven fields as they were.
        return this;
    }

    /**
     * 将当前对象转为json对象
     * @return json格式数据
     */
    public JSONObject toJson() {
                // A new JSONObject is built per call; after fromJson({"pid":"0"}) on a fresh
                // record it holds only pid.
                JSONObject jsonObject = new JSONObject();
        try {
                    if(this.alias != null){
            jsonObject.put("alias",this.alias);
        }
                    if(this.id != null){
            jsonObject.put("id",this.id);
        }
                    if(this.img != null){
            jsonObject.put("img",this.img);
        }
                    if(this.name != null){
            jsonObject.put("name",this.name);
        }
                    if(this.ordid != null){
            jsonObject.put("ordid",this.ordid);
        }
                    if(this.pid != null){
            jsonObject.put("pid",this.pid);
        }
                    if(this.seo_desc != null){
            jsonObject.put("seo_desc",this.seo_desc);
        }
                    if(this.seo_keys != null){
            jsonObject.put("seo_keys",this.seo_keys);
        }
                    if(this.seo_title != null){
            jsonObject.put("seo_title",this.seo_title);
        }
                    if(this.spid != null){
            jsonObject.put("spid",this.spid);
        }
                    if(this.status != null){
            jsonObject.put("status",this.status);
        }
                    if(this.type != null){
            jsonObject.put("type",this.type);
        }
            } catch (JSONException e) {
            // If a put throws, the stack trace is printed and the keys written so far are still
            // returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 重写toString接口，调用toJson
     * @return json的字符串表示
     */
    @Override
    public String toString(){
        // Produces the text of toJson, so unset fields are left out of the string.
        return toJson().toString();
    }

    /**
     * Each non-null field of one overwrites the same field here; null fields keep the current
     * value, and "" counts as a value. A null one throws NullPointerException at the first field
     * read.
     */
    public Article_cateTable update(Article_cateTable one){
                if(one.alias != null){
            this.alias = one.alias;
        }
                if(one.id != null){
            this.id = one.id;
        }
                if(one.img != null){
            this.img = one.img;
        }
                if(one.name != null){
            this.name = one.name;
        }
                if(one.ordid != null){
            this.ordid = one.ordid;
        }
                if(one.pid != null){
            this.pid = one.pid;
        }
                if(one.seo_desc != null){
            this.seo_desc = one.seo_desc;
        }
                if(one.seo_keys != null){
            this.seo_keys = one.seo_keys;
        }
                if(one.seo_title != null){
            this.seo_title = one.seo_title;
        }
                if(one.spid != null){
            this.spid = one.spid;
        }
                if(one.status != null){
            this.status = one.status;
        }
                if(one.type != null){
            this.type = one.type;
        }
            
        // Returns this record, so the merged values are on the object update was called on.
        return this;
    }
}
