package com.dorvitor.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** The API stand-in's sign-in, registration and account endpoints, and the reference lists. */
class AccountApi {

    /** Fields of /user/update that a user may not set on their own account. */
    private static final List<String> LOCKED = Arrays.asList("id", "token", "password", "keyid",
            "coins", "score", "is_vip", "tele");
    private static final Random random = new Random();

    static void register(ApiServer server) {
        Store store = server.store;
        server.on("/sms/send_verify_code", c -> {
            String tele = c.required("tele");
            if ("1".equals(c.str("check_register")) && store.find("user", "tele", tele) != null) {
                throw new ApiServer.Refused("该手机号已注册");
            }
            // no SMS can be sent from here: the code goes back in the reply
            String code = String.format("%04d", random.nextInt(10000));
            store.table("sms").add(new JSONObject().put("tele", tele).put("code", code));
            return new JSONObject().put("code", code);
        });
        server.on("/user/exist", c -> new JSONObject()
                .put("is_exist", store.find("user", "tele", c.required("tele")) == null ? "0" : "1"));
        server.on("/user/register", c -> {
            String tele = c.required("tele");
            String password = c.required("password");
            if (store.find("user", "tele", tele) != null) {
                throw new ApiServer.Refused("该手机号已注册");
            }
            JSONObject user = new JSONObject().put("tele", tele).put("password", password)
                    .put("country_code", c.str("country_code")).put("sex", c.str("sex").isEmpty() ? "1" : c.str("sex"))
                    .put("invite_uid", c.str("invite_uid")).put("coins", "0").put("score", "0")
                    .put("is_vip", "0").put("status", "1").put("reg_time", Store.now());
            store.insert("user", user);
            user.put("username", c.str("username").isEmpty() ? "用户" + user.getString("id") : c.str("username"));
            bind(user, c.str("keyid"), c.str("type"));
            return signIn(store, user);
        });
        server.on("/user/login", c -> {
            JSONObject user = store.find("user", "tele", c.required("tele"));
            String keyid = c.str("keyid");
            if (user == null) {
                throw new ApiServer.Refused("该手机号未注册");
            }
            if (!c.str("password").isEmpty()) {
                if (!c.str("password").equals(user.optString("password"))) {
                    throw new ApiServer.Refused("密码错误");
                }
                bind(user, keyid, c.str("type"));
            } else if (keyid.isEmpty() || !isBound(user, keyid, c.str("type"))) {
                throw new ApiServer.Refused("密码错误");
            }
            return signIn(store, user);
        });
        server.on("/user/resetPassword", c -> {
            JSONObject user = store.find("user", "tele", c.required("tele"));
            if (user == null) {
                throw new ApiServer.Refused("该手机号未注册");
            }
            user.put("password", c.required("newpassword"));
            return null;
        });
        server.on("/user_bind/callback", c -> {
            String type = c.required("type");
            JSONObject bound = store.find("user", "keyid_" + type, c.required("keyid"));
            JSONObject reply = new JSONObject().put("is_weixin_bind", "0").put("is_qq_bind", "0")
                    .put("is_weibo_bind", "0").put("tele", bound == null ? "" : bound.optString("tele"));
            if (bound != null) {
                reply.put(bindFlag(type), "1");
            }
            return reply;
        });
        server.on("/user/get", c -> {
            String id = c.str("id").isEmpty() ? c.me().getString("id") : c.str("id");
            JSONObject user = store.user(id);
            if (user == null) {
                throw new ApiServer.Refused("用户不存在");
            }
            return store.publicUser(user);
        });
        server.on("/user/update", c -> {
            JSONObject me = c.me();
            JSONObject fields = c.data.optJSONObject("user");
            if (fields != null) {
                for (java.util.Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!LOCKED.contains(key)) {
                        me.put(key, fields.get(key));
                    }
                }
            }
            return store.publicUser(me);
        });
        server.on("/user/avatar", c -> {
            c.me().put("img", store.saveFile(c.required("file"), "jpg"));
            return store.publicUser(c.me());
        });
        server.on("/public/settings", c -> store.seed.getJSONObject("settings"));
        server.on("/public/get_base_list", c -> new JSONObject()
                .put("list", store.seed.getJSONObject("base_list").optJSONArray(c.required("key"))));
        server.on("/sms/get_country_list", c -> new JSONObject().put("list", store.seedList("countries")));
        server.on("/city/lists", c -> {
            String pid = c.str("pid").isEmpty() ? "0" : c.str("pid");
            List<JSONObject> cities = new ArrayList<>();
            JSONArray all = store.seedList("cities");
            for (int i = 0; i < all.length(); i++) {
                if (pid.equals(all.getJSONObject(i).optString("pid"))) {
                    cities.add(all.getJSONObject(i));
                }
            }
            return c.page(cities);
        });
        server.on("/private_message/detail", c -> {
            JSONObject user = store.user(c.str("uid"));
            return new JSONObject().put("gift_lists", store.seedList("gifts"))
                    .put("coins", c.me().optString("coins"))
                    .put("user", user == null ? new JSONObject() : store.publicUser(user));
        });
    }

    private static String bindFlag(String type) {
        return "qq".equals(type) ? "is_qq_bind" : "weibo".equals(type) ? "is_weibo_bind" : "is_weixin_bind";
    }

    /** Whether keyid is the user's account on that platform (on any, when no type is given). */
    private static boolean isBound(JSONObject user, String keyid, String type) {
        for (String platform : type.isEmpty() ? new String[] {"wx", "qq", "weibo"} : new String[] {type}) {
            if (keyid.equals(user.optString("keyid_" + platform))) {
                return true;
            }
        }
        return false;
    }

    /** Ties a third-party account id to the user. */
    private static void bind(JSONObject user, String keyid, String type) throws JSONException {
        if (!keyid.isEmpty()) {
            String key = type.isEmpty() ? "wx" : type;
            user.put("keyid_" + key, keyid).put(bindFlag(key), "1");
        }
    }

    /** The login reply: the whole user, a new token and the IM login parameters. */
    private static JSONObject signIn(Store store, JSONObject user) throws JSONException {
        store.newToken(user);
        user.put("last_time", Store.now());
        JSONObject reply = new JSONObject(user.toString());
        reply.remove("password");
        // userSig is just a random 64-bit number in hex. It is not a signature made with the IM
        // service's key, which is what that service checks at login.
        reply.put("TIMLoginParam", new JSONObject().put("identifier", user.getString("id"))
                .put("userSig", Long.toHexString(random.nextLong())));
        return reply;
    }
}
