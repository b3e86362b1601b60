package com.dorvitor.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The API stand-in's endpoints for a user's profile page: the homepage, follow, block, and the
 * user's posts, track and yues. Tables: user_favs {uid, favs_uid}, user_block {uid, block_uid},
 * user_img {uid, type "1" public / "2" private, img}, gift_coin {uid, to_uid, gift_id, total} (gifts sent, see ChatApi),
 * yue_favs {uid, yue_id}, trend + trend_img {trend_id, img}, track {uid, city}, yue + yue_img {yue_id, img}.
 */
class UserPageApi {

    static void register(ApiServer server) {
        Store store = server.store;
        server.on("/user/homepage", c -> {
            JSONObject user = store.user(c.required("uid"));
            if (user == null) {
                throw new ApiServer.Refused("用户不存在");
            }
            String uid = user.getString("id");
            MeApi.recordVisit(store, c.user, uid);
            JSONArray favs = new JSONArray();
            for (JSONObject fav : store.where("yue_favs", "uid", uid)) {
                JSONObject yue = store.find("yue", "id", fav.optString("yue_id"));
                if (yue != null) {
                    favs.put(yueRow(store, yue, c.user));
                }
            }
            Map<String, JSONObject> gifts = new LinkedHashMap<>();
            for (JSONObject sent : store.where("gift_coin", "to_uid", uid)) {
                JSONObject gift = gifts.get(sent.optString("gift_id"));
                if (gift == null) {
                    gift = new JSONObject(seedGift(store, sent.optString("gift_id")).toString()).put("total", 0);
                    gifts.put(sent.optString("gift_id"), gift);
                }
                gift.put("total", gift.getInt("total") + Call.parse(sent.optString("total"), 1));
            }
            return new JSONObject().put("user", userFor(store, user, c.user))
                    .put("user_img_list", new JSONArray(store.where("user_img", "uid", uid)))
                    .put("tags_my_list", tags(user.optString("tags_my")))
                    .put("tags_like_list", tags(user.optString("tags_like")))
                    .put("yue_list", new JSONArray(rows(store, "yue", uid, c.user)))
                    .put("yue_favs_list", favs)
                    .put("gift_list", new JSONArray(gifts.values()));
        });
        server.on("/user_favs/add", c -> {
            String me = c.me().getString("id");
            String favsUid = c.required("favs_uid");
            if (store.user(favsUid) == null) {
                throw new ApiServer.Refused("用户不存在");
            }
            if (!follows(store, me, favsUid)) {
                store.insert("user_favs", new JSONObject().put("uid", me).put("favs_uid", favsUid));
            }
            return null;
        });
        server.on("/user_favs/delete", c -> {
            String me = c.me().getString("id");
            String favsUid = c.required("favs_uid");
            store.table("user_favs").removeIf(r -> me.equals(r.optString("uid")) && favsUid.equals(r.optString("favs_uid")));
            return null;
        });
        server.on("/user_block/add", c -> {
            String me = c.me().getString("id");
            String blockUid = c.required("block_uid");
            if (store.user(blockUid) == null) {
                throw new ApiServer.Refused("用户不存在");
            }
            for (JSONObject row : store.where("user_block", "uid", me)) {
                if (blockUid.equals(row.optString("block_uid"))) {
                    return null;
                }
            }
            store.insert("user_block", new JSONObject().put("uid", me).put("block_uid", blockUid));
            return null;
        });
        server.on("/trend/lists", c -> c.page(TrendApi.ofType(store, rows(store, "trend", c.str("uid"), c.user), c.str("type"), c.user)));
        server.on("/track/lists", c -> c.page(rows(store, "track", c.str("uid"), c.user)));
        server.on("/yue/lists", c -> c.page(YueApi.lists(store, c)));
    }

    /**
     * The rows of a table (trend, track or yue), newest first, of the user uid (all users when
     * empty), each as the lists show it. The trends and yue areas filter these further by type.
     */
    static List<JSONObject> rows(Store store, String table, String uid, JSONObject caller) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.table(table)) {
            if (uid.isEmpty() || uid.equals(row.optString("uid"))) {
                rows.add(table.equals("trend") ? trendRow(store, row, caller)
                        : table.equals("yue") ? yueRow(store, row, caller) : row);
            }
        }
        Collections.reverse(rows);
        return rows;
    }

    /** A post with its author (as the caller sees them), its images, counts and the caller's like. */
    static JSONObject trendRow(Store store, JSONObject trend, JSONObject caller) throws JSONException {
        return TrendApi.view(store, withUser(store, trend, caller), caller);
    }

    /** A yue with its author (as the caller sees them) and its images. */
    static JSONObject yueRow(Store store, JSONObject yue, JSONObject caller) throws JSONException {
        return withUser(store, yue, caller).put("yue_img_list", new JSONArray(store.where("yue_img", "yue_id", yue.optString("id"))));
    }

    private static JSONObject withUser(Store store, JSONObject row, JSONObject caller) throws JSONException {
        JSONObject copy = new JSONObject(row.toString());
        JSONObject author = store.user(row.optString("uid"));
        return copy.put("user", author == null ? new JSONObject() : userFor(store, author, caller));
    }

    /** The user as others see it, with is_favs "1" when the caller follows them. */
    static JSONObject userFor(Store store, JSONObject user, JSONObject caller) throws JSONException {
        boolean followed = caller != null && follows(store, caller.getString("id"), user.getString("id"));
        return store.publicUser(user).put("is_favs", followed ? "1" : "0");
    }

    static boolean follows(Store store, String uid, String favsUid) {
        for (JSONObject row : store.where("user_favs", "uid", uid)) {
            if (favsUid.equals(row.optString("favs_uid"))) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject seedGift(Store store, String id) throws JSONException {
        JSONArray gifts = store.seedList("gifts");
        for (int i = 0; i < gifts.length(); i++) {
            if (id.equals(gifts.getJSONObject(i).optString("id"))) {
                return gifts.getJSONObject(i);
            }
        }
        return new JSONObject().put("id", id);
    }

    /** A comma-joined tag string as tag rows. */
    private static JSONArray tags(String joined) throws JSONException {
        JSONArray tags = new JSONArray();
        for (String tag : joined.split(",")) {
            if (!tag.trim().isEmpty()) {
                tags.put(new JSONObject().put("tags", tag.trim()).put("is_hots", "0"));
            }
        }
        return tags;
    }
}
