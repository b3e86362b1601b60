/*
 * Holds one record of six string fields and converts it to and from org.json objects. fromJson
 * reads each key with optString and no default, so a missing key sets its field to the empty
 * string; toJson, also used by toString, writes back only non-null fields. update merges another
 * record's non-null fields into this one and returns this. getInstance lazily creates one shared
 * record kept in the public static instance field.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Article_pageTable {
    /**
     * Shared record behind getInstance; public and static, so every caller works on the same
     * object.
     */
    public static Article_pageTable instance;

    public String cate_id;
    public String info;
    public String seo_desc;
    public String seo_keys;
    public String seo_title;
    public String title;


    public static Article_pageTable getInstance(){
        if (instance==null){
            instance =new Article_pageTable();
        }
        return instance;
    }

    /**
     * Returns the fixed string "article_page"; no field affects it.
     */
    public String getShortName(){
        return "article_page";
    }

    public Article_pageTable(){
    }

    /**
     * 从JSON中获取初始化内容
     * @param jsonObj  json数据格式
     */
    public Article_pageTable(JSONObject jsonObj){
        // The result of fromJson is dropped, so a null jsonObj leaves all six fields null.
        fromJson(jsonObj);
    }

    /**
     * 将jsonObject统一接口，获取详细单独属性
     */
    public Article_pageTable fromJson(JSONObject jsonObject) {
        // Null input returns null and leaves the record unchanged.
        if(jsonObject == null) {
            return null;
        }
                    if(jsonObject.optString("cate_id") !=null){
            // A missing key reads as "", so {"title":"T"} sets title to "T" and the other five
            // fields to "".
            this.cate_id = jsonObject.optString("cate_id");
        }
                    if(jsonObject.optString("info") !=null){
            this.info = jsonObject.optString("info");
        }
                    if(jsonObject.optString("seo_desc") !=null){
            this.seo_desc = jsonObject.optString("seo_desc");
        }
                    if(jsonObject.optString("seo_keys") !=null){
            this.seo_keys = jsonObject.optString("seo_keys");
        }
                    if(jsonObject.optString("seo_title") !=null){
            this.seo_title = jsonObject.optString("seo_title");
        }
                    if(jsonObject.optString("title") !=null){
            this.title = jsonObject.optString("title");
        }
            
        return this;
    }

    /**
     * 将当前对象转为json对象
     * @return json格式数据
     */
    public JSONObject toJson() {
                // Only non-null fields are written; after fromJson all six keys appear.
                JSONObject jsonObject = new JSONObject();
        try {
                    if(this.cate_id != null){
            jsonObject.put("cate_id",this.cate_id);
        }
                    if(this.info != null){
            jsonObject.put("info",this.info);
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
                    if(this.title != null){
            jsonObject.put("title",this.title);
        }
            } catch (JSONException e) {
            // If a put throws, the trace is printed and the keys written so far are returned.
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
        return toJson().toString();
    }

    /**
     * Non-null fields of one overwrite those here, "" included; null ones keep the current value.
     * A null one throws NullPointerException.
     */
    public Article_pageTable update(Article_pageTable one){
                if(one.cate_id != null){
            this.cate_id = one.cate_id;
        }
                if(one.info != null){
            this.info = one.info;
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
                if(one.title != null){
            this.title = one.title;
        }
            
        return this;
    }
}
