/* Part of the backend stand-in (see ApiServer): the records, tables of JSON objects loaded from the seed file. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class Db {
    private final JsonObject tables;

    Db(JsonObject seed) {
        tables = seed;
    }

    public JsonArray t(String table) {
        if (!tables.has(table)) tables.add(table, new JsonArray());
        return tables.getAsJsonArray(table);
    }

    /** Reads under the lock the server's handlers hold, so a test may read while the app's requests are served. */
    public synchronized List<JsonObject> all(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : t(table)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    public synchronized JsonObject find(String table, String key, String value) {
        for (JsonElement e : t(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Adds a record with the next id of its table. */
    public JsonObject insert(String table, JsonObject o) {
        int id = 0;
        for (JsonElement e : t(table)) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        o.addProperty("id", id + 1);
        t(table).add(o);
        return o;
    }

    /** A copy of a record with only the given fields. */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) if (o.has(k)) c.add(k, o.get(k));
        return c;
    }

    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], v == null ? null : String.valueOf(v));
        }
        return o;
    }
}
