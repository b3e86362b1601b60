/*
 * Maps one JSON record with a fixed set of keys onto public String fields, four lists and a nested
 * user, and back again. fromJson reads each key in turn: it fills the string fields, appends array
 * elements to the lists and builds the nested UserTable. toJson writes the fields back under the
 * same key names, and update merges another instance into this one field by field. toString
 * returns the toJson text, and getInstance hands out one lazily created shared object held in a
 * static field.
 */
package com.dorvitor.api.table;

import com.dorvitor.api.data.YueDetailItemData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YueTable{

	/**
	 * Shared object returned by getInstance. It stays null until the first call and is separate
	 * from any instance built with a constructor.
	 */
	public static YueTable instance;

	public String add_time;
	public String admin_name;
	public String area;
	public String coins;
	public String coins_boy;
	public String coins_girl;
	/**
	 * Plain string items read from the content_list array. The list starts empty and only fromJson
	 * appends to it.
	 */
	public ArrayList<String> content_list=new ArrayList<String>();
	public String days;
	/**
	 * Items read from detail_item_list. Each one is filled by its own fromJson and written back by
	 * its own toJson.
	 */
	public ArrayList<YueDetailItemData> detail_item_list=new ArrayList<YueDetailItemData>();
	public String haved;
	public String hits;
	public String id;
	public String info;
	public String is_del;
	public String is_favs;
	public String is_official;
	public String is_top;
	public String last_time;
	public String maxs;
	public String official_time;
	public String official_uid;
	public String official_uname;
	public String ordid;
	public String pays;
	public String person;
	public String price;
	public String remark;
	public String status;
	public String tags;
	public String times;
	public String title;
	public String top_time;
	public String trip;
	public String type;
	public String uid;
	public String uname;
	/**
	 * Nested user object. After fromJson it is always a new UserTable, even when the key is
	 * absent.
	 */
	public UserTable user;
	public ArrayList<Yue_imgTable> yue_img_list=new ArrayList<Yue_imgTable>();
	public ArrayList<Yue_userTable> yue_user_list=new ArrayList<Yue_userTable>();


	/**
	 * Creates the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	public static YueTable getInstance(){
		if(instance==null){
			instance=new YueTable();
		}
		return instance;
	}

	public String getShortName(){
		return "yue";
	}

	public YueTable(){
	}

	/**
	 * Fills the new object from json. For a null json, fromJson returns early, so the string
	 * fields stay null and the lists stay empty.
	 */
	public YueTable(JSONObject json) {

		fromJson(json);
	}

	/**
	 * Copies values from json into this object and returns this, or returns null when json is null
	 * without touching any field. optString yields an empty string for an absent key, so each
	 * string field ends up set, to an empty string when its key is missing, rather than keeping
	 * its earlier value. Array elements are appended to the existing lists, so calling this twice
	 * on one object with the same json doubles every list.
	 */
	public YueTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			add_time = json.optString("add_time");
		}
		if (json.optString("admin_name") != null) {
			admin_name = json.optString("admin_name");
		}
		if (json.optString("area") != null) {
			area = json.optString("area");
		}
		if (json.optString("coins") != null) {
			coins = json.optString("coins");
		}
		if (json.optString("coins_boy") != null) {
			coins_boy = json.optString("coins_boy");
		}
		if (json.optString("coins_girl") != null) {
			coins_girl = json.optString("coins_girl");
		}
		// A JSONException while reading content_list is printed and ends only this loop. Strings
		// already added stay, and parsing goes on with the next key.
		try {
			JSONArray content_listArray = json.optJSONArray("content_list");
			// optJSONArray gives null for a missing key or for a value that is not an array, and
			// then the list is left unchanged.
			if(content_listArray!=null){
				for (int i = 0;i < content_listArray.length(); i++) {
					content_list.add(content_listArray.getString(i));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();		}
		if (json.optString("days") != null) {
			days = json.optString("days");
		}
		try {
			JSONArray detail_item_listArray = json.optJSONArray("detail_item_list");
			if(detail_item_listArray!=null){
				for (int i = 0;i < detail_item_listArray.length(); i++) {
					// getJSONObject throws when an element is not an object. The catch below then
					// skips that element and all elements after it, keeping the earlier ones.
					JSONObject subItemObject = detail_item_listArray.getJSONObject(i);
					YueDetailItemData subItem =new YueDetailItemData();
					subItem.fromJson(subItemObject);
					detail_item_list.add(subItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();		}
		if (json.optString("haved") != null) {
			haved = json.optString("haved");
		}
		if (json.optString("hits") != null) {
			hits = json.optString("hits");
		}
		if (json.optString("id") != null) {
			id = json.optString("id");
		}
		if (json.optString("info") != null) {
			info = json.optString("info");
		}
		if (json.optString("is_del") != null) {
			is_del = json.optString("is_del");
		}
		if (json.optString("is_favs") != null) {
			is_favs = json.optString("is_favs");
		}
		if (json.optString("is_official") != null) {
			is_official = json.optString("is_official");
		}
		if (json.optString("is_top") != null) {
			is_top = json.optString("is_top");
		}
		if (json.optString("last_time") != null) {
			last_time = json.optString("last_time");
		}
		if (json.optString("maxs") != null) {
			maxs = json.optString("maxs");
		}
		if (json.optString("official_time") != null) {
			official_time = json.optString("official_time");
		}
		if (json.optString("official_uid") != null) {
			official_uid = json.optString("official_uid");
		}
		if (json.optString("official_uname") != null) {
			official_uname = json.optString("official_uname");
		}
		if (json.optString("ordid") != null) {
			ordid = json.optString("ordid");
		}
		if (json.optString("pays") != null) {
			pays = json.optString("pays");
		}
		if (json.optString("person") != null) {
			person = json.optString("person");
		}
		if (json.optString("price") != null) {
			price = json.optString("price");
		}
		if (json.optString("remark") != null) {
			remark = json.optString("remark");
		}
		if (json.optString("status") != null) {
			status = json.optString("status");
		}
		if (json.optString("tags") != null) {
			tags = json.optString("tags");
		}
		if (json.optString("times") != null) {
			times = json.optString("times");
		}
		if (json.optString("title") != null) {
			title = json.optString("title");
		}
		if (json.optString("top_time") != null) {
			top_time = json.optString("top_time");
		}
		if (json.optString("trip") != null) {
			trip = json.optString("trip");
		}
		if (json.optString("type") != null) {
			type = json.optString("type");
		}
		if (json.optString("uid") != null) {
			uid = json.optString("uid");
		}
		if (json.optString("uname") != null) {
			uname = json.optString("uname");
		}
		// optJSONObject returns null when the key is missing or its value is not an object, and
		// that null is passed on to the UserTable constructor.
		user = new UserTable(json.optJSONObject("user"));
		try {
			// Same pattern as detail_item_list: elements are read in order, and the first
			// non-object element stops the loop.
			JSONArray yue_img_listArray = json.optJSONArray("yue_img_list");
			if(yue_img_listArray!=null){
				for (int i = 0;i < yue_img_listArray.length(); i++) {
					JSONObject subItemObject = yue_img_listArray.getJSONObject(i);
					Yue_imgTable subItem =new Yue_imgTable();
					subItem.fromJson(subItemObject);
					yue_img_list.add(subItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();		}
		try {
			// yue_user_list has its own try and catch, so a bad element here does not affect the
			// lists parsed above.
			JSONArray yue_user_listArray = json.optJSONArray("yue_user_list");
			if(yue_user_listArray!=null){
				for (int i = 0;i < yue_user_listArray.length(); i++) {
					JSONObject subItemObject = yue_user_listArray.getJSONObject(i);
					Yue_userTable subItem =new Yue_userTable();
					subItem.fromJson(subItemObject);
					yue_user_list.add(subItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();		}

		return this;
	}

	/**
	 * Builds a new JSONObject from the current fields. Each string key is written only when its
	 * field is non-null. The four list keys are always written, as empty arrays when their lists
	 * are empty, and user is written from its own toJson when set. If a JSONException occurs, the
	 * keys put so far are kept and the partial object is returned.
	 */
	public JSONObject toJson(){
		JSONObject json = new JSONObject();
		try {
			if (add_time != null) {
				json.put("add_time", add_time);
			}
			if (admin_name != null) {
				json.put("admin_name", admin_name);
			}
			if (area != null) {
				json.put("area", area);
			}
			if (coins != null) {
				json.put("coins", coins);
			}
			if (coins_boy != null) {
				json.put("coins_boy", coins_boy);
			}
			if (coins_girl != null) {
				json.put("coins_girl", coins_girl);
			}
			// One JSONArray variable is reused, and a fresh array is assigned to it before each
			// list. Arrays already put into json are therefore never changed by later loops.
			JSONArray itemJSONArray;
			itemJSONArray=new JSONArray();
			for(int i=0;i<content_list.size();i++){
				String itemData=content_list.get(i);
				itemJSONArray.put(itemData);
			}
			json.put("content_list", itemJSONArray);
			if (days != null) {
				json.put("days", days);
			}
			itemJSONArray=new JSONArray();
			for(int i=0;i<detail_item_list.size();i++){
				YueDetailItemData itemData=detail_item_list.get(i);
				JSONObject itemJSONObject=itemData.toJson();
					itemJSONArray.put(itemJSONObject);
			}
			json.put("detail_item_list", itemJSONArray);
			if (haved != null) {
				json.put("haved", haved);
			}
			if (hits != null) {
				json.put("hits", hits);
			}
			if (id != null) {
				json.put("id", id);
			}
			if (info != null) {
				json.put("info", info);
			}
			if (is_del != null) {
				json.put("is_del", is_del);
			}
			if (is_favs != null) {
				json.put("is_favs", is_favs);
			}
			if (is_official != null) {
				json.put("is_official", is_official);
			}
			if (is_top != null) {
				json.put("is_top", is_top);
			}
			if (last_time != null) {
				json.put("last_time", last_time);
			}
			if (maxs != null) {
				json.put("maxs", maxs);
			}
			if (official_time != null) {
				json.put("official_time", official_time);
			}
			if (official_uid != null) {
				json.put("official_uid", official_uid);
			}
			if (official_uname != null) {
				json.put("official_uname", official_uname);
			}
			if (ordid != null) {
				json.put("ordid", ordid);
			}
			if (pays != null) {
				json.put("pays", pays);
			}
			if (person != null) {
				json.put("person", person);
			}
			if (price != null) {
				json.put("price", price);
			}
			if (remark != null) {
				json.put("remark", remark);
			}
			if (status != null) {
				json.put("status", status);
			}
			if (tags != null) {
				json.put("tags", tags);
			}
			if (times != null) {
				json.put("times", times);
			}
			if (title != null) {
				json.put("title", title);
			}
			if (top_time != null) {
				json.put("top_time", top_time);
			}
			if (trip != null) {
				json.put("trip", trip);
			}
			if (type != null) {
				json.put("type", type);
			}
			if (uid != null) {
				json.put("uid", uid);
			}
			if (uname != null) {
				json.put("uname", uname);
			}
			if (user != null) {
				json.put("user", user.toJson());
			}
				itemJSONArray=new JSONArray();
			for(int i=0;i<yue_img_list.size();i++){
				Yue_imgTable itemData=yue_img_list.get(i);
				JSONObject itemJSONObject=itemData.toJson();
					itemJSONArray.put(itemJSONObject);
			}
			json.put("yue_img_list", itemJSONArray);
				itemJSONArray=new JSONArray();
			for(int i=0;i<yue_user_list.size();i++){
				Yue_userTable itemData=yue_user_list.get(i);
				JSONObject itemJSONObject=itemData.toJson();
					itemJSONArray.put(itemJSONObject);
			}
			json.put("yue_user_list", itemJSONArray);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Returns the text of toJson, so every call rebuilds the whole object, including nested items.
	 */
	public String toString(){
		return toJson().toString();
	}

	/**
	 * Merges obj into this object and returns this. Each non-null field of obj overwrites the
	 * matching field here, and a null field leaves the current value. For example, with this.title
	 * "A", obj.title null and obj.price "5", title stays "A" and price becomes "5". obj must not
	 * be null. If obj was filled by fromJson, its string fields are non-null, so every one of them
	 * is copied.
	 */
	public YueTable update(YueTable obj){
		if(obj.add_time!=null) {
			this.add_time=obj.add_time;
		}
		if(obj.admin_name!=null) {
			this.admin_name=obj.admin_name;
		}
		if(obj.area!=null) {
			this.area=obj.area;
		}
		if(obj.coins!=null) {
			this.coins=obj.coins;
		}
		if(obj.coins_boy!=null) {
			this.coins_boy=obj.coins_boy;
		}
		if(obj.coins_girl!=null) {
			this.coins_girl=obj.coins_girl;
		}
		// Lists are assigned by reference, not copied. Afterwards this object and obj share the
		// same list, and a change made through one is seen by the other.
		if(obj.content_list!=null) {
			this.content_list=obj.content_list;
		}
		if(obj.days!=null) {
			this.days=obj.days;
		}
		if(obj.detail_item_list!=null) {
			this.detail_item_list=obj.detail_item_list;
		}
		if(obj.haved!=null) {
			this.haved=obj.haved;
		}
		if(obj.hits!=null) {
			this.hits=obj.hits;
		}
		if(obj.id!=null) {
			this.id=obj.id;
		}
		if(obj.info!=null) {
			this.info=obj.info;
		}
		if(obj.is_del!=null) {
			this.is_del=obj.is_del;
		}
		if(obj.is_favs!=null) {
			this.is_favs=obj.is_favs;
		}
		if(obj.is_official!=null) {
			this.is_official=obj.is_official;
		}
		if(obj.is_top!=null) {
			this.is_top=obj.is_top;
		}
		if(obj.last_time!=null) {
			this.last_time=obj.last_time;
		}
		if(obj.maxs!=null) {
			this.maxs=obj.maxs;
		}
		if(obj.official_time!=null) {
			this.official_time=obj.official_time;
		}
		if(obj.official_uid!=null) {
			this.official_uid=obj.official_uid;
		}
		if(obj.official_uname!=null) {
			this.official_uname=obj.official_uname;
		}
		if(obj.ordid!=null) {
			this.ordid=obj.ordid;
		}
		if(obj.pays!=null) {
			this.pays=obj.pays;
		}
		if(obj.person!=null) {
			this.person=obj.person;
		}
		if(obj.price!=null) {
			this.price=obj.price;
		}
		if(obj.remark!=null) {
			this.remark=obj.remark;
		}
		if(obj.status!=null) {
			this.status=obj.status;
		}
		if(obj.tags!=null) {
			this.tags=obj.tags;
		}
		if(obj.times!=null) {
			this.times=obj.times;
		}
		if(obj.title!=null) {
			this.title=obj.title;
		}
		if(obj.top_time!=null) {
			this.top_time=obj.top_time;
		}
		if(obj.trip!=null) {
			this.trip=obj.trip;
		}
		if(obj.type!=null) {
			this.type=obj.type;
		}
		if(obj.uid!=null) {
			this.uid=obj.uid;
		}
		if(obj.uname!=null) {
			this.uname=obj.uname;
		}
		if(obj.user!=null) {
			this.user=obj.user;
		}
		if(obj.yue_img_list!=null) {
			this.yue_img_list=obj.yue_img_list;
		}
		if(obj.yue_user_list!=null) {
			this.yue_user_list=obj.yue_user_list;
		}
		
		return this;
	}
}
