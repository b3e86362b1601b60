/*
 * Holds one record of seven string fields and converts it to and from org.json objects. fromJson
 * reads each key with optString and no default, so an absent key gives its field the empty string;
 * toJson, also used by toString, writes back only non-null fields. update copies another record's
 * non-null fields onto this one and returns this. getInstance lazily creates one shared record
 * kept in the public static instance field.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Article_imgTable {
    /**
     * Shared record behind getInstance; public and static, so a change through one caller reaches
     * all.
     */
    public static Article_imgTable instance;

    public String add_time;
    public String admin_id;
    public String admin_name;
    public String article_id;
    public String id;
    public String img;
    public String type;


    /**
     * Creates the shared record on the first call and returns the same object afterwards.
     */
    public static Article_imgTable getInstance(){
        if (instance==null){
            instance =new Article_imgTable();
        }
        return instance;
    }

    /**
     * Returns the fixed string "article_img"; no field affects it.
     */
    public String getShortName(){
        return "article_img";
    }

    public Article_imgTable(){
    }

    /**
     * 从JSON中获取初始化内容
     * @param jsonObj  json数据格式
     */
    public Article_imgTable(JSONObject jsonObj){
        // fromJson's return value is dropped, so a null jsonObj leaves all fields null.
        fromJson(jsonObj);
    }

    /**
     * 将jsonObject统一接口，获取详细单独属性
     */
    public Article_imgTable fromJson(JSONObject jsonObject) {
        // Null input returns null and changes nothing here.
        if(jsonObject == null) {
            return null;
        }
                    if(jsonObject.optString("add_time") !=null){
            // A missing key reads as "", so {"img":"a.png"} sets img to "a.png" and the other six
            // fields to ""; a numeric value such as 9 is stored as "9".
            this.add_time = jsonObject.optString("add_time");
        }
                    if(jsonObject.optString("admin_id") !=null){
            this.admin_id = jsonObject.optString("admin_id");
        }
                    if(jsonObject.optString("admin_name") !=null){
            this.admin_name = jsonObject.optString("admin_name");
        }
                    if(jsonObject.optString("article_id") !=null){
            this.article_id = jsonObject.optString("article_id");
        }
                    if(jsonObject.optString("id") !=null){
            this.id = jsonObject.optString("id");
        }
                    if(jsonObject.optString("img") !=null){
            this.img = jsonObject.optString("img");
        }
                    if(jsonObject.optString("type") !=null){
            this.type = jsonObject.optString("type");
        }
            
        return this;
    }

    /**
     * 将当前对象转为json对象
     * @return json格式数据
     */
    public JSONObject toJson() {
                // Null fields are skipped; a fresh record gives {}, one filled by fromJson gives
                // all seven keys.
                JSONObject jsonObject = new JSONObject();
        try {
                    if(this.add_time != null){
            jsonObject.put("add_time",this.add_time);
        }
                    if(this.admin_id != null){
            jsonObject.put("admin_id",this.admin_id);
        }
                    if(this.admin_name != null){
            jsonObject.put("admin_name",this.admin_name);
        }
                    if(this.article_id != null){
            jsonObject.put("article_id",this.article_id);
        }
                    if(this.id != null){
            jsonObject.put("id",this.id);
        }
                    if(this.img != null){
            jsonObject.put("img",this.img);
        }
                    if(this.type != null){
            jsonObject.put("type",this.type);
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
     * Non-null fields of one overwrite those here, "" included; null fields keep the current
     * value. A null one throws NullPointerException.
     */
    public Article_imgTable update(Article_imgTable one){
                if(one.add_time != null){
            this.add_time = one.add_time;
        }
                if(one.admin_id != null){
            this.admin_id = one.admin_id;
        }
                if(one.admin_name != null){
            this.admin_name = one.admin_name;
        }
                if(one.article_id != null){
            this.article_id = one.article_id;
        }
                if(one.id != null){
            this.id = one.id;
        }
                if(one.img != null){
            this.img = one.img;
        }
                if(one.type != null){
            this.type = one.type;
        }
            
        return this;
    }
}
