/*
 * Holds one field description read from JSON: text values under "content", "field", "max_length",
 * "placeholder", "title" and "type", plus a "list" array of strings. fromJson fills the fields,
 * and toJson writes back the non-null ones together with the list. update overwrites fields from
 * another instance wherever that instance has a non-null value. YueAddFieldListData builds one of
 * these for each entry of its "field_list" array.
 */
package com.dorvitor.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YueAddFieldData{
    public static YueAddFieldData instance = null;

    /**
     * Kept as text, so a JSON number 20 under "max_length" is read as "20" by optString.
     */
    public String max_length;
    public String type;
    public String field;
    public String placeholder;
    /**
     * Holds plain strings taken element by element from the "list" array.
     */
    public ArrayList<String> list = new ArrayList<String>();
    public String content;
    public String title;


    //默认初始化
    public YueAddFieldData() {
    }

    //JSON初始化
    public YueAddFieldData(JSONObject jObject) {
        this.fromJson(jObject);
    }

    //获取单例
    public static YueAddFieldData getInstance() {
        if (instance == null) {
            instance = new YueAddFieldData();
        }
        return instance;
    }

    public YueAddFieldData fromJson(JSONObject jObject) {
        //对象为null返回null
        if (jObject == null){
            return null;
        }

        //json转对象
        if(jObject.optString("content")!= null){
            this.content = jObject.optString("content");
        }

        if(jObject.optString("field")!= null){
            this.field = jObject.optString("field");
        }
        // A JSONException inside this block stops reading further list elements but keeps those
        // already added, and the keys after it are still read.
        try {
            JSONArray jArray0 = jObject.optJSONArray("list");
            if(jArray0!=null) {
                for (int i = 0; i < jArray0.length(); i++) {
                    this.list.add(jArray0.getString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(jObject.optString("max_length")!= null){
            this.max_length = jObject.optString("max_length");
        }

        if(jObject.optString("placeholder")!= null){
            this.placeholder = jObject.optString("placeholder");
        }

        if(jObject.optString("title")!= null){
            this.title = jObject.optString("title");
        }

        if(jObject.optString("type")!= null){
            this.type = jObject.optString("type");
        }

        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {

            if(this.content != null)
            {
                jObject.put("content",this.content);
            }

            if(this.field != null)
            {
                jObject.put("field",this.field);
            }

            // The list key is written even when the list is empty, unlike the string keys, which
            // are skipped when null.
            JSONArray jArray0 = new JSONArray();
            for(int i=0; i<this.list.size(); i++)
            {
                String item0 = this.list.get(i);
                String jItem0= item0;
                jArray0.put(jItem0);
            }
            jObject.put("list", jArray0);

            if(this.max_length != null)
            {
                jObject.put("max_length",this.max_length);
            }

            if(this.placeholder != null)
            {
                jObject.put("placeholder",this.placeholder);
            }

            if(this.title != null)
            {
                jObject.put("title",this.title);
            }

            if(this.type != null)
            {
                jObject.put("type",this.type);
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

    public YueAddFieldData update(YueAddFieldData other)
    {
        if (other.content!=null)
        {
            this.content = other.content;
        }
        if (other.field!=null)
        {
            this.field = other.field;
        }
        // other's list replaces this one by reference. Since the field starts non-null, it is
        // taken unless other set it to null.
        if (other.list!=null)
        {
            this.list = other.list;
        }
        if (other.max_length!=null)
        {
            this.max_length = other.max_length;
        }
        if (other.placeholder!=null)
        {
            this.placeholder = other.placeholder;
        }
        if (other.title!=null)
        {
            this.title = other.title;
        }
        if (other.type!=null)
        {
            this.type = other.type;
        }
        
        return this;
    }
}
