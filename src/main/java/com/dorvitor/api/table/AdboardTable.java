/*
 * Keeps one ad board record as eight public String fields and converts it to and from org.json
 * objects. fromJson fills every field from its key, toJson writes the non-null fields back,
 * toString prints that JSON, and update copies another AdboardTable's non-null fields onto this
 * one. getInstance lazily creates one shared object kept in the public static field instance.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告位表
 */
public class AdboardTable {

    public static AdboardTable getInstance() {
        
        // Builds the shared object when instance is null and otherwise returns what instance
        // holds, including any object outside code stored there.
        if (instance == null) {
            instance = new AdboardTable();
        }

        return instance;
    }
    
    public static AdboardTable instance;
    
    // 数据表简称
    public String getShortName() {
        return "adboard";
    }
    
    // Constructors
    public AdboardTable() {
        
    }
    
    /**
     * AdboardTable(JSONObject json)
     *
     * @Title: AdboardTable
     * @Description: 构造函数(json)
     */
    public AdboardTable(JSONObject json) {
        
        // The return of fromJson is ignored, so new AdboardTable(null) gives an object with all
        // eight fields null.
        this.fromJson(json);
    }

    /**
     * fromJson(JSONObject json)
     *
     * @Title: fromJson
     * @Description: 反序列化(json)
     */
    public AdboardTable fromJson(JSONObject json) {
        
        // A null input returns null and leaves the fields as they were.
        if (json == null) {
            return null;
        }

        // [description]
        if (json.optString("description") != null) {
            // One-argument optString gives "" for a missing key, so each field is set on every
            // call; fromJson of {"width":300} stores width "300" and the other seven fields "".
            this.description = json.optString("description");
        }

        // [height]
        if (json.optString("height") != null) {
            this.height = json.optString("height");
        }

        // [id]
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        // [name]
        if (json.optString("name") != null) {
            this.name = json.optString("name");
        }

        // [status]
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }

        // [tpl]
        if (json.optString("tpl") != null) {
            this.tpl = json.optString("tpl");
        }

        // [type]
        if (json.optString("type") != null) {
            this.type = json.optString("type");
        }

        // [width]
        if (json.optString("width") != null) {
            this.width = json.optString("width");
        }

        return this;
    }

    /**
     * toJson()
     *
     * @Title: toJson
     * @Description: 序列化(json)
     */
    public JSONObject toJson() {
        
        // After fromJson all eight keys are written, missing ones as ""; a fresh AdboardTable
        // gives {}.
        JSONObject json = new JSONObject();

        try {

            // [description]
            if (this.description != null) {
                json.put("description", this.description);
            }

            // [height]
            if (this.height != null) {
                json.put("height", this.height);
            }

            // [id]
            if (this.id != null) {
                json.put("id", this.id);
            }

            // [name]
            if (this.name != null) {
                json.put("name", this.name);
            }

            // [status]
            if (this.status != null) {
                json.put("status", this.status);
            }

            // [tpl]
            if (this.tpl != null) {
                json.put("tpl", this.tpl);
            }

            // [type]
            if (this.type != null) {
                json.put("type", this.type);
            }

            // [width]
            if (this.width != null) {
                json.put("width", this.width);
            }

        } catch (JSONException e) {
            // The exception is printed and swallowed, and the JSONObject is returned as filled so
            // far.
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
        
        return this.toJson().toString();
    }

    /**
     * @Title: update
     * @Description: 更新数据表对象
     */
    public AdboardTable update(AdboardTable t) {

        // [description]
        if (t.description != null) {
            // update copies each non-null field of t onto this object, an empty string included,
            // and keeps the current value where t's field is null. A null t throws a
            // NullPointerException here.
            this.description = t.description;
        }

        // [height]
        if (t.height != null) {
            this.height = t.height;
        }

        // [id]
        if (t.id != null) {
            this.id = t.id;
        }

        // [name]
        if (t.name != null) {
            this.name = t.name;
        }

        // [status]
        if (t.status != null) {
            this.status = t.status;
        }

        // [tpl]
        if (t.tpl != null) {
            this.tpl = t.tpl;
        }

        // [type]
        if (t.type != null) {
            this.type = t.type;
        }

        // [width]
        if (t.width != null) {
            this.width = t.width;
        }

        // Returns this; t is left unchanged.
        return this;
    }

    /*
     * 属性描述：
     * 所有属性均为String类型
     */

    // 描述
    public String description;

    // 尺寸高度
    public String height;

    public String id;

    // 名称
    public String name;

    // 状态
    public String status;

    // 模板
    public String tpl;

    // 广告位类型
    public String type;

    // 尺寸宽度
    public String width;

}
