package com.dorvitor.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The API stand-in's endpoints for friends, follows, gifts, coins, ranking. */
class SocialApi {

    static void register(ApiServer server) {
        Store store = server.store;
        // friends: a row of user_friends {uid asks, friend_uid answers, status "0" waiting / "1" agreed}
        server.on("/user_friends/lists", c -> {
            String uid = c.str("uid").isEmpty() ? c.me().getString("id") : c.str("uid");
            List<JSONObject> friends = new ArrayList<>();
            for (JSONObject row : store.table("user_friends")) {
                String other = uid.equals(row.optString("uid")) ? row.optString("friend_uid")
                        : uid.equals(row.optString("friend_uid")) ? row.optString("uid") : null;
                JSONObject user = store.user(other);
                if ("1".equals(row.optString("status")) && user != null) {
                    friends.add(store.publicUser(user).put("is_friend", "1")
                            .put("friend_add_time", row.optString("add_time")));
                }
            }
            return c.page(friends);
        });
        server.on("/user_friends/agree", c -> {
            request(store, c).put("status", "1");
            return null;
        });
        server.on("/user_friends/disagree", c -> {
            store.table("user_friends").remove(request(store, c));
            return null;
        });
        // follows: a row of user_favs {uid follows favs_uid}; favs_uid given lists its fans, else the caller's follows
        server.on("/user_favs/lists", c -> {
            String me = c.me().getString("id");
            String fansOf = c.str("favs_uid");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : store.table("user_favs")) {
                boolean fan = !fansOf.isEmpty() && fansOf.equals(row.optString("favs_uid"));
                if (!fan && !(fansOf.isEmpty() && me.equals(row.optString("uid")))) {
                    continue;
                }
                String uid = row.optString(fan ? "uid" : "favs_uid");
                JSONObject user = store.user(uid);
                if (user != null) {
                    rows.add(new JSONObject(row.toString()).put(fan ? "user" : "favs_user", store.publicUser(user)
                            .put("is_favs", UserPageApi.follows(store, me, uid) ? "1" : "0")));
                }
            }
            Collections.reverse(rows);
            return c.page(rows);
        });
        server.on("/gift/lists", c -> {
            List<JSONObject> gifts = new ArrayList<>();
            JSONArray all = store.seedList("gifts");
            for (int i = 0; i < all.length(); i++) {
                gifts.add(all.getJSONObject(i));
            }
            return c.page(gifts);
        });
        server.on("/gift/get_send_detail", c -> new JSONObject().put("coins", c.me().optString("coins", "0"))
                .put("gift_list", store.seedList("gifts")).put("link_list", store.seedList("gift_links")));
        server.on("/payment/recharge_detail", c -> new JSONObject().put("coins", c.me().optString("coins", "0"))
                .put("pay_channel_list", store.seedList("pay_channels")));
        // withdrawal: coins change into money at settings.coins_rate coins a yuan
        server.on("/coin_apply/add_detail", c -> new JSONObject().put("money", money(store, c.me()))
                .put("min", store.seed.getJSONObject("coin_apply").getString("min")));
        server.on("/coin_apply/add", c -> {
            JSONObject me = c.me();
            double amount;
            try {
                amount = Double.parseDouble(c.required("money"));
            } catch (NumberFormatException e) {
                throw new ApiServer.Refused("提现额度不正确");
            }
            double min = Double.parseDouble(store.seed.getJSONObject("coin_apply").getString("min"));
            if (amount < min || amount > Double.parseDouble(money(store, me))) {
                throw new ApiServer.Refused("提现额度应在" + min + "与" + money(store, me) + "之间");
            }
            long coins = Math.round(amount * rate(store));
            me.put("coins", String.valueOf(Long.parseLong(me.optString("coins", "0")) - coins));
            return store.insert("coin_apply", new JSONObject().put("uid", me.getString("id"))
                    .put("money", c.str("money")).put("coins", String.valueOf(coins)).put("status", "0"));
        });
        server.on("/user/get_top_score_list", c -> {
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject user : store.table("user")) {
                users.add(store.publicUser(user));
            }
            users.sort((a, b) -> Double.compare(HomeApi.number(b.optString("score"), 0), HomeApi.number(a.optString("score"), 0)));
            return c.page(users);
        });
    }

    /** The caller's waiting request from data.uid. */
    private static JSONObject request(Store store, Call c) throws Exception {
        String me = c.me().getString("id");
        for (JSONObject row : store.where("user_friends", "uid", c.required("uid"))) {
            if (me.equals(row.optString("friend_uid")) && "0".equals(row.optString("status"))) {
                return row;
            }
        }
        throw new ApiServer.Refused("没有该好友申请");
    }

    private static double rate(Store store) throws JSONException {
        return Double.parseDouble(store.seed.getJSONObject("settings").getString("coins_rate"));
    }

    /** What the user's coins are worth in yuan, to two places. */
    private static String money(Store store, JSONObject user) throws JSONException {
        return String.format(java.util.Locale.US, "%.2f", Math.floor(Double.parseDouble(user.optString("coins", "0")) / rate(store) * 100) / 100);
    }
}
