/*
 * Wraps the sign-up result: a coin balance string plus user, yue and yue_user table objects, each
 * parsed from and written back to its own nested JSON key. fromJson reads the balance and passes
 * each nested object to the matching table constructor, toJson calls each table's toJson, and
 * update merges non-null fields from another instance. getInstance lazily creates one shared
 * instance.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.UserTable;
import com.dorvitor.api.table.YueTable;
import com.dorvitor.api.table.Yue_userTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报名成功包裹数据
 */

public class YueSign_up_detailData {
    public String coins;    //我的还喵币余额
    public UserTable user;  //用户信息
    public YueTable yue;    //约定信息
    public Yue_userTable yue_user;  //约定用户信息


    public static YueSign_up_detailData getInstance() {
        if (instance == null) {
            instance = new YueSign_up_detailData();
        }
        return instance;
    }

    public static YueSign_up_detailData instance = null;

    public YueSign_up_detailData(JSONObject json) {
        fromJson(json);
    }

    public YueSign_up_detailData() {

    }

    public YueSign_up_detailData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        if (json.optString("coins") != null) {
            coins = json.optString("coins");
        }


        // A new table object is assigned even when the key is absent, in which case null is passed
        // to the constructor; any earlier value is dropped, and toJson will then emit the key.
        user = new UserTable(json.optJSONObject("user"));


        yue = new YueTable(json.optJSONObject("yue"));


        yue_user = new Yue_userTable(json.optJSONObject("yue_user"));


        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (coins != null) {
                json.put("coins", coins);
            }

            if (user != null) {
                json.put("user", user.toJson());
            }


            if (yue != null) {
                json.put("yue", yue.toJson());
            }


            if (yue_user != null) {
                json.put("yue_user", yue_user.toJson());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }


    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * Fields that are null in obj keep their current values; non-null tables are taken by
     * reference, not copied.
     */
    public YueSign_up_detailData update(YueSign_up_detailData obj) {
        if (obj.coins != null) {
            coins = obj.coins;
        }
        if (obj.user != null) {
            user = obj.user;
        }
        if (obj.yue != null) {
            yue = obj.yue;
        }
        if (obj.yue_user != null) {
            yue_user = obj.yue_user;
        }
        return this;
    }
}
