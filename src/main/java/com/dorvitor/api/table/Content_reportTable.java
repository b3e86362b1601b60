/*
 * Holds one record of seven string fields (add_time, content_id, content_type, id, reason_id,
 * reporter_ip and status) and maps it to and from an org.json JSONObject. fromJson reads a parsed
 * object, and the JSONObject constructor delegates to it; toJson and toString go the other way.
 * update overlays another record's non-null fields on this one. getInstance keeps one lazily
 * created object in a public static field.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Content_reportTable {
    public static Content_reportTable instance;

    //添加时间
    public String add_time;
    //内容id
    public String content_id;
    //内容类型
    public String content_type;
    //ID
    public String id;
    //理由id
    public String reason_id;
    //举报人的ip
    public String reporter_ip;
    //状态
    public String status;

    public static Content_reportTable getInstance(){
        if (instance == null) {
            instance = new Content_reportTable();
        }

        return instance;
    }

    public Content_reportTable() {

    }
    public String getShortName(){
        return "content_report";
    }

    public Content_reportTable(JSONObject js){
        fromJson(js);
    }

    /**
     * Returns null for a null js and changes nothing. Otherwise all seven fields are replaced:
     * present keys give their string form, and absent keys give the empty string, so
     * {"content_id":"4"} sets reason_id to "".
     */
    public Content_reportTable fromJson(JSONObject js){
        if(js == null) return null;

        if(js.optString("add_time") != null)
            this.add_time = js.optString("add_time");
        if(js.optString("content_id") != null)
            this.content_id = js.optString("content_id");
        if(js.optString("content_type") != null)
            this.content_type = js.optString("content_type");
        if(js.optString("id") != null)
            this.id = js.optString("id");
        if(js.optString("reason_id") != null)
            this.reason_id = js.optString("reason_id");
        if(js.optString("reporter_ip") != null)
            this.reporter_ip = js.optString("reporter_ip");
        if(js.optString("status") != null)
            this.status = js.optString("status");

        return this;
    }

    /**
     * Adds only the fields that are not null, which keeps unset fields out of the JSON. A
     * JSONException prints its stack trace and the object built so far is returned.
     */
    public JSONObject toJson(){
        JSONObject js = new JSONObject();
        try{
            if(this.add_time != null)
                js.put("add_time", this.add_time);
            if(this.content_id != null)
                js.put("content_id", this.content_id);
            if(this.content_type != null)
                js.put("content_type", this.content_type);
            if(this.id != null)
                js.put("id", this.id);
            if(this.reason_id != null)
                js.put("reason_id", this.reason_id);
            if(this.reporter_ip != null)
                js.put("reporter_ip", this.reporter_ip);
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
     * Fields that are non-null in the argument overwrite this object's values, and null ones leave
     * them alone. For example, old.status "1" with old.reporter_ip null changes only the status. A
     * null argument throws NullPointerException. The method returns this.
     */
    public Content_reportTable update(Content_reportTable old){
        if(old.add_time != null)
            this.add_time = old.add_time;
        if(old.content_id != null)
            this.content_id = old.content_id;
        if(old.content_type != null)
            this.content_type = old.content_type;
        if(old.id != null)
            this.id = old.id;
        if(old.reason_id != null)
            this.reason_id = old.reason_id;
        if(old.reporter_ip != null)
            this.reporter_ip = old.reporter_ip;
        if(old.status != null)
            this.status = old.status;

        return this;
    }
}
