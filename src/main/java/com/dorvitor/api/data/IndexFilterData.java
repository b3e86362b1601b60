/*
 * Holds twelve string filter fields and converts them to and from org.json objects. fromJson fills
 * the fields from matching keys, toJson writes back only the fields that are non-null, and update
 * merges another instance in field by field, skipping its nulls. toString returns the JSON text
 * built by toJson. getInstance lazily creates one shared object, which is separate from objects
 * made with the constructors.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *
 * Class representing IndexFilterData object
 *
 */

public class IndexFilterData {

    /**
     * Shared object created on the first getInstance call; being public and static, any code can
     * read, replace or clear it.
     */
    public static IndexFilterData instance;

    /**
     * Every field is kept as a string, so numeric values such as ages or heights are not parsed or
     * range-checked here.
     */
    public String age_max;
    public String age_min;
    public String city;
    public String country;
    public String height_max;
    public String height_min;
    public String is_cardid;
    public String is_video;
    public String province;
    public String sex;
    public String sort_by;
    public String tag;

    /**
     * Retrieve an instance of the IndexFilterData
     * @return an instance of the IndexFilterData
     */
    public static IndexFilterData getInstance() {
        // An object is created only when none is held, so later calls return the same reference
        // until the field is reassigned.
        if (instance == null)
            instance = new IndexFilterData();
        return instance;
    }

    /**
     * Constructor
     */
    public IndexFilterData() {
    }

    /**
     * Constructor, create a IndexFilterData object from the JSON data
     * @param jsonObject - json data
     */
    public IndexFilterData(JSONObject jsonObject){
        // With a null argument fromJson returns null, which is discarded here, and all fields stay
        // null.
        fromJson(jsonObject);
    }

    /**
     * Initialize a IndexFilterData from JSON data
     * @param jsonObject - the json data
     * @return null if jsonObject is null, otherwise the current object with updated values
     */
    public IndexFilterData fromJson(JSONObject jsonObject) {
        IndexFilterData instance = this;
        // Null input returns null rather than this, so callers chaining on the result must check
        // it.
        if (jsonObject == null) return null;

        // optString returns a non-null default for an absent key, so this check always passes and
        // every field is overwritten on each call. A non-string value is stored as its string
        // form, for example {"age_max": 30} sets age_max to "30".
        if (jsonObject.optString("age_max") != null)
            this.age_max = jsonObject.optString("age_max");
        if (jsonObject.optString("age_min") != null)
            this.age_min = jsonObject.optString("age_min");
        if (jsonObject.optString("city") != null)
            this.city = jsonObject.optString("city");
        if (jsonObject.optString("country") != null)
            this.country = jsonObject.optString("country");
        if (jsonObject.optString("height_max") != null)
            this.height_max = jsonObject.optString("height_max");
        if (jsonObject.optString("height_min") != null)
            this.height_min = jsonObject.optString("height_min");
        if (jsonObject.optString("is_cardid") != null)
            this.is_cardid = jsonObject.optString("is_cardid");
        if (jsonObject.optString("is_video") != null)
            this.is_video = jsonObject.optString("is_video");
        if (jsonObject.optString("province") != null)
            this.province = jsonObject.optString("province");
        if (jsonObject.optString("sex") != null)
            this.sex = jsonObject.optString("sex");
        if (jsonObject.optString("sort_by") != null)
            this.sort_by = jsonObject.optString("sort_by");
        if (jsonObject.optString("tag") != null)
            this.tag = jsonObject.optString("tag");

        return instance;
    }

    /**
     * Convert IndexFilterData object into JSON format
     * @return json data
     */
    public JSONObject toJson() {
        // Null fields are left out, so an object with only sex set serialises to a one-key JSON
        // object.
        JSONObject jsonData = new JSONObject();
        try {
            if (age_max != null)
                jsonData.put("age_max", age_max);
            if (age_min != null)
                jsonData.put("age_min", age_min);
            if (city != null)
                jsonData.put("city", city);
            if (country != null)
                jsonData.put("country", country);
            if (height_max != null)
                jsonData.put("height_max", height_max);
            if (height_min != null)
                jsonData.put("height_min", height_min);
            if (is_cardid != null)
                jsonData.put("is_cardid", is_cardid);
            if (is_video != null)
                jsonData.put("is_video", is_video);
            if (province != null)
                jsonData.put("province", province);
            if (sex != null)
                jsonData.put("sex", sex);
            if (sort_by != null)
                jsonData.put("sort_by", sort_by);
            if (tag != null)
                jsonData.put("tag", tag);

        } catch (JSONException e) {
            // Errors are only printed, and whatever keys were added before the failure are still
            // returned.
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * Convert IndexFilterData object into JSON string and output it
     * @return json string
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * update current IndexFilterData object with the given object
     * @param other the IndexFilterData object to be updated with
     * @return this object
     */
    public IndexFilterData update(IndexFilterData other) {
       // Only non-null fields of other replace this object's values; if this.city is "A" and
       // other.city is null, city stays "A". An object filled by fromJson has no null fields, so
       // merging it overwrites all twelve. Passing a null other throws NullPointerException.
       if (other.age_max != null)
            this.age_max = other.age_max;
       if (other.age_min != null)
            this.age_min = other.age_min;
       if (other.city != null)
            this.city = other.city;
       if (other.country != null)
            this.country = other.country;
       if (other.height_max != null)
            this.height_max = other.height_max;
       if (other.height_min != null)
            this.height_min = other.height_min;
       if (other.is_cardid != null)
            this.is_cardid = other.is_cardid;
       if (other.is_video != null)
            this.is_video = other.is_video;
       if (other.province != null)
            this.province = other.province;
       if (other.sex != null)
            this.sex = other.sex;
       if (other.sort_by != null)
            this.sort_by = other.sort_by;
       if (other.tag != null)
            this.tag = other.tag;

        // Returns this so calls can be chained.
        return this;
    }
}
