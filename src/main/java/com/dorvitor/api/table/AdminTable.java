/*
 * Keeps one record with fields such as username, password and role_id as eight public Strings and
 * converts it to and from org.json objects. fromJson fills every field from its key, toJson writes
 * the non-null ones back, toString prints that JSON, and update copies another AdminTable's
 * non-null fields onto this one. getInstance lazily creates one shared object kept in the public
 * static field instance.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统用户表
 */
public class AdminTable {

    public static AdminTable getInstance() {
        
        // Creates the object only while instance is null; any object stored in the public field by
        // other code is returned as is.
        if (instance == null) {
            instance = new AdminTable();
        }

        return instance;
    }
    
    public static AdminTable instance;
    
    // 数据表简称
    public String getShortName() {
        return "admin";
    }
    
    // Constructors
    public AdminTable() {
        
    }
    
    /**
     * AdminTable(JSONObject json)
     *
     * @Title: AdminTable
     * @Description: 构造函数(json)
     */
    public AdminTable(JSONObject json) {
        
        // fromJson's result is dropped, so new AdminTable(null) gives an object with all eight
        // fields null.
        this.fromJson(json);
    }

    /**
     * fromJson(JSONObject json)
     *
     * @Title: fromJson
     * @Description: 反序列化(json)
     */
    public AdminTable fromJson(JSONObject json) {
        
        // A null input returns null and leaves every field as it was.
        if (json == null) {
            return null;
        }

        // [email]
        if (json.optString("email") != null) {
            // One-argument optString gives "" for a missing key, so every field is assigned on
            // each call: fromJson of {"username":"a"} sets username to "a" and the other seven
            // fields to "".
            this.email = json.optString("email");
        }

        // [id]
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        // [last_ip]
        if (json.optString("last_ip") != null) {
            this.last_ip = json.optString("last_ip");
        }

        // [last_time]
        if (json.optString("last_time") != null) {
            this.last_time = json.optString("last_time");
        }

        // [password]
        if (json.optString("password") != null) {
            this.password = json.optString("password");
        }

        // [role_id]
        if (json.optString("role_id") != null) {
            this.role_id = json.optString("role_id");
        }

        // [status]
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }

        // [username]
        if (json.optString("username") != null) {
            this.username = json.optString("username");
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
        
        // After fromJson all eight keys are written, missing ones as "", so the output then
        // includes password, as "" if the input lacked it; a fresh AdminTable gives {}.
        JSONObject json = new JSONObject();

        try {

            // [email]
            if (this.email != null) {
                json.put("email", this.email);
            }

            // [id]
            if (this.id != null) {
                json.put("id", this.id);
            }

            // [last_ip]
            if (this.last_ip != null) {
                json.put("last_ip", this.last_ip);
            }

            // [last_time]
            if (this.last_time != null) {
                json.put("last_time", this.last_time);
            }

            // [password]
            if (this.password != null) {
                json.put("password", this.password);
            }

            // [role_id]
            if (this.role_id != null) {
                json.put("role_id", this.role_id);
            }

            // [status]
            if (this.status != null) {
                json.put("status", this.status);
            }

            // [username]
            if (this.username != null) {
                json.put("username", this.username);
            }

        } catch (JSONException e) {
            // Printed and swallowed; the JSONObject is returned as filled so far.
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
    public AdminTable update(AdminTable t) {

        // [email]
        if (t.email != null) {
            // update copies each non-null field of t onto this object, so an empty string in t
            // replaces the current value and a null keeps it. A null t throws a
            // NullPointerException here.
            this.email = t.email;
        }

        // [id]
        if (t.id != null) {
            this.id = t.id;
        }

        // [last_ip]
        if (t.last_ip != null) {
            this.last_ip = t.last_ip;
        }

        // [last_time]
        if (t.last_time != null) {
            this.last_time = t.last_time;
        }

        // [password]
        if (t.password != null) {
            this.password = t.password;
        }

        // [role_id]
        if (t.role_id != null) {
            this.role_id = t.role_id;
        }

        // [status]
        if (t.status != null) {
            this.status = t.status;
        }

        // [username]
        if (t.username != null) {
            this.username = t.username;
        }

        // Returns this; t is not changed.
        return this;
    }

    /*
     * 属性描述：
     * 所有属性均为String类型
     */

    public String email;

    public String id;

    public String last_ip;

    public String last_time;

    /**
     * Held as received and emitted by toJson and toString whenever it is non-null.
     */
    public String password;

    public String role_id;

    public String status;

    public String username;

}
