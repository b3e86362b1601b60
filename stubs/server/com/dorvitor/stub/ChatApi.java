package com.dorvitor.stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The API stand-in's endpoints for chat and system messages. */
class ChatApi {

    static void register(ApiServer server) {
        Store store = server.store;
        server.on("/gift_coin/add", c -> {
            JSONObject me = c.me();
            JSONObject gift = null;
            JSONArray gifts = store.seedList("gifts");
            for (int i = 0; i < gifts.length(); i++) {
                if (c.required("gift_id").equals(gifts.getJSONObject(i).optString("id"))) {
                    gift = gifts.getJSONObject(i);
                }
            }
            JSONObject to = store.user(c.required("to_uid"));
            if (gift == null || to == null) {
                throw new ApiServer.Refused("礼物或用户不存在");
            }
            int total = Math.max(1, Call.parse(c.str("total"), 1));
            int cost = Call.parse(gift.optString("coin"), 0) * total;
            int coins = Call.parse(me.optString("coins"), 0);
            if (coins < cost) {
                throw new ApiServer.Refused("约币不足，请先充值");
            }
            me.put("coins", String.valueOf(coins - cost));
            to.put("coins", String.valueOf(Call.parse(to.optString("coins"), 0) + cost));
            store.insert("gift_coin", new JSONObject().put("uid", me.getString("id"))
                    .put("uname", me.optString("username")).put("to_uid", to.getString("id"))
                    .put("to_uname", to.optString("username")).put("gift_id", gift.getString("id"))
                    .put("total", String.valueOf(total)).put("coin", String.valueOf(cost)).put("status", "1"));
            store.insert("message", new JSONObject().put("from_uid", me.getString("id"))
                    .put("from_uname", me.optString("username")).put("to_uid", to.getString("id"))
                    .put("to_uname", to.optString("username")).put("title", "收到礼物")
                    .put("info", me.optString("username") + "送给你" + total + "个" + gift.optString("title"))
                    .put("is_read", "0").put("status", "1"));
            return new JSONObject().put("coin", me.getString("coins"));
        });
        server.on("/private_message/get_user_list", c -> {
            JSONArray list = new JSONArray();
            for (String id : c.str("ids").split(",")) {
                JSONObject user = store.user(id.trim());
                if (user != null) {
                    list.put(store.publicUser(user));
                }
            }
            List<JSONObject> mine = store.where("message", "to_uid", c.me().getString("id"));
            return new JSONObject().put("list", list)
                    .put("last_system_message", mine.isEmpty() ? new JSONObject() : mine.get(mine.size() - 1));
        });
        server.on("/message/lists", c -> {
            List<JSONObject> mine = new ArrayList<>(store.where("message", "to_uid", c.me().getString("id")));
            Collections.reverse(mine);
            return c.page(mine);
        });
        server.on("/message/delete", c -> {
            JSONObject message = store.find("message", "id", c.required("id"));
            if (message == null || !c.me().getString("id").equals(message.optString("to_uid"))) {
                throw new ApiServer.Refused("消息不存在");
            }
            store.delete("message", message.getString("id"));
            return null;
        });
    }
}
