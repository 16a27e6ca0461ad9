// Stand-in for the app's backend (not the real server): supply/demand posts, farm-work and machine-work offers.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Msg;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Publishing (the four relative @Url paths) and listing/detail of supply, demand, farm-work and
 * machine-work posts, plus their type catalogues. Lists filter by area (groupId: the post's
 * township, county, city or province), type and keyword, and page by pageNum/pageSize.
 */
final class MarketRoutes {
    private MarketRoutes() {
    }

    static void register(BackendServer s) {
        s.on("/markettype/app/dataList", r -> s.fx("marketTypes"));
        s.on("/marketdanwei/app/dataList", r -> s.fx("marketUnits"));
        s.on("/landtype/app/landTypeList", r -> s.fx("landTypes"));
        s.on("/farmworktype/app/dataList", r -> s.fx("workTypes"));

        s.on("/supply/app/submit", r -> publish(r, "supply", "supplyInfo"));
        s.on("/marketdemand/app/submit", r -> publish(r, "demand", "demandInfo"));
        s.on("/supply/app/infoList", r -> r.page(posts(r, "supply").stream().map(MarketRoutes::listModel).toList()));
        s.on("/marketdemand/app/infoList", r -> r.page(posts(r, "demand").stream().map(MarketRoutes::listModel).toList()));
        s.on("/supply/app/info", r -> detail(r.store.need("supply", r.p("id"), "信息不存在")));

        s.on("/farmwork/app/releaseFarmWork", r -> {
            JsonObject u = r.user();
            JsonObject w = r.body().deepCopy();
            require(w, "workType", "请选择作业类型");
            require(w, "releasePhone", "请输入联系电话");
            place(r, w, J.s(w, "groupId"));
            w.addProperty("appId", J.s(u, "id"));
            w.addProperty("releaseId", J.s(u, "id"));
            w.addProperty("workTypeName", typeName(s, "workTypes", "type", J.s(w, "workType")));
            w.addProperty("landTypeName", typeName(s, "landTypes", "landType", J.s(w, "landType")));
            w.remove("id");
            return new Msg("发布成功", J.s(r.store.add("farmwork", w), "id"));
        });
        s.on("/farmwork/app/farmWorkList", r -> r.page(works(r, "farmwork", "workPrice", "workType", "workTypeName")));
        s.on("/farmwork/app/farmWorkDetail", r -> r.store.need("farmwork", r.p("farmWorkId"), "信息不存在"));
        s.on("/farmmachinework/app/releaseFarmMachineWork", r -> {
            JsonObject u = r.user();
            JsonObject w = r.body().deepCopy();
            require(w, "machineType", "请选择农机类型");
            require(w, "releasePhone", "请输入联系电话");
            place(r, w, J.s(w, "groupId"));
            w.addProperty("appId", J.s(u, "id"));
            w.addProperty("releaseId", J.s(u, "id"));
            w.addProperty("typeId", J.s(w, "machineType"));
            w.addProperty("typeName", typeName(s, "machineTypes", "type", J.s(w, "machineType")));
            w.addProperty("workTypeName", typeName(s, "workTypes", "type", J.s(w, "workType")));
            w.addProperty("machineStatus", "1");
            w.remove("id");
            return new Msg("发布成功", J.s(r.store.add("machinework", w), "id"));
        });
        s.on("/farmmachinework/app/farmMachineWorkList", r -> r.page(works(r, "machinework", "machinePrice", "typeId", "typeName")));
        s.on("/farmmachinework/app/farmMachineWorkDetail", r -> r.store.need("machinework", r.p("workId"), "信息不存在"));
    }

    private static void require(JsonObject o, String f, String msg) {
        if (J.s(o, f).isEmpty()) throw new Fail(msg);
    }

    /** The name of a type-list entry given its id (the value itself when it is no id). */
    private static String typeName(BackendServer s, String list, String field, String id) {
        JsonObject t = s.cat.type(list, id);
        return t == null ? id : J.s(t, field);
    }

    /** Adds the place names of an area id (township, county, city or province). */
    private static void place(Req r, JsonObject o, String groupId) {
        JsonObject n = r.server.cat.node(groupId);
        if (n == null) throw new Fail("请选择地区");
        int level = J.i(n, "level");
        o.addProperty("shiid", level == 2 ? J.s(n, "id") : J.s(n, "shiid"));
        o.addProperty("shiname", level == 2 ? J.s(n, "name") : J.s(n, "shiname"));
        o.addProperty("xianid", level == 3 ? J.s(n, "id") : J.s(n, "xianid"));
        o.addProperty("xianname", level == 3 ? J.s(n, "name") : J.s(n, "xianname"));
        o.addProperty("xzid", level == 4 ? J.s(n, "id") : "");
        o.addProperty("xzname", level == 4 ? J.s(n, "name") : "");
        o.addProperty("pos", r.server.cat.place(groupId));
        o.addProperty("workPos", r.server.cat.place(groupId));
    }

