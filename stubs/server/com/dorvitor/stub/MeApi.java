package com.dorvitor.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The API stand-in's endpoints for the me tab: own profile, photos, auth, VIP, settings. */
class MeApi {

    private static final Random random = new Random();

    static void register(ApiServer server) {
        Store store = server.store;
        server.on("/user/my_gift", c -> {
            JSONObject me = c.me();
            JSONArray gifts = new JSONArray();
            JSONArray catalogue = store.seedList("gifts");
            for (int i = 0; i < catalogue.length(); i++) {
                JSONObject gift = new JSONObject(catalogue.getJSONObject(i).toString());
                int total = 0;
                for (JSONObject sent : store.where("gift_coin", "to_uid", me.getString("id"))) {
                    if (gift.optString("id").equals(sent.optString("gift_id"))) {
                        total += Call.parse(sent.optString("total"), 1);
                    }
                }
                if (total > 0) {
                    gifts.put(gift.put("total", String.valueOf(total)));
                }
            }
            return new JSONObject().put("coins", me.optString("coins", "0"))
                    .put("money", me.optString("money", "0")).put("score", me.optString("score", "0"))
                    .put("gift_list", gifts);
        });

        server.on("/user_visit/lists", c -> {
            String myId = c.me().getString("id");
            boolean mine = "1".equals(c.str("type"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject visit : store.where("user_visit", mine ? "uid" : "visit_uid", myId)) {
                JSONObject other = store.user(visit.optString(mine ? "visit_uid" : "uid"));
                if (other == null) {
                    continue;
                }
                JSONObject shown = store.publicUser(other)
                        .put("is_favs", UserPageApi.follows(store, myId, other.getString("id")) ? "1" : "0");
                JSONObject row = new JSONObject(visit.toString());
                // the list shows visit_user, or user when visit_user has no id
                row.put("visit_user", mine ? new JSONObject() : shown);
                row.put("user", mine ? shown : store.publicUser(c.me()));
                rows.add(0, row);
            }
            return c.page(rows);
        });
        server.on("/user_visit/delete", c -> {
            String myId = c.me().getString("id");
            String other = c.required("visit_uid");
            store.table("user_visit").removeIf(v ->
                    myId.equals(v.optString("uid")) && other.equals(v.optString("visit_uid"))
                            || other.equals(v.optString("uid")) && myId.equals(v.optString("visit_uid")));
            return null;
        });

        server.on("/user/update_sound", c -> {
            JSONObject me = c.me();
            String url = store.saveFile(c.required("file"), "m4a");
            me.put("sound_path", url).put("sound_time", c.str("sound_time")).put("is_sound", "1");
            return url;
        });
        server.on("/user/update_video", c -> {
            JSONObject me = c.me();
            String url = store.saveFile(c.required("file"), "mp4");
            me.put("video_path", url).put("video_time", c.str("video_time")).put("is_video", authState(store));
            return url;
        });
        server.on("/user/update_cardid_img", c -> {
            JSONObject me = c.me();
            String url = store.saveFile(c.required("file"), "jpg");
            me.put("cardid_img", url).put("is_cardid", authState(store));
            return url;
        });

        server.on("/user_img/lists", c -> {
            String uid = c.str("uid").isEmpty() ? c.me().getString("id") : c.str("uid");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject img : store.where("user_img", "uid", uid)) {
                if (c.str("type").isEmpty() || c.str("type").equals(img.optString("type"))) {
                    rows.add(img);
                }
            }
            return c.page(rows);
        });
        server.on("/user_img/add", c -> {
            JSONObject me = c.me();
            String url = store.saveFile(c.required("img"), "jpg");
            store.insert("user_img", new JSONObject().put("uid", me.getString("id")).put("img", url)
                    .put("type", c.str("type").isEmpty() ? "1" : c.str("type")).put("status", "1"));
            return url;
        });
        server.on("/user_img/delete", c -> {
            JSONObject img = store.find("user_img", "id", c.required("id"));
            if (img == null || !img.optString("uid").equals(c.me().getString("id"))) {
                throw new ApiServer.Refused("照片不存在");
            }
            store.delete("user_img", img.getString("id"));
            return null;
        });

        server.on("/user_tags/add_detail", c -> {
            JSONObject me = c.me();
            String type = "like".equals(c.str("type")) ? "like" : "my";
            List<String> mine = names(me.optString("tags_" + type));
            List<String> all = new ArrayList<>();
            JSONArray seeded = store.seedList("tags");
            for (int i = 0; i < seeded.length(); i++) {
                all.add(seeded.getString(i));
            }
            for (String name : mine) {
                if (!all.contains(name)) {
                    all.add(name);
                }
            }
            JSONArray catalogue = new JSONArray();
            JSONArray chosen = new JSONArray();
            for (String name : all) {
                // a tag's id is its name (what the user typed is a tag like any other); a chosen
                // one's is its user_tags row, which says from which list /user_tags/delete takes it
                JSONObject tag = new JSONObject().put("id", name).put("name", name)
                        .put("is_" + type, mine.contains(name) ? "1" : "0");
                catalogue.put(tag);
                if (mine.contains(name)) {
                    JSONObject row = HomeApi.tagRow(store, me, type, name);
                    chosen.put(new JSONObject(tag.toString()).put("id", row == null ? name : row.getString("id")));
                }
            }
            return new JSONObject().put("like_tags", catalogue).put("user_tags", chosen);
        });

        server.on("/user/upgrade_vip_detail", c -> new JSONObject().put("list", store.seedList("vip_levels")));
        server.on("/user/upgrade_vip", c -> {
            JSONObject me = c.me();
            String code = c.required("code");
            JSONArray levels = store.seedList("vip_levels");
            for (int i = 0; i < levels.length(); i++) {
                JSONObject level = levels.getJSONObject(i);
                if (code.equals(level.optString("code"))) {
                    int coins = Call.parse(me.optString("coins"), 0);
                    int price = Call.parse(level.optString("coins"), 0);
                    if (coins < price) {
                        throw new ApiServer.Refused("约币不足，请先充值");
                    }
                    me.put("coins", String.valueOf(coins - price)).put("is_vip", level.getString("is_vip"));
                    return new JSONObject().put("coins", me.getString("coins"));
                }
            }
            throw new ApiServer.Refused("没有这种会员");
        });

        server.on("/user/invite_detail", c -> {
            String id = c.me().getString("id");
            String link = store.filesBase.replace("/files/", "/invite/") + id;
            return new JSONObject().put("share_url", link)
                    .put("qrcode_url", store.saveFile(QrCode.png(link), "png"));
        });
        server.on("/user/update_recommend_uid", c -> {
            JSONObject me = c.me();
            String inviterId = c.required("recommend_uid");
            JSONObject inviter = store.user(inviterId);
            if (inviter == null || inviterId.equals(me.getString("id"))) {
                throw new ApiServer.Refused("邀请人不存在");
            }
            if (!me.optString("recommend_uid").isEmpty()) {
                throw new ApiServer.Refused("已经填写过邀请人");
            }
            me.put("recommend_uid", inviterId);
            int reward = Call.parse(store.seed.optString("invite_money"), 0);
            inviter.put("money", String.valueOf(Call.parse(inviter.optString("money"), 0) + reward));
            return null;
        });
        server.on("/user/getMoney", c -> {
            JSONObject me = c.me();
            String money = me.optString("money", "0");
            if (Call.parse(money, 0) <= 0) {
                throw new ApiServer.Refused("没有可领取的奖励金");
            }
            me.put("money", "0");
            return money;
        });

        server.on("/user_block/lists", c -> c.page(store.where("user_block", "uid", c.me().getString("id"))));
        server.on("/user_block/delete", c -> {
            String myId = c.me().getString("id");
            String other = c.required("block_uid");
            store.table("user_block").removeIf(b ->
                    myId.equals(b.optString("uid")) && other.equals(b.optString("block_uid")));
            return null;
        });
        server.on("/feedback/add", c -> store.insert("feedback",
                new JSONObject().put("uid", c.me().getString("id")).put("info", c.required("info"))));
        server.on("/user/get_tele_bind_code", c -> {
            c.me();
            String tele = c.required("tele");
            if (store.find("user", "tele", tele) != null) {
                throw new ApiServer.Refused("该手机号已注册");
            }
            // no SMS can be sent from here: the code goes back in the reply
            JSONObject bind = new JSONObject().put("tele", tele).put("uid", c.me().getString("id"))
                    .put("code", String.format("%04d", random.nextInt(10000)))
                    .put("tele_token", Long.toHexString(random.nextLong()));
            store.insert("tele_bind", bind);
            return new JSONObject().put("code", bind.getString("code")).put("tele_token", bind.getString("tele_token"));
        });
        server.on("/user/update_tele", c -> {
            JSONObject me = c.me();
            JSONObject bind = store.find("tele_bind", "tele_token", c.required("tele_token"));
            if (bind == null || !bind.getString("tele").equals(c.str("tele"))
                    || !bind.getString("code").equals(c.str("code"))
                    || !bind.getString("uid").equals(me.getString("id"))) {
                throw new ApiServer.Refused("验证码错误");
            }
            store.delete("tele_bind", bind.getString("id"));
            me.put("tele", bind.getString("tele"));
            return me.getString("tele");
        });
        server.on("/article/get", c -> {
            JSONArray articles = store.seedList("articles");
            for (int i = 0; i < articles.length(); i++) {
                if (c.required("id").equals(articles.getJSONObject(i).optString("id"))) {
                    return articles.getJSONObject(i);
                }
            }
            throw new ApiServer.Refused("文章不存在");
        });
    }

    /** Notes that the visitor opened the visited user's page (kept once per pair, newest time). */
    static void recordVisit(Store store, JSONObject visitor, String visitedId) throws JSONException {
        if (visitor == null || visitor.getString("id").equals(visitedId) || store.user(visitedId) == null) {
            return;
        }
        store.table("user_visit").removeIf(v -> visitor.optString("id").equals(v.optString("uid"))
                && visitedId.equals(v.optString("visit_uid")));
        store.insert("user_visit", new JSONObject().put("uid", visitor.getString("id"))
                .put("visit_uid", visitedId).put("status", "1"));
    }

    /** "1" (passed) when the settings auth nothing by hand, else "2" (under review). */
    private static String authState(Store store) throws JSONException {
        return "1".equals(store.seed.getJSONObject("settings").optString("manual_auth")) ? "2" : "1";
    }

    private static List<String> names(String commaList) {
        List<String> names = new ArrayList<>();
        for (String name : commaList.split(",")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        return names;
    }
}
