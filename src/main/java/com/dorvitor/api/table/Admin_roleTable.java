/*
 * Keeps one role record of five public String fields (id, name, ordid, remark, status) and
 * converts it to and from org.json objects; update merges another instance's non-null fields, and
 * getInstance lazily creates one shared object in the public static field instance.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统角色表
 */
public class Admin_roleTable {

    public static Admin_roleTable getInstance() {
        
        // Creates the object only while instance is null; otherwise returns what the public field
        // holds.
        if (instance == null) {
            instance = new Admin_roleTable();
        }

        return instance;
    }
    
    public static Admin_roleTable instance;
    
    // 数据表简称
    public String getShortName() {
        return "admin_role";
    }
    
    // Constructors
    public Admin_roleTable() {
        
    }
    
    /**
     * Admin_roleTable(JSONObject json)
     *
     * @Title: Admin_roleTable
     * @Description: 构造函数(json)
     */
    public Admin_roleTable(JSONObject json) {
        
        // fromJson's result is dropped, so new Admin_roleTable(null) has all five fields null.
        this.fromJson(json);
    }

    /**
     * fromJson(JSONObject json)
     *
     * @Title: fromJson
     * @Description: 反序列化(json)
     */
    public Admin_roleTable fromJson(JSONObject json) {
        
        // A null input returns null with no field changed.
        if (json == null) {
            return null;
        }

        // [id]
        if (json.optString("id") != null) {
            // One-argument optString returns "" for a missing key, so all five fields are assigned
            // on each call; {"ordid":10} sets ordid "10" and the other four "".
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

        // [remark]
        if (json.optString("remark") != null) {
            this.remark = json.optString("remark");
        }

        // [status]
        if (json.optString("status") != null) {
            this.status = json.optString("status");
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
        
        // Only non-null fields are written: after fromJson all five keys appear, while a fresh
        // object gives {}.
        JSONObject json = new JSONObject();

        try {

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

            // [remark]
            if (this.remark != null) {
                json.put("remark", this.remark);
            }

            // [status]
            if (this.status != null) {
                json.put("status", this.status);
            }

        } catch (JSONException e) {
            // Printed and swallowed; the JSONObject as filled so far is returned.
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
    public Admin_roleTable update(Admin_roleTable t) {

        // [id]
        if (t.id != null) {
            // update copies each non-null field of t onto this one, empty strings included; a null
            // t throws a NullPointerException.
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

        // [remark]
        if (t.remark != null) {
            this.remark = t.remark;
        }

        // [status]
        if (t.status != null) {
            this.status = t.status;
        }

        // Returns this; t is unchanged.
        return this;
    }

    /*
     * 属性描述：
     * 所有属性均为String类型
     */

    // 编号
    public String id;

    // 角色名称
    public String name;

    // 排序
    public String ordid;

    // 描述
    public String remark;

    // 状态
    public String status;

}
