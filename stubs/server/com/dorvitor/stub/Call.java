package com.dorvitor.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** One request to the API stand-in: its data JSON and the user its token names (or null). */
public class Call {

    public final Store store;
    public final JSONObject data;
    public final JSONObject user;

    Call(Store store, JSONObject data, JSONObject user) {
        this.store = store;
        this.data = data;
        this.user = user;
    }

    /** The signed-in caller; refuses a request without a valid token. */
    public JSONObject me() throws ApiServer.Refused {
        if (user == null) {
            throw new ApiServer.Refused("请先登录");
        }
        return user;
    }

    public String str(String key) {
        return data.optString(key, "");
    }

    /** A field that must be there. */
    public String required(String key) throws ApiServer.Refused {
        String value = str(key);
        if (value.isEmpty()) {
            throw new ApiServer.Refused(key + " 不能为空");
        }
        return value;
    }

    /** One page of rows, as {list, pageInfo}, by pageParams {page, perPage} (1 and 10 if absent). */
    public JSONObject page(List<JSONObject> rows) throws JSONException {
        JSONObject params = data.optJSONObject("pageParams");
        int page = Math.max(1, params == null ? 1 : parse(params.optString("page"), 1));
        int perPage = Math.max(1, params == null ? 10 : parse(params.optString("perPage"), 10));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * perPage; i < Math.min(rows.size(), page * perPage); i++) {
            list.put(rows.get(i));
        }
        int totalPage = (rows.size() + perPage - 1) / perPage;
        JSONObject pageInfo = new JSONObject().put("page", String.valueOf(page))
                .put("perPage", String.valueOf(perPage)).put("totalPage", String.valueOf(totalPage))
                .put("isFetchAll", page >= totalPage ? "1" : "0");
        return new JSONObject().put("list", list).put("pageInfo", pageInfo);
    }

    static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
