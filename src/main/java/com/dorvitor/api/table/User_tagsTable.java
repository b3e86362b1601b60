/*
 * Represents one record of eleven string fields and maps it to and from an org.json JSONObject
 * whose keys match the field names. fromJson reads every key, toJson emits only fields that are
 * not null, and update merges non-null fields from another record. All values, including total and
 * the is_ fields, stay strings, so no numeric parsing or range checking happens here. A single
 * shared empty record is created lazily by getInstance.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Title: User_tagsTable<br/>
 * Description: 用户标签<br/>
 */

public class User_tagsTable {
    public static User_tagsTable instance;

    /**
     * Creates the shared record only when the static field is still null, then returns whatever
     * that field holds.
     */
    public static User_tagsTable getInstance() {
        if (instance == null) {
            instance = new User_tagsTable();
        }
        return instance;
    }

    public User_tagsTable() {
    }

    public String getShortName() {
        return "user_tags";
    }

    public String id;
    public String is_hots;
    public String is_like;
    public String is_my;
    public String is_track;
    public String is_yue;
    public String tags;
    public String tags_id;
    public String total;
    public String uid;
    public String uname;

    /**
     * Delegates to fromJson; when obj is null all eleven fields remain null and toJson later
     * produces an empty object.
     */
    public User_tagsTable(JSONObject obj) {
        fromJson(obj);
    }

    /**
     * The null return happens only for a null obj; for any other input this same object comes back
     * with all fields assigned.
     */
    public User_tagsTable fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        // optString returns an empty string for an absent key, so each check passes; an object
        // holding only "tags" gives tags its value and the other ten fields "".
        if (obj.optString("id") != null) {
            this.id = obj.optString("id");
        }
        if (obj.optString("is_hots") != null) {
            this.is_hots = obj.optString("is_hots");
        }
        if (obj.optString("is_like") != null) {
            this.is_like = obj.optString("is_like");
        }
        if (obj.optString("is_my") != null) {
            this.is_my = obj.optString("is_my");
        }
        if (obj.optString("is_track") != null) {
            this.is_track = obj.optString("is_track");
        }
        if (obj.optString("is_yue") != null) {
            this.is_yue = obj.optString("is_yue");
        }
        if (obj.optString("tags") != null) {
            this.tags = obj.optString("tags");
        }
        if (obj.optString("tags_id") != null) {
            this.tags_id = obj.optString("tags_id");
        }
        if (obj.optString("total") != null) {
            this.total = obj.optString("total");
        }
        if (obj.optString("uid") != null) {
            this.uid = obj.optString("uid");
        }
        if (obj.optString("uname") != null) {
            this.uname = obj.optString("uname");
        }

        return this;
    }

    /**
     * Fields set to "" by fromJson are written as empty strings, while fields that are still null
     * are left out of the result.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            if (this.id != null) {
                obj.put("id", this.id);
            }
            if (this.is_hots != null) {
                obj.put("is_hots", this.is_hots);
            }
            if (this.is_like != null) {
                obj.put("is_like", this.is_like);
            }
            if (this.is_my != null) {
                obj.put("is_my", this.is_my);
            }
            if (this.is_track != null) {
                obj.put("is_track", this.is_track);
            }
            if (this.is_yue != null) {
                obj.put("is_yue", this.is_yue);
            }
            if (this.tags != null) {
                obj.put("tags", this.tags);
            }
            if (this.tags_id != null) {
                obj.put("tags_id", this.tags_id);
            }
            if (this.total != null) {
                obj.put("total", this.total);
            }
            if (this.uid != null) {
                obj.put("uid", this.uid);
            }
            if (this.uname != null) {
                obj.put("uname", this.uname);
            }

        } catch (JSONException e) {
            // Printing the stack trace keeps the method returning the partially built object
            // instead of throwing.
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }

    /**
     * Merges by field: a null in emp keeps the current value, any other value, even "", replaces
     * it; passing a null emp throws a NullPointerException.
     */
    public User_tagsTable update(User_tagsTable emp) {

        if (emp.id != null) {
            this.id = emp.id;
        }
        if (emp.is_hots != null) {
            this.is_hots = emp.is_hots;
        }
        if (emp.is_like != null) {
            this.is_like = emp.is_like;
        }
        if (emp.is_my != null) {
            this.is_my = emp.is_my;
        }
        if (emp.is_track != null) {
            this.is_track = emp.is_track;
        }
        if (emp.is_yue != null) {
            this.is_yue = emp.is_yue;
        }
        if (emp.tags != null) {
            this.tags = emp.tags;
        }
        if (emp.tags_id != null) {
            this.tags_id = emp.tags_id;
        }
        if (emp.total != null) {
            this.total = emp.total;
        }
        if (emp.uid != null) {
            this.uid = emp.uid;
        }
        if (emp.uname != null) {
            this.uname = emp.uname;
        }

        return this;
    }
}
