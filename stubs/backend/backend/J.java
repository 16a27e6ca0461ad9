// Stand-in for the app's backend (not the real server): small JSON helpers for the routes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;

/** Reads and builds Gson objects with short calls. */
final class J {
    private J() {
    }

    /** The field as text ("" when absent or null). */
    static String s(JsonObject o, String f) {
        if (o == null) return "";
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String f) {
        try {
            return (int) Double.parseDouble(s(o, f));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An object from name/value pairs; values are strings, numbers, booleans, JsonElements or collections. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) put(o, (String) kv[k], kv[k + 1]);
        return o;
    }

    static void put(JsonObject o, String f, Object v) {
        if (v == null) o.add(f, null);
        else if (v instanceof JsonElement e) o.add(f, e);
        else if (v instanceof Number n) o.addProperty(f, n);
        else if (v instanceof Boolean b) o.addProperty(f, b);
        else if (v instanceof Collection<?> c) o.add(f, arr(c));
        else o.addProperty(f, v.toString());
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            if (x instanceof JsonElement e) a.add(e);
            else if (x instanceof Number n) a.add(n);
            else a.add(x == null ? null : x.toString());
        }
        return a;
    }

    /** A copy of o with only the given fields (absent ones are left out). */
    static JsonObject pick(JsonObject o, String... fields) {
        JsonObject c = new JsonObject();
        for (String f : fields) if (o.has(f)) c.add(f, o.get(f).deepCopy());
        return c;
    }

    /** Sets each of the given string fields to "" where it is absent (for models whose Kotlin fields are non-null). */
    static JsonObject fill(JsonObject o, String... fields) {
        for (String f : fields) if (!o.has(f) || o.get(f).isJsonNull()) o.addProperty(f, "");
        return o;
    }

    /** Copies the body's fields that are not yet in o. */
    static JsonObject merge(JsonObject o, JsonObject from) {
        if (from != null) for (String k : from.keySet()) if (!o.has(k)) o.add(k, from.get(k).deepCopy());
        return o;
    }

    static boolean contains(JsonObject o, String key, String... fields) {
        if (key == null || key.isEmpty()) return true;
        for (String f : fields) if (s(o, f).contains(key)) return true;
        return false;
    }
}
