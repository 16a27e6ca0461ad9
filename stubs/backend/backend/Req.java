// Stand-in for the app's backend (not the real server): one request as the routes see it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Query, JSON body, form fields and uploaded parts of one request, and the caller it comes from. */
final class Req {
    /** An uploaded multipart file. */
    record Part(String name, String filename, String type, byte[] bytes) {
    }

    final BackendServer server;
    final Store store;
    final String method;
    final String path;
    final Map<String, String> query;
    final String base;
    final Headers headers;
    JsonObject body;
    final Map<String, String> form = new HashMap<>();
    final List<Part> files = new ArrayList<>();

    Req(BackendServer server, String method, String path, Map<String, String> query, String base, Headers headers) {
        this.server = server;
        this.store = server.store;
        this.method = method;
        this.path = path;
        this.query = query;
        this.base = base;
        this.headers = headers;
    }

    /** A parameter from the query, the form fields or the JSON body (null when absent). */
    String p(String name) {
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        if (body != null && body.has(name)) {
            JsonElement e = body.get(name);
            return e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    /** The parameter, or def when absent or empty. */
    String p(String name, String def) {
        String v = p(name);
        return v == null || v.isEmpty() || "null".equals(v) ? def : v;
    }

    int n(String name, int def) {
        try {
            return Integer.parseInt(p(name, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The JSON body (an empty object when there is none). */
    JsonObject body() {
        return body == null ? new JsonObject() : body;
    }

    /** The requested page of list (pageNum 1-based, pageSize default 10). */
    BackendServer.Paged page(List<?> list) {
        return Store.page(list, Math.max(1, n("pageNum", 1)), Math.max(1, n("pageSize", 10)));
    }

    /** The calling user: by appId, else visitorId, else a token header; null when unknown. */
    JsonObject me() {
        JsonObject u = store.get("user", p("appId", p("appid", null)));
        if (u == null) u = store.get("user", query.get("visitorId"));
        if (u == null) {
            String t = headers.getFirst("token");
            if (t == null) t = headers.getFirst("Authorization");
            if (t != null) u = store.find("user", "token", t.replace("Bearer ", "").trim());
        }
        return u;
    }

    /** The calling user, or a refusal asking to log in. */
    JsonObject user() {
        JsonObject u = me();
        if (u == null) throw new BackendServer.Fail("请先登录");
        return u;
    }

    /** The caller's id, "0" for an unknown caller (used as the key of per-user marks). */
    String uid() {
        JsonObject u = me();
        return u == null ? "0" : J.s(u, "id");
    }
}
