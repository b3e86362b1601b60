/*
 * Holds twelve filter values, each kept as a string, and converts them between fields and a flat
 * JSON object whose keys match the field names. fromJson reads every key with optString, toJson
 * writes each non-null field, and update overlays another instance's non-null fields onto this
 * one. Range bounds such as age_min and age_max, or height_min and height_max, are stored
 * separately, and nothing here compares them. A lazily created shared instance is available
 * through getInstance.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class YueFilterData{
    public static YueFilterData instance = null;

    public String age_max;
    public String sort_by;
    /**
     * Bounds are text: a JSON number 18 under "age_min" becomes "18", and nothing here parses or
     * validates it.
     */
    public String age_min;
    public String tag;
    public String height_min;
    public String sex;
    public String country;
    public String province;
    public String is_video;
    public String height_max;
    public String city;
    public String is_cardid;


    //默认初始化
    public YueFilterData() {
    }

    //JSON初始化
    public YueFilterData(JSONObject jObject) {
        this.fromJson(jObject);
    }

    //获取单例
    public static YueFilterData getInstance() {
        // Created on the first call only; later calls return the same object until the public
        // field is reassigned.
        if (instance == null) {
            instance = new YueFilterData();
        }
        return instance;
    }

    /**
     * Returns null for null input. Otherwise each of the twelve fields is overwritten, with "" for
     * any key the object lacks.
     */
    public YueFilterData fromJson(JSONObject jObject) {
        //对象为null返回null
        if (jObject == null){
            return null;
        }

        //json转对象
        if(jObject.optString("age_max")!= null){
            this.age_max = jObject.optString("age_max");
        }

        if(jObject.optString("age_min")!= null){
            this.age_min = jObject.optString("age_min");
        }

        if(jObject.optString("city")!= null){
            this.city = jObject.optString("city");
        }

        if(jObject.optString("country")!= null){
            this.country = jObject.optString("country");
        }

        if(jObject.optString("height_max")!= null){
            this.height_max = jObject.optString("height_max");
        }

        if(jObject.optString("height_min")!= null){
            this.height_min = jObject.optString("height_min");
        }

        if(jObject.optString("is_cardid")!= null){
            this.is_cardid = jObject.optString("is_cardid");
        }

        if(jObject.optString("is_video")!= null){
            this.is_video = jObject.optString("is_video");
        }

        if(jObject.optString("province")!= null){
            this.province = jObject.optString("province");
        }

        if(jObject.optString("sex")!= null){
            this.sex = jObject.optString("sex");
        }

        if(jObject.optString("sort_by")!= null){
            this.sort_by = jObject.optString("sort_by");
        }

        if(jObject.optString("tag")!= null){
            this.tag = jObject.optString("tag");
        }

        return this;
    }

    /**
     * Only null fields are skipped, so a fresh instance serializes as {} while a parsed one
     * carries every key.
     */
    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {

            if(this.age_max != null)
            {
                jObject.put("age_max",this.age_max);
            }

            if(this.age_min != null)
            {
                jObject.put("age_min",this.age_min);
            }

            if(this.city != null)
            {
                jObject.put("city",this.city);
            }

            if(this.country != null)
            {
                jObject.put("country",this.country);
            }

            if(this.height_max != null)
            {
                jObject.put("height_max",this.height_max);
            }

            if(this.height_min != null)
            {
                jObject.put("height_min",this.height_min);
            }

            if(this.is_cardid != null)
            {
                jObject.put("is_cardid",this.is_cardid);
            }

            if(this.is_video != null)
            {
                jObject.put("is_video",this.is_video);
            }

            if(this.province != null)
            {
                jObject.put("province",this.province);
            }

            if(this.sex != null)
            {
                jObject.put("sex",this.sex);
            }

            if(this.sort_by != null)
            {
                jObject.put("sort_by",this.sort_by);
            }

            if(this.tag != null)
            {
                jObject.put("tag",this.tag);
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
     * Lets a partial filter change only what it sets: if other has only city non-null, city is
     * copied and the other eleven values stay. An other filled by fromJson has "" rather than null
     * for absent keys, so it overwrites every field.
     */
    public YueFilterData update(YueFilterData other)
    {
        if (other.age_max!=null)
        {
            this.age_max = other.age_max;
        }
        if (other.age_min!=null)
        {
            this.age_min = other.age_min;
        }
        if (other.city!=null)
        {
            this.city = other.city;
        }
        if (other.country!=null)
        {
            this.country = other.country;
        }
        if (other.height_max!=null)
        {
            this.height_max = other.height_max;
        }
        if (other.height_min!=null)
        {
            this.height_min = other.height_min;
        }
        if (other.is_cardid!=null)
        {
            this.is_cardid = other.is_cardid;
        }
        if (other.is_video!=null)
        {
            this.is_video = other.is_video;
        }
        if (other.province!=null)
        {
            this.province = other.province;
        }
        if (other.sex!=null)
        {
            this.sex = other.sex;
        }
        if (other.sort_by!=null)
        {
            this.sort_by = other.sort_by;
        }
        if (other.tag!=null)
        {
            this.tag = other.tag;
        }
        
        return this;
    }
}
