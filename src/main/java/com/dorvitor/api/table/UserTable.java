/*
 * Holds one user record as public string fields and converts it to and from org.json objects.
 * fromJson reads each field from the JSON key of the same name and builds nested TIMLoginParamData
 * and User_levelTable objects for the TIMLoginParam and level keys. toJson writes each non-null
 * field back under those same keys, so a parsed record can be serialised again, and toString
 * prints that JSON. update merges another record into this one field by field, keeping the current
 * value wherever the other record holds null. getInstance creates a shared record on first use and
 * keeps it in a public static field, so any caller can read, change or replace it.
 */
package com.dorvitor.api.table;

import com.dorvitor.api.data.TIMLoginParamData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Values are kept as strings exactly as optString renders them, numbers included: a JSON number 5
 * in coins arrives as "5". Each field shares its name with its JSON key, except Const.
 */
public class UserTable {
	/**
	 * Nested login parameters. fromJson always replaces this with a new TIMLoginParamData built
	 * from the TIMLoginParam sub-object. toJson writes it through TIMLoginParamData.toJson.
	 */
	public TIMLoginParamData TIMLoginParam;
	public String abst;
	public String address;
	public String area;
	public String area_id;
	public String birthday;
	public String cardid_date;
	public String cardid_img;
	public String city;
	public String city_id;
	public String code;
	public String coins;
	public String coins_per;
	/**
	 * Read and written under the lower-case key "const". The field is capitalised because const is
	 * a reserved word in Java and cannot be an identifier.
	 */
	public String Const;
	public String deviceid;
	public String distance;
	public String edu;
	public String email;
	public String fans;
	public String favs;
	public String friend_add_time;
	public String height;
	public String hong_cover;
	public String hong_edate;
	public String hong_img;
	public String hong_ordid;
	public String hong_remark;
	public String hong_score;
	public String hong_sdate;
	public String hong_status;
	public String hong_time;
	public String hong_uid;
	public String hong_uname;
	public String id;
	public String img;
	public String invite_uid;
	public String is_cardid;
	public String is_favs;
	public String is_friend;
	public String is_hots;
	public String is_lock;
	public String is_qq_bind;
	public String is_sound;
	public String is_video;
	public String is_vip;
	public String is_weibo_bind;
	public String is_weixin_bind;
	public String jobs;
	public String last_dev;
	public String last_ip;
	public String last_lat;
	public String last_lng;
	public String last_sys;
	public String last_time;
	/**
	 * Nested level record. Like TIMLoginParam, fromJson replaces it with a new object on every
	 * call, and update shares it by reference.
	 */
	public User_levelTable level;
	public String level_id;
	public String lock_remark;
	public String lock_time;
	public String msg_sys;
	public String openid;
	public String orders;
	public String ordid;
	public String password;
	public String province;
	public String province_id;
	public String race;
	public String reg_dev;
	public String reg_ip;
	public String reg_time;
	public String salary;
	public String score;
	public String sex;
	public String sound_date;
	public String sound_path;
	public String sound_time;
	public String status;
	public String tags_like;
	public String tags_my;
	public String tele;
	public String title;
	public String token;
	public String username;
	public String video_date;
	public String video_path;
	public String video_time;
	public String wed;
	public String weight;
	public String weixin;

	/**
	 * Public and non-final, so code elsewhere may assign it directly. getInstance only creates a
	 * new record while it is null.
	 */
	public static UserTable instance;

	/**
	 * Creates the shared record on the first call with the no-argument constructor, with every
	 * field null until something fills it. Later calls return that same object unless instance has
	 * been reassigned in the meantime.
	 */
	public static UserTable getInstance() {
		if (instance == null) {
			instance = new UserTable();
		}
		return instance;
	}

	/**
	 * Leaves every field null, so toJson on a fresh object yields an empty JSON object {}.
	 */
	public UserTable() {
	}

	/**
	 * Delegates to fromJson and ignores its return value. With a null argument the object is still
	 * created, with all fields left null.
	 */
	public UserTable(JSONObject js) {
		fromJson(js);
	}

	/**
	 * Returns the fixed string "user", whatever the record holds.
	 */
	public String getShortName() {
		return "user";
	}

