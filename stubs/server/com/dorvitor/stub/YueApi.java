/*
 * Registers JSON handlers on an ApiServer for invitations kept in a Store. The handlers cover
 * publishing an invitation from the seed form, adding images, viewing it with a hit count and
 * deleting it with its image, like, favourite and sign-up rows. They also record likes and
 * invites, favourites, sign-ups with their charges, paid pinning and messages to friends. Most
 * lookups go through yue(), which first calls officials(): while no user has the official
 * account's tele, that account and the seed's type-1 invitations are inserted. view() copies a row
 * and adds the owner's userView, its images, the sign-ups that paid() accepts and a haved sum of
 * their nums; lists() builds such views and sorts pinned rows first, then by newest top_time, then
 * by the filter's sort_by. A charge of type yue creates or updates the caller's sign-up with price
 * times nums and status 2, which paid() rejects, so that member is left out of view() and haved.
 */
package com.dorvitor.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The API stand-in's endpoints for invitations (yue), sign-up and payment. */
class YueApi {

    static final String[] TYPE_NAMES = {"", "官推", "旅行", "吃饭", "电影", "出差"};

    static void register(ApiServer server) {
        Store store = server.store;
        server.on("/yue/add_detail", c -> new JSONObject().put("group_list", store.seed.getJSONArray("yue_form")));
        server.on("/yue/add", c -> {
            JSONObject me = c.me();
            String type = c.required("type");
            if (!type.matches("[2-5]")) {
                throw new ApiServer.Refused("邀约类型错误");
            }
            JSONObject form = new JSONObject(c.required("data"));
            JSONObject yue = new JSONObject().put("uid", me.getString("id")).put("uname", me.optString("username"))
                    .put("type", type).put("is_official", "0").put("is_top", "0").put("status", "1")
                    .put("hits", "0").put("maxs", "0").put("price", "0");
            JSONArray lines = new JSONArray();
            JSONArray items = new JSONArray();
            for (JSONObject field : formFields(store)) {
                String name = field.getString("field");
                String value = form.optString(name).trim();
                if ("img_list".equals(field.getString("type"))) {
                    continue;
                }
                if (value.isEmpty() || "请选择".equals(value)) {
                    throw new ApiServer.Refused("请填写" + field.getString("title"));
                }
                yue.put(name, value);
                if (!"text_area".equals(field.getString("type"))) {
                    lines.put(field.getString("title") + "：" + value);
                    items.put(new JSONObject().put("title", field.getString("title")).put("value", value));
                }
            }
            yue.put("title", TYPE_NAMES[Integer.parseInt(type)] + " · " + yue.optString("area"))
                    .put("content_list", lines).put("detail_item_list", items);
            return store.insert("yue", yue).getString("id");
        });
        server.on("/yue_img/add", c -> {
            JSONObject yue = own(store, c.required("yue_id"), c.me());
            String url = store.saveFile(c.required("img"), "jpg");
            return store.insert("yue_img", new JSONObject().put("yue_id", yue.getString("id")).put("img", url));
        });
        server.on("/yue/detail", c -> {
            JSONObject yue = yue(store, c.required("id"));
            yue.put("hits", String.valueOf(Call.parse(yue.optString("hits"), 0) + 1));
            List<JSONObject> likes = likeRows(store, yue.getString("id"), c.user);
            return new JSONObject().put("info", view(store, yue, c.user))
                    .put("yue_like_total", String.valueOf(likes.size())).put("yue_like_list", c.page(likes).get("list"));
        });
        server.on("/yue/delete", c -> {
            String id = own(store, c.required("id"), c.me()).getString("id");
            store.delete("yue", id);
            for (String table : new String[]{"yue_img", "yue_like", "yue_favs", "yue_user"}) {
                store.table(table).removeIf(row -> id.equals(row.optString("yue_id")));
            }
            return null;
        });
        server.on("/yue_like/add", c -> {
            JSONObject me = c.me();
            JSONObject yue = yue(store, c.required("yue_id"));
            String type = c.required("type");
            String uid = c.required("uid");
            if ("1".equals(type) && !yue.optString("uid").equals(me.getString("id"))) {
                throw new ApiServer.Refused("只能邀请别人参加自己的邀约");
            }
            if ("2".equals(type) && !uid.equals(me.getString("id"))) {
                throw new ApiServer.Refused("只能为自己报名");
            }
            if (store.user(uid) == null) {
                throw new ApiServer.Refused("用户不存在");
            }
            for (JSONObject like : likes(store, yue.getString("id"))) {
                if (uid.equals(like.optString("uid")) && type.equals(like.optString("type"))) {
                    return like;
                }
            }
            return store.insert("yue_like", new JSONObject().put("yue_id", yue.getString("id")).put("uid", uid)
                    .put("uname", store.user(uid).optString("username")).put("type", type).put("status", "0")
                    .put("yue_title", yue.optString("title")).put("yue_type", yue.optString("type"))
                    .put("yue_uid", yue.optString("uid")));
        });
        server.on("/yue_like/lists", c -> c.page(likeRows(store, yue(store, c.required("yue_id")).getString("id"), c.user)));
        server.on("/yue_favs/add", c -> {
            JSONObject me = c.me();
            String id = yue(store, c.required("yue_id")).getString("id");
            if (fav(store, id, me) == null) {
                store.insert("yue_favs", new JSONObject().put("yue_id", id).put("uid", me.getString("id")));
            }
            return null;
        });
        server.on("/yue_favs/delete", c -> {
            JSONObject row = fav(store, c.required("yue_id"), c.me());
            if (row != null) {
                store.delete("yue_favs", row.getString("id"));
            }
            return null;
        });
        server.on("/yue/sign_up_detail", c -> {
            JSONObject me = c.me();
            JSONObject yue = yue(store, c.required("yue_id"));
            JSONObject reply = new JSONObject().put("coins", me.optString("coins", "0"))
                    .put("user", store.publicUser(me)).put("yue", view(store, yue, me));
            JSONObject signUp = signUp(store, yue.getString("id"), me.getString("id"));
            if (paid(signUp)) {
                reply.put("yue_user", signUp);
            }
            return reply;
        });
        server.on("/yue/pay_detail", c -> new JSONObject().put("pay_list", store.seed.getJSONArray("yue_pay_list"))
                .put("price", yue(store, c.required("yue_id")).optString("price")));
        server.on("/payment/get_pay_charge", c -> {
            JSONObject me = c.me();
            String channel = c.required("channel");
            String type = c.required("type");
            String amount = c.str("id");
            if ("yue".equals(type)) {
                JSONObject yue = yue(store, c.required("extra_yue_id"));
                if (!"1".equals(yue.optString("type"))) {
                    throw new ApiServer.Refused("该邀约无需报名");
                }
                int nums = Math.max(1, Call.parse(c.str("extra_yue_nums"), 1));
                amount = String.valueOf(parseDouble(yue.optString("price")) * nums);
                JSONObject signUp = signUp(store, yue.getString("id"), me.getString("id"));
                if (signUp == null) {
                    signUp = store.insert("yue_user", new JSONObject().put("yue_id", yue.getString("id"))
                            .put("uid", me.getString("id")).put("uname", me.optString("username")));
                }
                // no payment is ever confirmed here: the sign-up stays awaiting payment (status 2), not signed up
                signUp.put("nums", String.valueOf(nums)).put("total", amount).put("coins", amount).put("status", "2")
                        .put("link_man", c.str("extra_yue_link_man")).put("link_tele", c.str("extra_yue_link_tele"))
                        .put("is_hidden", "1".equals(c.str("extra_yue_is_hidden")) ? "1" : "0")
                        .put("invite_uid", c.str("extra_yue_invite_uid"));
            }
            JSONObject charge = store.insert("charge", new JSONObject().put("uid", me.getString("id"))
                    .put("type", type).put("channel", channel).put("amount", amount).put("paid", false)
                    .put("extra", new JSONObject(c.data.toString())));
            return new JSONObject().put("charge", new JSONObject().put("id", "ch_" + charge.getString("id"))
                    .put("object", "charge").put("channel", channel).put("amount", amount).put("paid", false).toString());
        });
        server.on("/yue/top_detail", c -> {
            JSONObject top = store.seed.getJSONObject("yue_top");
            return new JSONObject().put("coins", c.me().optString("coins", "0")).put("price", top.getString("price"))
                    .put("price_format", top.getString("price") + "约币").put("tip", top.getString("tip"));
        });
        server.on("/yue/set_top", c -> {
            JSONObject me = c.me();
            JSONObject yue = own(store, c.required("yue_id"), me);
            int price = Call.parse(store.seed.getJSONObject("yue_top").getString("price"), 0);
            int coins = Call.parse(me.optString("coins"), 0);
            if (coins < price) {
                throw new ApiServer.Refused("余额不足，请先充值");
            }
            me.put("coins", String.valueOf(coins - price));
            yue.put("is_top", "1").put("top_time", Store.now());
            return new JSONObject().put("coins", me.getString("coins"));
        });
        server.on("/message/send_all_friends", c -> {
            JSONObject me = c.me();
            String title = c.required("title");
            int sent = 0;
            for (JSONObject friend : store.table("user")) {
                if (friends(store, me.getString("id"), friend.getString("id"))) {
                    store.insert("message", new JSONObject().put("from_uid", me.getString("id"))
                            .put("from_uname", me.optString("username")).put("to_uid", friend.getString("id"))
                            .put("to_uname", friend.optString("username")).put("title", title)
                            .put("info", c.str("info")).put("is_read", "0").put("status", "1"));
                    sent++;
                }
            }
            return new JSONObject().put("count", String.valueOf(sent));
        });
    }

