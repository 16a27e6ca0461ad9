// Stand-in for the app's backend (not the real server): questions, expert answers, follow-ups, experts.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Msg;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The consult tab: users ask questions (quick ask), experts (users who completed the expert
 * profile, or the fixture's experts) answer, the asker follows up (at most {@link #MAX_REPLIES}
 * per answer); likes, collects, views, follows, search and the expert lists.
 */
final class ConsultRoutes {
    static final int MAX_REPLIES = 3;

    private ConsultRoutes() {
    }

    static void register(BackendServer s) {
        s.on("/question/app/askTypeList", r -> s.cat.crops.values().stream().map(c -> J.s(c, "cropName")).toList());
        s.on("/question/app/createAsk", r -> {
            JsonObject u = r.user();
            JsonObject vo = r.body();
            String desc = J.s(vo, "desc").trim();
            if (desc.isEmpty()) throw new Fail("请描述您的问题");
            String crop = J.s(vo, "cropId");
            if (!s.cat.crops.containsKey(crop)) {
                crop = s.cat.crops.values().stream().filter(c -> J.s(c, "cropName").equals(J.s(vo, "cropId"))).map(c -> J.s(c, "id")).findFirst().orElse("");
            }
            if (crop.isEmpty()) throw new Fail("请选择作物");
            JsonObject q = r.store.add("question", J.o("appId", J.s(u, "id"), "name", J.s(u, "name"), "cropId", crop,
                    "cropName", s.cat.cropName(crop), "content", desc, "imgUrl", J.s(vo, "imgUrl"), "quesVideo", J.s(vo, "quesVideo"),
                    "width", J.i(vo, "width"), "height", J.i(vo, "height"), "hit", 0, "love", 0, "collectCount", 0, "commentCount", 0, "seen", 0));
            return new Msg("提问成功", J.s(q, "id"));
        });
        // An expert answers a question (AnswerVo).
        s.on("/answer/app/answer", r -> {
            JsonObject x = r.store.find("expert", "appId", J.s(r.user(), "id"));
            if (x == null) throw new Fail("只有专家可以回答问题");
            JsonObject vo = r.body();
            JsonObject q = r.store.need("question", J.s(vo, "quesId"), "问题不存在");
            if (J.s(vo, "content").trim().isEmpty()) throw new Fail("回答内容不能为空");
            r.store.add("answer", J.o("quesId", J.s(q, "id"), "expertId", J.s(x, "id"), "content", J.s(vo, "content").trim(),
                    "imgUrl", J.s(vo, "imgUrl"), "videoUrl", J.s(vo, "videoUrl"), "loveCount", 0));
            return new Msg("回答成功", answerModel(r, q));
        });
        s.on("/question/index/app/quesIndex", r -> consultCounts(r, true));
        s.on("/question/index/app/noreadCount", r -> consultCounts(r, false));
        s.on("/question/app/myQuestion", r -> r.page(questions(r, q -> J.s(q, "appId").equals(J.s(r.user(), "id")))));
        s.on("/question/index/app/messageQuick", r -> r.page(questions(r, q -> J.s(q, "appId").equals(J.s(r.user(), "id")) && !answers(r, J.s(q, "id")).isEmpty())));
        s.on("/question/app/expertHisQuestion", r -> r.page(questions(r, q -> answers(r, J.s(q, "id")).stream().anyMatch(a -> J.s(a, "expertId").equals(r.p("expertId", ""))))));
        s.on("/question/index/app/creamQuesMore", r -> {
            String crop = r.p("cropId", "");
            return r.page(questions(r, q -> (crop.isEmpty() || J.s(q, "cropId").equals(crop)) && !answers(r, J.s(q, "id")).isEmpty()));
        });
        s.on("/question/index/app/searchQuesMore", r -> {
            String type = r.p("type", ""), value = r.p("value", "");
            boolean byCrop = type.equals("crop") || type.equals("1");
            return r.page(questions(r, q -> byCrop ? J.s(q, "cropId").equals(value) : J.contains(q, value, "content", "cropName")));
        });
        s.on("/question/index/app/moreExpert", r -> r.page(experts(r, r.p("cropId", ""), "", r.p("key", ""))));
        s.on("/question/index/app/appQusExpertMore", r -> r.page(experts(r, r.p("cropId", ""), r.p("groupId", ""), r.p("key", ""))));
        s.on("/question/index/app/myNotice", r -> {
            String uid = J.s(r.user(), "id");
            List<JsonObject> out = new ArrayList<>();
            for (String k : r.store.marks("follow:" + uid + ":expert:")) {
                JsonObject x = r.store.get("expert", k);
                if (x != null) out.add(expertModel(r, x));
            }
            return r.page(out);
        });
        s.on("/expertfans/app/operation", r -> ContentRoutes.toggle(r, "follow", "expert", r.p("expertId"), "fans", r.p("status", "1")));
        s.on("/question/index/app/ques/expertInfo", r -> {
            JsonObject x = r.store.need("expert", r.p("expertId"), "专家不存在");
            List<JsonObject> qs = questions(r, q -> answers(r, J.s(q, "id")).stream().anyMatch(a -> J.s(a, "expertId").equals(J.s(x, "id"))));
            return J.o("expert", expertModel(r, x), "question", qs);
        });
        s.on("/question/app/questionInfo", r -> {
            JsonObject q = r.store.need("question", r.p("quesId"), "问题不存在");
            if (J.s(q, "appId").equals(r.uid())) q.addProperty("seen", answers(r, J.s(q, "id")).size());
            return mixModel(r, q);
        });
        s.on("/answerclosely/app/submit", r -> {
            JsonObject u = r.user();
            JsonObject vo = r.body();
            JsonObject a = r.store.need("answer", J.s(vo, "ansId"), "回答不存在");
            JsonObject q = r.store.need("question", J.s(a, "quesId"), "问题不存在");
            JsonObject x = r.store.get("expert", J.s(a, "expertId"));
            boolean asker = J.s(q, "appId").equals(J.s(u, "id"));
            if (!asker && (x == null || !J.s(x, "appId").equals(J.s(u, "id")))) throw new Fail("只有提问者和回答的专家可以追问");
            if (asker && replies(r, J.s(a, "id"), J.s(u, "id")) >= MAX_REPLIES) throw new Fail("追问次数已用完");
            String content = J.s(vo, "content").trim();
            if (content.isEmpty()) throw new Fail("内容不能为空");
            r.store.add("reply", J.o("ansId", J.s(a, "id"), "appId", J.s(u, "id"), "content", content, "status", J.s(vo, "status")));
            return J.o("name", J.s(u, "name"), "content", content);
        });
        s.on("/answer/app/loveAnswer", r -> ContentRoutes.toggle(r, "love", "answer", r.p("ansId"), "loveCount", r.p("count", "1")));
        s.on("/question/app/loveQuestion", r -> ContentRoutes.toggle(r, "love", "question", r.p("quesId"), "love", r.p("count", "1")));
        s.on("/question/app/collectQuestion", r -> ContentRoutes.toggle(r, "collect", "question", r.p("quesId"), "collectCount", r.p("count", "1")));
        s.on("/question/app/appLookQus", r -> String.valueOf(Store.bump(r.store.need("question", r.p("quesId"), "问题不存在"), "hit", 1)));
        s.on("/question/index/app/typeList", r -> questionTypes(r, ""));
        s.on("/question/index/app/typeSearch", r -> {
            List<JsonObject> hot = new ArrayList<>(questionTypes(r, ""));
            hot.sort((a, b) -> count(r, J.s(b, "value")) - count(r, J.s(a, "value")));
            return J.o("cropList", questionTypes(r, r.p("key", "")), "history", new JsonArray(), "hot", hot.subList(0, Math.min(3, hot.size())));
        });
        s.on("/question/index/app/quesSearch", r -> {
            String key = r.p("key", "");
            ContentRoutes.searched(r, key);
            List<JsonObject> qs = questions(r, q -> J.contains(q, key, "content", "cropName"));
            int page = Math.max(1, r.n("pageNum", 1));
            JsonObject found = J.o("expert", page == 1 ? experts(r, "", "", key) : List.of(), "answer", Store.page(qs, page, 10).rows(),
                    "type", "key", "value", key);
            // A list with no rows is left out of the reply.
            for (String list : List.of("expert", "answer")) if (found.getAsJsonArray(list).isEmpty()) found.remove(list);
            return found;
        });
    }

