// Stand-in for the app's backend (not the real server): the in-memory store.
package backend;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Collections of JSON objects per kind ("user", "article", "comment", ...), each object with a
 * string id assigned per kind and a createTime; on/off marks for toggles; uploaded files. Not
 * thread-safe: the server runs every handler while holding the store's lock.
 */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** An uploaded file. */
    record FileEntry(String name, String type, byte[] bytes) {
    }

    private final Map<String, List<JsonObject>> kinds = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();
    private final Set<String> marks = new LinkedHashSet<>();
    final Map<String, FileEntry> files = new HashMap<>();

    /** The next id of a kind: "1", "2", ... */
    String next(String kind) {
        return String.valueOf(seq.merge(kind, 1, Integer::sum));
    }

    /** Adds o to kind, giving it an id and a createTime when it has none; returns o. */
    JsonObject add(String kind, JsonObject o) {
        if (!o.has("id") || J.s(o, "id").isEmpty()) o.addProperty("id", next(kind));
        if (!o.has("createTime") || J.s(o, "createTime").isEmpty()) o.addProperty("createTime", now());
        kinds.computeIfAbsent(kind, k -> new ArrayList<>()).add(o);
        return o;
    }

    /** The stored objects of kind, oldest first (a copy of the list; the objects are live). */
    List<JsonObject> all(String kind) {
        return new ArrayList<>(kinds.getOrDefault(kind, List.of()));
    }

    List<JsonObject> where(String kind, Predicate<JsonObject> p) {
        return all(kind).stream().filter(p).toList();
    }

    /** Newest first (by createTime, then id). */
    List<JsonObject> newest(String kind, Predicate<JsonObject> p) {
        return where(kind, p).stream().sorted(Comparator.comparing((JsonObject o) -> J.s(o, "createTime"))
                .thenComparing(o -> J.i(o, "id")).reversed()).toList();
    }

    JsonObject get(String kind, String id) {
        if (id == null) return null;
        for (JsonObject o : kinds.getOrDefault(kind, List.of())) if (id.equals(J.s(o, "id"))) return o;
        return null;
    }

    /** The object, or a refusal with msg. */
    JsonObject need(String kind, String id, String msg) {
        JsonObject o = get(kind, id);
        if (o == null) throw new BackendServer.Fail(msg);
        return o;
    }

    JsonObject find(String kind, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : kinds.getOrDefault(kind, List.of())) if (value.equals(J.s(o, field))) return o;
        return null;
    }

    boolean remove(String kind, String id) {
        return kinds.getOrDefault(kind, new ArrayList<>()).removeIf(o -> id.equals(J.s(o, "id")));
    }

    /** Sets a mark on or off; true when that changed it. */
    boolean mark(String key, boolean on) {
        return on ? marks.add(key) : marks.remove(key);
    }

    boolean marked(String key) {
        return marks.contains(key);
    }

    /** Marks that start with prefix, without the prefix, in the order they were set. */
    List<String> marks(String prefix) {
        return marks.stream().filter(m -> m.startsWith(prefix)).map(m -> m.substring(prefix.length())).toList();
    }

    /** Adds d to an int field (not below 0); returns the new value. */
    static int bump(JsonObject o, String field, int d) {
        int v = Math.max(0, J.i(o, field) + d);
        o.addProperty(field, v);
        return v;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前" or the date, from a createTime. */
    static String ago(String time) {
        try {
            LocalDateTime t = LocalDateTime.parse(time, TIME);
            long min = Duration.between(t, LocalDateTime.now()).toMinutes();
            if (min < 1) return "刚刚";
            if (min < 60) return min + "分钟前";
            if (min < 60 * 24) return (min / 60) + "小时前";
            if (min < 60 * 24 * 30) return (min / 60 / 24) + "天前";
            return time.substring(0, 10);
        } catch (RuntimeException e) {
            return time;
        }
    }

    /** Page pageNum (1-based) of pageSize items. */
    static BackendServer.Paged page(List<?> list, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return new BackendServer.Paged(from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + pageSize)), list.size());
    }
}
