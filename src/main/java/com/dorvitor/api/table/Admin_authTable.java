/*
 * Keeps one pairing of menu_id and role_id as public Strings, converting it to and from org.json
 * objects and merging another instance's non-null fields through update; getInstance lazily
 * creates one shared object in the public static field instance.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统角色权限表
 */
public class Admin_authTable {

    public static Admin_authTable getInstance() {
        
        if (instance == null) {
            instance = new Admin_authTable();
        }

        return instance;
    }
    
    public static Admin_authTable instance;
    
    // 数据表简称
    public String getShortName() {
        return "admin_auth";
    }
    
    // Constructors
    public Admin_authTable() {
        
    }
    
    /**
     * Admin_authTable(JSONObject json)
     *
     * @Title: Admin_authTable
     * @Description: 构造函数(json)
     */
    public Admin_authTable(JSONObject json) {
        
        // fromJson's result is ignored, so new Admin_authTable(null) has both fields null.
        this.fromJson(json);
    }

    /**
     * fromJson(JSONObject json)
     *
     * @Title: fromJson
     * @Description: 反序列化(json)
     */
    public Admin_authTable fromJson(JSONObject json) {
        
        if (json == null) {
            return null;
        }

        // [menu_id]
        if (json.optString("menu_id") != null) {
            // A missing key gives "" from one-argument optString, so both fields are set on every
            // call: {"role_id":2} yields role_id "2" and menu_id "".
            this.menu_id = json.optString("menu_id");
        }

        // [role_id]
        if (json.optString("role_id") != null) {
            this.role_id = json.optString("role_id");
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
        
        JSONObject json = new JSONObject();

        try {

            // [menu_id]
            if (this.menu_id != null) {
                json.put("menu_id", this.menu_id);
            }

            // [role_id]
            if (this.role_id != null) {
                json.put("role_id", this.role_id);
            }

        } catch (JSONException e) {
            // Printed and swallowed; the object built so far is returned.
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
    public Admin_authTable update(Admin_authTable t) {

        // [menu_id]
        if (t.menu_id != null) {
            // Copies only t's non-null fields, an empty string included; a null t throws a
            // NullPointerException.
            this.menu_id = t.menu_id;
        }

        // [role_id]
        if (t.role_id != null) {
            this.role_id = t.role_id;
        }

        return this;
    }

    /*
     * 属性描述：
     * 所有属性均为String类型
     */

    public String menu_id;

    public String role_id;

}
