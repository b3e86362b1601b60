/*
 * Keeps one app ad record as twenty public String fields and converts it to and from org.json
 * objects. fromJson reads each key with a null fallback and assigns a field only when that key
 * yields a value, toJson writes every non-null field back under its key, and toString prints that
 * JSON. update copies the non-null fields of another Ad_appTable onto this one. getInstance lazily
 * creates one shared object kept in the public static field instance, and the fields themselves
 * are plain public state that any caller may set between these calls.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * APP广告位表
 */
public class Ad_appTable {

    public static Ad_appTable getInstance() {
        
        // On the first call, or after instance has been set to null, a new empty Ad_appTable is
        // made; every other call returns the object instance already holds, including one stored
        // there by outside code.
        if (instance == null) {
            instance = new Ad_appTable();
        }

        return instance;
    }
    
    /**
     * Public and non-final shared reference; getInstance assigns it only when it is null.
     */
    public static Ad_appTable instance;
    
    // 数据表简称
    public String getShortName() {
        // Same constant on every call; nothing else in this class uses it.
        return "ad_app";
    }
    
    // Constructors
    public Ad_appTable() {
        
    }
    
    /**
     * Ad_appTable(JSONObject json)
     *
     * @Title: Ad_appTable
     * @Description: 构造函数(json)
     */
    public Ad_appTable(JSONObject json) {
        
        // fromJson's return value is dropped, so new Ad_appTable(null) gives an object whose
        // twenty fields are all null instead of null.
        this.fromJson(json);
    }

    /**
     * fromJson(JSONObject json)
     *
     * @Title: fromJson
     * @Description: 反序列化(json)
     */
    public Ad_appTable fromJson(JSONObject json) {
        
        // A null input returns null and changes nothing; an empty JSONObject returns this, also
        // with nothing changed.
        if (json == null) {
            return null;
        }

        // [adclicktype]
        if (json.optString("adclicktype", null) != null) {
            // A key absent from json leaves its field as it is, so update() merges only the keys
            // given.
            // Numbers are kept as text, e.g. {"price":9.5} sets price to "9.5" and {"nums":3} sets
            // nums to "3".
            this.adclicktype = json.optString("adclicktype");
        }

        // [add_time]
        if (json.optString("add_time", null) != null) {
            // Each key is read twice, once with the null fallback to test for it and once with the
            // default fallback for the value; for a key that is present both calls return the same
            // text.
            this.add_time = json.optString("add_time");
        }

        // [app_type]
        if (json.optString("app_type", null) != null) {
            this.app_type = json.optString("app_type");
        }

        // [board_id]
        if (json.optString("board_id", null) != null) {
            this.board_id = json.optString("board_id");
        }

        // [cateid]
        if (json.optString("cateid", null) != null) {
            this.cateid = json.optString("cateid");
        }

        // [content]
        if (json.optString("content", null) != null) {
            this.content = json.optString("content");
        }

        // [desc]
        if (json.optString("desc", null) != null) {
            this.desc = json.optString("desc");
        }

        // [end_time]
        if (json.optString("end_time", null) != null) {
            this.end_time = json.optString("end_time");
        }

        // [html]
        if (json.optString("html", null) != null) {
            this.html = json.optString("html");
        }

        // [id]
        if (json.optString("id", null) != null) {
            this.id = json.optString("id");
        }

        // [img]
        if (json.optString("img", null) != null) {
            this.img = json.optString("img");
        }

        // [keywords]
        if (json.optString("keywords", null) != null) {
            this.keywords = json.optString("keywords");
        }

        // [name]
        if (json.optString("name", null) != null) {
            this.name = json.optString("name");
        }

        // [nums]
        if (json.optString("nums", null) != null) {
            this.nums = json.optString("nums");
        }

        // [ordid]
        if (json.optString("ordid", null) != null) {
            this.ordid = json.optString("ordid");
        }

        // [price]
        if (json.optString("price", null) != null) {
            this.price = json.optString("price");
        }

        // [productid]
        if (json.optString("productid", null) != null) {
            this.productid = json.optString("productid");
        }

        // [start_time]
        if (json.optString("start_time", null) != null) {
            this.start_time = json.optString("start_time");
        }

        // [status]
        if (json.optString("status", null) != null) {
            this.status = json.optString("status");
        }

        // [type]
        if (json.optString("type", null) != null) {
            this.type = json.optString("type");
        }

        // Returns this so the result can be passed on, as in target.update(new
        // Ad_appTable().fromJson(json)); when json is null the inner call returns null and update
        // then throws a NullPointerException.
        return this;
    }

