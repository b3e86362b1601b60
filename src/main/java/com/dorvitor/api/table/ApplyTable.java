/*
 * Holds one record of fourteen string fields and converts it to and from org.json objects. A
 * record is filled from a JSONObject through the constructor or fromJson, merged with another
 * record through update, and written back out through toJson, which toString also uses.
 * getInstance hands out one shared record, created on first use and kept in the public static
 * instance field. fromJson reads each key with optString and no default, so a missing key sets its
 * field to the empty string rather than leaving it null.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyTable {
    /**
     * Shared record behind getInstance; being public and static, any code can replace it or change
     * its fields, and later getInstance callers see that object.
     */
    public static ApplyTable instance;

    public String abst;
    public String account;
    public String add_time;
    public String cate_id;
    public String city;
    public String id;
    public String jobs;
    public String name;
    public String status;
    public String tele;
    public String title;
    public String uid;
    public String uname;
    public String years;


    /**
     * Creates the shared record with the no-argument constructor on the first call and returns
     * that same object on every later call.
     */
    public static ApplyTable getInstance(){
        if (instance==null){
            instance =new ApplyTable();
        }
        return instance;
    }

    /**
     * Returns the fixed string "apply"; no field of the record affects it.
     */
    public String getShortName(){
        return "apply";
    }

    /**
     * Leaves every field null, so toJson on a fresh record gives {} and update can fill fields one
     * at a time.
     */
    public ApplyTable(){
    }

    /**
     * 从JSON中获取初始化内容
     * @param jsonObj  json数据格式
     */
    public ApplyTable(JSONObject jsonObj){
        // The result of fromJson is dropped, so a null jsonObj leaves every field null instead of
        // failing.
        fromJson(jsonObj);
    }

    /**
     * 将jsonObject统一接口，获取详细单独属性
     */
    public ApplyTable fromJson(JSONObject jsonObject) {
        // Null input returns null and leaves this record unchanged, so a caller chaining on the
        // result has to check for null.
        if(jsonObject == null) {
            return null;
        }
                    // optString without a default returns the empty string for a missing key, so
                    // each of these assignments runs: {"city":"X"} sets city to "X" and the other
                    // thirteen fields to "". Non-string values are stored as text, e.g. 5 becomes
                    // "5".
                    if(jsonObject.optString("abst") !=null){
            this.abst = jsonObject.optString("abst");
        }
                    if(jsonObject.optString("account") !=null){
            this.account = jsonObject.optString("account");
        }
                    if(jsonObject.optString("add_time") !=null){
            this.add_time = jsonObject.optString("add_time");
        }
                    if(jsonObject.optString("cate_id") !=null){
            this.cate_id = jsonObject.optString("cate_id");
        }
                    if(jsonObject.optString("city") !=null){
            this.city = jsonObject.optString("city");
        }
                    if(jsonObject.optString("id") !=null){
            this.id = jsonObject.optString("id");
        }
                    if(jsonObject.optString("jobs") !=null){
            this.jobs = jsonObject.optString("jobs");
        }
                    if(jsonObject.optString("name") !=null){
            this.name = jsonObject.optString("name");
        }
                    if(jsonObject.optString("status") !=null){
            this.status = jsonObject.optString("status");
        }
                    if(jsonObject.optString("tele") !=null){
            this.tele = jsonObject.optString("tele");
        }
                    if(jsonObject.optString("title") !=null){
            this.title = jsonObject.optString("title");
        }
                    if(jsonObject.optString("uid") !=null){
            this.uid = jsonObject.optString("uid");
        }
                    if(jsonObject.optString("uname") !=null){
            this.uname = jsonObject.optString("uname");
        }
                    if(jsonObject.optString("years") !=null){
            this.years = jsonObject.optString("years");
        }
            
        // Returns this same object so a call can be chained, e.g. new
        // ApplyTable().fromJson(a).toJson().
        return this;
    }

    /**
     * 将当前对象转为json对象
     * @return json格式数据
     */
    public JSONObject toJson() {
                // A new JSONObject is built on each call and only non-null fields are written;
                // after fromJson every field is non-null, so all fourteen keys appear.
                JSONObject jsonObject = new JSONObject();
        try {
                    if(this.abst != null){
            jsonObject.put("abst",this.abst);
        }
                    if(this.account != null){
            jsonObject.put("account",this.account);
        }
                    if(this.add_time != null){
            jsonObject.put("add_time",this.add_time);
        }
                    if(this.cate_id != null){
            jsonObject.put("cate_id",this.cate_id);
        }
                    if(this.city != null){
            jsonObject.put("city",this.city);
        }
                    if(this.id != null){
            jsonObject.put("id",this.id);
        }
                    if(this.jobs != null){
            jsonObject.put("jobs",this.jobs);
        }
                    if(this.name != null){
            jsonObject.put("name",this.name);
        }
                    if(this.status != null){
            jsonObject.put("status",this.status);
        }
                    if(this.tele != null){
            jsonObject.put("tele",this.tele);
        }
                    if(this.title != null){
            jsonObject.put("title",this.title);
        }
                    if(this.uid != null){
            jsonObject.put("uid",this.uid);
        }
                    if(this.uname != null){
            jsonObject.put("uname",this.uname);
        }
                    if(this.years != null){
            jsonObject.put("years",this.years);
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
        // Produces the text of toJson, so a fresh record prints {}.
        return toJson().toString();
    }

    /**
     * Each non-null field of one overwrites the same field here; a null field keeps the current
     * value. An empty string counts as a value, so merging a record filled by fromJson from {}
     * sets every field here to "". A null one throws NullPointerException at the first field read.
     */
    public ApplyTable update(ApplyTable one){
                if(one.abst != null){
            this.abst = one.abst;
        }
                if(one.account != null){
            this.account = one.account;
        }
                if(one.add_time != null){
            this.add_time = one.add_time;
        }
                if(one.cate_id != null){
            this.cate_id = one.cate_id;
        }
                if(one.city != null){
            this.city = one.city;
        }
                if(one.id != null){
            this.id = one.id;
        }
                if(one.jobs != null){
            this.jobs = one.jobs;
        }
                if(one.name != null){
            this.name = one.name;
        }
                if(one.status != null){
            this.status = one.status;
        }
                if(one.tele != null){
            this.tele = one.tele;
        }
                if(one.title != null){
            this.title = one.title;
        }
                if(one.uid != null){
            this.uid = one.uid;
        }
                if(one.uname != null){
            this.uname = one.uname;
        }
                if(one.years != null){
            this.years = one.years;
        }
            
        // Returns this record, not one, so the merged values live on the object update was called
        // on.
        return this;
    }
}