	/**
	 * Fills this object from js and returns this, so calls can be chained, for example new
	 * UserTable().fromJson(js). With null input it returns null and leaves every field as it was.
	 * On a reused object, such as the shared instance, each listed field is assigned again, so
	 * earlier values do not survive a second parse.
	 */
	public UserTable fromJson(JSONObject js) {
		if (js == null) {
			return null;
		}

		// Builds a new object even when optJSONObject gives null because the key is missing or is
		// not a JSON object. TIMLoginParam is therefore non-null after parsing, and toJson will
		// always emit that key.
		TIMLoginParam = new TIMLoginParamData(js.optJSONObject("TIMLoginParam"));

		// org.json's optString falls back to an empty string for a missing key. A field whose key
		// is absent therefore becomes "" rather than keeping its old value. For example, parsing
		// {"id":"7"} sets id to "7" and abst, email, username and the rest to "".
		if (js.optString("abst") != null) {
			this.abst = js.optString("abst");
		}
		if (js.optString("address") != null) {
			this.address = js.optString("address");
		}
		if (js.optString("area") != null) {
			this.area = js.optString("area");
		}
		if (js.optString("area_id") != null) {
			this.area_id = js.optString("area_id");
		}
		if (js.optString("birthday") != null) {
			this.birthday = js.optString("birthday");
		}
		if (js.optString("cardid_date") != null) {
			this.cardid_date = js.optString("cardid_date");
		}
		if (js.optString("cardid_img") != null) {
			this.cardid_img = js.optString("cardid_img");
		}
		if (js.optString("city") != null) {
			this.city = js.optString("city");
		}
		if (js.optString("city_id") != null) {
			this.city_id = js.optString("city_id");
		}
		if (js.optString("code") != null) {
			this.code = js.optString("code");
		}
		if (js.optString("coins") != null) {
			this.coins = js.optString("coins");
		}
		if (js.optString("coins_per") != null) {
			this.coins_per = js.optString("coins_per");
		}
		// Maps the lower-case JSON key onto the capitalised field. toJson writes it back under the
		// same key, so the pair round-trips.
		if (js.optString("const") != null) {
			this.Const = js.optString("const");
		}
		if (js.optString("deviceid") != null) {
			this.deviceid = js.optString("deviceid");
		}
		if (js.optString("distance") != null) {
			this.distance = js.optString("distance");
		}
		if (js.optString("edu") != null) {
			this.edu = js.optString("edu");
		}
		if (js.optString("email") != null) {
			this.email = js.optString("email");
		}
		if (js.optString("fans") != null) {
			this.fans = js.optString("fans");
		}
		if (js.optString("favs") != null) {
			this.favs = js.optString("favs");
		}
		if (js.optString("friend_add_time") != null) {
			this.friend_add_time = js.optString("friend_add_time");
		}
		if (js.optString("height") != null) {
			this.height = js.optString("height");
		}
		if (js.optString("hong_cover") != null) {
			this.hong_cover = js.optString("hong_cover");
		}
		if (js.optString("hong_edate") != null) {
			this.hong_edate = js.optString("hong_edate");
		}
		if (js.optString("hong_img") != null) {
			this.hong_img = js.optString("hong_img");
		}
		if (js.optString("hong_ordid") != null) {
			this.hong_ordid = js.optString("hong_ordid");
		}
		if (js.optString("hong_remark") != null) {
			this.hong_remark = js.optString("hong_remark");
		}
		if (js.optString("hong_score") != null) {
			this.hong_score = js.optString("hong_score");
		}
		if (js.optString("hong_sdate") != null) {
			this.hong_sdate = js.optString("hong_sdate");
		}
		if (js.optString("hong_status") != null) {
			this.hong_status = js.optString("hong_status");
		}
		if (js.optString("hong_time") != null) {
			this.hong_time = js.optString("hong_time");
		}
		if (js.optString("hong_uid") != null) {
			this.hong_uid = js.optString("hong_uid");
		}
		if (js.optString("hong_uname") != null) {
			this.hong_uname = js.optString("hong_uname");
		}
		if (js.optString("id") != null) {
			this.id = js.optString("id");
		}
		if (js.optString("img") != null) {
			this.img = js.optString("img");
		}
		if (js.optString("invite_uid") != null) {
			this.invite_uid = js.optString("invite_uid");
		}
		if (js.optString("is_cardid") != null) {
			this.is_cardid = js.optString("is_cardid");
		}
		if (js.optString("is_favs") != null) {
			this.is_favs = js.optString("is_favs");
		}
		if (js.optString("is_friend") != null) {
			this.is_friend = js.optString("is_friend");
		}
		if (js.optString("is_hots") != null) {
			this.is_hots = js.optString("is_hots");
		}
		if (js.optString("is_lock") != null) {
			this.is_lock = js.optString("is_lock");
		}
		if (js.optString("is_qq_bind") != null) {
			this.is_qq_bind = js.optString("is_qq_bind");
		}
		if (js.optString("is_sound") != null) {
			this.is_sound = js.optString("is_sound");
		}
		if (js.optString("is_video") != null) {
			this.is_video = js.optString("is_video");
		}
		if (js.optString("is_vip") != null) {
			this.is_vip = js.optString("is_vip");
		}
		if (js.optString("is_weibo_bind") != null) {
			this.is_weibo_bind = js.optString("is_weibo_bind");
		}
		if (js.optString("is_weixin_bind") != null) {
			this.is_weixin_bind = js.optString("is_weixin_bind");
		}
		if (js.optString("jobs") != null) {
			this.jobs = js.optString("jobs");
		}
		if (js.optString("last_dev") != null) {
			this.last_dev = js.optString("last_dev");
		}
		if (js.optString("last_ip") != null) {
			this.last_ip = js.optString("last_ip");
		}
		if (js.optString("last_lat") != null) {
			this.last_lat = js.optString("last_lat");
		}
		if (js.optString("last_lng") != null) {
			this.last_lng = js.optString("last_lng");
		}
		if (js.optString("last_sys") != null) {
			this.last_sys = js.optString("last_sys");
		}
		if (js.optString("last_time") != null) {
			this.last_time = js.optString("last_time");
		}
		// Set between last_time and level_id like any other field; its position has no effect on
		// the result. It is built from the level sub-object, or from null when that is absent, so
		// level is non-null once parsing is done.
		level = new User_levelTable(js.optJSONObject("level"));
		if (js.optString("level_id") != null) {
			this.level_id = js.optString("level_id");
		}
		if (js.optString("lock_remark") != null) {
			this.lock_remark = js.optString("lock_remark");
		}
		if (js.optString("lock_time") != null) {
			this.lock_time = js.optString("lock_time");
		}
		if (js.optString("msg_sys") != null) {
			this.msg_sys = js.optString("msg_sys");
		}
		if (js.optString("openid") != null) {
			this.openid = js.optString("openid");
		}
		if (js.optString("orders") != null) {
			this.orders = js.optString("orders");
		}
		if (js.optString("ordid") != null) {
			this.ordid = js.optString("ordid");
		}
		if (js.optString("password") != null) {
			this.password = js.optString("password");
		}
		if (js.optString("province") != null) {
			this.province = js.optString("province");
		}
		if (js.optString("province_id") != null) {
			this.province_id = js.optString("province_id");
		}
		if (js.optString("race") != null) {
			this.race = js.optString("race");
		}
		if (js.optString("reg_dev") != null) {
			this.reg_dev = js.optString("reg_dev");
		}
		if (js.optString("reg_ip") != null) {
			this.reg_ip = js.optString("reg_ip");
		}
		if (js.optString("reg_time") != null) {
			this.reg_time = js.optString("reg_time");
		}
		if (js.optString("salary") != null) {
			this.salary = js.optString("salary");
		}
		if (js.optString("score") != null) {
			this.score = js.optString("score");
		}
		if (js.optString("sex") != null) {
			this.sex = js.optString("sex");
		}
		if (js.optString("sound_date") != null) {
			this.sound_date = js.optString("sound_date");
		}
		if (js.optString("sound_path") != null) {
			this.sound_path = js.optString("sound_path");
		}
		if (js.optString("sound_time") != null) {
			this.sound_time = js.optString("sound_time");
		}
		if (js.optString("status") != null) {
			this.status = js.optString("status");
		}
		if (js.optString("tags_like") != null) {
			this.tags_like = js.optString("tags_like");
		}
		if (js.optString("tags_my") != null) {
			this.tags_my = js.optString("tags_my");
		}
		if (js.optString("tele") != null) {
			this.tele = js.optString("tele");
		}
		if (js.optString("title") != null) {
			this.title = js.optString("title");
		}
		if (js.optString("token") != null) {
			this.token = js.optString("token");
		}
		if (js.optString("username") != null) {
			this.username = js.optString("username");
		}
		if (js.optString("video_date") != null) {
			this.video_date = js.optString("video_date");
		}
		if (js.optString("video_path") != null) {
			this.video_path = js.optString("video_path");
		}
		if (js.optString("video_time") != null) {
			this.video_time = js.optString("video_time");
		}
		if (js.optString("wed") != null) {
			this.wed = js.optString("wed");
		}
		if (js.optString("weight") != null) {
			this.weight = js.optString("weight");
		}
		if (js.optString("weixin") != null) {
			this.weixin = js.optString("weixin");
		}
		// Returns the same instance that was filled, not a copy.
		return this;
	}