    // ---- helpers ----

    static List<JsonObject> answers(Req r, String quesId) {
        return r.store.where("answer", a -> J.s(a, "quesId").equals(quesId));
    }

    private static int replies(Req r, String ansId, String uid) {
        return r.store.where("reply", x -> J.s(x, "ansId").equals(ansId) && J.s(x, "appId").equals(uid)).size();
    }

    private static int count(Req r, String cropId) {
        return r.store.where("question", q -> J.s(q, "cropId").equals(cropId)).size();
    }

    private static List<JsonObject> questions(Req r, Predicate<JsonObject> p) {
        return r.store.newest("question", p).stream().map(q -> answerModel(r, q)).toList();
    }

    /** QuestionType{type,name,value,pinyin} of the crops whose name contains key. */
    private static List<JsonObject> questionTypes(Req r, String key) {
        return r.server.cat.crops.values().stream().filter(c -> J.s(c, "cropName").contains(key))
                .map(c -> J.o("type", "crop", "name", J.s(c, "cropName"), "value", J.s(c, "id"), "pinyin", "")).toList();
    }

    /** Experts good at cropId, in area groupId (county or its city/province), matching key. */
    private static List<JsonObject> experts(Req r, String cropId, String groupId, String key) {
        return r.store.all("expert").stream().filter(x -> (cropId.isEmpty() || List.of(J.s(x, "goodat").split(",")).contains(cropId))
                        && (groupId.isEmpty() || inArea(r, J.s(x, "groupid"), groupId))
                        && J.contains(x, key, "name", "unit", "goodatname", "introduce"))
                .map(x -> expertModel(r, x)).toList();
    }

