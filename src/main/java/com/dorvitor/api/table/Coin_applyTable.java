/*
 * Holds one record of eight string fields (add_time, coin, id, price, remark, status, uid and
 * uname) and converts it to and from an org.json JSONObject. fromJson, which the JSONObject
 * constructor calls, reads a parsed object; toJson writes one, and toString prints it. update
 * merges non-null fields from another record, and getInstance lazily creates one object kept in a
 * public static field.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Coin_applyTable {
    public static Coin_applyTable instance;

    //添加时间
    public String add_time;
    //纹钱
    public String coin;
    //ID
    public String id;
    //价格
    public String price;
    //备注
    public String remark;
    //状态
    public String status;
    //申请人
    public String uid;
    //用户名
    public String uname;

    /**
     * Creates the shared object on the first call, then keeps returning it while the public field
     * stays set.
     */
    public static Coin_applyTable getInstance(){
        if (instance == null) {
            instance = new Coin_applyTable();
        }

        return instance;
    }

    public Coin_applyTable() {

    }
    public String getShortName(){
        return "coin_apply";
    }

    public Coin_applyTable(JSONObject js){
        fromJson(js);
    }

    /**
     * A null js returns null without touching the fields. Otherwise each of the eight fields is
     * overwritten, and keys missing from js become the empty string that optString returns, so
     * {"coin":"5"} leaves price equal to "".
     */
    public Coin_applyTable fromJson(JSONObject js){
        if(js == null) return null;

        if(js.optString("add_time") != null)
            this.add_time = js.optString("add_time");
        if(js.optString("coin") != null)
            this.coin = js.optString("coin");
        if(js.optString("id") != null)
            this.id = js.optString("id");
        if(js.optString("price") != null)
            this.price = js.optString("price");
        if(js.optString("remark") != null)
            this.remark = js.optString("remark");
        if(js.optString("status") != null)
            this.status = js.optString("status");
        if(js.optString("uid") != null)
            this.uid = js.optString("uid");
        if(js.optString("uname") != null)
            this.uname = js.optString("uname");

        return this;
    }

    /**
     * Puts only the non-null fields, so fields never set are left out of the output; a
     * JSONException is printed and the object built so far is returned.
     */
    public JSONObject toJson(){
        JSONObject js = new JSONObject();
        try{
            if(this.add_time != null)
                js.put("add_time", this.add_time);
            if(this.coin != null)
                js.put("coin", this.coin);
            if(this.id != null)
                js.put("id", this.id);
            if(this.price != null)
                js.put("price", this.price);
            if(this.remark != null)
                js.put("remark", this.remark);
            if(this.status != null)
                js.put("status", this.status);
            if(this.uid != null)
                js.put("uid", this.uid);
            if(this.uname != null)
                js.put("uname", this.uname);
        }catch (JSONException e) {
            e.printStackTrace();
        }

        return js;
    }

    @Override
    public String toString(){
        return this.toJson().toString();
    }

    /**
     * Takes each non-null field of the argument and keeps the current value otherwise. For
     * example, remark null in old keeps this remark, and status "2" in old replaces it. A null
     * argument throws NullPointerException.
     */
    public Coin_applyTable update(Coin_applyTable old){
        if(old.add_time != null)
            this.add_time = old.add_time;
        if(old.coin != null)
            this.coin = old.coin;
        if(old.id != null)
            this.id = old.id;
        if(old.price != null)
            this.price = old.price;
        if(old.remark != null)
            this.remark = old.remark;
        if(old.status != null)
            this.status = old.status;
        if(old.uid != null)
            this.uid = old.uid;
        if(old.uname != null)
            this.uname = old.uname;

        return this;
    }
}