    /**
     * toJson()
     *
     * @Title: toJson
     * @Description: 序列化(json)
     */
    public JSONObject toJson() {
        
        // Only non-null fields are written. A fresh Ad_appTable gives {}, and one filled by
        // fromJson gives the keys of its input.
        JSONObject json = new JSONObject();

        try {

            // [adclicktype]
            if (this.adclicktype != null) {
                // Values are written as JSON strings, so a field that fromJson took from the
                // number 3 is written back as "3", not 3.
                json.put("adclicktype", this.adclicktype);
            }

            // [add_time]
            if (this.add_time != null) {
                json.put("add_time", this.add_time);
            }

            // [app_type]
            if (this.app_type != null) {
                json.put("app_type", this.app_type);
            }

            // [board_id]
            if (this.board_id != null) {
                json.put("board_id", this.board_id);
            }

            // [cateid]
            if (this.cateid != null) {
                json.put("cateid", this.cateid);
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

            // [html]
            if (this.html != null) {
                json.put("html", this.html);
            }

            // [id]
            if (this.id != null) {
                json.put("id", this.id);
            }

            // [img]
            if (this.img != null) {
                json.put("img", this.img);
            }

            // [keywords]
            if (this.keywords != null) {
                json.put("keywords", this.keywords);
            }

            // [name]
            if (this.name != null) {
                json.put("name", this.name);
            }

            // [nums]
            if (this.nums != null) {
                json.put("nums", this.nums);
            }

            // [ordid]
            if (this.ordid != null) {
                json.put("ordid", this.ordid);
            }

            // [price]
            if (this.price != null) {
                json.put("price", this.price);
            }

            // [productid]
            if (this.productid != null) {
                json.put("productid", this.productid);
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

        } catch (JSONException e) {
            // The exception is printed and swallowed, and the JSONObject is returned as far as it
            // was filled; keys after a failing put are left out.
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
        
        // Serialises the current fields afresh on each call, so the text follows any changes made
        // since the last call.
        return this.toJson().toString();
    }

    /**
     * @Title: update
     * @Description: 更新数据表对象
     */
    public Ad_appTable update(Ad_appTable t) {

        // [adclicktype]
        if (t.adclicktype != null) {
            // update copies each non-null field of t onto this object, so an empty string in t
            // overwrites while a null keeps the current value. With this holding price "9.5" and
            // nums "1", a t holding only nums "3" leaves price "9.5" and sets nums to "3". A null
            // t throws a NullPointerException at the first field read.
            this.adclicktype = t.adclicktype;
        }

        // [add_time]
        if (t.add_time != null) {
            this.add_time = t.add_time;
        }

        // [app_type]
        if (t.app_type != null) {
            this.app_type = t.app_type;
        }

        // [board_id]
        if (t.board_id != null) {
            this.board_id = t.board_id;
        }

        // [cateid]
        if (t.cateid != null) {
            this.cateid = t.cateid;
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

        // [html]
        if (t.html != null) {
            this.html = t.html;
        }

        // [id]
        if (t.id != null) {
            this.id = t.id;
        }

        // [img]
        if (t.img != null) {
            this.img = t.img;
        }

        // [keywords]
        if (t.keywords != null) {
            this.keywords = t.keywords;
        }

        // [name]
        if (t.name != null) {
            this.name = t.name;
        }

        // [nums]
        if (t.nums != null) {
            this.nums = t.nums;
        }

        // [ordid]
        if (t.ordid != null) {
            this.ordid = t.ordid;
        }

        // [price]
        if (t.price != null) {
            this.price = t.price;
        }

        // [productid]
        if (t.productid != null) {
            this.productid = t.productid;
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

        // Returns this; t is not modified.
        return this;
    }

    /*
     * 属性描述：
     * 所有属性均为String类型
     */

    // 点击跳转类型
    public String adclicktype;

    // 发布时间
    public String add_time;

    // APP类型
    public String app_type;

    // 广告位ID
    public String board_id;

    public String cateid;

    public String content;

    // 描述
    public String desc;

    // 发布截至时间
    public String end_time;

    // 显示内容
    public String html;

    public String id;

    // 图片地址
    public String img;

    // 关键字
    public String keywords;

    // 名称
    public String name;

    // 数量
    public String nums;

    // 排序
    public String ordid;

    // 价格
    public String price;

    // 商品ID
    public String productid;

    // 开始时间
    public String start_time;

    // 状态
    public String status;

    // 类型
    public String type;

}