    private static boolean inArea(Req r, String own, String groupId) {
        JsonObject n = r.server.cat.node(own);
        return own.equals(groupId) || n != null && (groupId.equals(J.s(n, "xianid")) || groupId.equals(J.s(n, "shiid")) || groupId.equals(J.s(n, "shengid")));
    }

    /** FarmExpert with the caller's follow status and the answer count. */
    static JsonObject expertModel(Req r, JsonObject x) {
        String id = J.s(x, "id");
        return J.o("id", id, "name", J.s(x, "name"), "icon", J.s(x, "icon"), "unit", J.s(x, "unit"), "rank", J.s(x, "rank"),
                "goodatname", J.s(x, "goodatname"), "phone", J.s(x, "phone"), "desc", J.s(x, "desc"), "introduce", J.s(x, "introduce"),
                "fans", J.i(x, "fans"), "goodcount", r.store.where("answer", a -> J.s(a, "expertId").equals(id)).stream().mapToInt(a -> J.i(a, "loveCount")).sum(),
                "answercount", r.store.where("answer", a -> J.s(a, "expertId").equals(id)).size(),
                "fansStatus", ContentRoutes.on(r, "follow", "expert", id) ? 1 : 0);
    }

    /** AnswerModel (list item) of a question. */
    static JsonObject answerModel(Req r, JsonObject q) {
        List<JsonObject> ans = answers(r, J.s(q, "id"));
        String[] imgs = J.s(q, "imgUrl").isEmpty() ? new String[0] : J.s(q, "imgUrl").split(",");
        boolean mine = J.s(q, "appId").equals(r.uid()) && !r.uid().equals("0");
        return J.o("id", J.s(q, "id"), "questionContent", J.s(q, "content"), "title", J.s(q, "content"),
                "ansContent", ans.isEmpty() ? "" : J.s(ans.get(0), "content"), "quesImg", imgs.length > 0 ? imgs[0] : "",
                "cropName", J.s(q, "cropName"), "timeStr", Store.ago(J.s(q, "createTime")), "quesLove", J.i(q, "love"),
                "quesComment", ans.size(), "quesHit", J.i(q, "hit"), "date", J.s(q, "createTime").substring(0, 10),
                "createTime", J.s(q, "createTime"), "startTime", J.s(q, "createTime"), "name", J.s(q, "name"),
                "redPoint", mine && ans.size() > J.i(q, "seen") ? 1 : 0, "quesVideo", J.s(q, "quesVideo"),
                "quesP1", imgs.length > 0 ? imgs[0] : "", "quesP2", imgs.length > 1 ? imgs[1] : "", "quesP3", imgs.length > 2 ? imgs[2] : "");
    }

