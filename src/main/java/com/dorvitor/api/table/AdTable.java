/*
 * Keeps one ad record as fifteen public String fields and converts it to and from org.json
 * objects. fromJson assigns every field from the matching key, toJson writes back each field that
 * is not null under the same key, and toString prints that JSON text. update folds another AdTable
 * into this one, taking only its non-null fields. getInstance lazily creates one shared AdTable
 * kept in the public static field instance, whose fields any caller can read and change.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *     广告表
 */
public class AdTable {

    public static AdTable getInstance() {
        
        // Creates the shared object on the first call and returns that same object afterwards.
        // Because instance is public, whatever other code stores there is what this returns, and
        // storing null makes the next call build a fresh, empty AdTable.
        if (instance == null) {
            instance = new AdTable();
        }

        return instance;
    }
    
    /**
     * Starts null and is filled by getInstance only while it is null; being public and non-final,
     * it can also be replaced or cleared from outside the class.
     */
    public static AdTable instance;
    
    // 数据表简称
    public String getShortName() {
        return "ad";
    }
    
    // Constructors
    public AdTable() {
        
    }
    
    /**
     * AdTable(JSONObject json)
     *
     * @Title: AdTable
     * @Description: 构造函数(json)
     */
    public AdTable(JSONObject json) {
        
        // The result of fromJson is discarded, so new AdTable(null) still yields an object, with
        // every field left null, rather than null.
        this.fromJson(json);
    }

    /**
     * fromJson(JSONObject json)
     *
     * @Title: fromJson
     * @Description: 反序列化(json)
     */
    public AdTable fromJson(JSONObject json) {
        
        // For a null input the fields stay untouched and null is returned, so a chained call such
        // as new AdTable().fromJson(x).toJson() throws a NullPointerException when x is null.
        if (json == null) {
            return null;
        }

        // [add_time]
        if (json.optString("add_time") != null) {
            // optString with one argument returns the empty string, not null, for a missing key,
            // so each field here is assigned on every call: fromJson of {"id":"7"} leaves id as
            // "7" and the other fourteen fields as "".
            this.add_time = json.optString("add_time");
        }

        // [board_id]
        if (json.optString("board_id") != null) {
            this.board_id = json.optString("board_id");
        }

        // [clicks]
        if (json.optString("clicks") != null) {
            // Non-string values are turned into their text, e.g. {"clicks":12} stores "12" and
            // {"status":true} stores "true".
            this.clicks = json.optString("clicks");
        }

        // [content]
        if (json.optString("content") != null) {
            this.content = json.optString("content");
        }

        // [desc]
        if (json.optString("desc") != null) {
            this.desc = json.optString("desc");
        }

        // [end_time]
        if (json.optString("end_time") != null) {
            this.end_time = json.optString("end_time");
        }

        // [extimg]
        if (json.optString("extimg") != null) {
            this.extimg = json.optString("extimg");
        }

        // [extval]
        if (json.optString("extval") != null) {
            this.extval = json.optString("extval");
        }

        // [id]
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        // [name]
        if (json.optString("name") != null) {
            this.name = json.optString("name");
        }

        // [ordid]
        if (json.optString("ordid") != null) {
            this.ordid = json.optString("ordid");
        }

        // [start_time]
        if (json.optString("start_time") != null) {
            this.start_time = json.optString("start_time");
        }

        // [status]
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }

        // [type]
        if (json.optString("type") != null) {
            this.type = json.optString("type");
        }

        // [url]
        if (json.optString("url") != null) {
            this.url = json.optString("url");
        }

