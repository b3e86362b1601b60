/*
 * Carries the data for pinning a post to the top: a coin amount and a price, each with a formatted
 * variant, plus a tip text and tip image. fromJson copies six string keys, toJson writes back only
 * the non-null fields, and update overwrites a field only when the other instance has a value for
 * it. getInstance returns one lazily created shared object.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 置顶模块
 */

public class YueTop_detailData {
    public String coins;
    public String coins_format;
    public String price;
    public String price_format;
    public String tip;
    public String tip_img;

    /**
     * A null json makes fromJson return before touching any field, so all six stay null.
     */
    public YueTop_detailData(JSONObject json) {
        fromJson(json);
    }

    public YueTop_detailData() {

    }

    public static YueTop_detailData instance = null;

    public static YueTop_detailData getInstance() {
        if (instance == null) {
            instance = new YueTop_detailData();
        }
        return instance;
    }

    public YueTop_detailData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        // optString gives an empty string for a missing key, so after parsing a non-null json
        // every field is non-null and toJson will write all six keys.
        if (json.optString("coins") != null) {
            coins = json.optString("coins");
        }

        if (json.optString("coins_format") != null) {
            coins_format = json.optString("coins_format");
        }

        if (json.optString("price") != null) {
            price = json.optString("price");
        }

        if (json.optString("price_format") != null) {
            price_format = json.optString("price_format");
        }

        if (json.optString("tip") != null) {
            tip = json.optString("tip");
        }

        if (json.optString("tip_img") != null) {
            tip_img = json.optString("tip_img");
        }

        return this;
    }

    /**
     * A field left null, for example on an object made with the no-argument constructor, is
     * omitted rather than written as JSON null.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (coins != null) {
                json.put("coins", coins);
            }

            if (coins_format != null) {
                json.put("coins_format", coins_format);
            }

            if (price != null) {
                json.put("price", price);
            }

            if (price_format != null) {
                json.put("price_format", price_format);
            }

            if (tip != null) {
                json.put("tip", tip);
            }
            if (tip_img != null) {
                json.put("tip_img", tip_img);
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
     * Example: if obj has only tip set, only tip changes here and the other five fields are kept.
     */
    public YueTop_detailData update(YueTop_detailData obj) {
        if (obj.coins != null) {
            coins = obj.coins;
        }
        if (obj.coins_format != null) {
            coins_format = obj.coins_format;
        }
        if (obj.price != null) {
            price = obj.price;
        }
        if (obj.price_format != null) {
            price_format = obj.price_format;
        }
        if (obj.tip != null) {
            tip = obj.tip;
        }
        if (obj.tip_img != null) {
            tip_img = obj.tip_img;
        }
        return this;
    }
}
