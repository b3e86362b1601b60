/*
 * Holds a "title" and "value" pair as strings, read from and written to a JSON object, with update
 * taking each field from another instance when it is non-null.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class YueDetailItemData{
    public static YueDetailItemData instance = null;

    public String value;
    public String title;


    //默认初始化
    public YueDetailItemData() {
    }

    //JSON初始化
    public YueDetailItemData(JSONObject jObject) {
        this.fromJson(jObject);
    }

    //获取单例
    public static YueDetailItemData getInstance() {
        if (instance == null) {
            instance = new YueDetailItemData();
        }
        return instance;
    }

    /**
     * optString turns a missing key into "" and a number such as 3 into "3", so both fields are
     * set to strings after any non-null input.
     */
    public YueDetailItemData fromJson(JSONObject jObject) {
        //对象为null返回null
        if (jObject == null){
            return null;
        }

        //json转对象
        if(jObject.optString("title")!= null){
            this.title = jObject.optString("title");
        }

        if(jObject.optString("value")!= null){
            this.value = jObject.optString("value");
        }

        return this;
    }

    /**
     * Keys are written only for non-null fields, so an instance that was never parsed gives {}.
     */
    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {

            if(this.title != null)
            {
                jObject.put("title",this.title);
            }

            if(this.value != null)
            {
                jObject.put("value",this.value);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }

    /**
     * Fields that are null in other keep their current values. For example, an other with only
     * title "A" changes title and leaves value.
     */
    public YueDetailItemData update(YueDetailItemData other)
    {
        if (other.title!=null)
        {
            this.title = other.title;
        }
        if (other.value!=null)
        {
            this.value = other.value;
        }
        
        return this;
    }
}
