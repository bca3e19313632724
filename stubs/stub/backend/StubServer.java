// Stand-in for the app's backend server (and the IM/SMS/room services its SDK stand-ins talk to): an HTTPS server on 127.0.0.1 answering from an in-memory store built from the requests.
package stub.backend;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    interface Route { Object answer(Map<String, String> p, User me, byte[] body) throws Exception; }

    static class User {
        String id, pwd, phone, sig, session;
        final Map<String, Object> profile = new LinkedHashMap<>();
        final List<JsonObject> inbox = new ArrayList<>(), receipts = new ArrayList<>();
    }

    private static final long CODE_TTL = 5 * 60_000;
    private static StubServer running;
    private final SecureRandom random = new SecureRandom();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>(), byPhone = new HashMap<>(), byDevice = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Set<String> verified = new LinkedHashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Set<String>> rooms = new HashMap<>();
    private final Set<String> unserved = new LinkedHashSet<>();
    /** When (in seconds) one user's chat messages, not the custom signals, reached another: by "from>to". */
    final Map<String, List<Long>> talks = new HashMap<>();
    private HttpsServer server;

    /** Starts one server for this JVM (port 0 = any free port) and gives its "127.0.0.1:port". */
    public static synchronized String start(int port) throws Exception {
        if (running == null) {
            running = new StubServer();
            running.listen(port);
        }
        return "127.0.0.1:" + running.server.getAddress().getPort();
    }

    /** The app's server address (its HttpApi.BASE_URL, read when called), which the SDK stand-ins use to reach this server. */
    public static String appBaseUrl() {
        try {
            return (String) Class.forName("com.zallero.findmee.common.api.HttpApi").getField("BASE_URL").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println("backend stand-in on https://" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8443));
    }

    private void listen(int port) throws Exception {
        String ks = System.getProperty("stub.backend.keystore", System.getProperty("javax.net.ssl.trustStore", "target/stub-backend.jks"));
        char[] pw = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        if (!new File(ks).isFile()) {
            new File(ks).getAbsoluteFile().getParentFile().mkdirs();
            new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "stub-backend", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                    "-keystore", ks, "-storetype", "PKCS12", "-storepass", new String(pw)).inheritIO().start().waitFor();
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) { store.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-backend"); t.setDaemon(true); return t; }));
        server.createContext("/", this::handle);
        routes();
        server.start();
    }

    private void handle(HttpExchange ex) {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            p.put("_base", "https://" + ex.getRequestHeaders().getFirst("Host"));
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, "UTF-8"), p);
            else if (type.startsWith("multipart/form-data")) multipart(body, type.substring(type.indexOf("boundary=") + 9), p);
            p.computeIfPresent("phone", (k, v) -> v.matches("\\d*") ? v : new String(Base64.getDecoder().decode(v), UTF_8)); // the app sends it as EncodeUtils does
            User me;
            synchronized (this) {
                me = users.get(ex.getRequestHeaders().getFirst("X-API-USERID"));
                if (me == null) me = users.get(p.get("user"));
                if (me != null && !me.pwd.equals(ex.getRequestHeaders().getFirst("X-API-PASSWORD")) && !me.sig.equals(p.get("sig"))) me = null;
            }
            Route r = routes.get(ex.getRequestURI().getPath());
            synchronized (this) { if (r == null && unserved.add(ex.getRequestURI().getPath())) System.out.println("backend stand-in: not served: " + ex.getRequestURI().getPath()); }
            Object out = r == null ? fail(404, "not served by the backend stand-in") : r.answer(p, me, body);
            byte[] b = out instanceof byte[] ? (byte[]) out : new Gson().toJson(out).getBytes("UTF-8");
            ex.getResponseHeaders().set("Content-Type", !(out instanceof byte[]) ? "application/json; charset=utf-8" : ex.getRequestURI().getPath().endsWith(".php") ? "text/html; charset=utf-8" : "application/octet-stream"); // a .php file: a web page
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(b); }
        } catch (Exception e) {
            System.out.println("backend stand-in: " + ex.getRequestURI().getPath() + " failed: " + e);
            try { ex.sendResponseHeaders(500, -1); } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    private static void parse(String q, Map<String, String> p) throws Exception {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts of a multipart form become parameters; file parts are kept and named by their uuid. */
    private void multipart(byte[] body, String boundary, Map<String, String> p) throws Exception {
        String s = new String(body, "ISO-8859-1");
        for (String part : s.split("--" + boundary)) {
            int h = part.indexOf("\r\n\r\n"), n = part.indexOf("name=\"");
            if (h < 0 || n < 0) continue;
            String name = part.substring(n + 6, part.indexOf('"', n + 6)), value = part.substring(h + 4, part.length() - 2);
            if (part.substring(0, h).contains("filename=")) {
                String uuid = UUID.randomUUID().toString();
                synchronized (this) { files.put(uuid, value.getBytes("ISO-8859-1")); }
                p.merge(name, uuid, (a, c) -> a + "," + c);
            } else p.put(name, new String(value.getBytes("ISO-8859-1"), "UTF-8"));
        }
    }

    static Map<String, Object> ok(String content, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errno", 0);
        m.put("content", content);
        if (data != null) m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(int errno, String content) {
        Map<String, Object> m = ok(content, null);
        m.put("errno", errno);
        return m;
    }

    private String code() { return String.valueOf(100000 + random.nextInt(900000)); }

    private synchronized User newUser(String phone, Map<String, String> p) {
        User u = new User();
        u.id = String.valueOf(10000001 + users.size());
        u.pwd = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        u.sig = UUID.randomUUID().toString();
        u.phone = phone;
        u.profile.put("userid", u.id);
        for (String k : new String[]{"sex", "nickname", "headpho", "midleheadpho", "smallheadpho", "location", "latitude", "longitude"})
            u.profile.put(k, p.getOrDefault(k, ""));
        users.put(u.id, u);
        if (phone != null) byPhone.put(phone, u);
        return u;
    }

    private Map<String, Object> session(User u) {
        Map<String, Object> d = new LinkedHashMap<>(u.profile);
        d.put("userid", u.id);
        d.put("pwd", u.pwd);
        d.put("usersig", u.sig);
        d.put("avatar", u.profile.get("headpho"));
        d.put("login_status", "1");
        d.put("UserInfoOk", true);
        Map<String, Object> self = new LinkedHashMap<>(u.profile);
        self.putIfAbsent("beauty_data", "{}"); // no beauty setting saved yet: the app's own defaults
        d.put("self_userinfo", self);
        return d;
    }

    private Object verify(String phone, String code, boolean ok) {
        if (!ok) return fail(2, "验证码错误或已过期"); // the app knows a refused code as errno 2
        synchronized (this) {
            User u = byPhone.get(phone);
            if (u == null) {
                verified.add(phone);
                return Map.of("errno", 1, "content", "", "data", Map.of("mobile", Base64.getEncoder().encodeToString(phone.getBytes(UTF_8)), "code", code)); // registering hands both back
            }
            return ok("", Map.of("username", u.id, "password", u.pwd));
        }
    }

    private synchronized boolean checkCode(String key, String code) {
        String[] c = codes.get(key);
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) return false;
        codes.remove(key);
        return true;
    }

    private void routes() {
        // SMS: the app's own sender makes the code here; the SMS SDK stand-in sends its own code through the gateway.
        routes.put("/sms/sendsms.php", (p, me, b) -> {
            synchronized (this) { codes.put(p.get("phone"), new String[]{code(), String.valueOf(System.currentTimeMillis() + CODE_TTL)}); }
            return ok("验证码已发送", null);
        });
        routes.put("/sms/send", (p, me, b) -> {
            synchronized (this) { codes.put("mob:" + p.get("code"), new String[]{p.get("code"), String.valueOf(System.currentTimeMillis() + CODE_TTL), p.get("phone")}); }
            return ok("", null);
        });
        routes.put("/sms/inbox", (p, me, b) -> {
            synchronized (this) {
                for (Map.Entry<String, String[]> e : codes.entrySet())
                    if (e.getKey().equals(p.get("phone")) || p.get("phone").equals(e.getValue().length > 2 ? e.getValue()[2] : null)) return ok(e.getValue()[0], null);
            }
            return fail(1, "no message");
        });
        routes.put("/phone_check/baixian_code_check.php", (p, me, b) -> verify(p.get("phone"), p.get("code"), checkCode(p.get("phone"), p.get("code"))));
        routes.put("/phone_check/mob_code_check.php", (p, me, b) -> verify(p.get("phone"), p.get("code"), checkCode("mob:" + p.get("code"), p.get("code"))));
        routes.put("/user/user_reg_bind.php", (p, me, b) -> {
            String phone = p.getOrDefault("phone", p.get("mobile"));
            synchronized (this) { if (!verified.remove(phone)) return fail(2, "手机号未验证"); }
            User u = newUser(phone, p);
            synchronized (this) { if (p.get("udid") != null) byDevice.put(p.get("udid"), u); } // the device registered with signs in without an id
            return ok(new Gson().toJson(session(u)), session(u));
        });
        Route login = (p, me, b) -> {
            User u;
            synchronized (this) { u = users.get(p.get("user_id")); }
            if (u == null && p.getOrDefault("user_id", "").isEmpty() && byDevice.containsKey(p.get("udid"))) u = byDevice.get(p.get("udid"));
            else if (u == null || !u.pwd.equals(p.get("pwd"))) return fail(1, "用户未注册");
            return ok("", session(u));
        };
        routes.put("/user/get_userid.php", login);
        routes.put("/user/get_userid_v1.php", login);
        // System parameters the start reads before routing on: its help and agreement pages are served from this host.
        routes.put("/setting/get_sys_param.php", (p, me, b) -> {
            Map<String, Object> m = ok("", null);
            String base = p.get("_base") + "/protocol/";
            m.put("config", Map.of("protocol_url", base + "user_agreement.php", "pay_help", base + "pay_help.php", "trends_help", base + "trends_help.php", "ranking_help", base + "ranking_help.php"));
            m.put("voiceAdapter", Map.of());
            m.put("messagemenu", List.of(Map.of("titlename", "消息", "type", "message"), Map.of("titlename", "好友", "type", "fried", "summenu", // the message tab's one page: the conversation list;
                    List.of(Map.of("type", "all", "name", "好友"), Map.of("type", "follow", "name", "关注"), Map.of("type", "follower", "name", "粉丝"))))); // the friends screen's tabs
            m.put("nearlist", List.of(Map.of("key", "recommend", "title", "推荐", "list", ""), Map.of("key", "location", "title", "附近", "list", "")));
            m.put("video_list_config", List.of(Map.of("name", "最新", "tab", "new"), Map.of("name", "排行", "tab", "top"))); // the short-video screen's tabs
            m.put("defaultmessage", Map.of("hi_message", List.of("你好，很高兴认识你", "在吗？想和你聊聊", "看了你的资料，很想认识你", "交个朋友吧"),
                    "refuse_message", List.of("不好意思，现在不方便聊天", "谢谢，我们不太合适", "下次再聊吧"))); // the greeting and refusal texts offered in chat
            m.put("abnormalCues", Map.of("no_network", "网络不可用，请检查网络设置", "have_network", "网络已连接", "ip_err", "服务器连接失败，请稍后重试",
                    "err_top", "连接失败", "err_bot", "请检查网络后重试", "exit", "退出"));
            m.put("hallmenu", List.of(Map.of("titlename", "动态", "type", "trends", "summenu", // the trends tab's one page and its lists
                    List.of(Map.of("name", "推荐", "type", "recomm"), Map.of("name", "最新", "type", "new"), Map.of("name", "关注", "type", "follow")))));
            m.put("rankmenu", List.of(Map.of("titlename", "情侣榜", "type", "love", "summenu", // the rank tab: the couples' ranking by period
                    List.of(Map.of("name", "日榜", "type", "day"), Map.of("name", "周榜", "type", "week"), Map.of("name", "月榜", "type", "month")))));
            m.put("nearby_time", "1440"); // minutes after a visit to the nearby screen in which a start without a location fix goes home
            m.put("video_icon", p.get("_base") + "/setting/icon?name=video"); // the home's speed-call buttons
            m.put("voice_icon", p.get("_base") + "/setting/icon?name=voice");
            return m;
        });
        // A configured icon (the speed buttons, the personal centre's rows): a plain 96 px square of one colour for each name (the voice button's a disc), fetched without signing in.
        routes.put("/setting/icon", (p, me, b) -> {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(java.awt.Color.getHSBColor((p.getOrDefault("name", "").hashCode() & 0xff) / 255f, 0.6f, 0.9f));
            if ("voice".equals(p.get("name"))) g.fillOval(0, 0, 96, 96); else g.fillRect(0, 0, 96, 96);
            java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", o);
            return o.toByteArray();
        });
        // The one-key login's keys (this server's configuration) and the start's popups (no activities are run here: none).
        routes.put("/phone_check/get_sy_token.php", (p, me, b) -> ok("", Map.of("appId", "findmee", "MobappKey", "findmee", "MobappSecret", "findmee")));
        routes.put("/setting/get_popup.php", (p, me, b) -> ok("", Map.of()));
        routes.put("/user/gen_new_usersig.php", (p, me, b) -> me == null ? fail(-1, "未登录") : ok("", Map.of("usersig", me.sig)));
        routes.put("/user/get_user_info_byself.php", (p, me, b) -> me == null ? fail(-1, "未登录") : ok("", me.profile));
        routes.put("/user/set_user_info.php", (p, me, b) -> {
            if (me == null) return fail(-1, "未登录");
            synchronized (this) {
                p.forEach((k, v) -> { if (!k.equals("XDEBUG_SESSION_START") && !k.equals("_base") && !v.trim().isEmpty()) me.profile.put(k, v); });
            }
            return ok("修改成功", null);
        });
        imRoutes();
        new AppRoutes(this).add();
    }

    /** Puts a message (the JSON /im/send takes) from one user into another's mailbox. */
    private synchronized Map<String, Object> send(String from, String to, byte[] b) throws Exception {
        User u = users.get(to);
        if (u == null) return Map.of("code", 20003, "msg", "no such user");
        JsonObject m = JsonParser.parseString(new String(b, "UTF-8")).getAsJsonObject();
        m.addProperty("from", from);
        JsonElement t = m.has("elems") && m.getAsJsonArray("elems").size() > 0 ? m.getAsJsonArray("elems").get(0).getAsJsonObject().get("type") : null;
        if (t != null && !"Custom".equals(t.getAsString()))
            talks.computeIfAbsent(from + ">" + to, k -> new ArrayList<>()).add(System.currentTimeMillis() / 1000);
        u.inbox.add(m);
        notifyAll();
        return Map.of("code", 0);
    }

    /** The IM service the TIMManager stand-in talks to: login by userSig, mailboxes, read receipts, files and call rooms. */
    private void imRoutes() {
        routes.put("/im/login", (p, me, b) -> {
            if (me == null) return Map.of("code", 70001, "msg", "userSig invalid");
            synchronized (this) { me.session = UUID.randomUUID().toString(); notifyAll(); }
            return Map.of("code", 0, "session", me.session);
        });
        routes.put("/im/send", (p, me, b) -> me == null || !p.get("session").equals(me.session) ? Map.of("code", 6014, "msg", "not logged in") : send(me.id, p.get("to"), b));
        // The operators' console: a message (as /im/send takes it) from the official account 111111, whose notices the app lists apart.
        routes.put("/im/notice", (p, me, b) -> send("111111", p.get("to"), b));
        routes.put("/im/read", (p, me, b) -> {
            if (me == null) return Map.of("code", 6014, "msg", "not logged in");
            synchronized (this) {
                User to = users.get(p.get("to"));
                if (to != null) {
                    JsonObject r = new JsonObject();
                    r.addProperty("from", me.id);
                    r.addProperty("time", System.currentTimeMillis() / 1000);
                    to.receipts.add(r);
                    notifyAll();
                }
            }
            return Map.of("code", 0);
        });
        routes.put("/im/poll", (p, me, b) -> {
            if (me == null) return Map.of("code", 6014, "msg", "not logged in");
            long end = System.currentTimeMillis() + 20_000;
            synchronized (this) {
                while (p.get("session").equals(me.session) && me.inbox.isEmpty() && me.receipts.isEmpty() && System.currentTimeMillis() < end)
                    wait(Math.max(1, end - System.currentTimeMillis()));
                JsonObject r = new JsonObject();
                if (!p.get("session").equals(me.session)) r.addProperty("kicked", true);
                JsonArray msgs = new JsonArray(), receipts = new JsonArray();
                me.inbox.forEach(msgs::add);
                me.receipts.forEach(receipts::add);
                me.inbox.clear();
                me.receipts.clear();
                r.add("msgs", msgs);
                r.add("receipts", receipts);
                return r;
            }
        });
        routes.put("/im/file", (p, me, b) -> {
            synchronized (this) {
                if (p.containsKey("uuid")) {
                    byte[] f = files.get(p.get("uuid").replaceAll("_(Original|Thumb|Large)$", ""));
                    return f == null ? new byte[0] : f;
                }
                if (me == null) return Map.of("code", 6014, "msg", "not logged in");
                String uuid = UUID.randomUUID().toString();
                files.put(uuid, b);
                return Map.of("code", 0, "uuid", uuid);
            }
        });
        // A member joins (or with leave=1 leaves) a call room; with wait=1 the answer waits up to 20s for another member to arrive.
        routes.put("/im/room", (p, me, b) -> {
            List<String> others = new ArrayList<>();
            if (me != null) synchronized (this) {
                Set<String> room = rooms.computeIfAbsent(p.get("room"), k -> new LinkedHashSet<>());
                if (p.containsKey("leave")) room.remove(me.id);
                else room.add(me.id);
                notifyAll();
                for (long end = System.currentTimeMillis() + 20_000; p.containsKey("wait") && room.size() < 2 && room.contains(me.id) && System.currentTimeMillis() < end; )
                    wait(Math.max(1, end - System.currentTimeMillis()));
                if (room.contains(me.id)) for (String u : room) if (!u.equals(me.id)) others.add(u);
            }
            return Map.of("users", others);
        });
    }
}
