// Stand-in for the app's backend (not the real server): farms (croplands), farm home, machines, weather.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Msg;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's farms and their home page (FarmAll), crops by user/county, machines and the
 * machine-operator home. Forecast figures are derived from the county's fixture weather (the
 * stand-in has no weather source).
 */
final class FarmRoutes {
    private FarmRoutes() {
    }

    static void register(BackendServer s) {
        s.on("/appuser/app/submitFarmLatAndLon/V2", r -> new Msg("提交成功", J.s(addFarm(r, r.user(), r.body()), "id")));
        s.on("/farmIndex/app/changePanel", r -> myFarms(r));
        s.on("/appfarm/app/farmList", r -> myFarms(r));
        s.on("/appfarm/app/farmDel", r -> {
            JsonObject f = ownFarm(r, r.p("farmId"));
            r.store.remove("farm", J.s(f, "id"));
            return new Msg("删除成功", "");
        });
        s.on("/appfarm/app/farmEdit", r -> {
            JsonObject f = ownFarm(r, r.p("farmId"));
            if (r.p("farmName") != null) f.addProperty("farmNickname", r.p("farmName"));
            if (r.p("farmInfo") != null) f.addProperty("farmIntro", r.p("farmInfo"));
            String crop = r.p("farmCropid", "");
            if (!crop.isEmpty()) {
                if (s.cat.crops.get(crop) == null) throw new Fail("请选择作物");
                f.addProperty("farmCropid", crop);
                f.addProperty("farmCropname", s.cat.cropName(crop));
                f.addProperty("devstage", devstage(s, crop));
            }
            return new Msg("修改成功", J.s(f, "farmNickname"));
        });
        s.on("/farmIndex/app/farmAllData/V3", r -> {
            JsonObject u = r.me();
            List<JsonObject> farms = u == null ? List.of() : farmsOf(r, J.s(u, "id"));
            JsonArray out = new JsonArray();
            for (int i = 0; i < farms.size(); i++) out.add(farmAll(r, farms.get(i), null, i));
            return out;
        });
        s.on("/farmIndex/app/farmAllDataPart/V3", r -> farmAll(r, r.store.need("farm", r.p("farmId"), "农场不存在"), null, 0));
        s.on("/farmIndex/app/farmChangePos/V1", r -> {
            JsonObject xz = s.cat.node(r.p("xzId"));
            if (xz == null || J.i(xz, "level") != 4) throw new Fail("乡镇不存在");
            return farmAll(r, null, xz, 0);
        });
        s.on("/farmIndex/app/updateInfo", r -> {
            JsonObject f = ownFarm(r, r.p("farmId"));
            String crop = r.p("cropId", "");
            if (s.cat.crops.get(crop) == null) throw new Fail("作物不存在");
            f.addProperty("farmCropid", crop);
            f.addProperty("farmCropname", s.cat.cropName(crop));
            f.addProperty("devstage", devstage(s, crop));
            JsonObject county = s.cat.county(J.s(f, "xzid"));
            JsonArray list = new JsonArray();
            farmsOf(r, J.s(f, "appId")).forEach(x -> list.add(farmModel(x)));
            return J.o("temp", Double.parseDouble(J.s(county, "temp").isEmpty() ? "0" : J.s(county, "temp")),
                    "beam12", 0, "pre12", J.s(county, "weather").contains("雨") ? 5.0 : 0.0, "fs", "2级", "fx", "东南风",
                    "time", Store.now(), "xzname", J.s(f, "xzname"), "sid", J.s(f, "xzid"), "weather", J.s(county, "weather"),
                    "imgUrl", "{base}/static/weather-" + J.s(county, "id") + ".png", "farmGrowstatus", J.s(f, "growstatus"),
                    "cropNameList", list, "farmGrowsuit", "适宜", "farmDevstage", J.s(f, "devstage"));
        });
        s.on("/farmIndex/app/farmArticleMore", r -> {
            JsonObject f = r.store.get("farm", r.p("farmId"));
            String crop = f == null ? "" : J.s(f, "farmCropid");
            return r.page(ContentRoutes.articles(r, a -> crop.isEmpty() || J.s(a, "artCropid").equals(crop)));
        });
        s.on("/farmimg/app/farmImgData", r -> {
            JsonObject f = r.store.get("farm", r.p("farmId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.fx("growMonitor")) {
                JsonObject g = e.getAsJsonObject();
                if (f == null || J.s(g, "cropId").equals(J.s(f, "farmCropid"))) {
                    out.add(J.o("imgurl", J.s(g, "imgPath"), "timedesc", Store.ago(J.s(g, "createTime"))));
                }
            }
            return out;
        });
        s.on("/fxyj/app/listByType", r -> {
            String type = r.p("type", "");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.fx("fxyj")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                if (type.isEmpty() || J.s(x, "type").equals(type) || J.s(x, "type").equals(r.p("typeValue", ""))) {
                    x.addProperty("p1", Store.now().substring(0, 10));
                    out.add(x);
                }
            }
            return out;
        });
        s.on("/xcx/getXcxAddress", r -> s.fixture.get("wxAddress"));
        s.on("/farm", r -> {
            JsonObject county = s.cat.county(r.p("countyId"));
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject f : r.store.all("farm")) {
                if (county != null && J.s(county, "id").equals(J.s(s.cat.county(J.s(f, "xzid")), "id"))) ids.add(J.s(f, "farmCropid"));
            }
            if (ids.isEmpty()) ids.addAll(s.cat.crops.keySet());
            JsonArray out = new JsonArray();
            for (String id : ids) if (s.cat.crops.containsKey(id)) out.add(s.cat.cropModel(s.cat.crops.get(id), "2"));
            return out;
        });
        s.on("/relation/app/cropsByAppId/V1", r -> {
            JsonObject u = r.me();
            Set<String> mine = new LinkedHashSet<>();
            if (u != null) farmsOf(r, J.s(u, "id")).forEach(f -> mine.add(J.s(f, "farmCropid")));
            JsonArray out = new JsonArray();
            for (JsonObject c : s.cat.crops.values()) {
                JsonObject m = s.cat.cropModel(c, "2");
                m.addProperty("isSelect", mine.contains(J.s(c, "id")));
                out.add(m);
            }
            return out;
        });
        // Machines.
        s.on("/machine/app/machineType", r -> s.fx("machineTypes"));
        s.on("/appmachine/app/machineHandler", r -> {
            JsonObject u = r.user();
            JsonObject type = s.cat.type("machineTypes", r.p("typeId", ""));
            if (type == null) throw new Fail("请选择农机类型");
            String no = r.p("machineNo", "");
            if (no.isEmpty()) throw new Fail("请输入农机编号");
            String id = r.p("id", "");
            JsonObject m = id.isEmpty() ? r.store.add("machine", J.o("appId", J.s(u, "id"), "machineStatus", "0")) : r.store.get("machine", id);
            if (m == null || !J.s(m, "appId").equals(J.s(u, "id"))) throw new Fail("农机不存在");
            m.addProperty("machineNo", no);
            m.addProperty("typeId", J.s(type, "id"));
            m.addProperty("typeName", J.s(type, "type"));
            return new Msg(id.isEmpty() ? "添加成功" : "修改成功", m);
        });
        s.on("/appmachine/app/machineList", r -> r.store.newest("machine", m -> J.s(m, "appId").equals(r.uid())));
        s.on("/appmachine/app/machineDel", r -> {
            JsonObject m = r.store.get("machine", r.p("id"));
            if (m == null || !J.s(m, "appId").equals(r.uid())) throw new Fail("农机不存在");
            r.store.remove("machine", J.s(m, "id"));
            return new Msg("删除成功", "");
        });
        s.on("/machineIndex/app/initData/V2", r -> machineHome(r, s.cat.nearest(4, r.p("lat", ""), r.p("lon", ""))));
        s.on("/machineIndex/app/initDataXzId", r -> {
            JsonObject xz = s.cat.node(r.p("xzId"));
            if (xz == null) throw new Fail("乡镇不存在");
            return machineHome(r, xz);
        });
        s.on("/houryb/app/toIndex", r -> {
            JsonObject county = s.cat.nearest(3, r.p("lat", ""), r.p("lon", ""));
            return J.o("url", "{base}/page/weather?xian=" + J.s(county, "id"), "xianname", J.s(county, "name"));
        });
    }

    // ---- farms ----

    /** Creates a farm for u from a PlantInfoVo / FarmInfoVo body. */
    static JsonObject addFarm(Req r, JsonObject u, JsonObject vo) {
        Catalog cat = r.server.cat;
        String crop = J.s(vo, "farmCropid").split(",")[0];
        if (cat.crops.get(crop) == null) throw new Fail("请选择作物");
        JsonObject xz = cat.node(J.s(vo, "xzid"));
        if (xz == null || J.i(xz, "level") != 4) xz = cat.nearest(4, J.s(vo, "lat"), J.s(vo, "lon"));
        JsonObject f = J.o("appId", J.s(u, "id"), "farmCropid", crop, "farmCropname", cat.cropName(crop),
                "farmNickname", J.s(vo, "farmNickname").isEmpty() ? J.s(xz, "name") + cat.cropName(crop) + "田" : J.s(vo, "farmNickname"),
                "farmIntro", J.s(vo, "farmIntro"), "farmArea", J.s(vo, "farmArea"), "farmLocation", J.s(vo, "farmLocation"),
                "lat", J.s(vo, "lat"), "lon", J.s(vo, "lon"), "xzid", J.s(xz, "id"), "xzname", J.s(xz, "name"),
                "xianname", J.s(xz, "xianname"), "shiname", J.s(xz, "shiname"), "shengname", J.s(xz, "shengname"),
                "farmStatus", "1", "devstage", devstage(r.server, crop), "growstatus", "正常", "type", "1");
        u.addProperty("remark", "1");
        return r.store.add("farm", f);
    }

    private static List<JsonObject> farmsOf(Req r, String uid) {
        return r.store.where("farm", f -> J.s(f, "appId").equals(uid));
    }

    private static JsonArray myFarms(Req r) {
        JsonArray out = new JsonArray();
        farmsOf(r, J.s(r.user(), "id")).forEach(f -> out.add(farmModel(f)));
        return out;
    }

    private static JsonObject ownFarm(Req r, String id) {
        JsonObject f = r.store.get("farm", id);
        if (f == null || !J.s(f, "appId").equals(J.s(r.user(), "id"))) throw new Fail("农场不存在");
        return f;
    }

    /** CropModel2 of a farm. */
    static JsonObject farmModel(JsonObject f) {
        JsonObject m = f.deepCopy();
        m.remove("appId");
        return m;
    }

    private static String devstage(BackendServer s, String crop) {
        JsonObject d = s.fixture.getAsJsonObject("devstages");
        return d != null && d.has(crop) ? d.get(crop).getAsString() : "";
    }

    /** FarmAll of a farm (or, without a farm, of a township). */
    private static JsonObject farmAll(Req r, JsonObject farm, JsonObject xz, int position) {
        BackendServer s = r.server;
        if (farm != null) xz = s.cat.node(J.s(farm, "xzid"));
        JsonObject county = s.cat.county(J.s(xz, "id"));
        String crop = farm == null ? "" : J.s(farm, "farmCropid");
        JsonObject notice = null;
        for (JsonElement e : s.fx("notices")) if (J.s(e.getAsJsonObject(), "noticeCropid").equals(crop)) notice = e.getAsJsonObject().deepCopy();
        if (notice != null) notice.addProperty("remark", J.s(notice, "noticeContent").replaceAll("<[^>]*>", ""));
        JsonArray warns = new JsonArray();
        r.store.newest("warning", w -> J.s(w, "groupId").equals(J.s(county, "id"))).forEach(warns::add);
        JsonArray experts = new JsonArray();
        r.store.all("expert").stream().filter(x -> crop.isEmpty() || J.s(x, "goodat").contains(crop)).limit(3)
                .forEach(x -> experts.add(ConsultRoutes.expertModel(r, x)));
        JsonArray answers = new JsonArray();
        r.store.newest("question", q -> (crop.isEmpty() || J.s(q, "cropId").equals(crop)) && !ConsultRoutes.answers(r, J.s(q, "id")).isEmpty())
                .stream().limit(3).forEach(q -> answers.add(ConsultRoutes.answerModel(r, q)));
        List<JsonObject> arts = ContentRoutes.articles(r, a -> crop.isEmpty() || J.s(a, "artCropid").equals(crop));
        List<JsonObject> vids = ContentRoutes.videos(r, v -> crop.isEmpty() || J.s(v, "cropId").equals(crop));
        JsonObject pos = J.o("xianName", J.s(county, "name"), "xianId", J.s(county, "id"), "xzName", J.s(xz, "name"), "xzId", J.s(xz, "id"));
        JsonObject o = J.o("position", position, "id", farm == null ? "" : J.s(farm, "id"), "cropId", crop,
                "devstage", farm == null ? "" : J.s(farm, "devstage"), "growStatus", farm == null ? "" : J.s(farm, "growstatus"),
                "topName", farm == null ? J.s(xz, "name") : J.s(farm, "farmNickname"),
                "temp", J.s(county, "temp"), "weather", J.s(county, "weather"),
                "firLine", notice == null ? "" : J.s(notice, "noticeContent"), "time", Store.now(),
                "toptime", Store.now().substring(0, 10), "floortime", Store.now().substring(11, 16),
                "ldUrl", "{base}/static/radar-" + J.s(county, "id") + ".png", "skJcTime", Store.now().substring(11, 16),
                "farmYjList", warns, "sydFlag", false, "fxyjFlag", s.fx("fxyj").size() > 0,
                "appFarmNotice", notice, "appExpertDirerctVos", experts, "qusExpertAnswerVos", answers,
                "indexArticleList", J.o("newList", J.arr(arts.stream().limit(3).toList()), "hotList", J.arr(hot(arts, "artHit"))),
                "farmAgricVideos", J.o("newList", J.arr(vids.stream().limit(3).toList()), "hotList", J.arr(hot(vids, "hit"))),
                "hotArticleList", J.arr(hot(arts, "artHit")), "hourYb", hours(county), "dayYb", days(county),
                "farmPosVo", J.o("xzPos", pos, "xzId", J.s(xz, "id"), "choose", "1", "dwPos", pos),
                "nyqxtjUrl", "{base}/page/weather?xian=" + J.s(county, "id"));
        return o;
    }

    private static List<JsonObject> hot(List<JsonObject> list, String field) {
        return list.stream().sorted(Comparator.comparingInt((JsonObject a) -> J.i(a, field)).reversed()).limit(3).toList();
    }

    /** FarmHour: the next 6 hours around the county's temperature. */
    private static JsonObject hours(JsonObject county) {
        int t = J.i(county, "temp");
        JsonArray data = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (int i = 0; i < 6; i++) {
            data.add(J.o("timeStr", String.format("%02d:00", now.plusHours(i).getHour()), "tqqk", J.s(county, "weather"),
                    "temp", String.valueOf(t + (i < 3 ? i : 5 - i)), "floorImg", "{base}/static/weather-icon.png"));
        }
        return J.o("data", data, "jctime", Store.now().substring(11, 16));
    }

    /** FarmDay: the next 7 days around the county's temperature. */
    private static JsonObject days(JsonObject county) {
        int t = J.i(county, "temp");
        JsonArray data = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate d = LocalDate.now().plusDays(i);
            data.add(J.o("time", d.toString(), "day", i == 0 ? "今天" : "周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1),
                    "maxtemp", String.valueOf(t + 4 + i % 3), "mintemp", String.valueOf(t - 5 + i % 2),
                    "tianqiimg", "{base}/static/weather-icon.png", "yjtianqiimg", "{base}/static/weather-icon.png"));
        }
        return J.o("data", data, "jctime", Store.now().substring(11, 16));
    }

    /** FarmMachineModel of a township: weather, warnings, work suitability per work type, grow images. */
    private static JsonObject machineHome(Req r, JsonObject xz) {
        BackendServer s = r.server;
        JsonObject county = s.cat.county(J.s(xz, "id"));
        boolean rain = J.s(county, "weather").contains("雨");
        JsonArray suit = new JsonArray();
        for (JsonElement e : s.fx("workTypes")) {
            List<String> time = new ArrayList<>(), value = new ArrayList<>();
            JsonArray items = new JsonArray();
            for (int i = 0; i < 3; i++) {
                time.add(LocalDate.now().plusDays(i).toString().substring(5));
                String v = rain && i == 0 ? "不适宜" : i == 1 ? "较适宜" : "适宜";
                value.add(v);
                items.add(J.o("desc", v, "color", v.equals("不适宜") ? "#E74C3C" : "#3CB371"));
            }
            suit.add(J.o("type", J.s(e.getAsJsonObject(), "type"), "imgPath", "{base}/static/work-" + J.s(e.getAsJsonObject(), "id") + ".png",
                    "time", time, "value", value, "data", items));
        }
        JsonArray warns = new JsonArray();
        r.store.newest("warning", w -> J.s(w, "groupId").equals(J.s(county, "id"))).forEach(warns::add);
        JsonArray grow = new JsonArray();
        for (JsonElement e : s.fx("growMonitor")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("cropName", s.cat.cropName(J.s(g, "cropId")));
            g.addProperty("groupId", J.s(county, "id"));
            grow.add(g);
        }
        JsonObject hours = hours(county);
        LocalDate today = LocalDate.now();
        return J.o("weather", J.s(county, "weather"), "date", today.toString(), "sd", rain ? "85" : "60",
                "temp", J.s(county, "temp"), "pre", rain ? "5.0" : "0.0", "fx", "东南风", "fs", "2级",
                "week", "星期" + "一二三四五六日".charAt(today.getDayOfWeek().getValue() - 1), "nldata", "",
                "farmYjs", warns, "growMonitor", grow, "dayYb", days(county), "hourYb", hours,
                "ldUrl", "{base}/static/radar-" + J.s(county, "id") + ".png", "machineSuatible", suit, "njsyd", suit,
                "njsydNew", suit, "hourYbs", hours.get("data"), "pos", s.cat.place(J.s(xz, "id")));
    }
}
