/*
 * Holds one record of fifteen string fields and maps it to and from an org.json JSONObject. The
 * fields are coin and money, the five pays_ fields plus pays, data_id, type, status, uid, uname,
 * id and add_time. fromJson fills fields from a parsed object, and the JSONObject constructor
 * delegates to it. toJson and toString produce the reverse, and update overlays another record's
 * non-null fields. getInstance shares one lazily built object through a public static field.
 */
package com.dorvitor.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinTable {
    public static CoinTable instance;

    //添加时间
    public String add_time;
    //纹钱
    public String coin;
    //数据ID
    public String data_id;
    //ID
    public String id;
    //金额
    public String money;
    //支付方式
    public String pays;
    //支付数据
    public String pays_data;
    //支付价格
    public String pays_price;
    //支付sn
    public String pays_sn;
    //支付状态
    public String pays_status;
    //支付时间
    public String pays_time;
    //状态
    public String status;
    //类型
    public String type;
    //UID
    public String uid;
    //用户名
    public String uname;

    /**
     * Builds the shared object on the first call and returns the same object after that, unless
     * the public instance field has been reassigned.
     */
    public static CoinTable getInstance(){
        if (instance == null) {
            instance = new CoinTable();
        }

        return instance;
    }

    public CoinTable() {

    }
    public String getShortName(){
        return "coin";
    }

    /**
     * Discards the result of fromJson, so passing null yields an object whose fields are all null.
     */
    public CoinTable(JSONObject js){
        fromJson(js);
    }

    /**
     * A null js returns null with the fields unchanged. Otherwise all fifteen fields are
     * overwritten: a present key gives its string form, and an absent key gives the empty string.
     * fromJson therefore replaces the whole record rather than patching some fields; update does
     * the merging.
     */
    public CoinTable fromJson(JSONObject js){
        if(js == null) return null;

        if(js.optString("add_time") != null)
            this.add_time = js.optString("add_time");
        if(js.optString("coin") != null)
            this.coin = js.optString("coin");
        if(js.optString("data_id") != null)
            this.data_id = js.optString("data_id");
        if(js.optString("id") != null)
            this.id = js.optString("id");
        if(js.optString("money") != null)
            this.money = js.optString("money");
        if(js.optString("pays") != null)
            this.pays = js.optString("pays");
        if(js.optString("pays_data") != null)
            this.pays_data = js.optString("pays_data");
        if(js.optString("pays_price") != null)
            this.pays_price = js.optString("pays_price");
        if(js.optString("pays_sn") != null)
            this.pays_sn = js.optString("pays_sn");
        if(js.optString("pays_status") != null)
            this.pays_status = js.optString("pays_status");
        if(js.optString("pays_time") != null)
            this.pays_time = js.optString("pays_time");
        if(js.optString("status") != null)
            this.status = js.optString("status");
        if(js.optString("type") != null)
            this.type = js.optString("type");
        if(js.optString("uid") != null)
            this.uid = js.optString("uid");
        if(js.optString("uname") != null)
            this.uname = js.optString("uname");

        return this;
    }

    /**
     * Only non-null fields become keys, so an object with just uid "7" and money "9.5" serializes
     * to those two keys alone. If put throws, the stack trace is printed and the partly filled
     * object is still returned.
     */
    public JSONObject toJson(){
        JSONObject js = new JSONObject();
        try{
            if(this.add_time != null)
                js.put("add_time", this.add_time);
            if(this.coin != null)
                js.put("coin", this.coin);
            if(this.data_id != null)
                js.put("data_id", this.data_id);
            if(this.id != null)
                js.put("id", this.id);
            if(this.money != null)
                js.put("money", this.money);
            if(this.pays != null)
                js.put("pays", this.pays);
            if(this.pays_data != null)
                js.put("pays_data", this.pays_data);
            if(this.pays_price != null)
                js.put("pays_price", this.pays_price);
            if(this.pays_sn != null)
                js.put("pays_sn", this.pays_sn);
            if(this.pays_status != null)
                js.put("pays_status", this.pays_status);
            if(this.pays_time != null)
                js.put("pays_time", this.pays_time);
            if(this.status != null)
                js.put("status", this.status);
            if(this.type != null)
                js.put("type", this.type);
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
     * Copies each field that is non-null in the argument and keeps this object's value where the
     * argument has null. Example: pays_status "0" here and "1" in old becomes "1", while a null
     * old.pays_sn keeps the current serial. A null argument throws NullPointerException. The
     * method returns this.
     */
    public CoinTable update(CoinTable old){
        if(old.add_time != null)
            this.add_time = old.add_time;
        if(old.coin != null)
            this.coin = old.coin;
        if(old.data_id != null)
            this.data_id = old.data_id;
        if(old.id != null)
            this.id = old.id;
        if(old.money != null)
            this.money = old.money;
        if(old.pays != null)
            this.pays = old.pays;
        if(old.pays_data != null)
            this.pays_data = old.pays_data;
        if(old.pays_price != null)
            this.pays_price = old.pays_price;
        if(old.pays_sn != null)
            this.pays_sn = old.pays_sn;
        if(old.pays_status != null)
            this.pays_status = old.pays_status;
        if(old.pays_time != null)
            this.pays_time = old.pays_time;
        if(old.status != null)
            this.status = old.status;
        if(old.type != null)
            this.type = old.type;
        if(old.uid != null)
            this.uid = old.uid;
        if(old.uname != null)
            this.uname = old.uname;

        return this;
    }
}
