/*
 * Carries seven string fields read from and written to a flat JSON object with the same key names.
 * fromJson sets every field, toJson writes each non-null one, and update overwrites fields with
 * another instance's non-null values.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeVipItemData {
    public String btn_title;
    public String code;
    public String coins;
    public String icon;
    public String tip;
    public String title;
    public String url;

    public static UpgradeVipItemData instance;

    /**
     * Lazily creates the one shared instance and returns the same object afterwards.
     */
    public static UpgradeVipItemData getInstance(){
        if(instance == null){
            instance = new UpgradeVipItemData();
        }
        return instance;
    }

    public UpgradeVipItemData() {}

    public UpgradeVipItemData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public UpgradeVipItemData fromJson(JSONObject jsonObject) {
        // Null input returns null and leaves all seven fields as they were.
        if (jsonObject == null) {
            return null;
        }
        
        // optString yields an empty string for a missing key, so after parsing no field is null
        // and toJson writes all seven keys.
        btn_title = jsonObject.optString("btn_title");
        code = jsonObject.optString("code");
        coins = jsonObject.optString("coins");
        icon = jsonObject.optString("icon");
        tip = jsonObject.optString("tip");
        title = jsonObject.optString("title");
        url = jsonObject.optString("url");
        
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            // These null checks matter only for fields that were never parsed, as on an instance
            // made with the no-argument constructor.
            if (btn_title != null) jsonObject.put("btn_title", btn_title);
            if (code != null) jsonObject.put("code", code);
            if (coins != null) jsonObject.put("coins", coins);
            if (icon != null) jsonObject.put("icon", icon);
            if (tip != null) jsonObject.put("tip", tip);
            if (title != null) jsonObject.put("title", title);
            if (url != null) jsonObject.put("url", url);
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String toString() {
        return toJson().toString();
    }

    public UpgradeVipItemData update(UpgradeVipItemData obj) {
        // An empty string counts as a value here, so it overwrites the current field.
        if (obj.btn_title != null) this.btn_title = obj.btn_title;
        if (obj.code != null) this.code = obj.code;
        if (obj.coins != null) this.coins = obj.coins;
        if (obj.icon != null) this.icon = obj.icon;
        if (obj.tip != null) this.tip = obj.tip;
        if (obj.title != null) this.title = obj.title;
        if (obj.url != null) this.url = obj.url;
        return this;
    }
    
}
