/*
 * Holds one record of seven string fields and converts it to and from org.json objects. fromJson
 * reads each key with optString and no default, so a missing key sets its field to the empty
 * string; toJson, also used by toString, writes back the non-null fields. update copies another
 * record's non-null fields onto this one. getInstance lazily creates one shared record kept in the
 * public static instance field.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Article_commentTable {
    /**
     * Shared record behind getInstance; public and static, so all callers see one object.
     */
    public static Article_commentTable instance;

    public String add_time;
    public String article_id;
    public String id;
    public String info;
    public String status;
    public String uid;
    public String uname;


    /**
     * Creates the shared record on the first call and returns the same object afterwards.
     */
    public static Article_commentTable getInstance(){
        if (instance==null){
            instance =new Article_commentTable();
        }
        return instance;
    }

    /**
     * Returns the fixed string "article_comment"; no field affects it.
     */
    public String getShortName(){
        return "article_comment";
    }

    public Article_commentTable(){
    }

    /**
     * 从JSON中获取初始化内容
     * @param jsonObj  json数据格式
     */
    public Article_commentTable(JSONObject jsonObj){
        // The result of fromJson is dropped, so a null jsonObj leaves all seven fields null.
        fromJson(jsonObj);
    }

    /**
     * 将jsonObject统一接口，获取详细单独属性
     */
    public Article_commentTable fromJson(JSONObject jsonObject) {
        // Null input returns null and leaves the record unchanged.
        if(jsonObject == null) {
            return null;
        }
                    if(jsonObject.optString("add_time") !=null){
            // A missing key makes optString return "", so {"info":"hi"} sets info to "hi" and the
            // other six fields to "".
            this.add_time = jsonObject.optString("add_time");
        }
                    if(jsonObject.optString("article_id") !=null){
            this.article_id = jsonObject.optString("article_id");
        }
                    if(jsonObject.optString("id") !=null){
            this.id = jsonObject.optString("id");
        }
                    if(jsonObject.optString("info") !=null){
            this.info = jsonObject.optString("info");
        }
                    if(jsonObject.optString("status") !=null){
            this.status = jsonObject.optString("status");
        }
                    if(jsonObject.optString("uid") !=null){
            this.uid = jsonObject.optString("uid");
        }
                    if(jsonObject.optString("uname") !=null){
            this.uname = jsonObject.optString("uname");
        }
            
        return this;
    }

    /**
     * 将当前对象转为json对象
     * @return json格式数据
     */
    public JSONObject toJson() {
                // Only non-null fields are written; after fromJson all seven are non-null, so all
                // seven keys appear.
                JSONObject jsonObject = new JSONObject();
        try {
                    if(this.add_time != null){
            jsonObject.put("add_time",this.add_time);
        }
                    if(this.article_id != null){
            jsonObject.put("article_id",this.article_id);
        }
                    if(this.id != null){
            jsonObject.put("id",this.id);
        }
                    if(this.info != null){
            jsonObject.put("info",this.info);
        }
                    if(this.status != null){
            jsonObject.put("status",this.status);
        }
                    if(this.uid != null){
            jsonObject.put("uid",this.uid);
        }
                    if(this.uname != null){
            jsonObject.put("uname",this.uname);
        }
            } catch (JSONException e) {
            // If a put throws, the stack trace is printed and the keys written so far are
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
        return toJson().toString();
    }

    /**
     * Non-null fields of one overwrite the ones here and "" counts as a value, so a record filled
     * by fromJson replaces every field. A null one throws NullPointerException.
     */
    public Article_commentTable update(Article_commentTable one){
                if(one.add_time != null){
            this.add_time = one.add_time;
        }
                if(one.article_id != null){
            this.article_id = one.article_id;
        }
                if(one.id != null){
            this.id = one.id;
        }
                if(one.info != null){
            this.info = one.info;
        }
                if(one.status != null){
            this.status = one.status;
        }
                if(one.uid != null){
            this.uid = one.uid;
        }
                if(one.uname != null){
            this.uname = one.uname;
        }
            
        return this;
    }
}
