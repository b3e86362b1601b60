/*
 * Keeps one log entry, with fields such as actions, admin_id, ip and remark, as seven public
 * Strings and converts it to and from org.json objects. fromJson fills every field from its key,
 * toJson writes the non-null ones back, toString prints that JSON, and update copies another
 * instance's non-null fields onto this one. getInstance lazily creates one shared object kept in
 * the public static field instance.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统日志
 */
public class Admin_logTable {

    public static Admin_logTable getInstance() {
        
        // Creates the object only while instance is null; otherwise returns whatever instance
        // holds, including an object stored there from outside.
        if (instance == null) {
            instance = new Admin_logTable();
        }

        return instance;
    }
    
    public static Admin_logTable instance;
    
    // 数据表简称
    public String getShortName() {
        return "admin_log";
    }
    
    // Constructors
    public Admin_logTable() {
        
    }
    
    /**
     * Admin_logTable(JSONObject json)
     *
     * @Title: Admin_logTable
     * @Description: 构造函数(json)
     */
    public Admin_logTable(JSONObject json) {
        
        // fromJson's result is ignored, so new Admin_logTable(null) gives an object with all seven
        // fields null.
        this.fromJson(json);
    }

    /**
     * fromJson(JSONObject json)
     *
     * @Title: fromJson
     * @Description: 反序列化(json)
     */
    public Admin_logTable fromJson(JSONObject json) {
        
        // A null input returns null without changing any field.
        if (json == null) {
            return null;
        }

        // [actions]
        if (json.optString("actions") != null) {
            // One-argument optString gives "" for a missing key, so every field is assigned on
            // each call; {"admin_id":5,"remark":"x"} sets admin_id "5", remark "x" and the other
            // five "".
            this.actions = json.optString("actions");
        }

        // [admin_id]
        if (json.optString("admin_id") != null) {
            this.admin_id = json.optString("admin_id");
        }

        // [admin_name]
        if (json.optString("admin_name") != null) {
            this.admin_name = json.optString("admin_name");
        }

        // [admin_time]
        if (json.optString("admin_time") != null) {
            this.admin_time = json.optString("admin_time");
        }

        // [id]
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        // [ip]
        if (json.optString("ip") != null) {
            this.ip = json.optString("ip");
        }

        // [remark]
        if (json.optString("remark") != null) {
            this.remark = json.optString("remark");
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
        
        // After fromJson all seven keys are written, missing ones as ""; a fresh object gives {}.
        JSONObject json = new JSONObject();

        try {

            // [actions]
            if (this.actions != null) {
                json.put("actions", this.actions);
            }

            // [admin_id]
            if (this.admin_id != null) {
                json.put("admin_id", this.admin_id);
            }

            // [admin_name]
            if (this.admin_name != null) {
                json.put("admin_name", this.admin_name);
            }

            // [admin_time]
            if (this.admin_time != null) {
                json.put("admin_time", this.admin_time);
            }

            // [id]
            if (this.id != null) {
                json.put("id", this.id);
            }

            // [ip]
            if (this.ip != null) {
                json.put("ip", this.ip);
            }

            // [remark]
            if (this.remark != null) {
                json.put("remark", this.remark);
            }

        } catch (JSONException e) {
            // Printed and swallowed; the partly filled JSONObject is still returned.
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
    public Admin_logTable update(Admin_logTable t) {

        // [actions]
        if (t.actions != null) {
            // update copies each non-null field of t onto this object, an empty string included,
            // and keeps the current value where t's is null; a null t throws a
            // NullPointerException.
            this.actions = t.actions;
        }

        // [admin_id]
        if (t.admin_id != null) {
            this.admin_id = t.admin_id;
        }

        // [admin_name]
        if (t.admin_name != null) {
            this.admin_name = t.admin_name;
        }

        // [admin_time]
        if (t.admin_time != null) {
            this.admin_time = t.admin_time;
        }

        // [id]
        if (t.id != null) {
            this.id = t.id;
        }

        // [ip]
        if (t.ip != null) {
            this.ip = t.ip;
        }

        // [remark]
        if (t.remark != null) {
            this.remark = t.remark;
        }

        // Returns this; t is unchanged.
        return this;
    }

    /*
     * 属性描述：
     * 所有属性均为String类型
     */

    // 管理员动作
    public String actions;

    // 管理员ID
    public String admin_id;

    // 管理员名称
    public String admin_name;

    // 操作时间
    public String admin_time;

    public String id;

    // 管理员IP
    public String ip;

    // 备注
    public String remark;

}
