/*
 * Holds two TagsTable lists, like_tags and user_tags, and reads them from and writes them to
 * org.json objects. fromJson parses each array in its own try block, toJson writes both arrays,
 * and update replaces either list with another instance's list when it is not null. getInstance
 * lazily creates a shared instance.
 */
package com.dorvitor.api.data;

import com.dorvitor.api.table.TagsTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User_tagsAdd_detailData {

    public static User_tagsAdd_detailData instance;

    /**
     * Both lists start empty, so toJson always writes both keys, each as an empty array when no
     * tags were read.
     */
    public ArrayList<TagsTable> like_tags = new ArrayList<TagsTable>();
    public ArrayList<TagsTable> user_tags = new ArrayList<TagsTable>();
    

    public static User_tagsAdd_detailData getInstance() {
        if (instance == null) {
            instance = new User_tagsAdd_detailData();
        }

        return instance;
    }

    public User_tagsAdd_detailData()
    {

    }

    public User_tagsAdd_detailData(JSONObject json) {
        fromJson(json);
    }

    public User_tagsAdd_detailData fromJson(JSONObject json)
    {
        if (json == null) {
            return null;
        }
        

        // Tags are appended to the existing list without clearing it, so parsing into the same
        // instance twice repeats every tag. A non-object element throws from getJSONObject and
        // stops this loop, keeping the tags already added.
        try {
            JSONArray like_tagsArray = json.optJSONArray("like_tags");
            if (like_tagsArray != null) {
                for (int i = 0; i < like_tagsArray.length(); i++) {
                    JSONObject JsonObj = like_tagsArray.getJSONObject(i);
                    TagsTable obj = new TagsTable();
                    obj.fromJson(JsonObj);
                    this.like_tags.add(obj);
                }
            }
         } catch (JSONException e) {
             e.printStackTrace();
        }
        

        // Because this is a separate try block, a failure in like_tags does not stop user_tags
        // from being parsed.
        try {
            JSONArray user_tagsArray = json.optJSONArray("user_tags");
            if (user_tagsArray != null) {
                for (int i = 0; i < user_tagsArray.length(); i++) {
                    JSONObject JsonObj = user_tagsArray.getJSONObject(i);
                    TagsTable obj = new TagsTable();
                    obj.fromJson(JsonObj);
                    this.user_tags.add(obj);
                }
            }
         } catch (JSONException e) {
             e.printStackTrace();
        }
        

        return this;
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        try {
            

            JSONArray JSONArrayObj = new JSONArray();
            for (int i = 0; i < this.like_tags.size(); i++) {
                 TagsTable objData = this.like_tags.get(i);
                 JSONObject JSONObject = objData.toJson();
                 JSONArrayObj.put(JSONObject);
            }
             json.put("like_tags", JSONArrayObj);
            

            // A second array is built so the two keys do not share one JSONArray; reusing
            // JSONArrayObj would put the like_tags items into user_tags as well.
            JSONArray userTagsArrayObj = new JSONArray();
            for (int i = 0; i < this.user_tags.size(); i++) {
                 TagsTable objData = this.user_tags.get(i);
                 JSONObject JSONObject = objData.toJson();
                 userTagsArrayObj.put(JSONObject);
            }
             json.put("user_tags", userTagsArrayObj);
            
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString()
    {
        return toJson().toString();
    }

    public User_tagsAdd_detailData update(User_tagsAdd_detailData obj)
    {
        

        // The lists are taken by reference, so both instances then share the same ArrayList
        // objects.
        if (obj.like_tags != null) {
            this.like_tags = obj.like_tags;
        }
        

        if (obj.user_tags != null) {
            this.user_tags = obj.user_tags;
        }
        

        return this;
    }
}
