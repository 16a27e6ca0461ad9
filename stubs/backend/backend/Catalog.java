// Stand-in for the app's backend (not the real server): catalogue data from fixture.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fixture's catalogues (crops, city tree, types) with lookups, and the seeding of the store
 * with the fixture's articles, videos, experts, questions and warnings.
 */
final class Catalog {
    private final BackendServer s;
    /** City nodes by id, each with level (1 province, 2 city, 3 county, 4 township) and parent ids/names. */
    final Map<String, JsonObject> nodes = new LinkedHashMap<>();
    /** Leaf crops by id, each with parentId. */
    final Map<String, JsonObject> crops = new LinkedHashMap<>();

    Catalog(BackendServer s) {
        this.s = s;
        walk(s.fx("cities"), 1, new JsonObject());
        for (JsonElement e : s.fx("cropTree")) {
            JsonObject parent = e.getAsJsonObject();
            for (JsonElement c : parent.getAsJsonArray("children")) {
                JsonObject crop = c.getAsJsonObject().deepCopy();
                crop.addProperty("parentId", J.s(parent, "id"));
                crops.put(J.s(crop, "id"), crop);
            }
        }
        seed();
    }

    private void walk(JsonArray list, int level, JsonObject up) {
        String[] key = {"", "sheng", "shi", "xian", "xz"};
        for (JsonElement e : list) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            JsonArray children = n.has("children") ? n.remove("children").getAsJsonArray() : new JsonArray();
            n.addProperty("level", level);
            for (String k : up.keySet()) n.add(k, up.get(k));
            nodes.put(J.s(n, "id"), n);
            JsonObject down = up.deepCopy();
            down.addProperty(key[level] + "id", J.s(n, "id"));
            down.addProperty(key[level] + "name", J.s(n, "name"));
            walk(children, level + 1, down);
        }
    }

    JsonObject node(String id) {
        return id == null ? null : nodes.get(id);
    }

    List<JsonObject> level(int level) {
        return nodes.values().stream().filter(n -> J.i(n, "level") == level).toList();
    }

    /** The county of a county or township id (null when unknown). */
    JsonObject county(String id) {
        JsonObject n = node(id);
        if (n == null) return null;
        return J.i(n, "level") == 4 ? node(J.s(n, "xianid")) : J.i(n, "level") == 3 ? n : null;
    }

    /** The node of the given level nearest to lat/lon (the first one when lat/lon are not numbers). */
    JsonObject nearest(int level, String lat, String lon) {
        List<JsonObject> all = level(level);
        try {
            double la = Double.parseDouble(lat), lo = Double.parseDouble(lon);
            return all.stream().min(Comparator.comparingDouble(n ->
                    Math.pow(n.get("lat").getAsDouble() - la, 2) + Math.pow(n.get("lon").getAsDouble() - lo, 2))).orElse(null);
        } catch (RuntimeException e) {
            return all.isEmpty() ? null : all.get(0);
        }
    }

    /** Names of a node: the full place name ("青禾省麦田市东坡县"). */
    String place(String id) {
        JsonObject n = node(id);
        if (n == null) return "";
        return J.s(n, "shengname") + J.s(n, "shiname") + J.s(n, "xianname") + J.s(n, "name");
    }

    /** PositionInfo{xianname,xianid,shiname,shiid} of a county. */
    JsonObject posInfo(JsonObject county) {
        return J.o("xianname", J.s(county, "name"), "xianid", J.s(county, "id"),
                "shiname", J.s(county, "shiname"), "shiid", J.s(county, "shiid"));
    }

    /** QuestionCity{groupname,groupid,pinyin} of a node. */
    JsonObject questionCity(JsonObject n) {
        return J.o("groupname", J.s(n, "name"), "groupid", J.s(n, "id"), "pinyin", J.s(n, "pinyin"));
    }

    /** CityModel{groupId,groupName,children} tree below a node list. */
    JsonArray tree(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject n = e.getAsJsonObject();
            JsonObject c = J.o("groupId", J.s(n, "id"), "groupName", J.s(n, "name"), "pinyin", J.s(n, "pinyin"));
            if (n.has("children")) c.add("children", tree(n.getAsJsonArray("children")));
            out.add(c);
        }
        return out;
    }

    String cropName(String id) {
        JsonObject c = crops.get(id);
        return c == null ? "" : J.s(c, "cropName");
    }

    /** CropModel (all string fields present) of a crop or crop group. */
    JsonObject cropModel(JsonObject c, String level) {
        JsonObject m = J.o("id", J.s(c, "id"), "cropId", J.s(c, "id"), "cropName", J.s(c, "cropName"),
                "cropImg", J.s(c, "cropImg"), "parentId", J.s(c, "parentId").isEmpty() ? "0" : J.s(c, "parentId"),
                "level", level, "cropSort", J.s(c, "id"));
        return J.fill(m, "createBy", "createTime", "updateBy", "updateTime", "remark", "p1", "p2", "p3", "p4");
    }

    /** The crop tree as CropModel groups with children. */
    JsonArray cropTree() {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.fx("cropTree")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject m = cropModel(g, "1");
            JsonArray children = new JsonArray();
            for (JsonElement c : g.getAsJsonArray("children")) {
                children.add(cropModel(crops.get(J.s(c.getAsJsonObject(), "id")), "2"));
            }
            m.add("children", children);
            out.add(m);
        }
        return out;
    }

    /** The leaf crops as CropModel2-style entries {id, farmCropid, farmCropname, type}, with the CropModel fields cropId and cropName. */
    JsonArray cropsAsType() {
        JsonArray out = new JsonArray();
        for (JsonObject c : crops.values()) {
            out.add(J.o("id", J.s(c, "id"), "farmCropid", J.s(c, "id"), "farmCropname", J.s(c, "cropName"), "type", J.s(c, "cropName"),
                    "cropId", J.s(c, "id"), "cropName", J.s(c, "cropName")));
        }
        return out;
    }

    /** The fixture type list entry with that id (null when unknown). */
    JsonObject type(String list, String id) {
        for (JsonElement e : s.fx(list)) if (J.s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** Fills the store with the fixture's articles, videos, experts, questions (with answers) and warnings. */
    private void seed() {
        Store st = s.store;
        for (JsonElement e : s.fx("articles")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            // a content-part article (type "1") carries its parts as JSON text
            if (a.has("artSplit")) a.addProperty("artSplit", a.get("artSplit").toString());
            J.merge(a, J.o("artLove", 0, "artCollect", 0, "artComment", 0, "status", 1, "type", "0",
                    "artCropName", cropName(J.s(a, "artCropid")), "artVideoUrl", ""));
            st.add("article", a);
        }
        for (JsonElement e : s.fx("videos")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            J.merge(v, J.o("videoLove", 0, "videoCollect", 0, "videoComment", 0, "videoFromType", 2,
                    "cropName", cropName(J.s(v, "cropId"))));
            st.add("video", v);
        }
        List<JsonObject> experts = new ArrayList<>();
        for (JsonElement e : s.fx("experts")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            List<String> names = new ArrayList<>();
            for (String id : J.s(x, "goodat").split(",")) names.add(cropName(id));
            J.merge(x, J.o("goodatname", String.join("、", names), "desc", J.s(x, "introduce"), "fans", 0, "goodcount", 0));
            experts.add(st.add("expert", x));
        }
        for (JsonElement e : s.fx("questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            JsonArray answers = q.remove("answers").getAsJsonArray();
            J.merge(q, J.o("appId", "", "name", J.s(q, "askerName"), "cropName", cropName(J.s(q, "cropId")),
                    "imgUrl", "", "hit", 0, "love", 0, "collectCount", 0, "commentCount", 0));
            st.add("question", q);
            for (JsonElement ae : answers) {
                JsonObject a = ae.getAsJsonObject();
                JsonObject expert = experts.get(J.i(a, "expert") - 1);
                st.add("answer", J.o("quesId", J.s(q, "id"), "expertId", J.s(expert, "id"), "content", J.s(a, "content"),
                        "loveCount", 0, "createTime", J.s(q, "createTime")));
            }
        }
        for (JsonElement e : s.fx("warnings")) st.add("warning", e.getAsJsonObject().deepCopy());
    }
}
