/*
 * Holds one article record of twenty string fields and maps it to and from org.json objects.
 * fromJson fills fields from a JSONObject, update merges in another record's non-null fields, and
 * toJson, also used by toString, writes the non-null fields back out. Each key is first probed
 * with optString(key, null), so only keys present in the input change their fields, and fromJson
 * can be called again with a partial object to patch a record. getInstance lazily creates one
 * shared record kept in the public static instance field.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleTable {
    /**
     * Shared record behind getInstance; public and static, so a change made through one caller is
     * seen by every other.
     */
    public static ArticleTable instance;

    public String abst;
    public String add_time;
    public String author;
    public String cate_id;
    public String colors;
    public String comments;
    public String hits;
    public String id;
    public String img;
    public String info;
    public String item_id;
    public String item_uid;
    public String last_time;
    public String ordid;
    public String seo_desc;
    public String seo_keys;
    public String seo_title;
    public String status;
    public String tags;
    public String title;


    /**
     * Builds the shared record on the first call and returns the same object afterwards.
     */
    public static ArticleTable getInstance(){
        if (instance==null){
            instance =new ArticleTable();
        }
        return instance;
    }

    /**
     * Returns the fixed string "article"; no field of the record affects it.
     */
    public String getShortName(){
        return "article";
    }

    /**
     * All twenty fields start null, so toJson on a fresh record gives {}.
     */
    public ArticleTable(){
    }

    /**
     * 从JSON中获取初始化内容
     * @param jsonObj  json数据格式
     */
    public ArticleTable(JSONObject jsonObj){
        // The return value of fromJson is ignored, so a null jsonObj just leaves every field null.
        fromJson(jsonObj);
    }

    /**
     * 将jsonObject统一接口，获取详细单独属性
     */
    public ArticleTable fromJson(JSONObject jsonObject) {
        if(jsonObject == null) {
            // Returning null here, not this, means a caller chaining on fromJson has to check for
            // null.
            return null;
        }
                    // A key absent from jsonObject leaves its field as it is, so earlier values
                    // are kept.
                    if(jsonObject.optString("abst", null) !=null){
            // The probe and this read differ only in their default; once the probe shows the key
            // is present, optString("abst") returns the same text.
            this.abst = jsonObject.optString("abst");
        }
                    if(jsonObject.optString("add_time", null) !=null){
            this.add_time = jsonObject.optString("add_time");
        }
                    if(jsonObject.optString("author", null) !=null){
            this.author = jsonObject.optString("author");
        }
                    if(jsonObject.optString("cate_id", null) !=null){
            this.cate_id = jsonObject.optString("cate_id");
        }
                    if(jsonObject.optString("colors", null) !=null){
            this.colors = jsonObject.optString("colors");
        }
                    if(jsonObject.optString("comments", null) !=null){
            this.comments = jsonObject.optString("comments");
        }
                    if(jsonObject.optString("hits", null) !=null){
            this.hits = jsonObject.optString("hits");
        }
                    if(jsonObject.optString("id", null) !=null){
            this.id = jsonObject.optString("id");
        }
                    if(jsonObject.optString("img", null) !=null){
            this.img = jsonObject.optString("img");
        }
                    if(jsonObject.optString("info", null) !=null){
            this.info = jsonObject.optString("info");
        }
                    if(jsonObject.optString("item_id", null) !=null){
            this.item_id = jsonObject.optString("item_id");
        }
                    if(jsonObject.optString("item_uid", null) !=null){
            this.item_uid = jsonObject.optString("item_uid");
        }
                    if(jsonObject.optString("last_time", null) !=null){
            this.last_time = jsonObject.optString("last_time");
        }
                    if(jsonObject.optString("ordid", null) !=null){
            this.ordid = jsonObject.optString("ordid");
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
                    if(jsonObject.optString("status", null) !=null){
            this.status = jsonObject.optString("status");
        }
                    if(jsonObject.optString("tags", null) !=null){
            this.tags = jsonObject.optString("tags");
        }
                    // Key lookups are case-sensitive, so an input key such as "Title" matches no
                    // field and is ignored.
                    if(jsonObject.optString("title", null) !=null){
            this.title = jsonObject.optString("title");
        }
            
        // For example, {"hits":12} gives hits "12" and leaves the other nineteen fields as they were.
        return this;
    }

    /**
     * 将当前对象转为json对象
     * @return json格式数据
     */
    public JSONObject toJson() {
                // A new JSONObject is built on every call, so changing the result does not alter
                // this record.
                JSONObject jsonObject = new JSONObject();
        // Only non-null fields are written. After fromJson on a fresh article, the keys of its
        // input appear.
        try {
                    if(this.abst != null){
            jsonObject.put("abst",this.abst);
        }
                    if(this.add_time != null){
            jsonObject.put("add_time",this.add_time);
        }
                    if(this.author != null){
            jsonObject.put("author",this.author);
        }
                    if(this.cate_id != null){
            jsonObject.put("cate_id",this.cate_id);
        }
                    if(this.colors != null){
            jsonObject.put("colors",this.colors);
        }
                    if(this.comments != null){
            jsonObject.put("comments",this.comments);
        }
                    if(this.hits != null){
            jsonObject.put("hits",this.hits);
        }
                    if(this.id != null){
            jsonObject.put("id",this.id);
        }
                    if(this.img != null){
            jsonObject.put("img",this.img);
        }
                    if(this.info != null){
            jsonObject.put("info",this.info);
        }
                    if(this.item_id != null){
            jsonObject.put("item_id",this.item_id);
        }
                    if(this.item_uid != null){
            jsonObject.put("item_uid",this.item_uid);
        }
                    if(this.last_time != null){
            jsonObject.put("last_time",this.last_time);
        }
                    if(this.ordid != null){
            jsonObject.put("ordid",this.ordid);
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
                    if(this.status != null){
            jsonObject.put("status",this.status);
        }
                    if(this.tags != null){
            jsonObject.put("tags",this.tags);
        }
                    if(this.title != null){
            jsonObject.put("title",this.title);
        }
            } catch (JSONException e) {
            // If a put throws, the stack trace is printed and the keys written before it are still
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
        // Produces the text of toJson, so only non-null fields show up in the string.
        return toJson().toString();
    }

    /**
     * Each non-null field of one overwrites the same field here and each null field is skipped.
     * Because fromJson leaves fields of absent keys null, a record built from {"hits":"3"} and
     * merged here changes only hits. An empty string is a value, so one.tags of "" sets tags to
     * "". A null one throws NullPointerException at the first field read.
     */
    public ArticleTable update(ArticleTable one){
                if(one.abst != null){
            this.abst = one.abst;
        }
                if(one.add_time != null){
            this.add_time = one.add_time;
        }
                if(one.author != null){
            this.author = one.author;
        }
                if(one.cate_id != null){
            this.cate_id = one.cate_id;
        }
                if(one.colors != null){
            this.colors = one.colors;
        }
                if(one.comments != null){
            this.comments = one.comments;
        }
                if(one.hits != null){
            this.hits = one.hits;
        }
                if(one.id != null){
            this.id = one.id;
        }
                if(one.img != null){
            this.img = one.img;
        }
                if(one.info != null){
            this.info = one.info;
        }
                if(one.item_id != null){
            this.item_id = one.item_id;
        }
                if(one.item_uid != null){
            this.item_uid = one.item_uid;
        }
                if(one.last_time != null){
            this.last_time = one.last_time;
        }
                if(one.ordid != null){
            this.ordid = one.ordid;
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
                if(one.status != null){
            this.status = one.status;
        }
                if(one.tags != null){
            this.tags = one.tags;
        }
                if(one.title != null){
            this.title = one.title;
        }
            
        // Returns this record, so the merge result is the object update was called on.
        return this;
    }
}
