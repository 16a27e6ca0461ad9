// Stand-in for the app's backend (not the real server): feedback, disasters, entrances, versions, areas, uploads, warnings.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Msg;
import backend.BackendServer.Raw;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Feedback, disaster reports, the 110 report, quick-entrance categories, the version check, the
 * area tree and pickers, uploads and warning signals.
 */
final class MiscRoutes {
    private MiscRoutes() {
    }

    static void register(BackendServer s) {
        s.on("/feedback/app/submit", r -> {
            JsonObject u = r.user();
            JsonObject vo = r.body();
            if (J.s(vo, "content").trim().isEmpty()) throw new Fail("请填写反馈内容");
            r.store.add("feedback", J.o("appid", J.s(u, "id"), "groupid", J.s(u, "xianid"), "fedContent", J.s(vo, "content").trim(),
                    "fedImg", J.s(vo, "imgUrl"), "fedReply", "", "replyTime", "", "fedStatus", "0"));
            return new Msg("提交成功", "");
        });
        s.on("/feedback/app/list", r -> r.store.newest("feedback", f -> J.s(f, "appid").equals(J.s(r.user(), "id"))));
        s.on("/qxdisastertype/app/typeList", r -> s.fx("disasterTypes"));
        s.on("/qxdisaster/app/submitDisaster", r -> {
            JsonObject u = r.user();
            JsonObject vo = r.body().deepCopy();
            for (String id : J.s(vo, "zhId").split(",")) {
                boolean known = false;
                for (JsonElement e : s.fx("disasterTypes")) known |= J.s(e.getAsJsonObject(), "id").equals(id);
                if (!known) throw new Fail("请选择灾情类型");
            }
            if (J.s(vo, "zhContent").trim().isEmpty() && J.s(vo, "zhFujian").isEmpty()) throw new Fail("请填写灾情描述或上传图片");
            vo.addProperty("appId", J.s(u, "id"));
            vo.remove("id");
            return new Msg("提交成功", J.s(r.store.add("disaster", vo), "id"));
        });
        // The 110 report answers a bare JSON string, not an envelope.
        s.on("/report110/app/create", r -> {
            String content = r.p("content", "").trim();
            if (content.isEmpty()) return new Raw(new JsonPrimitive("报警内容不能为空"));
            JsonObject u = r.me();
            JsonObject rep = r.store.add("report110", J.o("appId", u == null ? "" : J.s(u, "id"), "content", content));
            return new Raw(new JsonPrimitive("已提交，编号" + J.s(rep, "id")));
        });
        // Quick-entrance categories.
        s.on("/catecustom/app/cateAll", r -> categories(s));
        s.on("/catecustom/app/cateData", r -> {
            JsonObject u = r.me();
            List<JsonObject> all = categories(s);
            if (u == null || !u.has("cates")) return all;
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : u.getAsJsonArray("cates")) all.stream().filter(c -> J.s(c, "id").equals(id.getAsString())).forEach(out::add);
            return out;
        });
        s.on("/catecustom/app/setCateData", r -> {
            JsonObject u = r.user();
            List<String> ids = new ArrayList<>();
            for (String id : r.p("cateIds", "").split(",")) {
                if (id.isBlank()) continue;
                if (categories(s).stream().noneMatch(c -> J.s(c, "id").equals(id.trim()))) throw new Fail("栏目不存在: " + id);
                ids.add(id.trim());
            }
            u.add("cates", J.arr(ids));
            return new Msg("设置成功", "");
        });
        // Version check against the fixture's latest version of the type.
        s.on("/appupdate/checkVersion", r -> {
            JsonObject v = latest(s, r.p("type", "android"));
            int asked = parse(r.p("versionCode", "0"));
            if (v == null || parse(J.s(v, "versioncode")) <= asked
                    || r.store.marked("ignore:" + r.uid() + ":" + J.s(v, "type") + ":" + J.s(v, "versioncode"))) {
                return new Msg("已是最新版本", null);
            }
            JsonObject m = J.pick(v, "message", "versionname", "updateStatus", "windowStatus", "url", "md5check", "versioncode");
            m.addProperty("id", J.s(v, "versioncode"));
            // "1": a newer version than the asker's exists (the app opens its upgrade dialog only then).
            m.addProperty("updateStatus", "1");
            return m;
        });
        s.on("/appupdate/ignoreUpdate", r -> {
            JsonObject v = latest(s, r.p("type", "android"));
            if (v == null) throw new Fail("没有可忽略的版本");
            r.store.mark("ignore:" + r.uid() + ":" + J.s(v, "type") + ":" + r.p("versionCode", J.s(v, "versioncode")), true);
            return new Msg("已忽略", "");
        });
        // Warning signals: those of the caller's county (all when the caller is unknown).
        s.on("/farmyj/app/indexYjList", r -> {
            JsonObject u = r.me();
            String county = u == null ? "" : J.s(u, "chooseXianid").isEmpty() ? J.s(u, "xianid") : J.s(u, "chooseXianid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : r.store.newest("warning", w -> county.isEmpty() || J.s(w, "groupId").equals(county))) out.add(warning(w));
            return out;
        });
        s.on("/farmyj/app/yjInfo", r -> warning(r.store.need("warning", r.p("yjid"), "预警不存在")));
        // Areas.
        s.on("/system/city/app/farmSysCity", r -> s.cat.level(4).stream().map(s.cat::questionCity).toList());
        s.on("/system/city/app/xianLogin", r -> s.cat.level(3).stream().map(s.cat::questionCity).toList());
        s.on("/group/pos", r -> {
            JsonObject v = s.cat.nearest(4, r.p("lat", ""), r.p("lon", ""));
            return J.o("scode", J.s(v, "shengid"), "ccode", J.s(v, "shiid"), "xcode", J.s(v, "xianid"), "vcode", J.s(v, "id"),
                    "sname", J.s(v, "shengname"), "cname", J.s(v, "shiname"), "xname", J.s(v, "xianname"), "vname", J.s(v, "name"));
        });
        // The cities of the province with their counties and towns: the app's picker puts the province in its first tab.
        s.on("/group/app/groupTree", r -> {
            JsonArray cities = new JsonArray();
            for (JsonElement p : s.fx("cities")) cities.addAll(p.getAsJsonObject().getAsJsonArray("children"));
            return s.cat.tree(cities);
        });
        s.on("/group/app/search", r -> search(s, 3, r.p("key", "")));
        s.on("/group/app/registerSearch", r -> search(s, 3, r.p("key", "")));
        s.on("/group/app/xzSearch", r -> search(s, 4, r.p("key", "")));
        s.on("/group/app/nearby", r -> {
            JsonObject here = s.cat.nearest(3, r.p("lat", ""), r.p("lon", ""));
            JsonObject u = r.me();
            JsonArray history = new JsonArray();
            if (u != null) {
                for (String id : new String[]{J.s(u, "chooseXianid"), J.s(u, "xianid")}) {
                    JsonObject c = s.cat.county(id);
                    if (c != null && !history.contains(s.cat.questionCity(c))) history.add(s.cat.questionCity(c));
                }
            }
            List<JsonObject> hot = s.cat.level(3).stream().sorted(Comparator.comparingInt((JsonObject c) ->
                    r.store.where("user", x -> J.s(x, "xianid").equals(J.s(c, "id"))).size()).reversed()).limit(3).toList();
            return J.o("position", s.cat.questionCity(here), "history", history,
                    "hot", hot.stream().map(s.cat::questionCity).toList(), "all", s.cat.level(3).stream().map(s.cat::questionCity).toList());
        });
        // Uploads: parts file0..fileN; the answer lists the URLs the stand-in serves under /files/.
        s.on("/common/uploadBatch", r -> {
            if (r.files.isEmpty()) throw new Fail("没有上传文件");
            List<String> urls = new ArrayList<>();
            for (Req.Part p : r.files) urls.add(s.saveFile(p));
            return new Msg("上传成功", urls);
        });
    }

    /** A warning as the list row and the detail carry it; remark is the text read aloud: title, then content. */
    private static JsonObject warning(JsonObject w) {
        JsonObject o = w.deepCopy();
        if (J.s(o, "remark").isEmpty()) o.addProperty("remark", J.s(w, "yjTitle") + "。" + J.s(w, "yjContent"));
        return o;
    }

    private static List<JsonObject> categories(BackendServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.fx("categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("url", "");
            out.add(c);
        }
        out.sort(Comparator.comparingInt(c -> J.i(c, "catSort")));
        return out;
    }

    private static JsonObject latest(BackendServer s, String type) {
        JsonObject best = null;
        for (JsonElement e : s.fx("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (J.s(v, "type").equals(type) && (best == null || parse(J.s(v, "versioncode")) > parse(J.s(best, "versioncode")))) best = v;
        }
        return best;
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v.replace(".", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** QuestionCity list of the nodes of a level whose name or pinyin contains key. */
    private static List<JsonObject> search(BackendServer s, int level, String key) {
        String k = key.toLowerCase();
        return s.cat.level(level).stream().filter(n -> J.s(n, "name").contains(key) || J.s(n, "pinyin").startsWith(k))
                .map(s.cat::questionCity).toList();
    }
}
