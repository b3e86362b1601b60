/*
 * Holds one record as thirteen public String fields and converts it to and from an org.json
 * JSONObject whose keys match the field names. fromJson fills the fields from a parsed object,
 * toJson builds a new object from whichever fields are non-null, toString renders that object as
 * JSON text, and update merges another record's non-null fields into this one. Every method reads
 * or writes the same public fields, so a usual path is: construct from a JSONObject, optionally
 * merge with update, then serialise with toJson or toString.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftTable {
    public String animation_img;
    public String coin;
    public String id;
    public String img;
    public String is_bo;
    public String is_hots;
    public String is_im;
    public String ordid;
    public String remark;
    public String status;
    public String title;
    public String total;
    public String type;
    /**
     * Shared record handed out by getInstance. It is public and non-final, so any caller can also
     * replace it or set it back to null.
     */
    public static GiftTable instance;
    /**
     * Creates the shared record on the first call, with every field null, and returns that same
     * object on later calls until instance is reassigned.
     */
    public static GiftTable getInstance(){
        if (instance == null){
            instance = new GiftTable();
        }
        return instance;
    }
    /**
     * Returns one fixed label for every instance, whatever the field values are.
     */
    public String getShortName(){
        return "gift";
    }
    public GiftTable() {}
    /**
     * Delegates to fromJson. With a null argument fromJson returns early, so the new record keeps
     * every field null.
     */
    public GiftTable(JSONObject json) {
        fromJson(json);
    }
    /**
     * Overwrites fields in place and returns this for chaining, or returns null without touching
     * any field when json is null.
     */
    public GiftTable fromJson(JSONObject json) {
        if (json == null) return null;
        // optString never returns null, so this guard and each one below always passes and every
        // field is assigned. A key absent from json sets its field to the empty-string default and
        // replaces any earlier value.
        if (json.optString("animation_img") != null) {
            this.animation_img = json.optString("animation_img");
        }
        if (json.optString("coin") != null) {
            this.coin = json.optString("coin");
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("img") != null) {
            this.img = json.optString("img");
        }
        if (json.optString("is_bo") != null) {
            this.is_bo = json.optString("is_bo");
        }
        if (json.optString("is_hots") != null) {
            this.is_hots = json.optString("is_hots");
        }
        if (json.optString("is_im") != null) {
            this.is_im = json.optString("is_im");
        }
        if (json.optString("ordid") != null) {
            this.ordid = json.optString("ordid");
        }
        if (json.optString("remark") != null) {
            this.remark = json.optString("remark");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        if (json.optString("title") != null) {
            this.title = json.optString("title");
        }
        if (json.optString("total") != null) {
            this.total = json.optString("total");
        }
        if (json.optString("type") != null) {
            this.type = json.optString("type");
        }
        return this;
    }
    /**
     * Builds a fresh JSONObject containing only the non-null fields. A record from the no-argument
     * constructor serialises as {}, while one filled by fromJson carries all thirteen keys.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if (this.animation_img != null) {
                json.put("animation_img", this.animation_img);
            }
            if (this.coin != null) {
                json.put("coin", this.coin);
            }
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.img != null) {
                json.put("img", this.img);
            }
            if (this.is_bo != null) {
                json.put("is_bo", this.is_bo);
            }
            if (this.is_hots != null) {
                json.put("is_hots", this.is_hots);
            }
            if (this.is_im != null) {
                json.put("is_im", this.is_im);
            }
            if (this.ordid != null) {
                json.put("ordid", this.ordid);
            }
            if (this.remark != null) {
                json.put("remark", this.remark);
            }
            if (this.status != null) {
                json.put("status", this.status);
            }
            if (this.title != null) {
                json.put("title", this.title);
            }
            if (this.total != null) {
                json.put("total", this.total);
            }
            if (this.type != null) {
                json.put("type", this.type);
            }
        } catch (JSONException e) {
            // A failed put is only printed. The object is still returned with the keys added
            // before the failure, so callers never see the exception.
            e.printStackTrace();
        }
        return json;
    }
    @Override
    public String toString() {
        // Rebuilds the JSON on every call, so the text always reflects the current field values.
        return toJson().toString();
    }
    /**
     * Copies each non-null field of bean onto this and returns this. bean must not be null, or the
     * first field access throws NullPointerException. Example: this.title is "A", bean.title is
     * null and bean.coin is "5", so title stays "A" and coin becomes "5". An empty string left by
     * fromJson is non-null, so it does overwrite.
     */
    public GiftTable update(GiftTable bean){
        if (bean.animation_img != null) {
            this.animation_img = bean.animation_img;
        }
        if (bean.coin != null) {
            this.coin = bean.coin;
        }
        if (bean.id != null) {
            this.id = bean.id;
        }
        if (bean.img != null) {
            this.img = bean.img;
        }
        if (bean.is_bo != null) {
            this.is_bo = bean.is_bo;
        }
        if (bean.is_hots != null) {
            this.is_hots = bean.is_hots;
        }
        if (bean.is_im != null) {
            this.is_im = bean.is_im;
        }
        if (bean.ordid != null) {
            this.ordid = bean.ordid;
        }
        if (bean.remark != null) {
            this.remark = bean.remark;
        }
        if (bean.status != null) {
            this.status = bean.status;
        }
        if (bean.title != null) {
            this.title = bean.title;
        }
        if (bean.total != null) {
            this.total = bean.total;
        }
        if (bean.type != null) {
            this.type = bean.type;
        }
        return this;
    }
}
