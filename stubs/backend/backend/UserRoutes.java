// Stand-in for the app's backend (not the real server): users, log-in, roles, positions, points.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Msg;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Phone codes, log-in/registration (phone code, visitor, WeChat), roles, positions, profile, points. */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(BackendServer s) {
        s.on("/phoneCode/code", r -> {
            String phone = r.p("phone", "");
            if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
            s.newCode(phone);
            return new Msg("验证码已发送", "");
        });
        // Log-in by phone and code; an unknown phone gets a new account.
        s.on("/appuser/app/login", r -> codeLogin(r, r.p("phone"), r.p("code"), r.p("type", "农户")));
        s.on("/appuser/app/registerV2", r -> codeLogin(r, r.p("phone"), r.p("code"), r.p("type", "农户")));
        s.on("/appuser/app/register", r -> {
            JsonObject mix = r.body();
            JsonObject vo = mix.has("registerVo") && mix.get("registerVo").isJsonObject() ? mix.getAsJsonObject("registerVo") : mix;
            String phone = J.s(vo, "phone");
            s.checkCode(phone, J.s(vo, "code"));
            if (r.store.find("user", "phone", phone) != null) throw new Fail("该手机号已注册");
            JsonObject u = newUser(r, phone, J.s(vo, "type").isEmpty() ? "农户" : J.s(vo, "type"), J.s(vo, "lat"), J.s(vo, "lon"));
            if (!J.s(vo, "name").isEmpty()) u.addProperty("name", J.s(vo, "name"));
            if (!J.s(vo, "xianId").isEmpty()) setCounty(r, u, J.s(vo, "xianId"));
            if (mix.has("expertUserVo") && mix.get("expertUserVo").isJsonObject()) saveExpert(r, u, mix.getAsJsonObject("expertUserVo"));
            if (mix.has("farmInfoVo") && mix.get("farmInfoVo").isJsonObject()) FarmRoutes.addFarm(r, u, mix.getAsJsonObject("farmInfoVo"));
            return new Msg("注册成功", loginBean(u));
        });
        s.on("/appuser/app/visitor", r -> {
            String imei = r.p("imei", "");
            JsonObject u = imei.isEmpty() ? null : r.store.find("user", "imei", imei);
            if (u == null) {
                u = newUser(r, "", "农户", r.p("lat"), r.p("lon"));
                u.addProperty("visitor", true);
                u.addProperty("imei", imei);
                u.addProperty("name", "游客" + J.s(u, "id"));
                u.addProperty("groupid", J.s(u, "id"));
            }
            return loginBean(u);
        });
        s.on("/appuser/app/wx/accountInfo", r -> {
            JsonObject u = r.store.find("user", "openid", r.p("openid", ""));
            return u == null ? new Msg("该微信未绑定手机号", null) : loginBean(u);
        });
        // WeChat log-in: with phone and code it binds the openid to that phone's account.
        s.on("/appuser/app/threeLogin", r -> {
            JsonObject vo = r.body();
            String openid = J.s(vo, "openid");
            String phone = J.s(vo, "phone");
            JsonObject u;
            if (!phone.isEmpty()) {
                s.checkCode(phone, J.s(vo, "code"));
                u = r.store.find("user", "phone", phone);
                if (u == null) {
                    u = newUser(r, phone, J.s(vo, "type").isEmpty() ? "农户" : J.s(vo, "type"), J.s(vo, "lat"), J.s(vo, "lon"));
                    if (!J.s(vo, "nickname").isEmpty()) u.addProperty("name", J.s(vo, "nickname"));
                    if (!J.s(vo, "headimgurl").isEmpty()) u.addProperty("icon", J.s(vo, "headimgurl"));
                }
                if (!J.s(vo, "xianid").isEmpty()) setCounty(r, u, J.s(vo, "xianid"));
                if (!openid.isEmpty()) u.addProperty("openid", openid);
            } else {
                u = r.store.find("user", "openid", openid);
                if (u == null) return new Msg("该微信未绑定手机号", null);
            }
            return loginBean(u);
        });
        s.on("/appuser/app/userIdentity", r -> {
            JsonObject u = r.store.find("user", "phone", r.p("phone", ""));
            List<String> roles = u == null ? List.of() : roles(u);
            return J.o("farmer", roles.contains("农户"), "machine", roles.contains("农机手"));
        });
        s.on("/appuser/app/userIdentityChange", r -> {
            JsonObject u = r.store.find("user", "phone", r.p("phone", ""));
            if (u == null) throw new Fail("用户不存在");
            String type = r.p("type", "农户");
            if (!roleNames(s).contains(type)) throw new Fail("不支持的身份: " + type);
            List<String> roles = new ArrayList<>(roles(u));
            if (!roles.contains(type)) roles.add(type);
            u.add("roles", J.arr(roles));
            u.addProperty("type", type);
            return loginBean(u);
        });
        s.on("/appconfig/appUserRole", r -> roleNames(s));
        s.on("/syscrop/app/expertCatalog", r -> s.cat.cropTree());
        s.on("/syscrop/app/farmerCatalog", r -> s.cat.cropTree());
        s.on("/appuser/app/changePos", r -> {
            JsonObject u = r.user();
            JsonObject county = s.cat.county(r.p("xianid"));
            if (county == null) throw new Fail("地区不存在");
            u.addProperty("chooseXianid", J.s(county, "id"));
            return position(r, u, J.s(u, "lat"), J.s(u, "lon"));
        });
        s.on("/appuser/app/position", r -> {
            JsonObject u = r.me();
            if (u != null && !r.p("lat", "").isEmpty()) {
                u.addProperty("lat", r.p("lat"));
                u.addProperty("lon", r.p("lon", ""));
            }
            return position(r, u, r.p("lat", ""), r.p("lon", ""));
        });
        s.on("/appuser/app/forgetPwd", r -> {
            JsonObject vo = r.body();
            String phone = J.s(vo, "phone");
            s.checkCode(phone, J.s(vo, "code"));
            JsonObject u = r.store.find("user", "phone", phone);
            if (u == null) throw new Fail("用户不存在");
            if (J.s(vo, "newPwd").isEmpty() || !J.s(vo, "newPwd").equals(J.s(vo, "checkPwd"))) throw new Fail("两次输入的密码不一致");
            u.addProperty("password", J.s(vo, "newPwd"));
            return new Msg("密码修改成功", "");
        });
        s.on("/expertuser/perfectInfo", r -> {
            saveExpert(r, r.user(), r.body());
            return new Msg("提交成功", "");
        });
        s.on("/enteruser/certification", r -> {
            JsonObject u = r.user();
            JsonObject vo = r.body().deepCopy();
            vo.addProperty("id", J.s(u, "id"));
            u.add("certification", vo);
            return vo;
        });
        s.on("/appuser/app/cidUpdate", r -> {
            r.user().addProperty("cid", r.p("cid", ""));
            return "";
        });
        // Profile: one field (key "name" or "icon") at a time.
        s.on("/appuser/app/userInfoEdit", r -> {
            JsonObject u = r.user();
            String key = r.p("key", ""), value = r.p("value", "");
            if (!key.equals("name") && !key.equals("icon")) throw new Fail("不支持修改: " + key);
            if (value.isEmpty()) throw new Fail("内容不能为空");
            u.addProperty(key, value);
            return new Msg("修改成功", value);
        });
        s.on("/appuser/app/updateCity", r -> {
            JsonObject u = r.user();
            if (s.cat.county(r.p("xianid")) == null) throw new Fail("地区不存在");
            setCounty(r, u, r.p("xianid"));
            return new Msg("修改成功", J.s(u, "xianname"));
        });
        s.on("/appuser/app/cancelAccount", r -> {
            JsonObject u = r.user();
            r.store.remove("user", J.s(u, "id"));
            return new Msg("账号已注销", "");
        });
        // The about page's HTML itself: the app shows the reply as inline HTML (WebViewArguments isHtml).
        s.on("/appconfig/app/aboutTbm", r -> s.page("about", r.query));
        // Points.
        s.on("/handlerJiFen/app/login", r -> {
            JsonObject u = r.user();
            boolean first = r.store.mark("pts-login:" + J.s(u, "id") + ":" + LocalDate.now(), true);
            return first ? new Msg("登录积分+5", addPoints(r, u, 5, "登录")) : new Msg("今日已领取登录积分", J.i(u, "integral"));
        });
        s.on("/handlerJiFen/app/readArticle", r -> {
            JsonObject u = r.user();
            String day = "pts-read:" + J.s(u, "id") + ":" + LocalDate.now() + ":";
            int n = r.store.marks(day).size();
            if (n >= 5) return new Msg("今日阅读积分已达上限", J.i(u, "integral"));
            r.store.mark(day + n, true);
            return new Msg("阅读积分+1", addPoints(r, u, 1, "阅读"));
        });
        s.on("/handlerJiFen/app/shareArticle", r -> {
            JsonObject u = r.user();
            boolean first = r.store.mark("pts-share:" + J.s(u, "id") + ":" + r.p("articleId", "") + ":" + LocalDate.now(), true);
            return first ? new Msg("分享积分+2", addPoints(r, u, 2, "分享")) : new Msg("今日已分享过该文章", J.i(u, "integral"));
        });
        // The address of the caller's points page (Tab5ViewModel.dataUrl; the points text opens it).
        s.on("/integraldetail/app/toJiFen", r -> "{base}/page/jifen?appId=" + J.s(r.user(), "id"));
        s.on("/integraldetail/app/getJiFen", r -> appUser(r.user()));
    }

    // ---- helpers ----

    /** Log-in by code; an unknown phone gets a new account, a known one takes the requested role. */
    private static Object codeLogin(Req r, String phone, String code, String type) {
        r.server.checkCode(phone, code);
        JsonObject u = r.store.find("user", "phone", phone);
        if (u == null) u = newUser(r, phone, type, r.p("lat", ""), r.p("lon", ""));
        else if (roleNames(r.server).contains(type)) {
            List<String> roles = new ArrayList<>(roles(u));
            if (!roles.contains(type)) roles.add(type);
            u.add("roles", J.arr(roles));
            u.addProperty("type", type);
        }
        return loginBean(u);
    }

    static List<String> roleNames(BackendServer s) {
        List<String> out = new ArrayList<>();
        s.fx("roles").forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static List<String> roles(JsonObject u) {
        List<String> out = new ArrayList<>();
        if (u.has("roles")) u.getAsJsonArray("roles").forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** A new account; its county is the one nearest to lat/lon. */
    static JsonObject newUser(Req r, String phone, String type, String lat, String lon) {
        JsonObject u = J.o("phone", phone, "type", type, "roles", List.of(type), "remark", "0", "integral", 0,
                "icon", "{base}/static/avatar-default.png", "lat", lat == null ? "" : lat, "lon", lon == null ? "" : lon);
        r.store.add("user", u);
        u.addProperty("name", phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : "用户" + J.s(u, "id"));
        JsonObject county = r.server.cat.nearest(3, lat, lon);
        if (county != null) setCounty(r, u, J.s(county, "id"));
        return u;
    }

    /** Sets the user's registered county (a township id gives its county). */
    static void setCounty(Req r, JsonObject u, String id) {
        JsonObject c = r.server.cat.county(id);
        if (c == null) {
            JsonObject n = r.server.cat.node(id);
            if (n == null) return;
            c = r.server.cat.level(3).stream().filter(x -> J.s(x, "shiid").equals(id) || J.s(x, "shengid").equals(id)).findFirst().orElse(null);
            if (c == null) return;
        }
        u.addProperty("xianid", J.s(c, "id"));
        u.addProperty("xianname", J.s(c, "name"));
        u.addProperty("shiid", J.s(c, "shiid"));
        u.addProperty("shiname", J.s(c, "shiname"));
        if (!u.has("visitor")) u.addProperty("groupid", J.s(c, "id"));
    }

    private static void saveExpert(Req r, JsonObject u, JsonObject vo) {
        JsonObject x = r.store.find("expert", "appId", J.s(u, "id"));
        if (x == null) x = r.store.add("expert", J.o("appId", J.s(u, "id"), "fans", 0, "goodcount", 0));
        for (String k : vo.keySet()) if (!k.equals("id")) x.add(k, vo.get(k).deepCopy());
        List<String> names = new ArrayList<>();
        for (String id : J.s(vo, "goodatid").split(",")) if (!r.server.cat.cropName(id).isEmpty()) names.add(r.server.cat.cropName(id));
        J.put(x, "goodatname", String.join("、", names));
        J.put(x, "goodat", J.s(vo, "goodatid"));
        J.put(x, "name", J.s(u, "name"));
        J.put(x, "icon", J.s(u, "icon"));
        J.put(x, "phone", J.s(u, "phone"));
        J.put(x, "desc", J.s(vo, "introduce"));
        J.put(x, "groupid", J.s(vo, "xianid").isEmpty() ? J.s(u, "xianid") : J.s(vo, "xianid"));
        u.addProperty("remark", "1");
    }

    /** The Login model of a user, with the stored push id (cid) besides. */
    static JsonObject appUser(JsonObject u) {
        JsonObject a = J.pick(u, "id", "name", "phone", "type", "remark", "xianid", "xianname", "groupid", "shiid", "shiname", "icon", "integral", "cid");
        int level = 1 + J.i(u, "integral") / 100;
        a.addProperty("level", level);
        a.addProperty("levelimg", "{base}/static/level-" + level + ".png");
        return a;
    }

    /** LoginBean{token, appUser} with a fresh token. */
    static JsonObject loginBean(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("token", token);
        return J.o("token", token, "appUser", appUser(u));
    }

    static int addPoints(Req r, JsonObject u, int n, String reason) {
        r.store.add("points", J.o("appId", J.s(u, "id"), "count", n, "reason", reason));
        return Store.bump(u, "integral", n);
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** UserPosition: located county (dw), registered county (zc), chosen county (xz). */
    static JsonObject position(Req r, JsonObject u, String lat, String lon) {
        Catalog cat = r.server.cat;
        // The app sends 0.0,0.0 while it has no fix (LocationInfo's unset value).
        boolean located = !lat.isEmpty() && !lon.isEmpty() && !(num(lat) == 0 && num(lon) == 0);
        JsonObject dw = cat.nearest(3, lat, lon);
        JsonObject zc = u == null ? dw : cat.county(J.s(u, "xianid"));
        if (zc == null) zc = dw;
        JsonObject xz = u == null ? null : cat.county(J.s(u, "chooseXianid"));
        String choose = xz != null ? "3" : "2";
        if (xz == null) xz = zc;
        return J.o("dwPos", cat.posInfo(dw), "zcPos", cat.posInfo(zc), "xzPos", cat.posInfo(xz), "choose", choose,
                "change", located && !J.s(dw, "id").equals(J.s(xz, "id")) ? 1 : 0, "noauth", located ? 0 : 1);
    }
}