    /** The fields of the publish form, all groups in order. */
    static List<JSONObject> formFields(Store store) throws JSONException {
        List<JSONObject> fields = new ArrayList<>();
        JSONArray groups = store.seed.getJSONArray("yue_form");
        for (int i = 0; i < groups.length(); i++) {
            JSONArray list = groups.getJSONObject(i).getJSONArray("field_list");
            for (int j = 0; j < list.length(); j++) {
                fields.add(list.getJSONObject(j));
            }
        }
        return fields;
    }

    /** The yue by id (official ones from the seed are put in the store on first use). */
    static JSONObject yue(Store store, String id) throws Exception {
        officials(store);
        JSONObject yue = store.find("yue", "id", id);
        if (yue == null) {
            throw new ApiServer.Refused("邀约不存在");
        }
        return yue;
    }

    static JSONObject own(Store store, String id, JSONObject me) throws Exception {
        JSONObject yue = yue(store, id);
        if (!yue.optString("uid").equals(me.getString("id"))) {
            throw new ApiServer.Refused("这不是你的邀约");
        }
        return yue;
    }

    /** The official yues of seed.json, held by the official account, added once. */
    static void officials(Store store) throws JSONException {
        if (store.find("user", "tele", store.seed.getJSONObject("yue_official_user").getString("tele")) != null) {
            return;
        }
        JSONObject official = store.insert("user", new JSONObject(store.seed.getJSONObject("yue_official_user").toString()));
        JSONArray seeded = store.seed.getJSONArray("yue_official");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject yue = new JSONObject(seeded.getJSONObject(i).toString()).put("type", "1").put("is_official", "1")
                    .put("uid", official.getString("id")).put("official_uid", official.getString("id"))
                    .put("uname", official.optString("username")).put("is_top", "0").put("status", "1");
            store.insert("yue", yue);
        }
    }

    static List<JSONObject> likes(Store store, String yueId) {
        return store.where("yue_like", "yue_id", yueId);
    }

    /** The yue's likes, newest first, each with its user. */
    static List<JSONObject> likeRows(Store store, String yueId, JSONObject me) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject like : likes(store, yueId)) {
            rows.add(0, new JSONObject(like.toString()).put("user", userView(store, store.user(like.optString("uid")), me)));
        }
        return rows;
    }

    static JSONObject fav(Store store, String yueId, JSONObject me) throws JSONException {
        for (JSONObject row : store.where("yue_favs", "yue_id", yueId)) {
            if (me.getString("id").equals(row.optString("uid"))) {
                return row;
            }
        }
        return null;
    }

    static JSONObject signUp(Store store, String yueId, String uid) {
        for (JSONObject row : store.where("yue_user", "yue_id", yueId)) {
            if (uid.equals(row.optString("uid"))) {
                return row;
            }
        }
        return null;
    }

    /** Whether the sign-up is paid (status 1): one awaiting payment (status 2) is not signed up yet. */
    static boolean paid(JSONObject signUp) {
        return signUp != null && "1".equals(signUp.optString("status"));
    }

    /** A user as the caller sees them: no secrets, with is_friend and is_favs for the caller. */
    static JSONObject userView(Store store, JSONObject user, JSONObject me) throws JSONException {
        if (user == null) {
            return new JSONObject();
        }
        boolean friend = me != null && friends(store, me.getString("id"), user.getString("id"));
        return UserPageApi.userFor(store, user, me).put("is_friend", friend ? "1" : "0");
    }

    /** Whether a and b are friends (a request of user_friends that was agreed, either way). */
    static boolean friends(Store store, String a, String b) {
        for (JSONObject row : store.where("user_friends", "status", "1")) {
            if (a.equals(row.optString("uid")) && b.equals(row.optString("friend_uid"))
                    || b.equals(row.optString("uid")) && a.equals(row.optString("friend_uid"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The yues of /yue/lists: of one user (uid) or all, of one type or all, whose author passes
     * the filter as the home grid's does; pinned ones first, then the newest.
     */
    static List<JSONObject> lists(Store store, Call c) throws JSONException {
        officials(store);
        JSONObject filter = c.data.optJSONObject("filter") == null ? new JSONObject() : c.data.optJSONObject("filter");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject yue : store.table("yue")) {
            String uid = c.str("uid");
            JSONObject author = store.user(yue.optString("uid"));
            if ((uid.isEmpty() || uid.equals(yue.optString("uid"))) && (c.str("type").isEmpty() || c.str("type").equals(yue.optString("type")))
                    && author != null && HomeApi.matches(store, author, filter)) {
                rows.add(0, view(store, yue, c.user));
            }
        }
        // then by the filter's sort_by as the home grid sorts: nearest author, newest author, most yues
        double lat = HomeApi.number(c.str("pos_lat"), Double.NaN);
        double lng = HomeApi.number(c.str("pos_lng"), Double.NaN);
        String sort = filter.optString("sort_by");
        Comparator<JSONObject> order = Comparator.comparing((JSONObject row) -> !"1".equals(row.optString("is_top")))
                .thenComparing(row -> row.optString("top_time"), Comparator.reverseOrder());
        if ("pos".equals(sort)) {
            order = order.thenComparingDouble(row -> {
                JSONObject user = row.optJSONObject("user");
                double metres = HomeApi.distance(lat, lng, HomeApi.number(user.optString("last_lat"), Double.NaN),
                        HomeApi.number(user.optString("last_lng"), Double.NaN));
                return Double.isNaN(metres) ? Double.MAX_VALUE : metres;
            });
        } else if ("reg".equals(sort)) {
            order = order.thenComparingDouble(row -> -HomeApi.number(row.optString("uid"), 0));
        } else if ("yue".equals(sort)) {
            order = order.thenComparingInt(row -> -store.where("yue", "uid", row.optString("uid")).size());
        }
        rows.sort(order);
        return rows;
    }

    /** A yue as the lists and the detail give it: its owner, images, members and the caller's favourite. */
    static JSONObject view(Store store, JSONObject yue, JSONObject me) throws JSONException {
        JSONObject view = new JSONObject(yue.toString());
        String id = yue.getString("id");
        view.put("user", userView(store, store.user(yue.optString("uid")), me));
        JSONArray imgs = new JSONArray();
        for (JSONObject img : store.where("yue_img", "yue_id", id)) {
            imgs.put(img);
        }
        JSONArray members = new JSONArray();
        int haved = 0;
        for (JSONObject member : store.where("yue_user", "yue_id", id)) {
            if (!paid(member)) {
                continue;
            }
            members.put(new JSONObject(member.toString()).put("user", userView(store, store.user(member.optString("uid")), me)));
            haved += Call.parse(member.optString("nums"), 1);
        }
        view.put("yue_img_list", imgs).put("yue_user_list", members).put("haved", String.valueOf(haved))
                .put("is_favs", me != null && fav(store, id, me) != null ? "1" : "0");
        return view;
    }

    static double parseDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