    /** True when the post's area is groupId or lies inside it (an empty groupId matches all). */
    private static boolean inArea(Req r, JsonObject post, String groupId) {
        if (groupId == null || groupId.isEmpty()) return true;
        String own = J.s(post, "groupid").isEmpty() ? J.s(post, "groupId") : J.s(post, "groupid");
        JsonObject n = r.server.cat.node(own);
        return own.equals(groupId) || n != null && (groupId.equals(J.s(n, "xianid")) || groupId.equals(J.s(n, "shiid")) || groupId.equals(J.s(n, "shengid")));
    }

    private static Object publish(Req r, String kind, String infoField) {
        JsonObject u = r.user();
        JsonObject p = r.body().deepCopy();
        // the supply form leaves its detail text optional; the demand form asks for it
        if (kind.equals("supply")) require(p, "title", "请输入标题");
        else require(p, infoField, "请输入详细信息");
        require(p, "phone", "请输入联系电话");
        JsonObject type = r.server.cat.type("marketTypes", J.s(p, "typeId"));
        if (type == null) throw new Fail("请选择类别");
        String group = J.s(p, "groupid").isEmpty() ? J.s(u, "xianid") : J.s(p, "groupid");
        p.addProperty("groupid", group);
        place(r, p, group);
        p.addProperty("appId", J.s(u, "id"));
        p.addProperty("appid", J.s(u, "id"));
        p.addProperty("typeName", J.s(type, "type"));
        JsonObject unit = r.server.cat.type("marketUnits", J.s(p, "danwei"));
        if (unit != null) p.addProperty("danwei", J.s(unit, "danwei"));
        if (!p.has("title")) p.addProperty("title", J.s(type, "type") + "需求");
        p.addProperty("priceDesc", J.s(p, "price").isEmpty() ? "面议" : J.s(p, "price") + "元/" + J.s(p, "danwei"));
        p.remove("id");
        return new Msg("发布成功", J.s(r.store.add(kind, p), "id"));
    }

    private static List<JsonObject> posts(Req r, String kind) {
        String title = r.p("title", ""), type = r.p("typeId", ""), group = r.p("groupId", "");
        return r.store.newest(kind, p -> inArea(r, p, group) && (type.isEmpty() || J.s(p, "typeId").equals(type))
                && J.contains(p, title, "title", "supplyInfo", "demandInfo", "typeName"));
    }

    /** PrineVanModel of a post. */
    private static JsonObject listModel(JsonObject p) {
        JsonObject m = J.pick(p, "id", "demandInfo", "pos", "title", "supplyInfo", "imgpath", "price", "phone", "typeName", "danwei");
        m.addProperty("timeDesc", Store.ago(J.s(p, "createTime")));
        return m;
    }

    /** PrineVanDetailModel of a post. */
    private static JsonObject detail(JsonObject p) {
        JsonObject m = J.pick(p, "id", "createTime", "typeId", "typeName", "danwei", "title", "supplyInfo", "demandInfo",
                "imgpath", "price", "phone", "shiname", "xianname", "priceDesc", "pos");
        m.addProperty("timeDesc", Store.ago(J.s(p, "createTime")));
        return m;
    }

    /** Farm-work / machine-work offers: by area, type (id or name; the work's, on the machine list the machine's) and price order ("1"/"从低到高" up, "2"/"从高到低" down; other text filters). */
    private static List<JsonObject> works(Req r, String kind, String priceField, String typeField, String typeNameField) {
        String group = r.p("groupId", ""), type = r.p("workType", ""), price = r.p("price", "");
        boolean up = price.equals("1") || price.equals("从低到高") || price.equals("asc");
        boolean down = price.equals("2") || price.equals("从高到低") || price.equals("desc");
        String key = up || down ? "" : price;
        List<JsonObject> list = r.store.newest(kind, w -> inArea(r, w, group)
                && (type.isEmpty() || J.s(w, typeField).equals(type) || J.s(w, typeNameField).equals(type))
                && J.contains(w, key, "workNeed", "workDesc", "workTypeName", "typeName", "workPos"));
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(w -> {
            try {
                return Double.parseDouble(J.s(w, priceField));
            } catch (NumberFormatException e) {
                return 0;
            }
        });
        if (up) list = list.stream().sorted(byPrice).toList();
        if (down) list = list.stream().sorted(byPrice.reversed()).toList();
        return list;
    }
}
