// Stand-in for the app's backend (not the real server): articles, videos, comments, dynamics, search, collections.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Msg;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Articles and farm videos (lists, detail, search, likes, collects), comments and replies on any
 * medium, farm-condition posts (dynamics), the search history and the user's collections. Toggles
 * take "1" (on) or "-1" (off) and keep one mark per user and item, so repeating one changes nothing.
 */
final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(BackendServer s) {
        // Articles.
        s.on("/article/app/list", r -> {
            String cate = r.p("cateId", "-1");
            List<JsonObject> list = new ArrayList<>(articles(r, a -> cate.equals("-1") || J.s(a, "cateId").equals(cate)));
            // The recommended list mixes in the videos (isZiXun false), by hits like the articles.
            if (cate.equals("-1")) {
                list.addAll(videos(r, v -> true).stream().map(ContentRoutes::videoRow).toList());
                list = byCount(list, "artHit");
            }
            return r.page(list);
        });
        s.on("/article/app/articleInfo", r -> {
            JsonObject a = r.store.need("article", r.p("articleId"), "文章不存在");
            Store.bump(a, "artHit", 1);
            JsonObject v = article(r, a);
            v.add("commentVos", J.arr(comments(r, "article", J.s(a, "id"), "hotSort").stream().limit(3).toList()));
            v.add("hotArticleList", J.arr(byCount(articles(r, x -> x != a), "artHit").stream().limit(3).toList()));
            return v;
        });
        s.on("/article/app/search", r -> {
            String key = r.p("key", "");
            searched(r, key);
            return r.page(articles(r, a -> J.contains(a, key, "artTitle", "artContent", "artCropName", "artSource")));
        });
        s.on("/article/app/good", r -> toggle(r, "good", "article", r.p("articleId"), "artLove", r.p("count", "1")));
        s.on("/article/app/collect", r -> toggle(r, "collect", "article", r.p("articleId"), "artCollect", r.p("count", "1")));
        s.on("/article/app/hotArticle", r -> r.page(byCount(articles(r, a -> !J.s(a, "id").equals(r.p("articleId", ""))), "artHit")));
        // Farm videos.
        s.on("/agricvideo/app/videoList", r -> {
            JsonObject farm = r.store.get("farm", r.p("farmId"));
            String key = r.p("key", "");
            return r.page(videos(r, v -> (farm == null || J.s(v, "cropId").equals(J.s(farm, "farmCropid")))
                    && J.contains(v, key, "title", "cropName", "source")));
        });
        s.on("/agricvideo/app/videoInfo", r -> {
            JsonObject v = r.store.need("video", r.p("videoId"), "视频不存在");
            Store.bump(v, "hit", 1);
            JsonObject out = video(r, v);
            out.add("commentVos", J.arr(comments(r, "video", J.s(v, "id"), "hotSort").stream().limit(3).toList()));
            return out;
        });
        s.on("/agricvideo/app/good", r -> toggle(r, "good", "video", r.p("videoId"), "videoLove", r.p("count", "1")));
        s.on("/agricvideo/app/collect", r -> toggle(r, "collect", "video", r.p("videoId"), "videoCollect", r.p("count", "1")));
        // Comments: mediaType 0/1 article, 2 farm video, 3 dynamic.
        s.on("/comment/addComment", r -> {
            JsonObject u = r.user();
            String content = r.p("content", "").trim();
            if (content.isEmpty()) throw new Fail("评论内容不能为空");
            String kind = mediaKind(r.p("mediaType", "0"));
            JsonObject media = r.store.need(kind, r.p("mediaId"), "评论对象不存在");
            r.store.add("comment", J.o("mediaKind", kind, "mediaId", J.s(media, "id"), "appId", J.s(u, "id"),
                    "content", content, "parentId", "0", "replyTo", "", "commLove", 0));
            Store.bump(media, countField(kind), 1);
            return new Msg("评论成功", "");
        });
        s.on("/comment/replyComment", r -> {
            JsonObject u = r.user();
            JsonObject vo = r.body();
            String content = J.s(vo, "commContent").trim();
            if (content.isEmpty()) throw new Fail("回复内容不能为空");
            JsonObject to = r.store.need("comment", J.s(vo, "commReplyid").isEmpty() ? J.s(vo, "parentId") : J.s(vo, "commReplyid"), "评论不存在");
            String parent = J.s(to, "parentId").equals("0") ? J.s(to, "id") : J.s(to, "parentId");
            r.store.add("comment", J.o("mediaKind", J.s(to, "mediaKind"), "mediaId", J.s(to, "mediaId"), "appId", J.s(u, "id"),
                    "content", content, "parentId", parent, "replyTo", J.s(to, "appId"), "commLove", 0));
            JsonObject media = r.store.get(J.s(to, "mediaKind"), J.s(to, "mediaId"));
            if (media != null) Store.bump(media, countField(J.s(to, "mediaKind")), 1);
            return new Msg("回复成功", "");
        });
        s.on("/comment/commentList", r -> {
            String kind = mediaKind(r.p("mediaType", "0"));
            return comments(r, kind, r.p("mediaId", ""), r.p("sortType", "newSort"));
        });
        s.on("/operation/app/commentGood", r -> toggle(r, "good", "comment", r.p("commentId"), "commLove", r.p("status", "1")));
        s.on("/comment/delComment", r -> {
            JsonObject c = r.store.need("comment", r.p("commentId"), "评论不存在");
            if (!J.s(c, "appId").equals(J.s(r.user(), "id"))) throw new Fail("只能删除自己的评论");
            List<JsonObject> gone = new ArrayList<>(r.store.where("comment", x -> J.s(x, "parentId").equals(J.s(c, "id"))));
            gone.add(c);
            JsonObject media = r.store.get(J.s(c, "mediaKind"), J.s(c, "mediaId"));
            for (JsonObject x : gone) {
                r.store.remove("comment", J.s(x, "id"));
                if (media != null) Store.bump(media, countField(J.s(c, "mediaKind")), -1);
            }
            return new Msg("删除成功", "");
        });
        // Farm-condition posts (dynamics).
        s.on("/dynamicAgricul/app/agriculList", r -> s.cat.cropsAsType());
        s.on("/dynamicDisaster/app/disasterListType", r -> {
            JsonArray qxzh = new JsonArray(), bch = new JsonArray();
            for (JsonElement e : s.fx("disasterTypes")) qxzh.add(J.o("id", J.s(e.getAsJsonObject(), "id"), "type", J.s(e.getAsJsonObject(), "type")));
            for (JsonElement e : s.fx("pestTypes")) bch.add(e.getAsJsonObject().deepCopy());
            return J.o("qxzh", qxzh, "bch", bch);
        });
        s.on("/dynamictable/app/submitDynamic/V1", r -> {
            JsonObject u = r.user();
            JsonObject d = r.body().deepCopy();
            if (J.s(d, "dynContent").isEmpty() && J.s(d, "dynImg").isEmpty() && J.s(d, "dynVideo").isEmpty()) throw new Fail("请填写内容或上传图片");
            d.remove("id");
            d.remove("createTime");
            d.addProperty("appId", J.s(u, "id"));
            d.addProperty("dynLove", 0);
            d.addProperty("dynHit", 0);
            d.addProperty("dynComment", 0);
            d.addProperty("createBy", J.s(u, "name"));
            return new Msg("发布成功", J.s(r.store.add("dynamic", d), "id"));
        });
        s.on("/dynamictable/app/dynamicInfo", r -> {
            JsonObject d = r.store.need("dynamic", r.p("dynamicId"), "动态不存在");
            Store.bump(d, "dynHit", 1);
            return d;
        });
        s.on("/dynamictable/app/myDynamic", r -> r.store.newest("dynamic", d -> J.s(d, "appId").equals(J.s(r.user(), "id"))));
        // DELETE /dynamictable/app/{id}
        s.onPrefix("/dynamictable/app/", r -> {
            String id = r.path.substring("/dynamictable/app/".length());
            JsonObject d = r.store.get("dynamic", id);
            if (d == null || !J.s(d, "appId").equals(J.s(r.user(), "id"))) throw new Fail("动态不存在");
            r.store.remove("dynamic", id);
            return new Msg("删除成功", "");
        });
        // Search history and hot words.
        // Opening the search page (type: 0 articles, 1 consults) asks for the hot words and the
        // caller's history; the words themselves are counted where a search runs (searched).
        s.on("/search/click", r -> {
            JsonObject u = r.me();
            List<String> hot = byCount(r.store.all("searchword"), "count").stream().limit(8).map(x -> J.s(x, "word")).toList();
            return J.o("hot", hot, "history", u == null ? List.of() : history(u));
        });
        s.on("/search/app/delHistory", r -> {
            JsonObject u = r.user();
            String word = r.p("type", "");
            List<String> h = history(u);
            if (word.isEmpty() || word.equals("all")) h.clear();
            else h.remove(word);
            u.add("history", J.arr(h));
            return new Msg("删除成功", "");
        });
        // The user's collections (type 1: the user's own dynamics, the "my zone" page).
        s.on("/collect/app/myCollect", r -> {
            JsonObject u = r.user();
            List<JsonObject> out = new ArrayList<>();
            if (r.p("type", "").equals("1")) {
                r.store.newest("dynamic", d -> J.s(d, "appId").equals(J.s(u, "id"))).forEach(d -> out.add(collectModel(r, "dynamic", d)));
            } else {
                List<String> keys = new ArrayList<>(r.store.marks("collect:" + J.s(u, "id") + ":"));
                Collections.reverse(keys);
                for (String k : keys) {
                    String[] kv = k.split(":");
                    JsonObject o = r.store.get(kv[0], kv[1]);
                    if (o != null) out.add(collectModel(r, kv[0], o));
                }
            }
            return r.page(out);
        });
    }

    // ---- helpers ----

    static boolean on(Req r, String what, String kind, String id) {
        return r.store.marked(what + ":" + r.uid() + ":" + kind + ":" + id);
    }

    /** Sets the caller's mark on ("1") or off ("-1") and moves the item's count when that changed it. */
    static Msg toggle(Req r, String what, String kind, String id, String countField, String value) {
        JsonObject u = r.user();
        JsonObject o = r.store.need(kind, id, "内容不存在");
        if (!value.equals("1") && !value.equals("-1")) throw new Fail("参数错误: " + value);
        boolean want = value.equals("1");
        if (r.store.mark(what + ":" + J.s(u, "id") + ":" + kind + ":" + id, want)) Store.bump(o, countField, want ? 1 : -1);
        return new Msg(want ? "操作成功" : "已取消", String.valueOf(J.i(o, countField)));
    }

    static List<JsonObject> byCount(List<JsonObject> list, String field) {
        return list.stream().sorted(Comparator.comparingInt((JsonObject a) -> J.i(a, field)).reversed()).toList();
    }

    /** ArticleModel of a stored article, with the caller's like/collect status. */
    static JsonObject article(Req r, JsonObject a) {
        JsonObject v = a.deepCopy();
        String id = J.s(a, "id");
        String good = on(r, "good", "article", id) ? "1" : "-1";
        v.addProperty("goodStatus", good);
        v.addProperty("loveStatus", good);
        v.addProperty("collectStatus", on(r, "collect", "article", id) ? "1" : "-1");
        v.addProperty("timeDesc", Store.ago(J.s(a, "createTime")));
        v.addProperty("timeStr", Store.ago(J.s(a, "createTime")));
        v.addProperty("shareUrl", "{base}/page/article-" + id);
        v.add("wxShareVo", J.o("title", J.s(a, "artTitle"), "img", J.s(a, "artImgs").split(",")[0], "content", J.s(a, "artSource"), "url", "{base}/page/article-" + id));
        return v;
    }

    static List<JsonObject> articles(Req r, Predicate<JsonObject> p) {
        return r.store.newest("article", p).stream().map(a -> article(r, a)).toList();
    }

    /** VideoModel of a stored video, with the caller's like/collect status. */
    static JsonObject video(Req r, JsonObject v) {
        JsonObject o = v.deepCopy();
        String id = J.s(v, "id");
        String good = on(r, "good", "video", id) ? "1" : "-1";
        o.addProperty("goodStatus", good);
        o.addProperty("loveStatus", good);
        o.addProperty("collectStatus", on(r, "collect", "video", id) ? "1" : "-1");
        o.addProperty("timeStr", Store.ago(J.s(v, "createTime")));
        o.add("wxShareVo", J.o("title", J.s(v, "title"), "img", J.s(v, "imgUrl"), "content", J.s(v, "source"), "url", J.s(v, "videoUrl")));
        return o;
    }

    /** A video as a row of the article list: not news, its cover as the row's one image, its hits for the order. */
    private static JsonObject videoRow(JsonObject v) {
        v.addProperty("isZiXun", false);
        v.addProperty("artImgs", J.s(v, "imgUrl"));
        v.addProperty("artHit", J.i(v, "hit"));
        return v;
    }

    static List<JsonObject> videos(Req r, Predicate<JsonObject> p) {
        return r.store.newest("video", p).stream().map(v -> video(r, v)).toList();
    }

    static String mediaKind(String type) {
        return switch (type) {
            case "2" -> "video";
            case "3" -> "dynamic";
            default -> "article";
        };
    }

    private static String countField(String kind) {
        return switch (kind) {
            case "video" -> "videoComment";
            case "dynamic" -> "dynComment";
            default -> "artComment";
        };
    }

    /** CommentVo list (top-level comments with their replies) of one medium; sortType "hotSort" orders by likes. */
    static List<JsonObject> comments(Req r, String kind, String mediaId, String sortType) {
        List<JsonObject> top = r.store.newest("comment", c -> J.s(c, "mediaKind").equals(kind) && J.s(c, "mediaId").equals(mediaId) && J.s(c, "parentId").equals("0"));
        if (sortType.equals("hotSort")) top = byCount(top, "commLove");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : top) {
            JsonObject v = comment(r, c);
            List<JsonObject> kids = new ArrayList<>(r.store.where("comment", x -> J.s(x, "parentId").equals(J.s(c, "id"))));
            v.add("children", J.arr(kids.stream().map(x -> comment(r, x)).toList()));
            out.add(v);
        }
        return out;
    }

    private static JsonObject comment(Req r, JsonObject c) {
        JsonObject u = r.store.get("user", J.s(c, "appId"));
        JsonObject to = r.store.get("user", J.s(c, "replyTo"));
        return J.o("id", J.s(c, "id"), "parentId", J.s(c, "parentId"), "userName", u == null ? "已注销用户" : J.s(u, "name"),
                "userIcon", u == null ? "" : J.s(u, "icon"), "content", J.s(c, "content"), "createTime", J.s(c, "createTime"),
                "timeDesc", Store.ago(J.s(c, "createTime")), "commLove", J.i(c, "commLove"), "status", 1,
                "toUserName", to == null ? "" : J.s(to, "name"), "goodStatus", on(r, "good", "comment", J.s(c, "id")) ? 1 : 0,
                "delStatus", J.s(c, "appId").equals(r.uid()) ? 1 : 0);
    }

    /** Counts a search's first page towards the hot words and puts the word first in the caller's history. */
    static void searched(Req r, String key) {
        String word = key.trim();
        if (word.isEmpty() || r.n("pageNum", 1) > 1) return;
        JsonObject w = r.store.find("searchword", "word", word);
        if (w == null) w = r.store.add("searchword", J.o("word", word, "count", 0));
        Store.bump(w, "count", 1);
        JsonObject u = r.me();
        if (u != null) {
            List<String> h = history(u);
            h.remove(word);
            h.add(0, word);
            u.add("history", J.arr(h.subList(0, Math.min(10, h.size()))));
        }
    }

    private static List<String> history(JsonObject u) {
        List<String> h = new ArrayList<>();
        if (u.has("history")) u.getAsJsonArray("history").forEach(e -> h.add(e.getAsString()));
        return h;
    }

    /** CollectModel of a collected article, video or question, or of a dynamic. */
    private static JsonObject collectModel(Req r, String kind, JsonObject o) {
        List<String> images = new ArrayList<>();
        JsonObject m;
        switch (kind) {
            case "article" -> {
                for (String img : J.s(o, "artImgs").split(",")) if (!img.isEmpty()) images.add(img);
                m = J.o("type", "文章", "content", J.s(o, "artTitle"), "name", J.s(o, "artSource"), "artImgs", J.s(o, "artImgs"),
                        "hitCount", J.s(o, "artHit"), "commentCount", J.s(o, "artComment"), "loveCount", J.s(o, "artLove"),
                        "cropName", J.s(o, "artCropName"), "answer", J.s(o, "artContent"));
            }
            case "video" -> {
                images.add(J.s(o, "imgUrl"));
                m = J.o("type", "农技视频", "content", J.s(o, "title"), "name", J.s(o, "source"), "imgUrl", J.s(o, "imgUrl"),
                        "videoUrl", J.s(o, "videoUrl"), "hitCount", J.s(o, "hit"), "commentCount", J.s(o, "videoComment"),
                        "loveCount", J.s(o, "videoLove"), "cropName", J.s(o, "cropName"));
            }
            case "question" -> {
                for (String img : J.s(o, "imgUrl").split(",")) if (!img.isEmpty()) images.add(img);
                List<JsonObject> ans = ConsultRoutes.answers(r, J.s(o, "id"));
                JsonObject x = ans.isEmpty() ? null : r.store.get("expert", J.s(ans.get(0), "expertId"));
                m = J.o("type", "咨询", "content", J.s(o, "content"), "name", J.s(o, "name"), "imgUrl", J.s(o, "imgUrl"),
                        "quesVideo", J.s(o, "quesVideo"), "hitCount", J.s(o, "hit"), "commentCount", String.valueOf(ans.size()),
                        "loveCount", J.s(o, "love"), "cropName", J.s(o, "cropName"), "answer", ans.isEmpty() ? "" : J.s(ans.get(0), "content"),
                        "expertName", x == null ? "" : J.s(x, "name"), "icon", x == null ? "" : J.s(x, "icon"));
            }
            default -> {
                for (String img : J.s(o, "dynImg").split(",")) if (!img.isEmpty()) images.add(img);
                m = J.o("type", "动态", "content", J.s(o, "dynContent"), "name", J.s(o, "createBy"), "imgUrl", J.s(o, "dynImg"),
                        "videoUrl", J.s(o, "dynVideo"), "hitCount", J.s(o, "dynHit"), "commentCount", J.s(o, "dynComment"),
                        "loveCount", J.s(o, "dynLove"), "cropName", r.server.cat.cropName(J.s(o, "agriculType")));
            }
        }
        m.addProperty("id", J.s(o, "id"));
        m.addProperty("timeDesc", Store.ago(J.s(o, "createTime")));
        m.add("image", J.arr(images));
        return m;
    }
}