	/**
	 * Builds a new JSONObject holding only the non-null fields, under the keys fromJson reads.
	 * After fromJson, toJson therefore emits every listed key, absent ones as "", and drops any
	 * input keys this class does not list. The nested TIMLoginParam and level are written as the
	 * objects their own toJson returns.
	 */
	public JSONObject toJson() {
		JSONObject o = new JSONObject();
		// One catch surrounds every put. If a put throws, the keys already written are kept and
		// the remaining ones are skipped.
		try {
			// Null only before any fromJson call or after a direct assignment, because fromJson
			// always creates this object.
			if (TIMLoginParam != null) {
				o.put("TIMLoginParam", TIMLoginParam.toJson());
			}
			if (abst != null) {
				o.put("abst", abst);
			}
			if (address != null) {
				o.put("address", address);
			}
			if (area != null) {
				o.put("area", area);
			}
			if (area_id != null) {
				o.put("area_id", area_id);
			}
			if (birthday != null) {
				o.put("birthday", birthday);
			}
			if (cardid_date != null) {
				o.put("cardid_date", cardid_date);
			}
			if (cardid_img != null) {
				o.put("cardid_img", cardid_img);
			}
			if (city != null) {
				o.put("city", city);
			}
			if (city_id != null) {
				o.put("city_id", city_id);
			}
			if (code != null) {
				o.put("code", code);
			}
			if (coins != null) {
				o.put("coins", coins);
			}
			if (coins_per != null) {
				o.put("coins_per", coins_per);
			}
			// Written under "const" to match the key fromJson reads.
			if (Const != null) {
				o.put("const", Const);
			}
			if (deviceid != null) {
				o.put("deviceid", deviceid);
			}
			if (distance != null) {
				o.put("distance", distance);
			}
			if (edu != null) {
				o.put("edu", edu);
			}
			if (email != null) {
				o.put("email", email);
			}
			if (fans != null) {
				o.put("fans", fans);
			}
			if (favs != null) {
				o.put("favs", favs);
			}
			if (friend_add_time != null) {
				o.put("friend_add_time", friend_add_time);
			}
			if (height != null) {
				o.put("height", height);
			}
			if (hong_cover != null) {
				o.put("hong_cover", hong_cover);
			}
			if (hong_edate != null) {
				o.put("hong_edate", hong_edate);
			}
			if (hong_img != null) {
				o.put("hong_img", hong_img);
			}
			if (hong_ordid != null) {
				o.put("hong_ordid", hong_ordid);
			}
			if (hong_remark != null) {
				o.put("hong_remark", hong_remark);
			}
			if (hong_score != null) {
				o.put("hong_score", hong_score);
			}
			if (hong_sdate != null) {
				o.put("hong_sdate", hong_sdate);
			}
			if (hong_status != null) {
				o.put("hong_status", hong_status);
			}
			if (hong_time != null) {
				o.put("hong_time", hong_time);
			}
			if (hong_uid != null) {
				o.put("hong_uid", hong_uid);
			}
			if (hong_uname != null) {
				o.put("hong_uname", hong_uname);
			}
			if (id != null) {
				o.put("id", id);
			}
			if (img != null) {
				o.put("img", img);
			}
			if (invite_uid != null) {
				o.put("invite_uid", invite_uid);
			}
			if (is_cardid != null) {
				o.put("is_cardid", is_cardid);
			}
			if (is_favs != null) {
				o.put("is_favs", is_favs);
			}
			if (is_friend != null) {
				o.put("is_friend", is_friend);
			}
			if (is_hots != null) {
				o.put("is_hots", is_hots);
			}
			if (is_lock != null) {
				o.put("is_lock", is_lock);
			}
			if (is_qq_bind != null) {
				o.put("is_qq_bind", is_qq_bind);
			}
			if (is_sound != null) {
				o.put("is_sound", is_sound);
			}
			if (is_video != null) {
				o.put("is_video", is_video);
			}
			if (is_vip != null) {
				o.put("is_vip", is_vip);
			}
			if (is_weibo_bind != null) {
				o.put("is_weibo_bind", is_weibo_bind);
			}
			if (is_weixin_bind != null) {
				o.put("is_weixin_bind", is_weixin_bind);
			}
			if (jobs != null) {
				o.put("jobs", jobs);
			}
			if (last_dev != null) {
				o.put("last_dev", last_dev);
			}
			if (last_ip != null) {
				o.put("last_ip", last_ip);
			}
			if (last_lat != null) {
				o.put("last_lat", last_lat);
			}
			if (last_lng != null) {
				o.put("last_lng", last_lng);
			}
			if (last_sys != null) {
				o.put("last_sys", last_sys);
			}
			if (last_time != null) {
				o.put("last_time", last_time);
			}
			// As with TIMLoginParam, this key is present whenever fromJson has run on this object.
			if (level != null) {
				o.put("level", level.toJson());
			}
			if (level_id != null) {
				o.put("level_id", level_id);
			}
			if (lock_remark != null) {
				o.put("lock_remark", lock_remark);
			}
			if (lock_time != null) {
				o.put("lock_time", lock_time);
			}
			if (msg_sys != null) {
				o.put("msg_sys", msg_sys);
			}
			if (openid != null) {
				o.put("openid", openid);
			}
			if (orders != null) {
				o.put("orders", orders);
			}
			if (ordid != null) {
				o.put("ordid", ordid);
			}
			if (password != null) {
				o.put("password", password);
			}
			if (province != null) {
				o.put("province", province);
			}
			if (province_id != null) {
				o.put("province_id", province_id);
			}
			if (race != null) {
				o.put("race", race);
			}
			if (reg_dev != null) {
				o.put("reg_dev", reg_dev);
			}
			if (reg_ip != null) {
				o.put("reg_ip", reg_ip);
			}
			if (reg_time != null) {
				o.put("reg_time", reg_time);
			}
			if (salary != null) {
				o.put("salary", salary);
			}
			if (score != null) {
				o.put("score", score);
			}
			if (sex != null) {
				o.put("sex", sex);
			}
			if (sound_date != null) {
				o.put("sound_date", sound_date);
			}
			if (sound_path != null) {
				o.put("sound_path", sound_path);
			}
			if (sound_time != null) {
				o.put("sound_time", sound_time);
			}
			if (status != null) {
				o.put("status", status);
			}
			if (tags_like != null) {
				o.put("tags_like", tags_like);
			}
			if (tags_my != null) {
				o.put("tags_my", tags_my);
			}
			if (tele != null) {
				o.put("tele", tele);
			}
			if (title != null) {
				o.put("title", title);
			}
			if (token != null) {
				o.put("token", token);
			}
			if (username != null) {
				o.put("username", username);
			}
			if (video_date != null) {
				o.put("video_date", video_date);
			}
			if (video_path != null) {
				o.put("video_path", video_path);
			}
			if (video_time != null) {
				o.put("video_time", video_time);
			}
			if (wed != null) {
				o.put("wed", wed);
			}
			if (weight != null) {
				o.put("weight", weight);
			}
			if (weixin != null) {
				o.put("weixin", weixin);
			}
		} catch (JSONException e) {
			// Only the stack trace is printed. The caller still receives the partly filled object
			// and gets no exception.
			e.printStackTrace();
		}
		// Never null: a record with no fields set gives {}.
		return o;
	}