        // Returns this, so parsing can be chained straight into toJson or update.
        return this;
    }

    /**
     * toJson()
     *
     * @Title: toJson
     * @Description: 序列化(json)
     */
    public JSONObject toJson() {
        
        // A new JSONObject is built on each call, so changing a field later does not alter one
        // already returned. After fromJson all fifteen keys are written, missing ones as "",
        // whereas a fresh AdTable gives {}.
        JSONObject json = new JSONObject();

        try {

            // [add_time]
            if (this.add_time != null) {
                json.put("add_time", this.add_time);
            }

            // [board_id]
            if (this.board_id != null) {
                json.put("board_id", this.board_id);
            }

            // [clicks]
            if (this.clicks != null) {
                // Each value is written as a JSON string, so {"clicks":12} read by fromJson comes
                // back out as {"clicks":"12"}.
                json.put("clicks", this.clicks);
            }

            // [content]
            if (this.content != null) {
                json.put("content", this.content);
            }

            // [desc]
            if (this.desc != null) {
                json.put("desc", this.desc);
            }

            // [end_time]
            if (this.end_time != null) {
                json.put("end_time", this.end_time);
            }

            // [extimg]
            if (this.extimg != null) {
                json.put("extimg", this.extimg);
            }

            // [extval]
            if (this.extval != null) {
                json.put("extval", this.extval);
            }

            // [id]
            if (this.id != null) {
                json.put("id", this.id);
            }

            // [name]
            if (this.name != null) {
                json.put("name", this.name);
            }

            // [ordid]
            if (this.ordid != null) {
                json.put("ordid", this.ordid);
            }

            // [start_time]
            if (this.start_time != null) {
                json.put("start_time", this.start_time);
            }

            // [status]
            if (this.status != null) {
                json.put("status", this.status);
            }

            // [type]
            if (this.type != null) {
                json.put("type", this.type);
            }

            // [url]
            if (this.url != null) {
                json.put("url", this.url);
            }

        } catch (JSONException e) {
            // The exception is printed and swallowed; the JSONObject as filled up to that point is
            // still returned.
            e.printStackTrace();
        }

        return json;
    }

    /**
     * toString() *
     * 
     * @Title: toString
     * @Description: 序列化(String)
     */
    public String toString() {
        
        // Builds the JSON afresh from the current fields on each call.
        return this.toJson().toString();
    }

    /**
     * @Title: update
     * @Description: 更新数据表对象
     */
    public AdTable update(AdTable t) {

        // [add_time]
        if (t.add_time != null) {
            // update copies each non-null field of t onto this object and keeps this object's
            // value where t's is null; an empty string in t counts as a value and overwrites.
            // Since fromJson assigns every field, merging an AdTable built by fromJson replaces
            // all fifteen fields. A null t throws a NullPointerException on the first field read.
            this.add_time = t.add_time;
        }

        // [board_id]
        if (t.board_id != null) {
            this.board_id = t.board_id;
        }

        // [clicks]
        if (t.clicks != null) {
            this.clicks = t.clicks;
        }

        // [content]
        if (t.content != null) {
            this.content = t.content;
        }

        // [desc]
        if (t.desc != null) {
            this.desc = t.desc;
        }

        // [end_time]
        if (t.end_time != null) {
            this.end_time = t.end_time;
        }

        // [extimg]
        if (t.extimg != null) {
            this.extimg = t.extimg;
        }

        // [extval]
        if (t.extval != null) {
            this.extval = t.extval;
        }

        // [id]
        if (t.id != null) {
            this.id = t.id;
        }

        // [name]
        if (t.name != null) {
            this.name = t.name;
        }

        // [ordid]
        if (t.ordid != null) {
            this.ordid = t.ordid;
        }

        // [start_time]
        if (t.start_time != null) {
            this.start_time = t.start_time;
        }

        // [status]
        if (t.status != null) {
            this.status = t.status;
        }

        // [type]
        if (t.type != null) {
            this.type = t.type;
        }

        // [url]
        if (t.url != null) {
            this.url = t.url;
        }

        // Returns this; t itself is left unchanged.
        return this;
    }

    /*
     * 属性描述：
     * 所有属性均为String类型
     */

    // 发布时间
    public String add_time;

    // 广告位ID
    public String board_id;

    // 点击数量
    public String clicks;

    // 内容
    public String content;

    // 说明
    public String desc;

    // 发布截至时间
    public String end_time;

    // 图片地址
    public String extimg;

    // 扩展值
    public String extval;

    // ID
    public String id;

    // 广告名称
    public String name;

    // 排序
    public String ordid;

    // 开始时间
    public String start_time;

    // 状态
    public String status;

    // 广告类型
    public String type;

    // 链接地址
    public String url;

}
