// Stand-in for the app's backend (not the real server): a small HTTP server on 127.0.0.1 that
// answers the app's Retrofit calls from an in-memory store seeded by stubs/backend/fixture.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every path of the routing table with the envelope {code,msg,rows,data,total} (always
 * HTTP 200; errors are {code:500,msg}). Callers are told apart by the appId / visitorId query
 * parameters. Files: /static/NAME (generated images), /files/ID/NAME (uploads), /page/NAME (small
 * HTML pages). The web pages the app names on port {@link #SITE_PORT} (privacy policy, service
 * terms, the consent dialog's page) are served there, started and stopped with the server. The
 * fixture is read from {@link #FIXTURE}, relative to the working directory (the project root).
 */
public final class BackendServer {
    /** The fixture path, relative to the working directory (the project root). */
    public static final String FIXTURE = "stubs/backend/fixture.json";
    /** The port of the app's web pages (http://203.0.113.10:19001/yszc/...). */
    public static final int SITE_PORT = 19001;
    /** The pages on {@link #SITE_PORT}: path, then title and text. */
    private static final Map<String, String[]> SITE = Map.of(
            "/yszc/yszc.html", new String[]{"隐私政策", "天惠农仅在提供天气、农事和咨询服务所需的范围内收集您的手机号、位置和您发布的内容，不向第三方出售您的个人信息。"},
            "/yszc/yinsitanchuang.html", new String[]{"隐私政策", "欢迎使用天惠农。请您阅读《隐私政策》和《服务协议》：我们会在您同意后获取位置以提供当地天气和农事服务。"},
            "/yszc/fwzx.html", new String[]{"服务协议", "使用天惠农即表示您同意遵守本协议：请如实发布供需和农事信息，不发布违法或虚假内容。"});

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A route: computes the payload from the request (and the store). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refused request: answered with {code:500,msg}. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** A payload with its own message. */
    record Msg(String msg, Object data) {
    }

    /** A body sent as it is, without the envelope. */
    record Raw(JsonElement body) {
    }

    /** One page of a longer list; total is the length of the whole list. */
    record Paged(List<?> rows, int total) {
    }

    final Store store = new Store();
    final JsonObject fixture;
    final Catalog cat;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final HttpServer http;
    private final HttpServer site;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(int port) throws IOException {
        fixture = JsonParser.parseString(Files.readString(Path.of(FIXTURE))).getAsJsonObject();
        cat = new Catalog(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        site = HttpServer.create(new InetSocketAddress("127.0.0.1", SITE_PORT), 0);
        site.createContext("/", this::sitePage);
        site.setExecutor(pool);
        UserRoutes.register(this);
        FarmRoutes.register(this);
        MarketRoutes.register(this);
        ContentRoutes.register(this);
        ConsultRoutes.register(this);
        MiscRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port), and the web pages on 127.0.0.1:{@link #SITE_PORT}. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        s.site.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for Retrofit, e.g. http://127.0.0.1:19002/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        site.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code generated by /phoneCode/code for phone (null when none). */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    /** Starts the server on the port given as argument (default 19002), with the web pages on 19001, and prints its address. */
    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 19002);
        System.out.println("Backend stand-in listening on " + s.baseUrl() + ", its web pages on http://127.0.0.1:" + SITE_PORT + "/");
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** A route for every path that starts with prefix. */
    void onPrefix(String prefix, Handler h) {
        prefixes.put(prefix, h);
    }

    /** All registered paths, the prefix routes ending in "*". */
    public List<String> paths() {
        List<String> all = new ArrayList<>(routes.keySet());
        prefixes.keySet().forEach(p -> all.add(p + "*"));
        return all;
    }

    String newCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.put(phone, code);
        return code;
    }

    void checkCode(String phone, String code) {
        if (code == null || code.isEmpty()) throw new Fail("请输入验证码");
        if (phone == null || !code.equals(CODES.get(phone))) throw new Fail("验证码错误");
    }

    // ---- HTTP plumbing ----

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            path = URLDecoder.decode(path, StandardCharsets.UTF_8);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/static/")) {
                serveStatic(ex, path.substring(8));
                return;
            }
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            if (path.startsWith("/page/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path.substring(6), query).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            Req r = new Req(this, ex.getRequestMethod(), path, query, base, ex.getRequestHeaders());
            parseBody(r, ex.getRequestHeaders().getFirst("Content-Type"), raw);
            Handler h = routes.get(path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                    if (path.startsWith(e.getKey())) h = e.getValue();
                }
            }
            if (h == null) {
                sendJson(ex, 404, error(404, "接口不存在: " + path), base);
                return;
            }
            String out;
            synchronized (store) {
                out = render(h, r);
            }
            sendJson(ex, 200, out, base);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String render(Handler h, Req r) {
        Object result;
        try {
            result = h.handle(r);
        } catch (Fail f) {
            return error(500, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return error(500, "服务器内部错误: " + e);
        }
        if (result instanceof Raw raw) return GSON.toJson(raw.body());
        String msg = "ok";
        if (result instanceof Msg m) {
            msg = m.msg();
            result = m.data();
        }
        JsonElement data;
        int total;
        if (result instanceof Paged p) {
            data = GSON.toJsonTree(p.rows());
            total = p.total();
        } else {
            data = result == null ? JsonNull.INSTANCE : result instanceof JsonElement je ? je : GSON.toJsonTree(result);
            total = data.isJsonArray() ? data.getAsJsonArray().size() : data.isJsonNull() ? 0 : 1;
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", 200);
        env.addProperty("msg", msg);
        env.add("rows", data);
        env.add("data", data);
        env.addProperty("total", total);
        return GSON.toJson(env);
    }

    private static String error(int code, String msg) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        return GSON.toJson(env);
    }

    private static void sendJson(HttpExchange ex, int status, String json, String base) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            m.merge(k, v, (a, b) -> a + "," + b);
        }
        return m;
    }

    private static void parseBody(Req r, String type, byte[] raw) {
        if (raw.length == 0) return;
        String t = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (t.startsWith("multipart/")) {
            int b = t.indexOf("boundary=");
            if (b >= 0) parseMultipart(r, type.substring(b + 9).replace("\"", "").split(";")[0].trim(), raw);
        } else if (t.startsWith("application/x-www-form-urlencoded")) {
            r.form.putAll(parseForm(new String(raw, StandardCharsets.UTF_8)));
        } else {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
        }
    }

    /** Splits a multipart body: named file parts go to r.files, the other parts to r.form. */
    private static void parseMultipart(Req r, String boundary, byte[] raw) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (filename != null) {
                String ctype = null;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) ctype = line.substring(13).trim();
                }
                r.files.add(new Req.Part(name, filename, ctype, content));
            } else if (name != null) {
                r.form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- files and pages ----

    /**
     * /static/NAME: a small image in one colour drawn from the name, with the name's words outside
     * ASCII written on it (cat-天气.png reads 天气); other names get a short placeholder file.
     */
    private void serveStatic(HttpExchange ex, String name) throws IOException {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color color = new Color(name.hashCode() & 0xFFFFFF);
            Graphics2D g = img.createGraphics();
            g.setColor(color);
            g.fillRect(0, 0, 64, 64);
            String word = name.substring(0, name.lastIndexOf('.')).replaceAll("\\p{ASCII}", "");
            if (!word.isEmpty()) {
                // two lines for a long word, in black or white, whichever stands out on the colour
                int perLine = word.length() <= 3 ? word.length() : (word.length() + 1) / 2;
                g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                g.setFont(wordFont().deriveFont(Math.min(24f, 52f / perLine)));
                g.setColor(color.getRed() * 299 + color.getGreen() * 587 + color.getBlue() * 114 > 150000 ? Color.BLACK : Color.WHITE);
                FontMetrics fm = g.getFontMetrics();
                int lines = (word.length() + perLine - 1) / perLine;
                int top = (64 - lines * fm.getHeight()) / 2 + fm.getAscent();
                for (int i = 0; i < lines; i++) {
                    String line = word.substring(i * perLine, Math.min(word.length(), (i + 1) * perLine));
                    g.drawString(line, (64 - fm.stringWidth(line)) / 2, top + i * fm.getHeight());
                }
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else {
            send(ex, 200, "application/octet-stream", ("stand-in file " + name).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Font wordFont;

    /** A font with Chinese letters: Robolectric's fallback font on the class path, else the JDK's. */
    private static synchronized Font wordFont() {
        if (wordFont == null) {
            try (java.io.InputStream in = BackendServer.class.getResourceAsStream("/fonts/DroidSansFallback.ttf")) {
                wordFont = in == null ? new Font(Font.DIALOG, Font.PLAIN, 1) : Font.createFont(Font.TRUETYPE_FONT, in);
            } catch (FontFormatException | IOException e) {
                wordFont = new Font(Font.DIALOG, Font.PLAIN, 1);
            }
        }
        return wordFont;
    }

    /** /files/ID/NAME: the bytes of an upload. */
    private void serveFile(HttpExchange ex, String rest) throws IOException {
        String id = rest.split("/")[0];
        Store.FileEntry f;
        synchronized (store) {
            f = store.files.get(id);
        }
        if (f == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, f.type(), f.bytes());
    }

    /** A page of {@link #SITE} on the site port; other paths are not found. */
    private void sitePage(HttpExchange ex) throws IOException {
        try (ex) {
            String[] page = SITE.get(ex.getRequestURI().getPath());
            if (page == null) {
                send(ex, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "text/html; charset=utf-8", html(page[0], page[1]).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** /page/NAME: a small HTML page (weather of a county, a user's points, about, mini-program). */
    String page(String name, Map<String, String> query) {
        String title;
        String text;
        synchronized (store) {
            switch (name) {
                case "weather" -> {
                    JsonObject county = cat.node(query.get("xian"));
                    title = county == null ? "天气" : J.s(county, "name") + "天气";
                    text = county == null ? "未知地区" : J.s(county, "weather") + " " + J.s(county, "temp") + "℃";
                }
                case "jifen" -> {
                    JsonObject user = store.get("user", query.get("appId"));
                    title = "我的积分";
                    text = user == null ? "请先登录" : "积分：" + J.i(user, "integral");
                }
                case "about" -> {
                    title = "关于我们";
                    text = "天惠农为农户和农机手提供当地天气、农事建议、预警和专家咨询。本页由后端替身提供 (stand-in for the app's backend).";
                }
                default -> {
                    title = name;
                    text = "后端替身页面: " + name;
                }
            }
        }
        return html(title, text);
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }

    /** Stores an upload and returns its URL (served by /files/). */
    String saveFile(Req.Part p) {
        String id = store.next("file");
        String fname = p.filename() == null || p.filename().isEmpty() ? "file" : p.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        String type = p.type() != null && !p.type().startsWith("application/octet-stream") ? p.type() : URLConnection.guessContentTypeFromName(fname);
        store.files.put(id, new Store.FileEntry(fname, type == null ? "application/octet-stream" : type, p.bytes()));
        return "{base}/files/" + id + "/" + fname;
    }

    /** Fixture array by name (empty when absent). */
    JsonArray fx(String name) {
        JsonElement e = fixture.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