	/**
	 * Serialises through toJson on every call, so the text reflects the current field values and
	 * includes every non-null field, whatever it holds.
	 */
	public String toString() {
		return toJson().toString();
	}

	/**
	 * Merges obj into this record: each non-null field of obj overwrites the matching field here,
	 * and each null field leaves the current value in place. For example, if this.city is "A", a
	 * null obj.city keeps "A", while an obj.city of "" replaces it with "". A record filled by
	 * fromJson has no null string fields, so merging it overwrites every string field. A null obj
	 * throws NullPointerException at the first field access.
	 */
	public UserTable update(UserTable obj) {
		// Nested objects are assigned by reference. After the merge both records hold the same
		// TIMLoginParamData, so a change made through either one is seen by both.
		if (obj.TIMLoginParam != null) {
			this.TIMLoginParam = obj.TIMLoginParam;
		}
		if (obj.abst != null) {
			this.abst = obj.abst;
		}
		if (obj.address != null) {
			this.address = obj.address;
		}
		if (obj.area != null) {
			this.area = obj.area;
		}
		if (obj.area_id != null) {
			this.area_id = obj.area_id;
		}
		if (obj.birthday != null) {
			this.birthday = obj.birthday;
		}
		if (obj.cardid_date != null) {
			this.cardid_date = obj.cardid_date;
		}
		if (obj.cardid_img != null) {
			this.cardid_img = obj.cardid_img;
		}
		if (obj.city != null) {
			this.city = obj.city;
		}
		if (obj.city_id != null) {
			this.city_id = obj.city_id;
		}
		if (obj.code != null) {
			this.code = obj.code;
		}
		if (obj.coins != null) {
			this.coins = obj.coins;
		}
		if (obj.coins_per != null) {
			this.coins_per = obj.coins_per;
		}
		// Merged like any other field; the JSON key "const" plays no part in update.
		if (obj.Const != null) {
			this.Const = obj.Const;
		}
		if (obj.deviceid != null) {
			this.deviceid = obj.deviceid;
		}
		if (obj.distance != null) {
			this.distance = obj.distance;
		}
		if (obj.edu != null) {
			this.edu = obj.edu;
		}
		if (obj.email != null) {
			this.email = obj.email;
		}
		if (obj.fans != null) {
			this.fans = obj.fans;
		}
		if (obj.favs != null) {
			this.favs = obj.favs;
		}
		if (obj.friend_add_time != null) {
			this.friend_add_time = obj.friend_add_time;
		}
		if (obj.height != null) {
			this.height = obj.height;
		}
		if (obj.hong_cover != null) {
			this.hong_cover = obj.hong_cover;
		}
		if (obj.hong_edate != null) {
			this.hong_edate = obj.hong_edate;
		}
		if (obj.hong_img != null) {
			this.hong_img = obj.hong_img;
		}
		if (obj.hong_ordid != null) {
			this.hong_ordid = obj.hong_ordid;
		}
		if (obj.hong_remark != null) {
			this.hong_remark = obj.hong_remark;
		}
		if (obj.hong_score != null) {
			this.hong_score = obj.hong_score;
		}
		if (obj.hong_sdate != null) {
			this.hong_sdate = obj.hong_sdate;
		}
		if (obj.hong_status != null) {
			this.hong_status = obj.hong_status;
		}
		if (obj.hong_time != null) {
			this.hong_time = obj.hong_time;
		}
		if (obj.hong_uid != null) {
			this.hong_uid = obj.hong_uid;
		}
		if (obj.hong_uname != null) {
			this.hong_uname = obj.hong_uname;
		}
		if (obj.id != null) {
			this.id = obj.id;
		}
		if (obj.img != null) {
			this.img = obj.img;
		}
		if (obj.invite_uid != null) {
			this.invite_uid = obj.invite_uid;
		}
		if (obj.is_cardid != null) {
			this.is_cardid = obj.is_cardid;
		}
		if (obj.is_favs != null) {
			this.is_favs = obj.is_favs;
		}
		if (obj.is_friend != null) {
			this.is_friend = obj.is_friend;
		}
		if (obj.is_hots != null) {
			this.is_hots = obj.is_hots;
		}
		if (obj.is_lock != null) {
			this.is_lock = obj.is_lock;
		}
		if (obj.is_qq_bind != null) {
			this.is_qq_bind = obj.is_qq_bind;
		}
		if (obj.is_sound != null) {
			this.is_sound = obj.is_sound;
		}
		if (obj.is_video != null) {
			this.is_video = obj.is_video;
		}
		if (obj.is_vip != null) {
			this.is_vip = obj.is_vip;
		}
		if (obj.is_weibo_bind != null) {
			this.is_weibo_bind = obj.is_weibo_bind;
		}
		if (obj.is_weixin_bind != null) {
			this.is_weixin_bind = obj.is_weixin_bind;
		}
		if (obj.jobs != null) {
			this.jobs = obj.jobs;
		}
		if (obj.last_dev != null) {
			this.last_dev = obj.last_dev;
		}
		if (obj.last_ip != null) {
			this.last_ip = obj.last_ip;
		}
		if (obj.last_lat != null) {
			this.last_lat = obj.last_lat;
		}
		if (obj.last_lng != null) {
			this.last_lng = obj.last_lng;
		}
		if (obj.last_sys != null) {
			this.last_sys = obj.last_sys;
		}
		if (obj.last_time != null) {
			this.last_time = obj.last_time;
		}
		// The level object is shared by reference in the same way as TIMLoginParam.
		if (obj.level != null) {
			this.level = obj.level;
		}
		if (obj.level_id != null) {
			this.level_id = obj.level_id;
		}
		if (obj.lock_remark != null) {
			this.lock_remark = obj.lock_remark;
		}
		if (obj.lock_time != null) {
			this.lock_time = obj.lock_time;
		}
		if (obj.msg_sys != null) {
			this.msg_sys = obj.msg_sys;
		}
		if (obj.openid != null) {
			this.openid = obj.openid;
		}
		if (obj.orders != null) {
			this.orders = obj.orders;
		}
		if (obj.ordid != null) {
			this.ordid = obj.ordid;
		}
		// Merged under the same rule: only a non-null value in obj replaces the current one.
		if (obj.password != null) {
			this.password = obj.password;
		}
		if (obj.province != null) {
			this.province = obj.province;
		}
		if (obj.province_id != null) {
			this.province_id = obj.province_id;
		}
		if (obj.race != null) {
			this.race = obj.race;
		}
		if (obj.reg_dev != null) {
			this.reg_dev = obj.reg_dev;
		}
		if (obj.reg_ip != null) {
			this.reg_ip = obj.reg_ip;
		}
		if (obj.reg_time != null) {
			this.reg_time = obj.reg_time;
		}
		if (obj.salary != null) {
			this.salary = obj.salary;
		}
		if (obj.score != null) {
			this.score = obj.score;
		}
		if (obj.sex != null) {
			this.sex = obj.sex;
		}
		if (obj.sound_date != null) {
			this.sound_date = obj.sound_date;
		}
		if (obj.sound_path != null) {
			this.sound_path = obj.sound_path;
		}
		if (obj.sound_time != null) {
			this.sound_time = obj.sound_time;
		}
		if (obj.status != null) {
			this.status = obj.status;
		}
		if (obj.tags_like != null) {
			this.tags_like = obj.tags_like;
		}
		if (obj.tags_my != null) {
			this.tags_my = obj.tags_my;
		}
		if (obj.tele != null) {
			this.tele = obj.tele;
		}
		if (obj.title != null) {
			this.title = obj.title;
		}
		if (obj.token != null) {
			this.token = obj.token;
		}
		if (obj.username != null) {
			this.username = obj.username;
		}
		if (obj.video_date != null) {
			this.video_date = obj.video_date;
		}
		if (obj.video_path != null) {
			this.video_path = obj.video_path;
		}
		if (obj.video_time != null) {
			this.video_time = obj.video_time;
		}
		if (obj.wed != null) {
			this.wed = obj.wed;
		}
		if (obj.weight != null) {
			this.weight = obj.weight;
		}
		if (obj.weixin != null) {
			this.weixin = obj.weixin;
		}
		// Returns this so the merge can be chained, for example
		// UserTable.getInstance().update(other).toJson().
		return this;
	}
}
