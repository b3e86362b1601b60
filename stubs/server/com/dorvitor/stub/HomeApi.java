package com.dorvitor.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** The API stand-in's endpoints for home grid, tag search, red packets. */
class HomeApi {

    static void register(ApiServer server) {
        Store store = server.store;
        // the grid: users other than the caller, filtered, nearest first unless filter.sort_by says otherwise
        server.on("/index/index", c -> {
            JSONObject filter = c.data.optJSONObject("filter") == null ? new JSONObject() : c.data.optJSONObject("filter");
            String type = c.str("type");
            String me = c.user == null ? "" : c.user.getString("id");
            double lat = number(c.str("pos_lat"), Double.NaN);
            double lng = number(c.str("pos_lng"), Double.NaN);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject user : store.table("user")) {
                if (!me.equals(user.optString("id")) && ofType(user, type) && matches(store, user, filter)) {
                    JSONObject row = store.publicUser(user);
                    double metres = distance(lat, lng, number(user.optString("last_lat"), Double.NaN),
                            number(user.optString("last_lng"), Double.NaN));
                    row.put("distance", Double.isNaN(metres) ? "" : String.valueOf(Math.round(metres)));
                    rows.add(row);
                }
            }
            String sort = filter.optString("sort_by", "hot".equals(type) ? "hot" : "pos");
            Comparator<JSONObject> nearest = Comparator.comparingDouble(row -> number(row.optString("distance"), Double.MAX_VALUE));
            if ("reg".equals(sort)) {
                rows.sort(Comparator.comparingInt((JSONObject row) -> (int) number(row.optString("id"), 0)).reversed());
            } else if ("yue".equals(sort) || "hot".equals(sort)) {
                // most dates published, or most red packets unlocked, first
                String table = "yue".equals(sort) ? "yue" : "user_hong";
                String key = "yue".equals(sort) ? "uid" : "hong_user_id";
                rows.sort(Comparator.comparingInt((JSONObject row) -> -store.where(table, key, row.optString("id")).size())
                        .thenComparing(nearest));
            } else {
                rows.sort(nearest);
            }
            return c.page(rows);
        });
        server.on("/user_tags/add", c -> {
            JSONObject me = c.me();
            String name = c.required("name").trim();
            String type = "like".equals(c.str("type")) ? "like" : "my";
            JSONObject row = tagRow(store, me, type, name);
            if (row != null) {
                return row;
            }
            String field = "tags_" + type;
            List<String> tags = new ArrayList<>(tags(me.optString(field)));
            tags.add(name);
            me.put(field, String.join(",", tags));
            return store.insert("user_tags", new JSONObject().put("uid", me.getString("id")).put("name", name)
                    .put("type", type).put("is_hots", c.str("is_hots")));
        });
        // red packets: a user with hong_status "1" shows hong_img, hong_cover and hong_uid (the agent)
        // and opens for hong_score points; a row of user_hong {uid unlocked hong_user_id}
        server.on("/user_hong/info", c -> {
            JSONObject user = hongUser(store, c.required("uid"));
            boolean open = c.user != null && (c.user == user || unlocked(store, c.user, user) != null);
            return new JSONObject().put("lock_status", open ? "1" : "0")
                    .put("unlock_score", user.optString("hong_score", "0")).put("user", store.publicUser(user));
        });
        server.on("/user_hong/add", c -> {
            JSONObject me = c.me();
            JSONObject user = hongUser(store, c.required("uid"));
            if (me == user || unlocked(store, me, user) != null) {
                return unlocked(store, me, user);
            }
            int price = (int) number(user.optString("hong_score"), 0);
            int score = (int) number(me.optString("score"), 0);
            if (score < price) {
                throw new ApiServer.Refused("贡献值不足");
            }
            me.put("score", String.valueOf(score - price));
            return store.insert("user_hong", new JSONObject().put("uid", me.getString("id"))
                    .put("hong_user_id", user.getString("id")).put("score", String.valueOf(price)));
        });
        // friends: a row of user_friends {uid asks, friend_uid answers, status "0" waiting / "1" agreed}
        server.on("/user_friends/add", c -> {
            JSONObject me = c.me();
            String friend = c.required("friend_uid");
            if (store.user(friend) == null) {
                throw new ApiServer.Refused("用户不存在");
            }
            if (friend.equals(me.getString("id"))) {
                throw new ApiServer.Refused("不能添加自己为好友");
            }
            for (JSONObject row : store.table("user_friends")) {
                if (Arrays.asList(me.getString("id"), friend).contains(row.optString("uid"))
                        && Arrays.asList(me.getString("id"), friend).contains(row.optString("friend_uid"))) {
                    return row;
                }
            }
            return store.insert("user_friends", new JSONObject().put("uid", me.getString("id")).put("friend_uid", friend)
                    .put("status", "0").put("hong_user_id", c.str("hong_user_id")).put("yue_id", c.str("yue_id")));
        });
        // where the caller was: a row of track, and the caller's last position
        server.on("/track/add", c -> {
            JSONObject me = c.me();
            String lat = c.required("add_lat");
            String lng = c.required("add_lng");
            me.put("last_lat", lat).put("last_lng", lng).put("last_time", Store.now());
            JSONObject track = new JSONObject().put("uid", me.getString("id")).put("uname", me.optString("username"))
                    .put("status", "1");
            for (String key : new String[]{"add_lat", "add_lng", "address", "area", "city", "province"}) {
                track.put(key, c.str(key));
            }
            return store.insert("track", track);
        });
    }

    private static boolean ofType(JSONObject user, String type) {
        if ("vip".equals(type)) {
            return !user.optString("is_vip", "0").matches("0?");
        }
        return !"hot".equals(type) || "1".equals(user.optString("hong_status"));
    }

    /** Whether the user passes every field of the filter that is set. */
    static boolean matches(Store store, JSONObject user, JSONObject filter) throws JSONException {
        String sex = filter.optString("sex");
        // the filter's "1" is a man, "0" a woman; a user's sex is "1" for a man, anything else a woman
        if (!sex.isEmpty() && "1".equals(sex) != "1".equals(user.optString("sex"))) {
            return false;
        }
        if (!place(store, user, "province", filter.optString("province"))
                || !place(store, user, "city", filter.optString("city"))
                || !filter.optString("country").isEmpty() && !filter.optString("country").equals(user.optString("country"))) {
            return false;
        }
        if ("1".equals(filter.optString("is_video")) && !"1".equals(user.optString("is_video"))
                || "1".equals(filter.optString("is_cardid")) && !"1".equals(user.optString("is_cardid"))) {
            return false;
        }
        String tag = filter.optString("tag");
        if (!tag.isEmpty() && !tags(user.optString("tags_my")).contains(tag)) {
            return false;
        }
        return within(age(user.optString("birthday")), filter.optString("age_min"), filter.optString("age_max"))
                && within(number(user.optString("height"), Double.NaN), filter.optString("height_min"), filter.optString("height_max"));
    }

    /** A region id of the filter against the user's region, kept as an id or as the name. */
    private static boolean place(Store store, JSONObject user, String key, String id) throws JSONException {
        if (id.isEmpty()) {
            return true;
        }
        if (id.equals(user.optString(key + "_id"))) {
            return true;
        }
        JSONArray cities = store.seedList("cities");
        for (int i = 0; i < cities.length(); i++) {
            if (id.equals(cities.getJSONObject(i).optString("id"))) {
                return cities.getJSONObject(i).optString("name").equals(user.optString(key));
            }
        }
        return false;
    }

    /** An open bound ("") lets anything through; a set bound needs a known value. */
    private static boolean within(double value, String min, String max) {
        if (min.isEmpty() && max.isEmpty()) {
            return true;
        }
        return !Double.isNaN(value) && (min.isEmpty() || value >= number(min, 0))
                && (max.isEmpty() || value <= number(max, Double.MAX_VALUE));
    }

    private static double age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** The user's user_tags row of that list (type "my" or "like") and name, or null. */
    static JSONObject tagRow(Store store, JSONObject me, String type, String name) {
        for (JSONObject row : store.where("user_tags", "uid", me.optString("id"))) {
            if (type.equals(row.optString("type")) && name.equals(row.optString("name"))) {
                return row;
            }
        }
        return null;
    }

    static List<String> tags(String list) {
        List<String> tags = new ArrayList<>();
        for (String tag : list.split(",")) {
            if (!tag.trim().isEmpty()) {
                tags.add(tag.trim());
            }
        }
        return tags;
    }

    private static JSONObject hongUser(Store store, String uid) throws ApiServer.Refused {
        JSONObject user = store.user(uid);
        if (user == null || !"1".equals(user.optString("hong_status"))) {
            throw new ApiServer.Refused("红包不存在");
        }
        return user;
    }

    private static JSONObject unlocked(Store store, JSONObject me, JSONObject user) {
        for (JSONObject row : store.where("user_hong", "uid", me.optString("id"))) {
            if (user.optString("id").equals(row.optString("hong_user_id"))) {
                return row;
            }
        }
        return null;
    }

    /** Metres between two points (haversine), NaN when either is unknown. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double number(String text, double fallback) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
