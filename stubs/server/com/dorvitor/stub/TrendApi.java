package com.dorvitor.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/** The API stand-in's endpoints for trend feed, comments, reports. */
class TrendApi {

    static void register(ApiServer server) {
        Store store = server.store;
        server.on("/trend/add", c -> {
            JSONObject me = c.me();
            String content = c.str("content").trim();
            if (content.isEmpty()) {
                throw new ApiServer.Refused("请输入动态内容");
            }
            JSONObject trend = store.insert("trend", new JSONObject().put("uid", me.getString("id"))
                    .put("uname", me.optString("username")).put("content", content)
                    .put("pos_lat", c.str("pos_lat")).put("pos_lng", c.str("pos_lng"))
                    .put("pos_title", c.str("pos_title")).put("status", "1").put("is_del", "0"));
            return trend.getString("id");
        });
        server.on("/trend_img/add", c -> {
            JSONObject trend = own(c, c.required("trend_id"));
            return store.insert("trend_img", new JSONObject().put("trend_id", trend.getString("id"))
                    .put("img", store.saveFile(c.required("img"), "jpg")));
        });
        server.on("/trend/detail", c -> {
            JSONObject trend = trend(store, c.required("id"));
            JSONArray likes = new JSONArray();
            for (JSONObject like : store.where("trend_like", "trend_id", trend.getString("id"))) {
                JSONObject liker = store.user(like.getString("uid"));
                likes.put(new JSONObject(like.toString()).put("user", userView(store, liker, c.user)));
            }
            return new JSONObject().put("trend", UserPageApi.trendRow(store, trend, c.user)).put("trend_like_list", likes);
        });
        server.on("/trend/delete", c -> {
            String id = own(c, c.required("id")).getString("id");
            store.delete("trend", id);
            for (String table : Arrays.asList("trend_img", "trend_like", "trend_comment")) {
                store.table(table).removeIf(row -> id.equals(row.optString("trend_id")));
            }
            return null;
        });
        server.on("/trend_like/add", c -> {
            String uid = c.me().getString("id");
            String id = trend(store, c.required("trend_id")).getString("id");
            if (like(store, id, uid) == null) {
                store.insert("trend_like", new JSONObject().put("trend_id", id).put("uid", uid));
            }
            return null;
        });
        server.on("/trend_like/delete", c -> {
            JSONObject like = like(store, trend(store, c.required("trend_id")).getString("id"), c.me().getString("id"));
            if (like != null) {
                store.table("trend_like").remove(like);
            }
            return null;
        });
        server.on("/trend_comment/lists", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject comment : store.where("trend_comment", "trend_id", trend(store, c.required("trend_id")).getString("id"))) {
                JSONObject row = new JSONObject(comment.toString())
                        .put("user", userView(store, store.user(comment.getString("uid")), c.user));
                JSONObject to = store.user(comment.optString("comment_uid"));
                if (to != null) {
                    row.put("comment_user", userView(store, to, c.user)).put("comment_uname", to.optString("username"));
                }
                list.put(row);
            }
            return new JSONObject().put("list", list);
        });
        server.on("/trend_comment/add", c -> {
            JSONObject me = c.me();
            String id = trend(store, c.required("trend_id")).getString("id");
            return store.insert("trend_comment", new JSONObject().put("trend_id", id).put("uid", me.getString("id"))
                    .put("uname", me.optString("username")).put("comment_uid", c.str("comment_uid"))
                    .put("content", c.required("content")));
        });
        server.on("/content_report/get_punish_list", c -> new JSONObject().put("list", store.seedList("punish_list")));
        server.on("/content_report/add", c -> {
            JSONObject me = c.me();
            String reason = c.required("reason_id");
            JSONArray reasons = store.seedList("punish_list");
            boolean known = false;
            for (int i = 0; i < reasons.length(); i++) {
                known |= reason.equals(reasons.getJSONObject(i).optString("id"));
            }
            String type = c.required("content_type");
            String content = c.required("content_id");
            if (!known || ("trend".equals(type) ? store.find("trend", "id", content) : store.user(content)) == null) {
                throw new ApiServer.Refused("举报内容不存在");
            }
            return store.insert("content_report", new JSONObject().put("uid", me.getString("id"))
                    .put("reason_id", reason).put("content_id", content).put("content_type", type).put("status", "0"));
        });
        server.on("/user_tags/delete", c -> {
            JSONObject me = c.me();
            String tag = c.required("tags_id");
            // a user_tags row's id names its list and tag; any other id is a name among the user's own tags
            JSONObject row = store.find("user_tags", "id", tag);
            boolean mine = row != null && me.optString("id").equals(row.optString("uid"));
            String type = mine ? row.optString("type") : "my";
            String name = mine ? row.optString("name") : tag;
            List<String> tags = HomeApi.tags(me.optString("tags_" + type));
            tags.removeIf(name::equals);
            me.put("tags_" + type, String.join(",", tags));
            JSONObject gone = mine ? row : HomeApi.tagRow(store, me, type, name);
            if (gone != null) {
                store.delete("user_tags", gone.getString("id"));
            }
            return null;
        });
    }

    /** The rows of type "favs" (by people the caller follows), or all of them for another type. */
    static List<JSONObject> ofType(Store store, List<JSONObject> rows, String type, JSONObject caller) {
        if ("favs".equals(type)) {
            rows.removeIf(row -> caller == null || !UserPageApi.follows(store, caller.optString("id"), row.optString("uid")));
        }
        return rows;
    }

    /** A trend (with its author) as the caller sees it: images, counts and the caller's like. */
    static JSONObject view(Store store, JSONObject trend, JSONObject caller) throws JSONException {
        String id = trend.getString("id");
        return new JSONObject(trend.toString())
                .put("img_list", new JSONArray(store.where("trend_img", "trend_id", id)))
                .put("likes", String.valueOf(store.where("trend_like", "trend_id", id).size()))
                .put("comments", String.valueOf(store.where("trend_comment", "trend_id", id).size()))
                .put("is_like", caller != null && like(store, id, caller.optString("id")) != null ? "1" : "0");
    }

    private static JSONObject userView(Store store, JSONObject user, JSONObject caller) throws JSONException {
        return user == null ? new JSONObject() : UserPageApi.userFor(store, user, caller);
    }

    private static JSONObject like(Store store, String trendId, String uid) {
        for (JSONObject row : store.where("trend_like", "trend_id", trendId)) {
            if (uid.equals(row.optString("uid"))) {
                return row;
            }
        }
        return null;
    }

    private static JSONObject trend(Store store, String id) throws ApiServer.Refused {
        JSONObject trend = store.find("trend", "id", id);
        if (trend == null) {
            throw new ApiServer.Refused("动态不存在");
        }
        return trend;
    }

    /** The caller's own trend, or a refusal. */
    private static JSONObject own(Call c, String id) throws ApiServer.Refused {
        JSONObject trend = trend(c.store, id);
        if (!c.me().optString("id").equals(trend.optString("uid"))) {
            throw new ApiServer.Refused("只能修改自己的动态");
        }
        return trend;
    }
}