    /** ConsultMixModel (question detail with the expert answers and follow-ups). */
    private static JsonObject mixModel(Req r, JsonObject q) {
        String id = J.s(q, "id");
        JsonObject asker = r.store.get("user", J.s(q, "appId"));
        String[] imgs = J.s(q, "imgUrl").isEmpty() ? new String[0] : J.s(q, "imgUrl").split(",");
        JsonArray list = new JsonArray();
        for (JsonObject a : answers(r, id)) {
            JsonObject x = r.store.get("expert", J.s(a, "expertId"));
            JsonArray rs = new JsonArray();
            for (JsonObject rep : r.store.where("reply", y -> J.s(y, "ansId").equals(J.s(a, "id")))) {
                JsonObject who = r.store.get("user", J.s(rep, "appId"));
                rs.add(J.o("name", who == null ? "" : J.s(who, "name"), "content", J.s(rep, "content")));
            }
            int left = MAX_REPLIES - replies(r, J.s(a, "id"), J.s(q, "appId"));
            boolean mine = J.s(q, "appId").equals(r.uid());
            list.add(J.o("expertId", J.s(x, "id"), "expertName", J.s(x, "name"), "expertIcon", J.s(x, "icon"), "rank", J.s(x, "rank"),
                    "unit", J.s(x, "unit"), "content", J.s(a, "content"), "time", Store.ago(J.s(a, "createTime")),
                    "loveCount", J.s(a, "loveCount"), "loveStatus", ContentRoutes.on(r, "love", "answer", J.s(a, "id")) ? 1 : 0,
                    "fanStatus", ContentRoutes.on(r, "follow", "expert", J.s(x, "id")) ? 1 : 0, "ansId", J.s(a, "id"),
                    "surplus", left, "replyStatus", mine && left > 0 ? 1 : 0, "answerCloselyVos", rs));
        }
        return J.o("quesId", id, "cropName", J.s(q, "cropName"), "content", J.s(q, "content"), "imgUrl", J.s(q, "imgUrl"),
                "icon", asker == null ? "" : J.s(asker, "icon"), "name", J.s(q, "name"), "time", Store.ago(J.s(q, "createTime")),
                "hit", J.s(q, "hit"), "love", J.s(q, "love"), "collectCount", J.s(q, "collectCount"),
                "collectStatus", ContentRoutes.on(r, "collect", "question", id) ? "1" : "0",
                "loveStatus", ContentRoutes.on(r, "love", "question", id) ? "1" : "0",
                "commentCount", String.valueOf(list.size()), "shareUrl", "{base}/page/question-" + id,
                "wxShareVo", J.o("title", J.s(q, "content"), "img", imgs.length > 0 ? imgs[0] : "", "content", J.s(q, "cropName"), "url", "{base}/page/question-" + id),
                "quesVideo", J.s(q, "quesVideo"), "quesP1", imgs.length > 0 ? imgs[0] : "", "quesP2", imgs.length > 1 ? imgs[1] : "",
                "quesP3", imgs.length > 2 ? imgs[2] : "", "expertAnswerList", list);
    }

    /** ConsultModel: latest answered questions and experts (home only), and the caller's counts. */
    private static JsonObject consultCounts(Req r, boolean home) {
        JsonObject u = r.me();
        String uid = u == null ? "" : J.s(u, "id");
        List<JsonObject> mine = r.store.where("question", q -> J.s(q, "appId").equals(uid));
        int unread = (int) mine.stream().filter(q -> answers(r, J.s(q, "id")).size() > J.i(q, "seen")).count();
        JsonObject o = J.o("message", unread, "imCount", 0, "quickCount", unread);
        if (home) {
            o.add("question", J.arr(questions(r, q -> !answers(r, J.s(q, "id")).isEmpty()).stream().limit(5).toList()));
            o.add("expert", J.arr(experts(r, "", "", "").stream().limit(5).toList()));
        }
        return o;
    }
}
