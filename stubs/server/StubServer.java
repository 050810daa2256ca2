/*
 * A stand-in for the shop's backend server, for runs and tests. It answers the paths, verbs and
 * parameters that com.android.entoy.seller.service.GKService declares, with CommonResult JSON
 * {"code","msg","data","now"} shaped as the app's beans read it. Its state lives in memory and is
 * seeded from seed.json beside this file (class path resource server/seed.json). Requests carry
 * the token in the "Token" header; an unknown token gets CODE_TOKEN_OVERTIME. Uploads are kept
 * and served under files/, and android/version2.json answers the update check.
 * Payment, WeChat/Alipay sign-in and Alipay certification are plain stand-ins: pay orders stay
 * unpaid. Start: java -cp <class path> server.StubServer <port>; tests: StubServer.start(0).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class StubServer {
    /** Result codes, the same values as bean.CommonResult and common.ErrorCode of the app. */
    static final int CODE_SUCCESS = 0, CODE_FAIL = 1, CODE_TOKEN_OVERTIME = 401, REGISTERED = 134,
            TOO_MANY_TRIES = 104, PASSWORD_ERROR = 120, BALANCE_NOT_ENOUGH_ERROR = 121, CONSIGNED_PROD = 482;

    interface Handler { Object run(Req r) throws Exception; }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(CODE_FAIL, msg); }
    }

    static class Part { String name, filename; byte[] data; }

    /** One request: path arguments, query values, JSON body or multipart parts, and the caller. */
    static class Req {
        List<String> args = new ArrayList<>();
        Map<String, String> q = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        List<Part> parts = new ArrayList<>();
        JsonObject user;
        String token, tokenOut;
        String s(String k) { String v = q.get(k); return v == null || v.isEmpty() ? null : v; }
        Integer i(String k) { return s(k) == null ? null : Integer.valueOf(s(k)); }
        Double d(String k) { return s(k) == null ? null : Double.valueOf(s(k)); }
        JsonObject b() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
    }

    static class Route {
        String method; String[] segs; boolean open; Handler h;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>(), refreshTokens = new HashMap<>(), loginFails = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>(), sms = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private JsonObject db;
    private int nextId = 10000;

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in shop server at " + s.baseUrl());
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return baseUrl; }

    /** The last SMS code made for a mobile number, as printed to stdout. */
    public synchronized String lastSms(String mobile) { return sms.get(mobile); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + port() + "/";
        db = seed();
        routes();
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    // ---- seed ------------------------------------------------------------------------------

    private JsonObject seed() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        String text = out.toString("UTF-8").replace("{base}", baseUrl);
        Matcher m = Pattern.compile("\\{now(?:([+-]\\d+)([dhm]))?\\}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            long unit = m.group(2) == null ? 0 : "d".equals(m.group(2)) ? 86400000L : "h".equals(m.group(2)) ? 3600000L : 60000L;
            long delta = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", "")) * unit;
            m.appendReplacement(sb, time(System.currentTimeMillis() + delta));
        }
        m.appendTail(sb);
        JsonObject seed = new JsonParser().parse(sb.toString()).getAsJsonObject();
        JsonObject templates = seed.getAsJsonObject("templates");
        for (String coll : templates.keySet()) {
            JsonElement t = templates.get(coll);
            JsonObject template = t.isJsonObject() ? t.getAsJsonObject() : templates.getAsJsonObject(t.getAsString());
            JsonArray filled = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray(coll)) filled.add(merge(template.deepCopy(), e.getAsJsonObject()));
            seed.add(coll, filled);
        }
        for (String coll : new String[]{"prods", "procures", "works"}) for (JsonObject p : all(seed, coll)) fill(seed, p, coll);
        for (JsonObject f : all(seed, "fundRecords")) if (!f.has("payAt")) f.add("payAt", f.get("createAt"));
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("sessions").entrySet()) tokens.put(e.getKey(), e.getValue().getAsInt());
        for (String coll : new String[]{"certifies", "payOrders"}) seed.add(coll, new JsonArray());
        return seed;
    }

    /**
     * The app's stock editors send the stock figures that they edit (keys) as changes of the stored ones, and the others
     * as the stand-in gave them: the body gets the new totals of the edited ones.
     */
    private JsonObject stockChanges(JsonObject p, JsonObject body, String... keys) {
        List<JsonObject> was = objs(p.getAsJsonArray("versionInfoVoList")), now = objs(body.getAsJsonArray("versionInfoVoList"));
        for (int i = 0; i < Math.min(was.size(), now.size()); i++) for (String k : keys) {
            JsonObject a = was.get(i).getAsJsonObject("inventories"), b = now.get(i).getAsJsonObject("inventories");
            if (a != null && b != null && b.has(k) && !b.get(k).isJsonNull()) b.addProperty(k, num(a, k).intValue() + b.get(k).getAsInt());
        }
        return p;
    }

    /** Derived fields of a product or work: its work room, total stock, list price (its lowest version price), and for procures the preview id. */
    private void fill(JsonObject seed, JsonObject p, String coll) {
        JsonObject room = find(all(seed, "workRooms"), "id", p.get("workRoomId"));
        if (room != null) p.add("workRoom", room.deepCopy());
        int total = 0;
        double lowest = 0;
        for (JsonObject v : objs(p.getAsJsonArray("versionInfoVoList"))) {
            if (v.has("inventories")) total += num(v.getAsJsonObject("inventories"), "inventory").intValue();
            double price = num(v, "originalPrice");
            if (price > 0 && (lowest == 0 || price < lowest)) lowest = price;
        }
        p.addProperty("totalInventory", total);
        if (lowest > 0) p.addProperty("referencePrice", lowest);
        if ("procures".equals(coll) && !p.has("agentProductId")) p.add("agentProductId", p.get("guid"));
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (method.equals("GET") && path.startsWith("files/")) {
                byte[] data = file(path.substring(6));
                send(ex, data == null ? 404 : 200, URLConnection.guessContentTypeFromName(path), data == null ? new byte[0] : data);
                return;
            }
            if (method.equals("GET") && path.equals("android/version2.json")) {
                send(ex, 200, "application/json; charset=UTF-8", db.get("version").toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            Route route = match(method, path, r);
            if (route == null) {
                reply(ex, r, 404, 404, "No such endpoint: " + method + " " + path, null);
                return;
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) r.q.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) r.parts = multipart(body, type);
            else if (body.length > 0) r.body = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            r.token = ex.getRequestHeaders().getFirst("Token");
            JsonElement data;
            synchronized (this) {
                Integer uid = r.token == null ? null : tokens.get(r.token);
                r.user = uid == null ? null : find(all("users"), "id", uid);
                if (r.user == null && !route.open) throw new Fail(CODE_TOKEN_OVERTIME, "登录已过期，请重新登录");
                Object result = route.h.run(r);
                data = result instanceof JsonElement ? ((JsonElement) result).deepCopy() : gson.toJsonTree(result);
            }
            reply(ex, r, 200, CODE_SUCCESS, "success", data);
        } catch (Fail f) {
            reply(ex, new Req(), 200, f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, new Req(), 200, CODE_FAIL, "服务器异常: " + e, null);
        }
    }

    private void reply(HttpExchange ex, Req r, int status, int code, String msg, JsonElement data) throws IOException {
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code + (code == 0 ? "" : " " + msg));
        JsonObject o = obj("code", code, "msg", msg, "data", data, "now", System.currentTimeMillis());
        if (r.tokenOut != null) ex.getResponseHeaders().set("Token", r.tokenOut);
        send(ex, status, "application/json; charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(data); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static List<Part> multipart(byte[] b, String type) {
        byte[] delim = ("--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        for (int pos = indexOf(b, delim, 0), next; pos >= 0; pos = next) {
            int start = pos + delim.length + 2;
            next = indexOf(b, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = head.replaceFirst("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
            p.filename = head.contains("filename=\"") ? head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            p.data = Arrays.copyOfRange(b, headEnd + 4, next - 2);
            parts.add(p);
        }
        return parts;
    }

    private static int indexOf(byte[] b, byte[] d, int from) {
        outer:
        for (int i = from; i <= b.length - d.length; i++) {
            for (int j = 0; j < d.length; j++) if (b[i + j] != d[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** An uploaded file, or a plain coloured square for any other .png name (the seed's pictures). */
    private synchronized byte[] file(String name) throws IOException {
        if (files.containsKey(name)) return files.get(name);
        if (!name.endsWith(".png")) return null;
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private String store(Part p) {
        String ext = p.filename != null && p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : ".png";
        String name = "upload-" + (++nextId) + ext;
        files.put(name, p.data);
        return baseUrl + "files/" + name;
    }

    private Route match(String method, String path, Req r) {
        String[] segs = path.split("/");
        for (Route rt : routes) {
            if (!rt.method.equals(method) || rt.segs.length != segs.length) continue;
            List<String> args = new ArrayList<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (rt.segs[i].equals("*")) args.add(segs[i]);
                else ok = rt.segs[i].equals(segs[i]);
            }
            if (ok) { r.args = args; return rt; }
        }
        return null;
    }

    private void on(String key, Handler h) { add(key, h, false); }

    private void open(String key, Handler h) { add(key, h, true); }

    private void add(String key, Handler h, boolean open) {
        Route rt = new Route();
        rt.method = key.substring(0, key.indexOf(' '));
        rt.segs = key.substring(key.indexOf(' ') + 1).split("/");
        rt.open = open;
        rt.h = h;
        routes.add(rt);
    }

    // ---- JSON helpers ----------------------------------------------------------------------

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private static List<JsonObject> all(JsonObject src, String coll) { return objs(src.getAsJsonArray(coll)); }

    private List<JsonObject> all(String coll) { return all(db, coll); }

    private List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        return all(coll).stream().filter(p).collect(Collectors.toList());
    }

    private static JsonObject find(List<JsonObject> l, String key, Object v) {
        for (JsonObject o : l) if (eq(o, key, v)) return o;
        return null;
    }

    private JsonObject must(String coll, String key, Object v, String msg) {
        JsonObject o = find(all(coll), key, v);
        if (o == null) throw new Fail(msg);
        return o;
    }

    private static boolean eq(JsonObject o, String key, Object v) {
        if (v instanceof JsonElement) v = ((JsonElement) v).isJsonNull() ? null : ((JsonElement) v).getAsString();
        return v != null && v.toString().equals(str(o, key));
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Double num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0.0 : e.getAsDouble();
    }

    private static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** Lays the members of from over into; a null member removes the key. */
    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getValue().isJsonNull()) into.remove(e.getKey());
            else into.add(e.getKey(), e.getValue().deepCopy());
        }
        return into;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e);
        return a;
    }

    /** IPage: records of the 1-based page, and the total count. */
    private static JsonObject page(List<JsonObject> l, Integer pageNum, Integer pageSize) {
        int size = pageSize == null || pageSize <= 0 ? 10 : pageSize, from = Math.max(0, ((pageNum == null ? 1 : pageNum) - 1) * size);
        return obj("records", arr(l.subList(Math.min(from, l.size()), Math.min(from + size, l.size()))), "total", l.size());
    }

    /** Whether a record's status matches a wanted status or status group (see seed statusGroups). */
    private boolean matches(String want, String have) {
        if (want == null) return true;
        JsonArray group = db.getAsJsonObject("statusGroups").getAsJsonArray(want);
        return group != null ? group.contains(new JsonPrimitive(have == null ? "" : have)) : want.equals(have);
    }

    private static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    private static String now() { return time(System.currentTimeMillis()); }

    private int id() { return ++nextId; }

    // ---- accounts --------------------------------------------------------------------------

    private JsonObject shopOf(JsonObject u) { return find(all("shops"), "id", u.get("shopId")); }

    private JsonObject myShop(Req r) {
        JsonObject s = shopOf(r.user);
        if (s == null) throw new Fail("您还没有店铺");
        return s;
    }

    private Integer shopId(Req r) { return r.user.has("shopId") ? r.user.get("shopId").getAsInt() : null; }

    private JsonObject userInfo(JsonObject u) {
        JsonObject v = u.deepCopy();
        for (String k : new String[]{"password", "transactionPassword", "wxCode", "shopId"}) v.remove(k);
        v.addProperty("haveTransactionPassword", str(u, "transactionPassword") != null);
        JsonObject shop = shopOf(u);
        if (shop != null) v.add("shop", shop.deepCopy());
        return v;
    }

    private JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("id").getAsInt());
        refreshTokens.put(refresh, u.get("id").getAsInt());
        return obj("userId", u.get("id").getAsInt(), "token", token, "refreshToken", refresh);
    }

    private JsonObject newUser(String mobile) {
        JsonObject u = obj("id", id(), "mobile", mobile, "callingCode", "86", "userType", "AGENT", "bindWx", false, "bindAli", false);
        db.getAsJsonArray("users").add(u);
        return u;
    }

    private void checkSms(String mobile, String code) {
        if (code == null || !code.equals(sms.get(mobile))) throw new Fail("验证码错误");
    }

    private String sendCode(String mobile) {
        if (mobile == null) throw new Fail("请输入手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    private JsonObject fundOf(JsonObject u) {
        JsonObject f = find(all("funds"), "userId", u.get("id"));
        if (f == null) db.getAsJsonArray("funds").add(f = obj("guid", id(), "userId", u.get("id"), "totalAmount", 0.0, "withdrawalAmount", 0.0));
        return f;
    }

    private void fundRecord(JsonObject u, String type, double amount, String title, String orderId, String payWay) {
        db.getAsJsonArray("fundRecords").add(obj("userId", u.get("id"), "type", type, "amount", amount, "title", title,
                "orderId", orderId, "createAt", now(), "payAt", now(), "payWay", payWay));
    }

    // ---- products and works ----------------------------------------------------------------

    private static String coll(String base) { return base.startsWith("prod/prodMgr") ? "prods" : "procures"; }

    private JsonObject myProd(String coll, Req r, Integer guid) {
        JsonObject p = find(all(coll), "guid", guid);
        if (p == null || !eq(p, "shopGuid", shopId(r))) throw new Fail("商品不存在");
        return p;
    }

    private JsonObject anyProd(Integer guid) {
        JsonObject p = find(all("prods"), "guid", guid);
        return p != null ? p : must("procures", "guid", guid, "商品不存在");
    }

    private JsonObject prodList(String coll, Req r) {
        JsonObject q = r.b();
        String title = str(q, "title");
        List<JsonObject> l = where(coll, p -> eq(p, "shopGuid", shopId(r))
                && (str(q, "saleState") == null || eq(p, "saleState", str(q, "saleState")))
                && (str(q, "state") == null || eq(p, "state", str(q, "state")))
                && (str(q, "reserved") == null || bool(q, "reserved") == bool(p, "isReserved"))
                && (title == null || String.valueOf(str(p, "title")).contains(title)));
        if (!"ASC".equals(str(q, "sortWay"))) l.sort((a, b) -> b.get("guid").getAsInt() - a.get("guid").getAsInt());
        return page(l, q.has("pageNum") ? q.get("pageNum").getAsInt() : null, q.has("pageSize") ? q.get("pageSize").getAsInt() : null);
    }

    /** A new product in the caller's shop from a published body (work, procure or ProdVo). */
    private JsonObject addProd(String coll, Req r, JsonObject body) {
        JsonObject p = merge(body.deepCopy(), obj("guid", id(), "shopGuid", shopId(r), "salesVolume", 0, "collectNum", 0,
                "releaseTime", now(), "shelfTime", now(), "updateTime", now()));
        if (!p.has("saleState")) p.addProperty("saleState", "SALEING");
        if (!p.has("state")) p.addProperty("state", "RESERVE");
        if (!p.has("attachments") && p.has("masterGraph")) {
            p.add("attachments", arr(Arrays.asList(obj("businessType", "MASTER_GRAPH", "fileType", "IMAGE", "url", p.get("masterGraph")))));
        }
        fill(db, p, coll);
        db.getAsJsonArray(coll).add(p);
        return p;
    }

    /** A work as WorkInfoVo, with the distribution (procure) product that a studio made of it. */
    private JsonObject workInfo(JsonObject w) {
        JsonObject v = w.deepCopy();
        JsonObject pc = find(all("procures"), "worksGuid", w.get("guid"));
        if (pc != null) {
            v.add("procureProductId", pc.get("guid"));
            v.add("prodState", pc.get("state"));
            JsonObject ver = objs(pc.getAsJsonArray("versionInfoVoList")).stream().findFirst().orElse(new JsonObject());
            if (ver.has("procureBrokerage")) v.add("procureBrokerage", ver.get("procureBrokerage"));
        }
        return v;
    }

    private List<JsonObject> works(JsonObject q) {
        String title = str(q, "title");
        return all("works").stream().map(this::workInfo)
                .filter(w -> (title == null || String.valueOf(str(w, "title")).contains(title))
                        && (!eq(q, "saleType", 2) || w.has("procureProductId")))
                .collect(Collectors.toList());
    }

    private JsonObject addWork(JsonObject body, Integer workRoomId) {
        JsonObject w = merge(body.deepCopy(), obj("guid", id(), "workRoomId", workRoomId, "sales", 0, "collectNum", 0));
        if (!w.has("ipInfo") && w.has("ipEntryList")) w.add("ipInfo", w.get("ipEntryList"));
        if (!w.has("startTime")) w.addProperty("startTime", now());
        fill(db, w, "works");
        db.getAsJsonArray("works").add(w);
        return w;
    }

    private JsonObject worksDetail(JsonObject w) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"title", "referencePrice", "versionInfoVoList", "shippingTime", "startTime", "remark", "configuration",
                "pack", "express", "expressPay", "collectNum", "sales", "hot"}) if (w.has(k)) d.add(k, w.get(k));
        JsonObject room = w.has("workRoom") ? w.getAsJsonObject("workRoom") : new JsonObject();
        List<JsonObject> related = where("works", o -> eq(o, "workRoomId", w.get("workRoomId")) && !eq(o, "guid", w.get("guid")));
        JsonArray images = new JsonArray();
        for (JsonObject a : objs(w.getAsJsonArray("attachments"))) images.add(a.get("url"));
        return merge(d, obj("titleImage", w.get("masterGraph"), "imageList", images, "worksNum", related.size() + 1,
                "workRoomName", room.get("name"), "workRoomImage", room.get("logo"), "ipList", w.get("ipInfo"),
                "discussNum", where("evaluates", e -> eq(e, "guid", w.get("guid"))).size(), "infoList", new JsonArray(),
                "relateList", arr(related.stream().map(o -> obj("title", o.get("title"), "titleImage", o.get("masterGraph"),
                        "referencePrice", o.get("referencePrice"), "sales", o.get("sales"))).collect(Collectors.toList())),
                "collected", false, "reminded", false));
    }

    /** Other products on sale in the same shop, as ProdRecommend / ProdDetialResponse read them. */
    private JsonObject shopSale(JsonObject p, JsonObject into) {
        String coll = find(all("prods"), "guid", p.get("guid")) != null ? "prods" : "procures";
        List<JsonObject> sale = where(coll, o -> eq(o, "shopGuid", p.get("shopGuid")) && eq(o, "saleState", "SALEING"));
        JsonObject shop = find(all("shops"), "id", p.get("shopGuid"));
        return merge(into, obj("forSaleNum", sale.size(), "shop", shop,
                "prodVoList", arr(sale.stream().filter(o -> !eq(o, "guid", p.get("guid"))).limit(6).collect(Collectors.toList()))));
    }

    // ---- orders and keeps ------------------------------------------------------------------

    private JsonObject myOrder(Req r, String orderId) {
        JsonObject o = find(all("orders"), "orderId", orderId);
        if (o == null || !eq(o, "shopGuid", shopId(r))) throw new Fail("订单不存在");
        return o;
    }

    private JsonObject myKeep(Req r, String id) {
        JsonObject k = find(all("keeps"), "id", id);
        if (k == null || !eq(k, "shopGuid", shopId(r))) throw new Fail("预留单不存在");
        return k;
    }

    private static boolean has(JsonObject o, String word, String... keys) {
        if (word == null) return true;
        for (String k : keys) if (String.valueOf(str(o, k)).contains(word)) return true;
        return false;
    }

    private JsonObject count(List<JsonObject> l, String... groups) {
        JsonObject c = new JsonObject();
        for (String g : groups) c.addProperty(g, l.stream().filter(o -> matches(g, str(o, "webStatus"))).count());
        return c;
    }

    // ---- funds -----------------------------------------------------------------------------

    private List<JsonObject> records(Req r, boolean pending, String type, String month) {
        return where("fundRecords", f -> eq(f, "userId", r.user.get("id")) && bool(f, "pending") == pending
                && matches(type, str(f, "type")) && (month == null || String.valueOf(str(f, "createAt")).startsWith(month)));
    }

    // ---- endpoints -------------------------------------------------------------------------

    private void routes() {
        // account
        open("POST user/common/sendSms", r -> { sendCode(r.s("mobile")); r.tokenOut = UUID.randomUUID().toString().replace("-", ""); return true; });
        on("POST user/common/sendSmsToUser", r -> { sendCode(str(r.user, "mobile")); return true; });
        open("POST user/common/checkSMS", r -> r.s("code") != null && r.s("code").equals(sms.get(r.s("mobile"))));
        on("POST user/common/checkIdNo", r -> eq(r.user, "idNo", str(r.b(), "idNo")));
        open("POST user/account/agentLogin", r -> {
            JsonObject u = find(all("users"), "mobile", str(r.b(), "mobile"));
            if (u == null) throw new Fail("该手机号未注册");
            String mobile = str(u, "mobile");
            if (!eq(u, "password", str(r.b(), "password"))) {
                int fails = loginFails.merge(mobile, 1, Integer::sum);
                throw fails >= 5 ? new Fail(TOO_MANY_TRIES, "密码错误次数过多") : new Fail("手机号或密码错误");
            }
            loginFails.remove(mobile);
            return login(u);
        });
        on("POST user/account/logout", r -> tokens.remove(r.token) != null);
        open("POST user/account/refreshToken", r -> {
            Integer uid = refreshTokens.get(str(r.b(), "refreshToken"));
            if (uid == null || !eq(r.b(), "userId", uid)) throw new Fail(CODE_TOKEN_OVERTIME, "登录已过期，请重新登录");
            return login(find(all("users"), "id", uid));
        });
        open("POST user/register/agentRegister", r -> {
            String mobile = str(r.b(), "mobile");
            if (find(all("users"), "mobile", mobile) != null) throw new Fail(REGISTERED, "该手机号已注册");
            checkSms(mobile, str(r.b(), "smsCode"));
            return login(newUser(mobile));
        });
        on("POST user/register/initPassword", r -> { r.user.addProperty("password", str(r.b(), "password")); return login(r.user); });
        open("POST user/account/resetPassword", r -> {
            JsonObject u = find(all("users"), "mobile", str(r.b(), "mobile"));
            if (u == null) throw new Fail("该手机号未注册");
            checkSms(str(u, "mobile"), str(r.b(), "smsCode"));
            u.addProperty("password", str(r.b(), "password"));
            loginFails.remove(str(u, "mobile"));
            return true;
        });
        on("POST user/account/resetTransactionPassword", r -> {
            checkSms(str(r.user, "mobile"), str(r.b(), "smsCode"));
            r.user.addProperty("transactionPassword", str(r.b(), "transactionPassword"));
            return true;
        });
        on("GET user/account/info", r -> userInfo(r.user));
        open("GET user/wx/appLogin/*", r -> {
            String code = r.args.get(0);
            if (r.user != null) {
                merge(r.user, obj("wxCode", code, "bindWx", true, "wxName", "微信用户" + code));
                return obj("userId", r.user.get("id"), "token", r.token);
            }
            JsonObject u = find(all("users"), "wxCode", code);
            if (u != null) return login(u);
            String token = UUID.randomUUID().toString().replace("-", "");
            wxTokens.put(token, code);
            return obj("userId", 0, "token", token);
        });
        open("POST user/wx/appBind", r -> {
            checkSms(r.s("mobile"), r.s("smsCode"));
            JsonObject u = find(all("users"), "mobile", r.s("mobile"));
            if (u == null) u = newUser(r.s("mobile"));
            String code = r.token == null ? null : wxTokens.remove(r.token);
            if (code != null) merge(u, obj("wxCode", code, "bindWx", true, "wxName", "微信用户" + code));
            return login(u);
        });
        on("GET user/ali/appLogin", r -> "apiname=com.alipay.account.auth&app_id=stand-in&target_id=" + r.user.get("id"));
        on("GET user/ali/bind/*", r -> { merge(r.user, obj("bindAli", true, "aliName", "支付宝用户" + r.args.get(0))); return true; });
        Handler certify = r -> {
            JsonObject auth = r.body.isJsonObject() ? r.b() : obj("name", r.s("name"), "num", r.s("idNo"), "authType", "PERSON", "shopType", "AGENT");
            if (str(auth, "name") == null || str(auth, "num") == null) throw new Fail("请填写姓名和身份证号");
            String id = "CERT" + id();
            db.getAsJsonArray("certifies").add(merge(auth.deepCopy(), obj("certifyId", id, "userId", r.user.get("id"), "state", "PASSED")));
            if (str(r.user, "idNo") == null) r.user.addProperty("idNo", str(auth, "num"));
            return id;
        };
        on("POST user/ali/certifyInitNew", certify);
        on("GET user/ali/certifyInit", certify);
        on("GET user/ali/queryCertify", r -> {
            List<JsonObject> l = where("certifies", c -> eq(c, "userId", r.user.get("id")));
            if (l.isEmpty()) throw new Fail("未找到认证记录");
            JsonObject last = l.get(l.size() - 1);
            if (!eq(last, "state", "PASSED")) throw new Fail("认证未通过");
            return str(last, "state");
        });

        // shop
        on("GET user/shop/getShopSwitchAndRemind", this::myShop);
        on("POST user/shopSwitch/updateStatus", r -> { myShop(r).getAsJsonObject("shopSwitch").addProperty("status", r.s("status")); return true; });
        on("POST user/shopRemind/updateStatusForApp", r -> { myShop(r).getAsJsonObject("shopRemind").addProperty("appStatus", r.s("status")); return true; });
        on("POST user/shop/preCreateShop", r -> {
            JsonObject shop = shopOf(r.user);
            if (shop != null) return str(shop, "name");
            List<JsonObject> l = where("certifies", c -> eq(c, "userId", r.user.get("id")));
            if (l.isEmpty()) return "1";
            JsonObject c = l.get(l.size() - 1);
            return (eq(c, "shopType", "STUDIO") ? "3" : "2") + (eq(c, "authType", "COMPANY") ? "1" : "0");
        });
        on("POST user/shop/createShop", r -> {
            if (shopOf(r.user) != null) throw new Fail("您已有一个店铺");
            if (r.s("shopName") == null) throw new Fail("请先填写店铺名称");
            List<JsonObject> l = where("certifies", c -> eq(c, "userId", r.user.get("id")));
            boolean studio = !l.isEmpty() && eq(l.get(l.size() - 1), "shopType", "STUDIO");
            JsonObject shop = obj("id", id(), "name", r.s("shopName"), "logo", r.s("shopLogo"), "status", "OPENING", "direct", studio,
                    "shopRemind", obj("appStatus", "CLOSED", "content", "开启提前收款后，买家付款的货款可提前结算到账户余额。"),
                    "shopSwitch", obj("status", "CLOSED", "forbidden", "CLOSED"));
            if (studio) {
                JsonObject room = obj("id", id(), "name", r.s("shopName"), "symbol", "", "logo", r.s("shopLogo"));
                db.getAsJsonArray("workRooms").add(room);
                shop.add("workRoomId", room.get("id"));
                r.user.add("studioId", room.get("id"));
            }
            db.getAsJsonArray("shops").add(shop);
            r.user.addProperty("userType", studio ? "STUDIO" : "AGENT");
            r.user.add("shopId", shop.get("id"));
            return shop;
        });
        on("POST user/shop/updateShop", r -> {
            JsonObject shop = myShop(r);
            for (String k : new String[]{"address", "mainBusiness", "name", "summary", "qqGroup", "kfWx"}) {
                if (r.q.containsKey(k)) shop.addProperty(k, r.q.get(k));
            }
            if (r.s("direct") != null) shop.addProperty("direct", Boolean.valueOf(r.s("direct")));
            if (r.s("workRoomId") != null) shop.addProperty("workRoomId", r.i("workRoomId"));
            for (Part p : r.parts) if (p.name.equals("logo")) shop.addProperty("logo", store(p));
            return "success";
        });
        on("GET user/SystemParamService/getParamValueByName", r -> {
            JsonElement v = db.getAsJsonObject("params").get(r.s("name"));
            return v == null ? null : obj("value", v);
        });

        // uploads
        on("POST attachment/attachment/saveAttachment", r -> {
            if (r.parts.isEmpty()) throw new Fail("上传失败");
            return obj("url", store(r.parts.get(0)));
        });
        on("POST attachment/attachment/saveUserFiles", r -> r.parts.stream().map(this::store).collect(Collectors.toList()));

        // messages
        on("GET message/push/overView", r -> {
            JsonObject m = new JsonObject();
            for (JsonObject p : where("pushes", p -> eq(p, "userId", r.user.get("id")))) {
                if (!m.has(str(p, "type"))) m.add(str(p, "type"), obj("unreadCount", 0, "title", p.get("title"), "createAt", p.get("createAt")));
                JsonObject v = m.getAsJsonObject(str(p, "type"));
                if (!bool(p, "read")) v.addProperty("unreadCount", v.get("unreadCount").getAsInt() + 1);
            }
            return obj("data", m);
        });
        on("GET message/push/list/*", r -> page(where("pushes", p -> eq(p, "userId", r.user.get("id")) && eq(p, "type", r.args.get(0))), r.i("page"), r.i("pageSize")));
        on("POST message/push/receipt/type/*", r -> {
            for (JsonObject p : where("pushes", p -> eq(p, "userId", r.user.get("id")) && eq(p, "type", r.args.get(0)))) p.addProperty("read", true);
            return "success";
        });

        // products: lists, details, stage moves, edits
        on("POST prod/prodMgr/list", r -> prodList("prods", r));
        on("POST prod/procure/list", r -> prodList("procures", r));
        on("GET prod/prodMgr/findDetails", r -> myProd("prods", r, r.i("guid")));
        on("GET prod/procure/findDetails", r -> find(all("procures"), "guid", r.i("guid")));
        String[][] moves = {{"openOn", "state", "PENDING_RESERVATION", "RESERVE"}, {"tillBook", "state", "RESERVE", "INTERCEPTION"},
                {"immediatelyPayment", "state", "INTERCEPTION", "SUPPLEMENT"}, {"tillPayment", "state", "SUPPLEMENT", "COMPLETE_SUPPLEMENT"},
                {"soldOut", "saleState", "SALEING", "WAREHOUSE"}, {"itemUpshelf", "saleState", "WAREHOUSE", "SALEING"}};
        for (String base : new String[]{"prod/prodMgr/", "prod/procure/"}) {
            for (String[] m : moves) {
                String name = base.equals("prod/procure/") && m[0].equals("itemUpshelf") ? "itemUpShelf" : m[0];
                on("GET " + base + name, r -> {
                    JsonObject p = myProd(coll(base), r, r.i("guid"));
                    if (!eq(p, m[1], m[2])) return false;
                    merge(p, obj(m[1], m[3], "updateTime", now()));
                    if (r.s("timedShelfTime") != null) p.addProperty("timedShelfTime", r.s("timedShelfTime"));
                    return true;
                });
            }
        }
        // Before booking opens, the agent's editors (EditProd, Kaiding) change the reserved stock and the stock alike, and
        // the studio's editor the reserved stock; later the stock (and the overseas stock). The studio's 开定 sets the stock.
        on("POST prod/prodMgr/update", r -> {
            JsonObject p = myProd("prods", r, r.b().get("guid").getAsInt());
            String[] keys = eq(p, "state", "PENDING_RESERVATION") ? new String[]{"inventory", "keepInventory"} : new String[]{"inventory"};
            fill(db, merge(stockChanges(p, r.b(), keys), r.b()), "prods");
            return true;
        });
        on("POST prod/workRoom/self/update", r -> {
            JsonObject p = myProd("procures", r, r.b().get("guid").getAsInt());
            String[] keys = eq(p, "state", "PENDING_RESERVATION") ? new String[]{"keepInventory"}
                    : eq(p, "internationalProd", true) ? new String[]{"inventory", "internationalInventory"} : new String[]{"inventory"};
            fill(db, merge(stockChanges(p, r.b(), keys), r.b()), "procures");
            return true;
        });
        on("POST prod/procure/setPriceForVersion", r -> {
            JsonObject p = stockChanges(myProd("procures", r, r.b().get("guid").getAsInt()), r.b(), "inventory");
            if (r.b().has("versionInfoVoList")) p.add("versionInfoVoList", r.b().get("versionInfoVoList"));
            fill(db, p, "procures");
            return true;
        });
        on("POST prod/prodMgr/publish", r -> {
            // A consignment product (寄付: expressPay ORDER_TO_PAY, as bean.ProdDetail reads it) can't be published.
            if (eq(r.b(), "expressPay", "ORDER_TO_PAY")) throw new Fail(CONSIGNED_PROD, "暂不支持发布寄付商品");
            return addProd("prods", r, r.b());
        });
        on("POST prod/procure/publishProduct", r -> {
            JsonObject pc = must("procures", "guid", r.i("guid"), "商品不存在").deepCopy();
            pc.remove("agentProductId");
            return addProd("prods", r, merge(pc, obj("procureProductId", r.i("guid"), "saleState", "SALEING")));
        });
        on("GET prod/prodMgr/findAppProdDetails", r -> {
            JsonObject p = anyProd(r.i("guid"));
            return shopSale(p, obj("prodVo", merge(p.deepCopy(), obj("shop", find(all("shops"), "id", p.get("shopGuid"))))));
        });
        on("GET prod/prodMgr/findRecommendList", r -> shopSale(anyProd(r.i("guid")), new JsonObject()));
        on("GET user/favorite/userList/*/*", r -> where("favorites", f -> eq(f, "type", r.args.get(0)) && eq(f, "id", r.args.get(1))));

        // works, studios, categories, IPs
        on("GET prod/category/findAll", r -> db.get("categories"));
        on("GET prod/ip/findAllIp", r -> where("ips", i -> has(i, r.s("name"), "name")));
        on("GET prod/workRoom/findAll", r -> where("workRooms", w -> has(w, r.s("name"), "name")));
        on("GET prod/workRoom/findById", r -> must("workRooms", "id", r.i("id"), "工作室不存在"));
        on("POST prod/workRoom/updateWorkRoom", r -> {
            if (!eq(r.user, "studioId", r.b().get("id"))) throw new Fail("工作室不存在");
            merge(must("workRooms", "id", r.b().get("id"), "工作室不存在"), r.b());
            return "success";
        });
        on("POST prod/works/list", r -> {
            List<JsonObject> l = works(r.b());
            int last = r.b().has("lastId") ? r.b().get("lastId").getAsInt() : 0;
            l.removeIf(w -> w.get("guid").getAsInt() <= last);
            return page(l, 1, r.b().has("num") ? r.b().get("num").getAsInt() : null);
        });
        on("POST prod/works/findPagedByName", r -> works(r.b()));
        on("POST prod/works/worksProdList", r -> page(works(r.b()), r.i("pageNum"), r.i("pageSize")));
        on("GET prod/works/detail/*", r -> worksDetail(must("works", "guid", r.args.get(0), "作品不存在")));
        on("GET prod/works/findById", r -> must("works", "guid", r.i("id"), "作品不存在"));
        on("POST prod/works/add", r -> {
            JsonObject room = r.b().getAsJsonObject("workRoom");
            return str(addWork(r.b(), room == null ? null : room.get("id").getAsInt()), "guid");
        });
        on("POST prod/workRoom/self/add", r -> {
            JsonObject w = addWork(r.b(), r.user.has("studioId") ? r.user.get("studioId").getAsInt() : null);
            JsonObject pc = w.deepCopy();
            pc.remove("guid");
            addProd("procures", r, merge(pc, obj("worksGuid", w.get("guid"))));
            return workInfo(w);
        });
        on("POST user/discussEvaluate/findByGuid", r -> page(where("evaluates", e -> eq(e, "guid", str(r.b(), "guid"))),
                r.b().get("pageNum").getAsInt(), r.b().get("pageSize").getAsInt()));
        on("POST user/discussEvaluate/findByGuidWithCnt", r -> {
            List<JsonObject> l = where("evaluates", e -> eq(e, "guid", str(r.b(), "guid")));
            return obj("evaCnt", l.size(), "disCnt", 0, "pageList", page(l, r.b().get("pageNum").getAsInt(), r.b().get("pageSize").getAsInt()));
        });

        // orders
        on("GET order/orderMgr/countByStateByAgent", r -> count(where("orders", o -> eq(o, "shopGuid", shopId(r))), "PENGDING_PAY_TO_DEPOSIT_SPOT",
                "PENGDING_PAY_TO_NOTICE_TAIL", "PENGDING_SHIP", "SHIIPED", "DONE", "REFUND", "ABANDONED"));
        on("POST order/orderMgr/getPagedOrders", r -> page(where("orders", o -> eq(o, "shopGuid", shopId(r))
                && matches(str(r.b(), "status"), str(o, "webStatus"))
                && (str(r.b(), "prodGuid") == null || eq(o, "prodGuid", str(r.b(), "prodGuid")))), r.i("pageNum"), r.i("pageSize")));
        on("GET order/orderMgr/queryOrderByAgent", r -> page(where("orders", o -> eq(o, "shopGuid", shopId(r))
                && has(o, r.s("word"), "orderId", "title", "userName", "prodVerName", "prodGuid")), r.i("pageNum"), r.i("pageSize")));
        on("GET order/orderMgr/getOneOrdersInfo", r -> {
            JsonObject o = myOrder(r, r.s("id"));
            return obj("order", o, "expressInfos", o.has("expressInfos") ? o.get("expressInfos") : new JsonArray(),
                    "ordersReceiptInfo", o.get("ordersReceiptInfo"), "userAccount", o.get("userAccount"));
        });
        on("GET order/orderMgr/getPagedOrdersByProdId", r -> page(where("orders", o -> eq(o, "prodGuid", r.i("pid")) && num(o, "paymentAmount") > 0),
                r.i("pageNum"), r.i("pageSize")));
        on("POST order/orderMgr/refundOneOrder", r -> {
            JsonObject o = myOrder(r, r.s("orderId"));
            if (matches("REFUND", str(o, "webStatus")) || eq(o, "webStatus", "ABANDONED")) return false;
            merge(o, obj("webStatus", "REFUND_DONE", "status", "REFUND", "refund", num(o, "paymentAmount"), "toPayAmount", 0.0,
                    "remark", "卖家已退款", "updateAt", now()));
            return true;
        });
        on("POST order/orderMgr/changeOrderUnpaidAmountAndFreight", r -> {
            JsonObject o = myOrder(r, r.s("orderId"));
            int stage = r.i("orderStage");
            String[] status = {null, "PENGDING_PAY_TO_DEPOSIT", "PENGDING_PAY_TO_TAIL", "PENGDING_PAY_SPOT"};
            if (stage < 1 || stage > 3 || !eq(o, "webStatus", status[stage])) throw new Fail("订单状态已变化，不能改价");
            double amount = r.d("toChangeAmount"), freight = r.d("toChangeFreight") == null ? num(o, "totalFreight") : r.d("toChangeFreight");
            double perUnit = amount / Math.max(1, num(o, "quantity"));
            if (stage == 1) merge(o, obj("depositPrice", perUnit, "toPayAmount", amount));
            else merge(o, obj(stage == 2 ? "tailPrice" : "goodsAmount", perUnit, "totalFreight", freight, "toPayAmount", amount + freight));
            merge(o, obj("fullAmount", num(o, "paymentAmount") + num(o, "toPayAmount"), "updateAt", now()));
            return true;
        });
        on("POST order/orderMgr/writeOrderExpressInfos", r -> {
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject info = e.getAsJsonObject(), o = myOrder(r, str(info, "orderId"));
                o.add("expressInfos", arr(Arrays.asList(obj("expressCompany", info.get("expressCompany"),
                        "expressCompanyCode", info.get("expressCompanyCode"), "expressNo", info.get("expressNo")))));
                if (eq(o, "webStatus", "PENGDING_SHIP")) o.addProperty("webStatus", "SHIIPED");
                if (str(o, "shipTime") == null) o.addProperty("shipTime", now());
                o.addProperty("updateAt", now());
            }
            return true;
        });
        on("GET express/ExpressService/queryKDTrack", r -> {
            JsonArray traces = new JsonArray();
            for (JsonObject o : where("orders", o -> eq(o, "shopGuid", shopId(r)))) {
                for (JsonObject e : objs(o.getAsJsonArray("expressInfos"))) {
                    if (!eq(e, "expressNo", r.s("logisticCode"))) continue;
                    if (r.s("shipperCode") != null && !eq(e, "expressCompanyCode", r.s("shipperCode"))) continue;
                    traces.add(obj("acceptTime", o.get("shipTime"),
                            "acceptStation", "【" + str(e, "expressCompany") + "】已揽收，运单号 " + str(e, "expressNo")));
                    if (matches("DONE", str(o, "webStatus"))) {
                        traces.add(obj("acceptTime", o.get("updateAt"),
                                "acceptStation", "已签收，签收人：" + str(o.getAsJsonObject("ordersReceiptInfo"), "name")));
                    }
                }
            }
            return obj("traces", traces);
        });
        on("GET prod/expressCompany/findWebList", r -> db.get("express"));
        on("POST order/transferOrders/getAllTransferOrdersByProduct", r -> obj("total", 0));

        // keeps
        on("GET order/userKeeps/countByKeepsStateByAgent", r -> count(where("keeps", k -> eq(k, "shopGuid", shopId(r))), "KEEPING", "KEEP_SUCC", "KEEP_FAIL"));
        on("POST order/userKeeps/getPagedKeepsByAgent", r -> page(where("keeps", k -> eq(k, "shopGuid", shopId(r))
                && matches(str(r.b(), "status"), str(k, "webStatus"))
                && (str(r.b(), "prodGuid") == null || eq(k, "prodGuid", str(r.b(), "prodGuid")))), r.i("pageNum"), r.i("pageSize")));
        on("GET order/userKeeps/queryKeepsOrderByAgent", r -> page(where("keeps", k -> eq(k, "shopGuid", shopId(r))
                && has(k, r.s("word"), "id", "title", "userName", "prodVerName")), r.i("pageNum"), r.i("pageSize")));
        on("GET order/userKeeps/getOneKeepsInfo", r -> {
            JsonObject k = myKeep(r, r.s("id"));
            return obj("userKeeps", k, "userAccount", k.get("userAccount"), "agentProduct", find(all("prods"), "guid", k.get("prodGuid")) != null
                    ? find(all("prods"), "guid", k.get("prodGuid")) : find(all("procures"), "guid", k.get("prodGuid")));
        });

        // funds, withdraw, pay
        on("GET fund/fund/queryFundByUserId", r -> fundOf(r.user));
        on("GET fund/fund/pendingInOutOrderForAgent", r -> records(r, true, r.s("type"), null));
        on("GET order/orderMgr/getAllPendingSettleFundDetailByShopId", r -> records(r, true, null, null));
        on("GET order/orderMgr/getAllPendingSettleFundByShopId", r -> records(r, true, null, null).stream().mapToDouble(f -> num(f, "amount")).sum());
        on("GET fund/fund/inOutOrderForAgent", r -> {
            List<JsonObject> l = records(r, false, r.s("type"), String.format("%04d-%02d", r.i("year"), r.i("month")));
            l.sort((a, b) -> String.valueOf(str(b, "createAt")).compareTo(String.valueOf(str(a, "createAt"))));
            return obj("list", arr(l), "totalIn", l.stream().mapToDouble(f -> Math.max(0, num(f, "amount"))).sum(),
                    "totalOut", l.stream().mapToDouble(f -> Math.min(0, num(f, "amount"))).sum());
        });
        on("POST fund/fund/generateOrder", r -> {
            if (num(r.b(), "amount") <= 0) throw new Fail("金额不正确");
            String orderId = "PO" + id();
            db.getAsJsonArray("payOrders").add(obj("orderId", orderId, "userId", r.user.get("id"), "amount", num(r.b(), "amount"),
                    "orderType", str(r.b(), "orderType"), "status", "UNPAID", "createAt", now()));
            return orderId;
        });
        on("POST fund/fund/withdraw", r -> {
            JsonObject po = find(where("payOrders", p -> eq(p, "userId", r.user.get("id")) && eq(p, "orderType", "WITHDRAW")
                    && eq(p, "status", "UNPAID")), "orderId", r.s("orderId"));
            if (po == null) throw new Fail("提现订单不存在");
            if (!eq(r.user, "transactionPassword", r.s("password"))) throw new Fail(PASSWORD_ERROR, "交易密码错误");
            JsonObject fund = fundOf(r.user);
            double amount = num(po, "amount");
            if (amount > num(fund, "withdrawalAmount")) throw new Fail(BALANCE_NOT_ENOUGH_ERROR, "可提现余额不足");
            merge(fund, obj("totalAmount", num(fund, "totalAmount") - amount, "withdrawalAmount", num(fund, "withdrawalAmount") - amount));
            po.addProperty("status", "PAID");
            boolean wx = "wx".equals(r.s("payType"));
            fundRecord(r.user, "WITHDRAW", -amount, wx ? "提现到微信" : "提现到支付宝", str(po, "orderId"), wx ? "WX_PAY" : "ALI_PAY");
            return true;
        });
        on("POST fund/pay/alipay", r -> "alipay_sdk=stand-in&out_trade_no=" + String.join(",", gson.fromJson(r.b().get("soIds"), String[].class)));
        on("POST fund/pay/wxpay", r -> obj("appId", "YOUR_WECHAT_APP_ID", "partnerId", "stand-in", "prepayId", "stand-in-" + id(),
                "packageValue", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in"));
    }
}
