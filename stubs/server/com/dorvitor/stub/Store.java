package com.dorvitor.stub;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The API stand-in's records, in memory: named tables of JSON rows with their own id sequence,
 * and the reference data that only a server has (countries, cities, catalogues, settings), read
 * from seed.json.
 */
public class Store {

    public final JSONObject seed;
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    String filesBase = "";

    public Store(JSONObject seed) {
        this.seed = seed;
    }

    /** A store seeded from seed.json on the class path (stubs/data). */
    public static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            return new Store(new JSONObject(ApiServer.readAll(in)));
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    public List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds the row with a new id (and add_time) and returns it. */
    public JSONObject insert(String table, JSONObject row) throws JSONException {
        int id = lastIds.merge(table, 1, Integer::sum);
        row.put("id", String.valueOf(id));
        if (!row.has("add_time")) {
            row.put("add_time", now());
        }
        table(table).add(row);
        return row;
    }

    public JSONObject find(String table, String key, String value) {
        for (JSONObject row : table(table)) {
            if (value != null && value.equals(row.optString(key, null))) {
                return row;
            }
        }
        return null;
    }

    public List<JSONObject> where(String table, String key, String value) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (value != null && value.equals(row.optString(key, null))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public boolean delete(String table, String id) {
        return table(table).removeIf(row -> row.optString("id").equals(id));
    }

    public JSONObject user(String id) {
        return find("user", "id", id);
    }

    public JSONObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("user", "token", token);
    }

    /** A new session token for the user. */
    public String newToken(JSONObject user) throws JSONException {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        return token;
    }

    /** The user as others see it: no password, token or bindings. */
    public JSONObject publicUser(JSONObject user) throws JSONException {
        JSONObject copy = new JSONObject(user.toString());
        copy.remove("password");
        copy.remove("token");
        copy.remove("keyid");
        return copy;
    }

    public JSONArray seedList(String key) {
        return seed.optJSONArray(key) == null ? new JSONArray() : seed.optJSONArray(key);
    }

    /** Keeps an upload sent as base64 and returns the URL that serves it. */
    public String saveFile(String base64, String extension) {
        String name = (files.size() + 1) + "." + extension;
        files.put(name, java.util.Base64.getMimeDecoder().decode(base64));
        return filesBase + name;
    }

    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
