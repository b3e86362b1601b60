/*
 * Holds one YueTable under "info", a "yue_like_list" array parsed into Yue_likeTable entries, and
 * a "yue_like_total" string, converting between these fields and a JSON object. The total is read
 * as text on its own and is not derived from the list size. toJson writes info and the total only
 * when non-null but writes the list even when empty. update copies non-null fields from another
 * instance by reference.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.YueTable;
import com.dorvitor.api.table.Yue_likeTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YueDetailData{
    public static YueDetailData instance = null;

    public String yue_like_total;
    public YueTable info;
    public ArrayList<Yue_likeTable> yue_like_list = new ArrayList<Yue_likeTable>();


    //默认初始化
    public YueDetailData() {
    }

    //JSON初始化
    public YueDetailData(JSONObject jObject) {
        this.fromJson(jObject);
    }

    //获取单例
    public static YueDetailData getInstance() {
        if (instance == null) {
            instance = new YueDetailData();
        }
        return instance;
    }

    /**
     * Sets info first, passing null to the YueTable constructor when "info" is absent, then
     * appends likes to the existing list, then reads the total.
     */
    public YueDetailData fromJson(JSONObject jObject) {
        //对象为null返回null
        if (jObject == null){
            return null;
        }

        //json转对象
        this.info = new YueTable(jObject.optJSONObject("info"));

        try {
            JSONArray jArray0 = jObject.optJSONArray("yue_like_list");
            if(jArray0!=null) {
                for (int i = 0; i < jArray0.length(); i++) {
                    // A non-object element throws; the catch stops the loop and keeps earlier
                    // likes, and the total below is still read.
                    JSONObject jSubItem0 = jArray0.getJSONObject(i);
                    Yue_likeTable subItem0    = new Yue_likeTable();
                    subItem0.fromJson(jSubItem0);
                    this.yue_like_list.add(subItem0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing key yields "" from optString, so yue_like_total becomes "" rather than null.
        if(jObject.optString("yue_like_total")!= null){
            this.yue_like_total = jObject.optString("yue_like_total");
        }

        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {

            if(this.info != null)
            {
                jObject.put("info",this.info.toJson());
            }

            JSONArray jArray0 = new JSONArray();
            for(int i=0; i<this.yue_like_list.size(); i++)
            {
                Yue_likeTable item0 = this.yue_like_list.get(i);
                JSONObject jItem0= item0.toJson();
                jArray0.put(jItem0);
            }
            jObject.put("yue_like_list", jArray0);

            if(this.yue_like_total != null)
            {
                jObject.put("yue_like_total",this.yue_like_total);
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

    public YueDetailData update(YueDetailData other)
    {
        if (other.info!=null)
        {
            this.info = other.info;
        }
        if (other.yue_like_list!=null)
        {
            // Shares other's list instance instead of copying its entries.
            this.yue_like_list = other.yue_like_list;
        }
        if (other.yue_like_total!=null)
        {
            this.yue_like_total = other.yue_like_total;
        }
        
        return this;
    }
}
