/*
 * Holds coin, money and product_id as strings taken from the same-named JSON keys. fromJson reads
 * them, toJson writes back the ones that are non-null, and update merges them from another
 * instance. getInstance returns a shared instance created on the first call.
 */
package com.dorvitor.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Recharge_itemData {

    public static Recharge_itemData instance;
	public static Recharge_itemData getInstance(){
		if(instance == null)
			instance = new Recharge_itemData();
		return instance;
	}
    public  String coin;		
    public  String money;		
    public  String product_id;		
    public Recharge_itemData(){}
	public Recharge_itemData(JSONObject outJSON){
		fromJson(outJSON);
	}
	/**
	 * All three values are kept as text, so a JSON number 6 for money becomes "6". A missing key
	 * becomes "", never null, so callers must parse the text and handle empty values themselves.
	 */
	public Recharge_itemData fromJson(JSONObject jsonObject) {
		if (null == jsonObject) {
			return null;
		}
		    if(jsonObject.optString("coin") != null) {
		    	coin = jsonObject.optString("coin"); 	        
			}
		    if(jsonObject.optString("money") != null) {
		    	money = jsonObject.optString("money"); 	        
			}
		    if(jsonObject.optString("product_id") != null) {
		    	product_id = jsonObject.optString("product_id"); 	        
			}
		return this;
	}
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			
				if(coin != null) {
			jsonObject.put("coin", coin);
		}
		
				if(money != null) {
			jsonObject.put("money", money);
		}
		
				if(product_id != null) {
			jsonObject.put("product_id", product_id);
		}
		
			 
		} catch (JSONException e) {
            e.printStackTrace();
		}
		return jsonObject;
	}
	public String toString() {
		JSONObject jsonObject = toJson();
		String value = jsonObject.toString();
		return value;
	}
	/**
	 * A null field in obj keeps the current value, while "" replaces it.
	 */
	public Recharge_itemData update(Recharge_itemData obj){
		if(obj.coin != null) {
			coin = obj.coin;
		}
		if(obj.money != null) {
			money = obj.money;
		}
		if(obj.product_id != null) {
			product_id = obj.product_id;
		}
		return this;
	}
}
