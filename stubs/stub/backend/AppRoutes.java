// Stand-in for the app's backend server, beside StubServer's sign-in and SDK services: the endpoints of the app's home, profile, personal-centre, trends, message, gift, call and pay screens, answered from the in-memory store the requests build.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stub.backend.StubServer.User;

import static stub.backend.StubServer.fail;
import static stub.backend.StubServer.ok;

class AppRoutes {
    private static final int PAGE = 20;
    /** The gift and product catalogues this server offers (its configuration, not user data). */
    private static final String[][] GIFTS = {{"1", "棒棒糖", "0"}, {"2", "玫瑰", "10"}, {"3", "爱心", "52"}, {"4", "跑车", "520"}};
    /** The friendship levels (configuration): title, the friendliness (the gifts' worth between the pair) it starts at. */
    private static final String[][] FRIEND_LEVELS = {{"萍水相逢", "0"}, {"花前月下", "10"}, {"春心萌动", "52"}, {"梦幻初恋", "100"}, {"如胶似漆", "300"}, {"玫瑰情人", "520"},
            {"终成眷属", "1000"}, {"恩爱夫妻", "1314"}, {"白头到老", "2000"}, {"海枯石烂", "3344"}, {"天长地久", "5200"}};
    /** The greeting a say-hi sends with its gift (configuration). */
    private static final String GREETING = "你好，很高兴认识你";
    /** The medal wall's medals (group, name, gift id, gifts that light it once): its configuration. */
    private static final String[][] MEDALS = {{"甜蜜", "甜心", "1", "3"}, {"甜蜜", "玫瑰骑士", "2", "9"}, {"浪漫", "爱心天使", "3", "5"}};
    /** The home list's banners (picture, link): its configuration. */
    private static final String[][] BANNERS = {{"tantan.png", "in://tantan"}};
    private static final String[][] COINS = {{"c60", "6", "60"}, {"c300", "30", "300"}, {"c980", "98", "980"}};
    /** The withdrawals offered (configuration): product id, money (yuan), credits it takes. */
    private static final String[][] EXCHANGES = {{"1", "10", "1000"}, {"2", "50", "5000"}};
    private static final String[][] VIPS = {{"v1", "30", "月卡", "38"}, {"v3", "78", "季卡", "114"}, {"v12", "268", "年卡", "456"}};
    /** The topics this server runs (its configuration): id, title, type (1: posts under the topic; 2: a PK of two views), the two sides' points and their views. */
    private static final String[][] TOPICS = {{"1", "晒晒今天的好心情", "1", "", "", "", ""}, {"2", "异地恋能长久吗", "2", "能", "不能", "心在一起，距离不是问题", "见不到面，感情会变淡"}};
    /** When the topics were set up: as this server started. */
    private static final long TOPICS_SINCE = now();
    /** The settings screen's rows (type, key, name; a page lists the rows after it up to its end): its configuration, values from the user's config. */
    private static final String[][] SETTINGS = {{"button", "hide_distance", "隐藏距离"}, {"page", "privacy", "隐私设置", "button", "hide_online", "隐身访问", "button", "refuse_stranger", "拒绝陌生人消息"}, {"page", "beauty", "美颜设置"}};
    /** The harem's ranks a man confers on a girl with their gift (configuration): id, rank, gift, price. */
    private static final String[][] HAREM = {{"m1", "皇后", "跑车", "520"}, {"m2", "贵妃", "爱心", "52"}, {"m3", "妃", "爱心", "52"}, {"m4", "嫔", "玫瑰", "10"},
            {"m5", "贵人", "玫瑰", "10"}, {"m6", "常在", "棒棒糖", "0"}, {"m7", "答应", "棒棒糖", "0"}};
    /** The karaoke songs this server offers (configuration): id, name, singer, album, lyric (LRC). */
    private static final String[][] SONGS = {{"301", "月光小夜曲", "林小雨", "夜色", "[ti:月光小夜曲]\n[00:00.50]月光洒在窗前\n[00:01.50]我轻轻唱给你听\n[00:02.50]晚风带走思念\n[00:03.50]星星陪我到天明"},
            {"302", "月下散步", "周北", "城市漫游", "[00:00.50]沿着河岸慢慢走\n[00:01.50]月亮跟在我身后"}, {"303", "晴天的约定", "苏可", "晴天", "[00:00.50]说好晴天见面\n[00:01.50]我等在老地方"}};
    /** The karaoke song sheets (configuration): id, name, the ids of its songs. */
    private static final String[][] SHEETS = {{"s1", "热门", "301 302 303"}, {"s2", "月色", "301 302"}, {"s3", "晴天", "303"}, {"s4", "情歌", "301 303"}, {"s5", "夜色", "301"}, {"s6", "漫游", "302"}};
    /** The golden houses on sale (configuration): price id, name, price, original price, days (-1: for ever). */
    private static final String[][] HOUSES = {{"31", "一个月", "1314", "1999", "30"}, {"32", "永久", "5200", "9999", "-1"}};
    /** The personal centre's rows (configuration): name, link, for whom (a sex; "" for all). */
    private static final String[][] CENTRE = {{"我的钱包", "in://money_pay", ""}, {"VIP会员", "in://vip_pay", ""}, {"我的相册", "in://addphoto", ""}, {"谁看过我", "in://visitorrecord", ""},
            {"短视频", "in://short_video_list", ""}, {"我的视频面", "in://get_show_list", "2"}, {"金屋", "in://gold_house", "1"}, {"我的后宫", "in://harem", "1"},
            {"选妃", "in://pick_concubine", "1"}, {"我的动态", "in://mytrends", ""}, {"勋章墙", "in://medal", ""}, {"匹配记录", "in://video_bumper_cars", ""}, {"缘分匹配", "in://charm_match", ""}, {"帮助与反馈", "in://feedback", ""}, {"设置", "in://settings", ""}};
    /** The seek (vie_chat) categories a man asks a video chat in (configuration): id, name, gold a minute. */
    private static final String[][] SEEKS = {{"1", "颜值", "60"}, {"2", "同城", "30"}, {"3", "情感", "0"}};
    /** The charm match's labels (configuration): code, name, whether it is the default. */
    private static final String[][] MATCH_TIPS = {{"all", "全部", "1"}, {"online", "在线", "0"}, {"near", "同城", "0"}};
    /** The app version every user here runs (the callee's, as the call check tells it): the new call SDK's (VersionUtil, NewCallCmdService). */
    private static final String APP_VERSION = "6.0.0";
    /** Content limitation (the profile's and the gift panel's contentLimitation): off here, so the call entries show (configuration). */
    private static final boolean CONTENT_LIMITATION = false;
    /** The call prices a minute of a user who never set hers (configuration): video, voice; free, as every call check here charges an unset price. */
    private static final String[] DEFAULT_PRICES = {"0", "0"};
    private final StubServer srv;
    private final Map<String, Set<String>> rel = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> rows = new HashMap<>();
    private final Map<String, Map<String, Object>> config = new HashMap<>();
    private final Map<String, Integer> coins = new HashMap<>();
    private final Map<String, Long> since = new HashMap<>(); // "block:who:whom", "follow:who:whom": when who blocked or followed whom (epoch seconds)
    private int seq = 1000;

    AppRoutes(StubServer srv) { this.srv = srv; }

    /** who's relation set of a kind: follow (whom who follows), block (whom who blocked), hi (who greeted who). */
    private Set<String> rel(String kind, String who) { return rel.computeIfAbsent(kind + ":" + who, k -> new LinkedHashSet<>()); }

    private List<Map<String, Object>> rows(String key) { return rows.computeIfAbsent(key, k -> new ArrayList<>()); }

    private String id() { return String.valueOf(++seq); }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void on(String path, StubServer.Route r) {
        srv.routes.put(path, (p, me, b) -> {
            if (me == null && !path.startsWith("/im/")) return fail(-1, "未登录");
            synchronized (srv) { return r.answer(p, me, b); }
        });
    }

    /** Page index of a list request: page is counted from 1 (0 also means the first), pagenum from 0; without either, the lasttime cursor a list answered. */
    private static int index(Map<String, String> p) {
        return p.containsKey("pagenum") ? num(p.get("pagenum")) : p.containsKey("page") ? Math.max(0, num(p.get("page")) - 1) : num(p.get("lasttime"));
    }

    /** The new_topic module counts pagenum from 1 (0 also means the first page). */
    private static Map<String, String> from1(Map<String, String> p) {
        Map<String, String> q = new HashMap<>(p);
        q.put("page", q.remove("pagenum"));
        return q;
    }

    /** One page of a list; its lasttime is the cursor of the next page (the callers send it back as lasttime or pagenum). */
    private static Map<String, Object> list(Map<String, String> p, List<?> all) {
        int n = index(p);
        Map<String, Object> m = ok("", all.subList(Math.min(all.size(), n * PAGE), Math.min(all.size(), (n + 1) * PAGE)));
        m.put("lasttime", n + 1);
        return m;
    }

    private static int num(Object s) {
        try { return (int) Double.parseDouble(String.valueOf(s)); } catch (NumberFormatException e) { return 0; }
    }

    private static String yn(boolean b) { return b ? "Y" : "N"; }

    /** A time (epoch seconds) in the words the app's lists show (TimeUtil.getFriendlyTimeSpanByNow), for a list that shows its time as it comes. */
    private static String ago(long t) {
        long s = now() - t;
        return s < 60 ? "刚刚" : s < 3600 ? s / 60 + "分钟前" : s < 86400 ? s / 3600 + "小时前" : s < 2 * 86400 ? "昨天" : s < 30 * 86400L ? s / 86400 + "天前"
                : new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(t * 1000));
    }

    private boolean blocked(User a, User b) { return rel("block", a.id).contains(b.id) || rel("block", b.id).contains(a.id); }

    private List<User> users(Predicate<User> keep) { return srv.users.values().stream().filter(keep).collect(Collectors.toList()); }

    private User user(String id) { return id == null ? null : srv.users.get(id); }

    /** A user as the list and profile screens show it to me. */
    private Map<String, Object> card(User u, User me) {
        Map<String, Object> c = new LinkedHashMap<>(u.profile);
        c.put("usernum", u.id);
        c.put("user_id", u.id);
        c.put("gender", u.profile.get("sex"));
        c.putIfAbsent("memosound", "");
        c.putIfAbsent("videoprice", DEFAULT_PRICES[0]);
        c.putIfAbsent("soundprice", DEFAULT_PRICES[1]);
        String birthday = String.valueOf(u.profile.getOrDefault("birthday", ""));
        if (birthday.matches("\\d{4}-.*")) c.put("age", String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4))));
        else c.putIfAbsent("age", "0"); // no birthday given: age unknown
        c.put("is_online", u.session != null ? "1" : "0");
        boolean f = rel("follow", me.id).contains(u.id);
        c.put("isfollow", yn(f));
        c.put("isFollow", yn(f));
        c.put("follow", yn(f));
        Object memo = config.getOrDefault(me.id, Map.of()).get("memo:" + u.id);
        if (memo != null) c.put("memoname", memo);
        double[] a = at(me), b = at(u);
        if (a != null && b != null) c.put("distance", String.format("%.1fkm", 6371 * Math.acos(Math.min(1, Math.sin(a[0]) * Math.sin(b[0]) + Math.cos(a[0]) * Math.cos(b[0]) * Math.cos(a[1] - b[1])))));
        return c;
    }

    private static double[] at(User u) {
        try {
            return new double[]{Math.toRadians(Double.parseDouble(String.valueOf(u.profile.get("latitude")))), Math.toRadians(Double.parseDouble(String.valueOf(u.profile.get("longitude"))))};
        } catch (NumberFormatException e) { return null; }
    }

    private List<Map<String, Object>> cards(List<User> us, User me) { return us.stream().map(u -> card(u, me)).collect(Collectors.toList()); }

    /** The users of the other sex whom I have not blocked (or they me). */
    private Predicate<User> forMe(User me) { return u -> u != me && !blocked(me, u) && !Objects.equals(u.profile.get("sex"), me.profile.get("sex")); }

    /** Their cards. */
    private List<Map<String, Object>> otherSex(User me) { return cards(users(forMe(me)), me); }

    /** who's relation set of a kind kept newest last: x becomes the newest. */
    private void touch(String kind, String who, String x) { rel(kind, who).remove(x); rel(kind, who).add(x); }

    /** That set, newest first. */
    private List<String> latestFirst(String kind, String who) {
        List<String> h = new ArrayList<>(rel(kind, who));
        Collections.reverse(h);
        return h;
    }

    /** The karaoke song of an id, or null. */
    private static String[] song(String id) { return Arrays.stream(SONGS).filter(s -> s[0].equals(id)).findFirst().orElse(null); }

    /** What the gifts from one user to another are worth. */
    private int giftsWorth(String to, String from) {
        return rows("gifts:" + to).stream().filter(g -> from.equals(g.get("from"))).mapToInt(g -> num(g.get("price")) * num(g.get("count"))).sum();
    }

    /** A pair's friendliness: what the gifts between them are worth. */
    private int friendly(String a, String b) { return giftsWorth(a, b) + giftsWorth(b, a); }

    /** A friendliness's level: its title, the next level's and how much is left to it (no next past the top). */
    private static Map<String, Object> level(int friendly) {
        int i = 0;
        while (i + 1 < FRIEND_LEVELS.length && friendly >= num(FRIEND_LEVELS[i + 1][1])) i++;
        boolean top = i + 1 == FRIEND_LEVELS.length;
        return map("friendtitle", FRIEND_LEVELS[i][0], "nexttitle", top ? "" : FRIEND_LEVELS[i + 1][0], "difffriendly", top ? "" : "还差" + (num(FRIEND_LEVELS[i + 1][1]) - friendly) + "好友度");
    }

    /** The gifts sent lately, newest first (with "to", whom each went to). */
    private List<Map<String, Object>> giftNews() {
        List<Map<String, Object>> all = new ArrayList<>();
        rows.forEach((k, l) -> { if (k.startsWith("gifts:")) l.forEach(g -> { Map<String, Object> x = new LinkedHashMap<>(g); x.put("to", k.substring(6)); all.add(x); }); });
        all.sort(Comparator.comparingInt(g -> -num(g.get("dateline"))));
        return all.subList(0, Math.min(all.size(), 50));
    }

    /** What a ticker says of a gift after its sender's name. */
    private String giftText(Map<String, Object> g) { return "送给 " + user((String) g.get("to")).profile.get("nickname") + " " + g.get("count") + "个" + g.get("name"); }

    /** A user's greetings, the default one first (the app keeps at least one text greeting). */
    private List<Map<String, Object>> phrases(User u) {
        List<Map<String, Object>> l = rows("phrases:" + u.id);
        if (l.isEmpty()) l.add(phrase("text", GREETING, 0));
        return l;
    }

    private Map<String, Object> added(User me, Map<String, Object> phrase) {
        phrases(me).add(phrase);
        return ok("添加成功", null);
    }

    private Map<String, Object> phrase(String type, String content, int seconds) {
        return map("id", id(), "type", type, "content", content, "ext", map("type", type, "soundtime", seconds), "status_title", "已通过", "status_color", "#4CAF50", "is_default", 1);
    }

    /** The users a charm-match label (all, online, near: my area) finds among those I may greet and have not greeted yet. */
    private List<User> toGreet(User me, String label) {
        String area = String.valueOf(me.profile.getOrDefault("area", "")).trim();
        return users(forMe(me).and(u -> !rel("hi", me.id).contains(u.id) && ("online".equals(label) ? u.session != null
                : !"near".equals(label) || !area.isEmpty() && area.equals(String.valueOf(u.profile.get("area")).trim()))));
    }

    private Set<String> friends(String id) {
        Set<String> s = new LinkedHashSet<>(rel("follow", id));
        s.removeIf(o -> !rel("follow", o).contains(id));
        return s;
    }

    private List<User> fans(String id) { return users(u -> rel("follow", u.id).contains(id)); }

    private void notice(User to, String content) { rows("notice:" + to.id).add(0, map("id", id(), "content", content, "dateline", now())); }

    /** Picture urls from an upload_list (strings, or objects whose url is the "url" or first text field). */
    private static List<String> urls(String json) {
        List<String> out = new ArrayList<>();
        if (json == null || json.isEmpty()) return out;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            if (e.isJsonPrimitive()) out.add(e.getAsString());
            else if (e.getAsJsonObject().has("url")) out.add(e.getAsJsonObject().get("url").getAsString());
            else e.getAsJsonObject().entrySet().stream().filter(x -> x.getValue().isJsonPrimitive()).findFirst().ifPresent(x -> out.add(x.getValue().getAsString()));
        }
        return out;
    }

    private List<Map<String, Object>> photos(User u) { return rows("photos:" + u.id); }

    private void addPhotos(User me, List<String> urls, String islock, String status) {
        for (String url : urls) photos(me).add(map("id", id(), "url", url, "converurl", url, "islock", islock == null ? "0" : islock, "limit_status", status == null ? "0" : status, "iscover", 0,
                "evaluationok", "0", "evaluationno", "0", "verify", "1", "dateline", String.valueOf(now())));
    }

    private List<Map<String, Object>> trends(Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> l = rows("trends").stream().filter(keep).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> trend(Map<String, Object> t, User me, Map<String, String> p) {
        User u = user((String) t.get("userid"));
        Map<String, Object> v = new LinkedHashMap<>(card(u, me));
        v.putAll(t);
        Map<String, String> votes = (Map<String, String>) v.remove("votes");
        v.put("evaluationok", String.valueOf(votes.values().stream().filter("1"::equals).count()));
        v.put("evaluationno", String.valueOf(votes.values().stream().filter("2"::equals).count()));
        v.put("evaluate_type", votes.getOrDefault(me.id, "0"));
        v.put("comments", String.valueOf(rows("comments:" + t.get("trendid")).size()));
        v.put("share", map("title", v.get("nickname"), "body", t.get("title"), "imgurl", v.get("headpho"), "url", p.get("_base") + "/trends/" + t.get("trendid"))); // what 分享 hands on
        return v;
    }

    private List<Map<String, Object>> gifts(User u) {
        Map<String, Map<String, Object>> sum = new LinkedHashMap<>();
        for (Map<String, Object> g : rows("gifts:" + u.id)) {
            Map<String, Object> s = sum.computeIfAbsent((String) g.get("giftid"), k -> map("id", k, "url", "", "name", g.get("name"), "price", g.get("price"), "num", "0", "mark", ""));
            s.put("num", String.valueOf(num(s.get("num")) + num(g.get("count"))));
        }
        return new ArrayList<>(sum.values());
    }

    private Object profile(Map<String, String> p, User me) {
        User u = user(p.getOrDefault("userid", p.get("user_id")));
        if (u == null) return fail(1, "用户不存在");
        if (u != me) {
            List<Map<String, Object>> v = rows("visits:" + u.id);
            v.removeIf(r -> me.id.equals(r.get("userid")));
            v.add(0, map("userid", me.id, "dateline", now()));
        }
        Map<String, Object> c = card(u, me);
        c.put("isblack", yn(rel("block", me.id).contains(u.id)));
        c.put("is_greet", yn(rel("hi", me.id).contains(u.id)));
        c.put("followNum", String.valueOf(rel("follow", u.id).size()));
        c.put("fansNum", String.valueOf(fans(u.id).size()));
        c.put("friendNum", String.valueOf(friends(u.id).size()));
        c.put("photoscount", String.valueOf(photos(u).size()));
        c.put("photos", photos(u));
        List<Map<String, Object>> ts = trends(t -> u.id.equals(t.get("userid")));
        c.put("trendscount", String.valueOf(ts.size()));
        c.put("trends", ts.stream().map(t -> trend(t, me, p)).peek(t -> {
            t.put("id", t.get("trendid"));
            List<?> pics = (List<?>) t.get("pictures");
            if (!pics.isEmpty()) t.putAll((Map<String, ?>) pics.get(0));
        }).collect(Collectors.toList()));
        c.put("gifts", gifts(u));
        c.put("giftscount", String.valueOf(rows("gifts:" + u.id).stream().mapToInt(g -> num(g.get("count"))).sum()));
        c.put("new_medal", "2".equals(u.profile.get("sex")) ? Arrays.stream(MEDALS).map(m -> map("illume_medal_id", m[2], "medal_name", m[1], "img", medalPic(p.get("_base"), m, have(u, m, false) >= num(m[3])), "category_id", m[0])).collect(Collectors.toList()) // her wall's medals
                : Arrays.stream(HAREM).filter(h -> !rel("harem:" + h[0], u.id).isEmpty()).map(h -> map("illume_medal_id", h[0], "medal_name", h[1], "img", p.get("_base") + "/gift/pic?id=" + h[0], "category_id", "后宫")).collect(Collectors.toList())); // the ranks his harem holds
        c.putAll(map("red_packet_count", "0", "red_packet_list", List.of())); // the catalogue offers no red packets
        c.put("contentLimitation", CONTENT_LIMITATION);
        c.put("short_video_num", String.valueOf(rows("videos").stream().filter(v -> u.id.equals(v.get("userid"))).count()));
        int friendly = friendly(u.id, me.id);
        c.put("friendlys", map("userid", u.id, "nickname", u.profile.get("nickname"), "friendly", friendly + ".0", "friendhide", "0", "othersmallheadpho", u.profile.getOrDefault("smallheadpho", "")));
        c.put("share", map("title", u.profile.get("nickname"), "body", u.profile.getOrDefault("memotext", ""), "imgurl", u.profile.get("headpho"), "url", p.get("_base") + "/user/" + u.id));
        return ok("", c);
    }

    /** A harem rank as a medal (its plain picture) with the catalogue gift that confers it. */
    private static Map<String, Object> rank(String[] h, String status, String base) {
        String gift = Arrays.stream(GIFTS).filter(g -> g[1].equals(h[2])).findFirst().get()[0], img = base + "/gift/pic?id=" + h[0], tips = "赠送" + h[2] + "即可册封为" + h[1];
        return map("illume_medal_id", h[0], "medal_name", h[1], "img", img, "medal_tips", tips, "status", status,
                "share_info", map("title", h[1], "body", tips, "imgurl", img, "url", base + "/medal/" + h[0]), // what its 分享 hands on
                "gift", List.of(map("id", gift, "name", h[2], "url", base + "/gift/pic?id=" + gift, "img_url_to_yes", "", "price", h[3], "number", "1", "status", status)));
    }

    /** A medal's plain picture: its own colour once lit, grey while unlit. */
    private static String medalPic(String base, String[] m, boolean lit) {
        return base + "/gift/pic?id=medal" + m[2] + (lit ? "" : "&lit=0");
    }

    /** The gifts of a medal's kind that a user has received (a man: sent). */
    private int have(User u, String[] m, boolean sent) {
        return sent ? srv.users.values().stream().flatMap(x -> rows("gifts:" + x.id).stream()).filter(x -> u.id.equals(x.get("from")) && m[2].equals(x.get("giftid"))).mapToInt(x -> num(x.get("count"))).sum()
                : gifts(u).stream().filter(x -> m[2].equals(x.get("id"))).mapToInt(x -> num(x.get("num"))).sum();
    }

    private Object medals(User u, boolean sent, String base) {
        if (u == null) return fail(1, "用户不存在");
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        int total = 0;
        for (String[] m : MEDALS) {
            String[] g = Arrays.stream(GIFTS).filter(x -> x[0].equals(m[2])).findFirst().get();
            int have = have(u, m, sent), lit = have / num(m[3]);
            total += lit > 0 ? 1 : 0;
            groups.computeIfAbsent(m[0], k -> new ArrayList<>()).add(map("medal_name", m[1], "name", m[1], "img", medalPic(base, m, lit > 0), "url", "", "medalNum", lit, "medal_tips", (sent ? "送出" : "收到") + m[3] + "个" + g[1] + "点亮", "money", "",
                    "status", lit > 0 ? 1 : 0, "gift", List.of(map("id", g[0], "name", g[1], "url", base + "/gift/pic?id=" + g[0], "img_url_to_yes", "", "price", g[2], "number", m[3], "giftNum", have % num(m[3]), "status", lit > 0 ? 1 : 0))));
        }
        List<Map<String, Object>> medal = new ArrayList<>();
        groups.forEach((k, l) -> medal.add(map("name", k, "have_total", String.valueOf(l.stream().filter(x -> (int) x.get("status") == 1).count()), "medal_total", String.valueOf(l.size()), "repeat", "1", "list", l)));
        return ok("", map("user_info", map("user_id", u.id, "nickname", u.profile.get("nickname"), "url", "", "have_total_num", String.valueOf(total)), "medal", medal));
    }

    private Object trendAdd(Map<String, String> p, User me) {
        String tid = id();
        List<Map<String, Object>> pics = urls(p.get("upload_list")).stream().map(u -> map("url", u, "converurl", u, "isvideo", u.matches("(?i).*\\.(mp4|mov|3gp)$") ? "1" : "0")).collect(Collectors.toList());
        rows("trends").add(map("trendid", tid, "userid", me.id, "title", p.getOrDefault("title", ""), "pictures", pics, "viewmode", p.getOrDefault("viewmode", "0"),
                "price", p.getOrDefault("price", "0"), "topic_id", p.getOrDefault("topic_id", ""), "islock", "N", "isvideo", pics.stream().anyMatch(x -> "1".equals(x.get("isvideo"))) ? "1" : "0",
                "limit_status", p.getOrDefault("status", "0"), "status", "1", // who may see it, as sent; passed at once (no review here)
                "tag", Arrays.stream(TOPICS).filter(x -> x[0].equals(p.get("topic_id"))).map(x -> x[1]).findFirst().orElse(""), // the title of its topic
                "dateline", String.valueOf(now()), "votes", new LinkedHashMap<String, String>()));
        return ok("发布成功", map("trendid", tid, "dateline", String.valueOf(now()), "statusstr", ""));
    }

    /** A love story with its like and comment counts. */
    private Map<String, Object> story(Map<String, Object> s) {
        Map<String, Object> v = new LinkedHashMap<>(s);
        v.putAll(map("like", rel("slike", (String) s.get("id")).size(), "comments", String.valueOf(rows("scomments:" + s.get("id")).size())));
        return v;
    }

    private Map<String, Object> findTrend(String id) { return rows("trends").stream().filter(t -> t.get("trendid").equals(id)).findFirst().orElse(null); }

    /** An order for a listed product: kept unpaid, since no payment service answers here. */
    private Object order(User me, Map<String, String> p, boolean listed) {
        if (!listed) return fail(1, "商品不存在");
        String oid = id();
        rows("orders").add(map("id", oid, "userid", me.id, "product_id", p.get("product_id"), "price_id", p.get("price_id"), "paymode", p.get("paymode"), "status", "unpaid"));
        return ok("", map("paymode", p.get("paymode"), "data", oid, "pay_web_url", "", "timestamp", (int) now()));
    }

    /** The system video invite of record_id sent to me, not yet answered or refused. */
    private Map<String, Object> invite(Map<String, String> p, User me) {
        return rows("invites").stream().filter(x -> x.get("id").equals(p.get("record_id")) && me.id.equals(x.get("to")) && "0".equals(x.get("status"))).findFirst().orElse(null);
    }

    private Map<String, Object> call(String room) { return rows("calls").stream().filter(c -> room.equals(c.get("room_id").toString())).findFirst().orElse(null); }

    void add() {
        // Home: user lists, search, banners.
        on("/friend/get_user_list.php", (p, me, b) -> {
            if (p.getOrDefault("latitude", "").matches("-?[\\d.]+")) me.profile.putAll(map("latitude", p.get("latitude"), "longitude", p.get("longitude"))); // a request without a fix keeps the last one
            List<User> us = users(u -> u != me && !blocked(me, u));
            Collections.reverse(us);
            if ("location".equals(p.get("tab"))) us.sort(Comparator.comparingDouble(u -> at(u) == null ? Double.MAX_VALUE : Double.parseDouble(((String) card(u, me).getOrDefault("distance", "0km")).replace("km", ""))));
            Map<String, Object> m = list(p, cards(us, me));
            m.put("ad_banner", Arrays.stream(BANNERS).map(x -> map("ad_img_url", p.get("_base") + "/banner/" + x[0], "jump_url", x[1], "height", "", "width", "")).collect(Collectors.toList()));
            return m;
        });
        on("/friend/get_recommend_user.php", (p, me, b) -> ok("", cards(users(u -> u != me && !blocked(me, u) && ("boy".equals(p.get("type")) ? "1" : "2").equals(u.profile.get("sex"))), me)));
        on("/friend/follow_recommend_user_list.php", (p, me, b) -> ok("", cards(users(u -> u != me && !blocked(me, u) && !rel("follow", me.id).contains(u.id)), me)));
        on("/user/search_user.php", (p, me, b) -> {
            String q = p.getOrDefault("user_id", ""), area = p.getOrDefault("area", ""), married = p.getOrDefault("married", "");
            String[] age = p.getOrDefault("age", "").split(":"); // "from:to" in years
            List<Map<String, Object>> found = cards(users(u -> u != me && !blocked(me, u) && (u.id.equals(q) || String.valueOf(u.profile.get("nickname")).contains(q))
                    && String.valueOf(u.profile.getOrDefault("area", "")).contains(area) && (married.isEmpty() || married.equals(u.profile.getOrDefault("married", "1")))), me); // no status saved reads as 单身 ("1"), as the app reads it
            found.forEach(c -> { c.putIfAbsent("married", ""); c.putIfAbsent("area", ""); c.putIfAbsent("age", ""); });
            found.removeIf(c -> age.length == 2 && !(num(c.get("age")) >= num(age[0]) && num(c.get("age")) <= num(age[1]) && !"".equals(c.get("age"))));
            return list(p, found);
        });
        on("/ad/ad_banner.php", (p, me, b) -> map("errno", 0, "content", "", "ad_banner", rows("banners")));
        on("/video_chat/get_banner.php", (p, me, b) -> map("errno", 0, "content", "", "banner", "", "top", "", "timeout", 15, "start_time", 20, "end_time", 40, // a girl's rob round: its timing and the seekers' faces
                "photos", otherSex(me).stream().map(c -> c.get("headpho")).collect(Collectors.toList())));
        // Medal walls: a girl's medal is lit once for each full set of its gift she has received, a man's for each he has sent.
        on("/user/get_medal_to_girl.php", (p, me, b) -> medals(user(p.get("user_id")), false, p.get("_base")));
        on("/user/get_boy_medal.php", (p, me, b) -> medals(user(p.get("user_id")), true, p.get("_base")));
        // Whom a girl may ask to light her medals: the men she can reach (a man: the girls).
        on("/gstx/recommend_user.php", (p, me, b) -> ok("", map("userList", otherSex(me))));
        // Another user's profile: view, follow, block, report.
        on("/user/get_user_info.php", (p, me, b) -> profile(p, me));
        // The message list's user cards: user_id is a JSON list of ids.
        StubServer.Route brief = (p, me, b) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(p.getOrDefault("user_id", "[]")).getAsJsonArray()) {
                User u = user(e.getAsString());
                if (u == null) continue;
                Map<String, Object> c = card(u, me);
                c.put("is_follow", rel("follow", me.id).contains(u.id) ? 1 : 0);
                out.add(c);
            }
            return ok("", map("user_info", out));
        };
        on("/user/get_user_brief.php", brief);
        on("/user/get_user_brief_new.php", brief);
        on("/friend/follow_user.php", (p, me, b) -> {
            User u = user(p.get("userid"));
            if (u == null || u == me) return fail(1, "用户不存在");
            if (blocked(me, u)) return fail(1, "对方已被拉黑");
            if (rel("follow", me.id).add(u.id)) { since.put("follow:" + me.id + ":" + u.id, now()); notice(u, me.profile.get("nickname") + " 关注了你"); }
            return ok("关注成功", null);
        });
        on("/friend/cancel_followuser.php", (p, me, b) -> { rel("follow", me.id).remove(p.get("userid")); return ok("已取消关注", null); });
        on("/friend/delete_followeruser.php", (p, me, b) -> { rel("follow", p.get("userid")).remove(me.id); return ok("已删除", null); });
        on("/friend/denial_user.php", (p, me, b) -> {
            if (user(p.get("userid")) == null) return fail(1, "用户不存在");
            if (rel("block", me.id).add(p.get("userid"))) since.put("block:" + me.id + ":" + p.get("userid"), now());
            rel("follow", me.id).remove(p.get("userid"));
            return ok("已拉黑", null);
        });
        on("/friend/revert_denial.php", (p, me, b) -> { rel("block", me.id).remove(p.get("userid")); return ok("已移出黑名单", null); });
        on("/friend/get_denial_list.php", (p, me, b) -> { // each with the time I blocked them, in seconds as the rows read it
            List<Map<String, Object>> all = cards(users(u -> rel("block", me.id).contains(u.id)), me);
            all.forEach(c -> c.put("dateline", String.valueOf(since.get("block:" + me.id + ":" + c.get("user_id")))));
            return list(p, all);
        });
        StubServer.Route report = (p, me, b) -> {
            if (user(p.get("userid")) == null) return fail(1, "用户不存在");
            Map<String, Object> r = new LinkedHashMap<>(p);
            r.remove("_base");
            r.put("from", me.id);
            rows("reports").add(r);
            notice(me, "你的举报已收到");
            return ok("举报成功", null);
        };
        on("/friend/accusation_user.php", report);
        on("/friend/accusation_data.php", report);
        // Personal centre: my info, photos, visitors, friends and follow lists, settings.
        on("/setting/personal_center.php", (p, me, b) -> {
            Map<String, Object> ui = card(me, me);
            ui.putAll(map("fans", String.valueOf(fans(me.id).size()), "following", String.valueOf(rel("follow", me.id).size()), "friends", String.valueOf(friends(me.id).size()),
                    "pwd", me.pwd, "my_info", List.of(), "top_list", List.of(), "verify_info", map("img", "", "verify", me.profile.getOrDefault("verify", "0")),
                    "vip_info", map("expire", "", "url", "", "img", "")));
            Map<String, Object> none = map("title", "", "data", List.of());
            return ok("", map("user_info", ui, "my", none, "service", none, "activity", none, "ad", none));
        });
        on("/user/set_user_headpho.php", (p, me, b) -> {
            for (String k : new String[]{"headpho", "midleheadpho", "smallheadpho"}) me.profile.put(k, p.get("headpho"));
            return ok("修改成功", null);
        });
        on("/photo/get_photo_list.php", (p, me, b) -> {
            User u = user(p.getOrDefault("userid", me.id));
            return u == null ? fail(1, "用户不存在") : ok("", photos(u));
        });
        on("/photo/add_photo.php", (p, me, b) -> {
            String files = p.getOrDefault("attachment", p.get("attachment[]"));
            if (files == null) return fail(1, "没有照片");
            List<String> urls = new ArrayList<>();
            for (String f : files.split(",")) urls.add(p.get("_base") + "/im/file?uuid=" + f);
            addPhotos(me, urls, p.get("islock"), null);
            Map<String, Object> last = photos(me).get(photos(me).size() - 1);
            return ok("上传成功", map("photo", last.get("url"), "smallphoto", last.get("url"), "photoid", num(last.get("id"))));
        });
        on("/photo/batch_add_photo.php", (p, me, b) -> { // the album's status: 0 公开 (islock N, as the app reads it), else seen by some or none (Y)
            addPhotos(me, urls(p.get("upload_list")), "0".equals(p.getOrDefault("status", "0")) ? "N" : "Y", p.get("status")); // who may see it, as sent
            return ok("上传成功", photos(me));
        });
        srv.routes.put("/photo/upload_resource.php", (p, me, b) -> { // one uploaded file (also before sign-in: the register page's head photo); the app checks content "success" and keeps data.img_url
            String f = p.get("userfile"), url = p.get("_base") + "/im/file?uuid=" + f;
            return f == null ? fail(1, "没有文件") : ok("success", map("img_url", url, "Key", f, "Location", url));
        });
        // Short videos: one added is listed (newest first) with its author's card.
        on("/short_video/add_short_video.php", (p, me, b) -> {
            List<String> u = urls(p.get("upload_list"));
            if (u.isEmpty()) return fail(1, "请选择视频");
            rows("videos").add(0, map("id", id(), "userid", me.id, "content", p.getOrDefault("content", ""), "video_url", u.get(0), "img_url", u.get(0)));
            return ok("上传成功", null);
        });
        // A man's greeting on a girl's short video; she lists the greetings she got.
        on("/short_video/say_hello.php", (p, me, b) -> {
            Map<String, Object> v = rows("videos").stream().filter(x -> x.get("id").equals(p.get("id"))).findFirst().orElse(null);
            if (v == null || !v.get("userid").equals(p.get("to_user_id"))) return fail(1, "视频不存在");
            rows("accost:" + v.get("userid")).add(0, map("user_id", me.id, "nickname", me.profile.get("nickname"), "headpho", me.profile.get("headpho"), "content", p.getOrDefault("content", ""),
                    "time", String.valueOf(now()), "img_url", v.get("img_url"), "gift_img", "", "video_id", v.get("id")));
            return ok("搭讪成功", null);
        });
        on("/short_video/girl_hello_list.php", (p, me, b) -> ok("", map("list", rows("accost:" + me.id))));
        // A user's own videos (the profile's 视频 tab), with the page each is on; listed at once, so passed (status 1); the owner deletes his own.
        on("/short_video/user_video_list.php", (p, me, b) -> list(p, rows("videos").stream().filter(v -> v.get("userid").equals(p.get("user_id"))).map(v -> map("id", v.get("id"), "user_id", v.get("userid"),
                "page", p.getOrDefault("page", "1"), "img_url", v.get("img_url"), "praise", "0", "praise_xhn", "0", "gift_img", "", "status", "1")).collect(Collectors.toList())));
        on("/short_video/del_short_video.php", (p, me, b) -> rows("videos").removeIf(v -> v.get("id").equals(p.get("id")) && me.id.equals(v.get("userid"))) ? ok("删除成功", null) : fail(1, "视频不存在"));
        // Harem: a man confers ranks on a girl with their gifts (all unlit ones for gift id 0); his harem lists each rank's girls.
        on("/gstx/medal_list.php", (p, me, b) -> {
            User girl = user(p.get("to_user_id"));
            if (girl == null) return fail(1, "用户不存在");
            return ok("", map("total_price", String.valueOf(Arrays.stream(HAREM).filter(h -> !rel("harem:" + h[0], me.id).contains(girl.id)).mapToInt(h -> num(h[3])).sum()),
                    "medalList", Arrays.stream(HAREM).map(h -> map("user_id", girl.id, "medal_name", h[1], "medal_status", rel("harem:" + h[0], me.id).contains(girl.id) ? 1 : 0, "img_url_to_yes", "",
                            "gift_id", h[0], "gift_img", "", "gift_name", h[2], "gift_price", h[3])).collect(Collectors.toList())));
        });
        on("/gstx/canonization.php", (p, me, b) -> {
            User girl = user(p.get("to_user_id"));
            List<String[]> ranks = Arrays.stream(HAREM).filter(h -> ("0".equals(p.get("gift_id")) || h[0].equals(p.get("gift_id"))) && girl != null && !rel("harem:" + h[0], me.id).contains(girl.id)).collect(Collectors.toList());
            if (ranks.isEmpty()) return fail(1, "没有可册封的勋章");
            int cost = ranks.stream().mapToInt(h -> num(h[3])).sum(), money = coins.getOrDefault(me.id, 0);
            if (cost > money) return map("errno", 104, "content", "余额不足", "quick_pay", "");
            coins.put(me.id, money - cost);
            ranks.forEach(h -> rel("harem:" + h[0], me.id).add(girl.id));
            notice(girl, me.profile.get("nickname") + " 册封了你");
            return ok("册封成功", null);
        });
        on("/user/get_medal_to_boy.php", (p, me, b) -> ok("", map("medal", Arrays.stream(HAREM).map(h -> map("medal_name", h[1], "userList", rel("harem:" + h[0], p.getOrDefault("user_id", me.id)).stream()
                .map(g -> map("user_id", g, "nickname", user(g).profile.get("nickname"), "img", user(g).profile.get("headpho"), "medal_name", h[1])).collect(Collectors.toList()))).collect(Collectors.toList()))));
        // Picking concubines: girls of the other sex to choose from, and the ranks with the gift each is conferred with.
        on("/user/medal.php", (p, me, b) -> ok("", map("userList", otherSex(me),
                "medalMenu", List.of(map("name", "后宫", "list", Arrays.stream(HAREM).map(h -> rank(h, "0", p.get("_base"))).collect(Collectors.toList()))))));
        // One rank's detail (medal_id) for the girl (user_id): lit once she holds it from me.
        on("/user/get_medal_detail.php", (p, me, b) -> {
            String[] h = Arrays.stream(HAREM).filter(x -> x[0].equals(p.get("medal_id"))).findFirst().orElse(null);
            if (h == null || user(p.get("user_id")) == null) return fail(1, "勋章不存在");
            return ok("", map("medal", List.of(map("name", "后宫", "list", List.of(rank(h, rel("harem:" + h[0], me.id).contains(p.get("user_id")) ? "1" : "0", p.get("_base")))))));
        });
        on("/user/cold_palace_list.php", (p, me, b) -> ok("", map("cold_palace_list", List.of()))); // no one is sent to the cold palace here
        // Golden houses: a man buys one for a girl with his coins; both list it, and each is offered users of the other sex.
        on("/gold_house/get_product.php", (p, me, b) -> ok("", List.of(map("id", "1", "name", "金屋", "house_bg", "", "price_list",
                Arrays.stream(HOUSES).map(h -> map("id", h[0], "name", h[1], "price", h[2], "old_price", h[3])).collect(Collectors.toList())))));
        on("/gold_house/buy_house.php", (p, me, b) -> {
            String[] h = Arrays.stream(HOUSES).filter(x -> x[0].equals(p.get("price_id"))).findFirst().orElse(null);
            User girl = user(p.get("to_user_id"));
            if (h == null || girl == null || girl == me) return fail(1, "商品或用户不存在");
            int money = coins.getOrDefault(me.id, 0);
            if (num(h[2]) > money) return map("errno", 104, "content", "余额不足", "data", map("quick_pay", ""));
            coins.put(me.id, money - num(h[2]));
            String hid = id();
            rows("houses").add(0, map("id", hid, "user_id", me.id, "to_user_id", girl.id, "boy_name", me.profile.get("nickname"), "girl_name", girl.profile.get("nickname"),
                    "boy_head", me.profile.get("headpho"), "girl_head", girl.profile.get("headpho"), "title", "金屋", "desc", "", "list_bg", "", "past_time", h[4]));
            Map<String, Object> r = ok("购买成功", null);
            r.putAll(map("house_id", hid, "past_time", h[4]));
            return r;
        });
        on("/gold_house/gold_house_list.php", (p, me, b) -> ok("", map("black_count", 0, "banner", List.of(),
                "list", rows("houses").stream().filter(h -> me.id.equals(h.get("user_id")) || me.id.equals(h.get("to_user_id"))).collect(Collectors.toList()),
                "recommend", list(Map.of("page", p.getOrDefault("page_recommend", "1")), otherSex(me)).get("data"))));
        // Love stories: a couple's story (from me to to_userid) with its photos, listed newest first.
        on("/new_topic/love_story_add.php", (p, me, b) -> {
            User to = user(p.get("to_userid"));
            if (to == null) return fail(1, "用户不存在");
            List<String> ph = List.of(p.getOrDefault("images", "").split(","));
            rows("stories").add(0, map("id", id(), "fromid", me.id, "toid", to.id, "l_userid", me.id, "l_nickname", me.profile.get("nickname"), "l_headpho", me.profile.get("headpho"),
                    "r_userid", to.id, "r_nickname", to.profile.get("nickname"), "r_headpho", to.profile.get("headpho"), "content", p.getOrDefault("title", ""), "step", p.getOrDefault("step", ""),
                    "photos", ph, "cover", ph.get(0), "create_time", String.valueOf(now()), "status", "1", "like", 0, "comments", "0"));
            return ok("发布成功", null);
        });
        on("/new_topic/love_story_list.php", (p, me, b) -> {
            Map<String, Object> r = list(from1(p), rows("stories").stream().map(s -> story(s)).collect(Collectors.toList()));
            r.putAll(map("info", map("title", "爱情故事", "content", "说出你们的爱情故事", "cover", ""), "comments", String.valueOf(rows("stories").stream().mapToInt(s -> rows("scomments:" + s.get("id")).size()).sum()),
                    "like", rows("stories").stream().mapToInt(s -> rel("slike", (String) s.get("id")).size()).sum()));
            return r;
        });
        on("/new_topic/love_story_self_story.php", (p, me, b) -> list(from1(p), rows("stories").stream().filter(s -> me.id.equals(s.get("fromid"))).map(s -> story(s))
                .peek(s -> s.put("note", new String[]{"审核中", "已采纳", "未采纳"}[num(s.get("status"))])).collect(Collectors.toList())));
        on("/new_topic/love_story_info.php", (p, me, b) -> {
            Map<String, Object> s = rows("stories").stream().filter(x -> x.get("id").equals(p.get("id"))).findFirst().orElse(null);
            if (s == null) return fail(1, "爱情故事不存在");
            Map<String, Object> r = ok("", story(s));
            r.putAll(map("like", rel("slike", (String) s.get("id")).contains(me.id) ? 1 : 0, "count", rel("slike", (String) s.get("id")).size()));
            return r;
        });
        on("/new_topic/love_story_like.php", (p, me, b) -> {
            Set<String> likes = rel("slike", p.get("id"));
            if (!likes.add(me.id)) likes.remove(me.id);
            return map("errno", 0, "content", "", "count", likes.size());
        });
        on("/new_topic/love_story_add_comment.php", (p, me, b) -> {
            if (p.getOrDefault("content", "").trim().isEmpty()) return fail(1, "评论内容不能为空");
            rows("scomments:" + p.get("id")).add(0, map("id", id(), "dynamic_id", p.get("id"), "userid", me.id, "nickname", me.profile.get("nickname"), "headpho", me.profile.get("headpho"),
                    "content", p.get("content"), "create_time", String.valueOf(now()), "status", ""));
            return ok("评论成功", null);
        });
        on("/new_topic/love_story_get_comment.php", (p, me, b) -> {
            Map<String, Object> r = list(from1(p), rows("scomments:" + p.get("id")));
            r.put("count", String.valueOf(rows("scomments:" + p.get("id")).size()));
            return r;
        });
        on("/short_video/video_list.php", (p, me, b) -> {
            Map<String, Object> r = list(p, rows("videos").stream().filter(v -> !blocked(me, user((String) v.get("userid"))) && (!"girl".equals(p.get("type")) || v.get("userid").equals(p.get("user_id")))) // girl: one user's videos
                .map(v -> {
                    Map<String, Object> c = card(user((String) v.get("userid")), me);
                    c.putAll(v);
                    c.putAll(map("page", p.getOrDefault("page", "1"), "gift", map("gift_id_xhn", GIFTS[1][0], "name_xhn", GIFTS[1][1], "price_xhn", GIFTS[1][2], "image_xhn", ""), "praise_xhn", "0", "total_video_praise", "0", "total_video_praise_xhn", "0",
                            "hello_list", rows("accost:" + v.get("userid")).stream().filter(h -> v.get("id").equals(h.get("video_id"))).collect(Collectors.toList()),
                            "isFollow", "Y".equals(c.get("isfollow")), "share", map("title", c.get("nickname"), "body", v.get("content"), "imgurl", v.get("img_url"), "url", p.get("_base") + "/short_video/" + v.get("id"))));
                    return c;
                }).collect(Collectors.toList()));
            r.put("page_size", String.valueOf(PAGE)); // each row's page is the request's; a girl's list opened on a later page finds its row by page_size
            return r;
        });
        on("/photo/delete_photo.php", (p, me, b) -> {
            List<String> ids = List.of(p.getOrDefault("ids", "").replaceAll("[\\[\\] ]", "").split(","));
            photos(me).removeIf(x -> ids.contains(x.get("id")));
            return ok("删除成功", null);
        });
        on("/photo/cover_photo.php", (p, me, b) -> {
            for (Map<String, Object> x : photos(me)) x.put("iscover", x.get("id").equals(p.get("photoid")) && "1".equals(p.getOrDefault("iscover", "1")) ? 1 : 0);
            return ok("设置成功", null);
        });
        on("/friend/get_access_list.php", (p, me, b) -> {
            boolean mine = "meaccess".equals(p.get("type"));
            List<Map<String, Object>> out = new ArrayList<>();
            if (mine) srv.users.values().forEach(u -> rows("visits:" + u.id).stream().filter(v -> me.id.equals(v.get("userid"))).forEach(v -> out.add(map("u", u, "t", v.get("dateline")))));
            else rows("visits:" + me.id).forEach(v -> out.add(map("u", user((String) v.get("userid")), "t", v.get("dateline"))));
            out.sort(Comparator.comparingLong(x -> -(long) x.get("t")));
            Map<String, Object> r = list(p, out.stream().map(x -> { Map<String, Object> c = card((User) x.get("u"), me); c.put("dateline", x.get("t").toString()); return c; }).collect(Collectors.toList()));
            r.put("config", map("isvip", "0", "total", out.size()));
            return r;
        });
        on("/friend/user_visit_list.php", (p, me, b) -> list(p, rows("visits:" + me.id).stream().map(v -> card(user((String) v.get("userid")), me)).collect(Collectors.toList())));
        on("/friend/get_follow_list.php", (p, me, b) -> {
            String type = p.getOrDefault("type", "all");
            List<User> us = users(u -> "follow".equals(type) ? rel("follow", me.id).contains(u.id) : "follower".equals(type) ? rel("follow", u.id).contains(me.id) : friends(me.id).contains(u.id));
            List<Map<String, Object>> all = cards(us, me); // each with when the follow that lists it was made (a friend: the later one)
            all.forEach(c -> c.put("dateline", String.valueOf(Math.max("follower".equals(type) ? 0 : since.getOrDefault("follow:" + me.id + ":" + c.get("user_id"), 0L),
                    "follow".equals(type) ? 0 : since.getOrDefault("follow:" + c.get("user_id") + ":" + me.id, 0L)))));
            if ("all".equals(type)) all.forEach(c -> c.putAll(level(friendly(me.id, (String) c.get("user_id"))))); // a friend's friendship level
            Map<String, Object> r = list(p, all);
            r.putAll(map("follow_count", rel("follow", me.id).size(), "follower_count", fans(me.id).size(), "friend_count", friends(me.id).size()));
            return r;
        });
        on("/userconfig/get_user_config.php", (p, me, b) -> {
            Map<String, Object> c = config.computeIfAbsent(me.id, k -> new LinkedHashMap<>()), r = map("bind_mobile", me.phone == null ? "" : me.phone, "bind_mobile_url", "",
                    "follow_disturb", "0", "not_disturb_enable", "0", "not_disturb_starttime", "23:00", "not_disturb_endtime", "08:00");
            r.putAll(c);
            r.put("newlistparam", Arrays.stream(SETTINGS).map(s -> setting(s, c)).collect(Collectors.toList()));
            return ok("", r);
        });
        on("/userconfig/set_user_config.php", (p, me, b) -> {
            p.forEach((k, v) -> { if (!k.equals("XDEBUG_SESSION_START") && !k.equals("_base")) config.computeIfAbsent(me.id, x -> new LinkedHashMap<>()).put(k, v); });
            return ok("设置成功", null);
        });
        on("/userconfig/user_return.php", (p, me, b) -> { // feedback: kept with its sender
            if (p.getOrDefault("memo", "").trim().isEmpty()) return fail(1, "请输入反馈内容");
            rows("feedback").add(map("userid", me.id, "memo", p.get("memo"), "link", p.getOrDefault("link", ""), "dateline", now()));
            return ok("提交成功", null);
        });
        on("/beauty/setting.php", (p, me, b) -> { me.profile.put("beauty_data", p.get("setting")); return ok("", null); });
        on("/feedback/question_list.php", (p, me, b) -> ok("", List.of(map("title", "账号问题", "isOpen", false, "list", List.of(map("question", "如何注销账号？", "answer", "设置-账号管理-注销账号"))))));
        on("/feedback/list", (p, me, b) -> ok("", rows("feedback").stream().filter(f -> me.id.equals(f.get("userid"))).collect(Collectors.toList())));
        // Trends: post, lists, like, topics and comments.
        on("/trends/add_trend.php", (p, me, b) -> trendAdd(p, me));
        on("/trends/get_trends_list.php", (p, me, b) -> {
            Map<String, Object> r = list(p, trends(t -> {
                User u = user((String) t.get("userid"));
                return !blocked(me, u) && (!"follow".equals(p.get("type")) || rel("follow", me.id).contains(u.id));
            }).stream().map(t -> trend(t, me, p)).collect(Collectors.toList()));
            // The list's head: the love stories, the topics with their trends, no ads configured, users I may meet.
            r.putAll(map("lover", rows("stories").stream().map(s -> map("id", s.get("id"), "l_userid", s.get("l_userid"), "l_headpho", s.get("l_headpho"), "r_userid", s.get("r_userid"),
                    "r_headpho", s.get("r_headpho"), "cover", s.get("cover"), "step", num(s.get("step")))).collect(Collectors.toList()),
                    "topic", Arrays.stream(TOPICS).map(t -> map("id", t[0], "title", t[1], "content", trends(x -> t[0].equals(x.get("topic_id"))).size() + "条动态", "icon", "", "is_new", "0")).collect(Collectors.toList()),
                    "ad_banner", List.of(), "recomm_user", users(forMe(me)).stream().map(u -> map("userid", u.id, "nickname", u.profile.get("nickname"), "headpho", u.profile.get("headpho"))).collect(Collectors.toList())));
            return r;
        });
        on("/trends/get_trends_byuser.php", (p, me, b) -> list(p, trends(t -> Objects.equals(t.get("userid"), p.get("userid"))).stream().map(t -> trend(t, me, p)).collect(Collectors.toList())));
        on("/trends/delete_trend.php", (p, me, b) -> rows("trends").removeIf(t -> t.get("trendid").equals(p.get("trendid")) && me.id.equals(t.get("userid"))) ? ok("删除成功", null) : fail(1, "动态不存在"));
        on("/trends/evaluation_trend.php", (p, me, b) -> {
            Map<String, Object> t = findTrend(p.get("trendid"));
            if (t == null) return fail(1, "动态不存在");
            @SuppressWarnings("unchecked") Map<String, String> votes = (Map<String, String>) t.get("votes");
            if (votes.containsKey(me.id)) return fail(1, "已经评价过了");
            boolean up = String.valueOf(p.get("cmd")).matches("(?i)Y|1|up|ok|true");
            votes.put(me.id, up ? "1" : "2");
            if (up && !me.id.equals(t.get("userid"))) addEval(t, me, "赞了你的动态");
            return ok("", null);
        });
        on("/trends/get_evaluation_list.php", (p, me, b) -> list(p, rows("evals:" + me.id)));
        // Topics: the configured ones, each listing the trends posted under it (type 1) or a PK's views and comments (type 2);
        // a PK topic's comments and a trend's comments share one store, keyed by the topic's or the trend's id.
        on("/new_topic/topic_list.php", (p, me, b) -> list(from1(p), Arrays.stream(TOPICS).map(t -> map("id", t[0], "title", t[1], "cover", "", "icon", "",
                "sham", trends(x -> t[0].equals(x.get("topic_id"))).size() + "条动态", "is_new", "0")).collect(Collectors.toList())));
        on("/new_topic/topic_info.php", (p, me, b) -> {
            String[] tp = Arrays.stream(TOPICS).filter(t -> t[0].equals(p.get("id"))).findFirst().orElse(null);
            if (tp == null) return fail(1, "话题不存在");
            List<Map<String, Object>> ts = trends(t -> Objects.equals(t.get("topic_id"), p.get("id"))).stream().map(t -> trend(t, me, p)).peek(t -> {
                t.putAll(map("id", t.get("trendid"), "content", t.get("title"), "like", "1".equals(t.get("evaluate_type")) ? "1" : "0", "disagree", "2".equals(t.get("evaluate_type")) ? "1" : "0", "is_follow", "Y".equals(t.get("isfollow")) ? 1 : 0,
                        "praise", num(t.get("evaluationok")), "egg", num(t.get("evaluationno")), "tag", "#" + tp[1], "type", t.get("isvideo"),
                        "dateline", ago(num(t.get("dateline"))), "status", "")); // times in words, as its comments; passed at once: no reason to tell
                List<?> pics = (List<?>) t.get("pictures");
                if (!pics.isEmpty()) t.putAll((Map<String, ?>) pics.get(0));
            }).collect(Collectors.toList());
            Map<String, Object> r = list(from1(p), ts);
            Set<String> s1 = rel("side1", tp[0]), s2 = rel("side2", tp[0]);
            r.put("type", tp[2]);
            r.put("info", list(from1(p), rows("comments:" + tp[0]).stream().map(c -> {
                User u = user((String) c.get("userid"));
                return map("userid", u.id, "nickname", u.profile.get("nickname"), "headpho", u.profile.get("headpho"), "content", c.get("content"), "create_time", ago(num(c.get("dateline"))), "status", "");
            }).collect(Collectors.toList())).get("data"));
            r.put("header", map("id", tp[0], "title", tp[1], "content", "", "cover", "", "icon", "", "little_icon", "", "sham", ts.size() + "条动态", "create_time", ago(TOPICS_SINCE),
                    "support_1", tp[3], "support_2", tp[4], "view_1", tp[5], "view_2", tp[6], "is_support", s1.contains(me.id) ? 1 : s2.contains(me.id) ? 2 : 0,
                    "support_1_total", s1.size(), "support_2_total", s2.size(), "total_join", s1.size() + s2.size()));
            return r;
        });
        on("/new_topic/topic_support.php", (p, me, b) -> {
            if (Arrays.stream(TOPICS).noneMatch(t -> t[0].equals(p.get("id")) && "2".equals(t[2]))) return fail(1, "话题不存在");
            if (rel("side1", p.get("id")).contains(me.id) || rel("side2", p.get("id")).contains(me.id)) return fail(1, "你已经表过态了");
            rel("2".equals(p.get("type")) ? "side2" : "side1", p.get("id")).add(me.id);
            return ok("", null);
        });
        StubServer.Route comment = (p, me, b) -> {
            if (p.get("id") == null || p.getOrDefault("content", "").trim().isEmpty()) return fail(1, "评论内容不能为空");
            String cid = id();
            rows("comments:" + p.get("id")).add(0, map("id", cid, "userid", me.id, "content", p.get("content"), "dateline", String.valueOf(now()), "likes", new LinkedHashSet<String>()));
            Map<String, Object> t = findTrend(p.get("id"));
            if (t != null && !me.id.equals(t.get("userid"))) addEval(t, me, p.get("content"));
            Map<String, Object> r = ok("评论成功", null);
            r.put("cid", cid);
            return r;
        };
        on("/new_topic/topic_add_pk_comment.php", comment);
        on("/new_packet/moduoduo.php", comment);
        on("/new_topic/topic_get_comment.php", (p, me, b) -> {
            List<Map<String, Object>> cs = rows("comments:" + p.get("id"));
            Map<String, Object> r = list(from1(p), cs.stream().map(c -> {
                Map<String, Object> v = card(user((String) c.get("userid")), me);
                Set<?> likes = (Set<?>) c.get("likes");
                v.putAll(map("id", c.get("id"), "content", c.get("content"), "dateline", ago(num(c.get("dateline"))), "like_count", likes.size(), "is_like", likes.contains(me.id) ? "1" : "0", "status", ""));
                return v;
            }).collect(Collectors.toList()));
            r.put("count", cs.size());
            return r;
        });
        on("/new_topic/topic_comment_like.php", (p, me, b) -> {
            Map<String, Object> c = rows("comments:" + p.get("blog_id")).stream().filter(x -> x.get("id").equals(p.get("comment_id"))).findFirst().orElse(null);
            if (c == null) return fail(1, "评论不存在");
            @SuppressWarnings("unchecked") Set<String> likes = (Set<String>) c.get("likes");
            if (!likes.add(me.id)) likes.remove(me.id);
            return ok("", map("like_count", likes.size()));
        });
        // Messages: say-hi, conversation marks, official (system) messages.
        on("/gift/say_hello.php", (p, me, b) -> {
            User u = user(p.get("to_user_id"));
            if (u == null || blocked(me, u)) return fail(1, "用户不存在");
            if (!rel("hi", me.id).add(u.id)) return fail(1, "今天已经打过招呼了");
            return ok("打招呼成功", map("gift_id", GIFTS[0][0], "gift_name", GIFTS[0][1], "gift_url", "", "say_msg", GREETING, "quick_pay", "")); // the app sends say_msg to the greeted user
        });
        // The charm match (缘分匹配), where a man greets many at once and finds his say-hi records: its labels; his greetings (passed at once, no review here),
        // the count of the users a label finds among those he may greet and has not greeted yet, and those users, greeted once handed out.
        on("/match/charm_match_v2/get_tip_list.php", (p, me, b) -> map("errno", 0, "content", "", "is_important", 0, "data", map("user_address", 0,
                "list", Arrays.stream(MATCH_TIPS).map(t -> map("code", t[0], "name", t[1], "is_default", t[2], "need_privileges", "0")).collect(Collectors.toList()))));
        StubServer.Route mine = (p, me, b) -> ok("", map("list", phrases(me))); // all his greetings, each passed at once
        on("/html/diy_phrase_v2/get_self_pharse.php", mine);
        on("/html/diy_phrase_v2/get_self_pass_pharse.php", mine);
        on("/html/diy_phrase_v2/add_text_phrase.php", (p, me, b) -> p.getOrDefault("content", "").isBlank() ? fail(1, "请输入问候语") : added(me, phrase("text", p.get("content"), 0)));
        on("/html/diy_phrase_v2/add_sound_phrase.php", (p, me, b) -> p.getOrDefault("memosound", "").isEmpty() ? fail(1, "请录制语音") : added(me, phrase("sound", p.get("memosound"), num(p.get("memomemotime")))));
        StubServer.Route del = (p, me, b) -> phrases(me).removeIf(x -> x.get("id").equals(p.get("id"))) ? ok("删除成功", null) : fail(1, "问候语不存在");
        on("/html/diy_phrase_v2/del_text_phrase.php", del);
        on("/html/diy_phrase_v2/del_sound_phrase.php", del);
        on("/friend/send_msg_check.php", (p, me, b) -> map("errno", 0, "content", "", "is_premium_anchor", false));
        on("/match/charm_match_v3/get_tip_user_number.php", (p, me, b) -> map("errno", 0, "content", map("data", toGreet(me, p.get("tip_code")).size())));
        on("/match/charm_match_v3/get_grade_user_list.php", (p, me, b) -> {
            List<String> ids = toGreet(me, p.get("tip_code")).stream().limit(50).map(u -> u.id).collect(Collectors.toList());
            rel("hi", me.id).addAll(ids);
            return ok("", map("list", ids));
        });
        on("/friend/red_point.php", (p, me, b) -> { rel("read", me.id).add(p.get("userid")); return ok("", null); });
        on("/friend/set_user_memo_name.php", (p, me, b) -> { config.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).put("memo:" + p.get("userid"), p.get("memoname")); return ok("设置成功", null); });
        on("/setting/get_sys_notice.php", (p, me, b) -> list(p, rows("notice:" + me.id)));
        // Gifts: catalogue with my balance, send, received list.
        on("/gift/get_gifts_list_bymode.php", (p, me, b) -> {
            List<Map<String, Object>> gs = new ArrayList<>();
            for (String[] g : GIFTS) gs.add(map("id", g[0], "name", g[1], "price", g[2], "price_unit", "金币", "url", p.get("_base") + "/gift/pic?id=" + g[0], "mark", "", "hint", "", "defaultnum", "1"));
            return ok("", map("money", String.valueOf(coins.getOrDefault(me.id, 0)), "price_unit", "金币", "gifts", map("normal", gs), "red_packets", List.of(), "floating_window", List.of(), "contentLimitation", CONTENT_LIMITATION));
        });
        srv.routes.put("/gift/pic", (p, me, b) -> { // a gift's or medal's picture (a plain disc on a clear 64 px square, its colour by the id, grey for an unlit medal (lit=0): the gift animation crops it to the disc), fetched without signing in
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor("0".equals(p.get("lit")) ? java.awt.Color.GRAY : java.awt.Color.getHSBColor((p.getOrDefault("id", "").hashCode() * 47 & 0xff) / 255f, 0.7f, 0.9f));
            g.fillOval(8, 8, 48, 48);
            g.dispose();
            java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", o);
            return o.toByteArray();
        });
        for (String[] x : BANNERS) srv.routes.put("/banner/" + x[0], srv.routes.get("/gift/pic")); // the home list's banner pictures: plain pictures
        on("/gift/send_gift.php", (p, me, b) -> {
            User u = user(p.get("userid"));
            String[] g = Arrays.stream(GIFTS).filter(x -> x[0].equals(p.get("giftid"))).findFirst().orElse(null);
            if (u == null || g == null) return fail(1, "礼物或用户不存在");
            int count = Math.max(1, num(p.getOrDefault("count", "1"))), cost = count * num(g[2]), money = coins.getOrDefault(me.id, 0);
            if (cost > money) return map("errno", 502, "content", "余额不足", "data", map("gotourl", "", "quick_pay", p.get("_base") + "/pay/quick_pay.php", "pay_list", List.of()));
            coins.put(me.id, money - cost);
            u.profile.put("charmvalue", String.valueOf(num(u.profile.getOrDefault("charmvalue", 0)) + cost));
            rows("gifts:" + u.id).add(0, map("giftid", g[0], "name", g[1], "price", g[2], "count", count, "from", me.id, "dateline", now()));
            notice(u, me.profile.get("nickname") + " 送了你 " + count + " 个" + g[1]);
            return ok("赠送成功", map("money", String.valueOf(money - cost), "friendly", "", "friendlytitle", ""));
        });
        on("/gift/get_gift_byuser.php", (p, me, b) -> {
            User u = user(p.getOrDefault("userid", me.id));
            return u == null ? fail(1, "用户不存在") : list(p, "red_packet".equals(p.get("type")) ? List.of() : gifts(u)); // the catalogue offers no red packets
        });
        // The rank tab's couples (rankmenu love): a girl and a man with what the gifts between them in the period (day, week, month) are worth, most first.
        on("/friend/get_ranking_list.php", (p, me, b) -> {
            long since = now() - 86400L * ("day".equals(p.get("timetype")) ? 1 : "week".equals(p.get("timetype")) ? 7 : 30);
            Map<List<User>, Integer> pairs = new LinkedHashMap<>();
            for (User u : srv.users.values()) for (Map<String, Object> g : rows("gifts:" + u.id)) {
                User f = user((String) g.get("from"));
                if ((long) g.get("dateline") >= since && !Objects.equals(f.profile.get("sex"), u.profile.get("sex")))
                    pairs.merge("2".equals(u.profile.get("sex")) ? List.of(u, f) : List.of(f, u), num(g.get("price")) * num(g.get("count")), Integer::sum);
            }
            List<Map<String, Object>> ranks = new ArrayList<>();
            pairs.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).forEach(e -> ranks.add(map("userid", e.getKey().get(0).id, "nickname", e.getKey().get(0).profile.get("nickname"),
                    "headpho", e.getKey().get(0).profile.get("headpho"), "from_userid", e.getKey().get(1).id, "from_nickname", e.getKey().get(1).profile.get("nickname"),
                    "from_headpho", e.getKey().get(1).profile.get("headpho"), "wc", String.valueOf(e.getValue()), "num", ranks.size() + 1)));
            return list(p, ranks);
        });
        // The gift tickers (the fate screens' list, the chat's notice line): who sent whom what lately.
        on("/gift/show_list.php", (p, me, b) -> ok("", giftNews().stream().map(g -> map("image", p.get("_base") + "/gift/pic?id=" + g.get("giftid"),
                "nickname", user((String) g.get("from")).profile.get("nickname"), "text", giftText(g))).collect(Collectors.toList())));
        on("/gift/index_gift_barrage.php", (p, me, b) -> ok("", giftNews().stream().map(g -> map("content", user((String) g.get("from")).profile.get("nickname") + " " + giftText(g)))
                .collect(Collectors.toList())));
        on("/user/backpack.php", (p, me, b) -> ok("", List.of())); // no props are given out here: every backpack is empty
        on("/love_car/entrance_animate.php", (p, me, b) -> ok("", map())); // the catalogue sells no love car: no one has an entrance animation
        // Two users' intimacy: the gifts they sent each other (their worth) and their chat messages, counted from the first of them.
        on("/user_intimacy/intimacy.php", (p, me, b) -> {
            User u = user(p.get("userid"));
            if (u == null) return fail(1, "用户不存在");
            List<Long> times = new ArrayList<>(srv.talks.getOrDefault(me.id + ">" + u.id, List.of()));
            times.addAll(srv.talks.getOrDefault(u.id + ">" + me.id, List.of()));
            int n = giftsWorth(me.id, u.id) + giftsWorth(u.id, me.id) + times.size();
            rows("gifts:" + me.id).stream().filter(g -> u.id.equals(g.get("from"))).forEach(g -> times.add((long) num(g.get("dateline"))));
            rows("gifts:" + u.id).stream().filter(g -> me.id.equals(g.get("from"))).forEach(g -> times.add((long) num(g.get("dateline"))));
            long days = times.isEmpty() ? 0 : (now() - Collections.min(times)) / 86400 + 1;
            return ok("success", map("addtime", days + "天", "num", String.valueOf(n), "img", "", "relation", friends(me.id).contains(u.id) ? "好友" : "陌生人"));
        });
        // Karaoke (hi_five): the song list, search (a user's searched words are kept), a song's files, the server time.
        on("/hi_five/get_sheet.php", (p, me, b) -> ok("", "1".equals(p.get("sheet")) ? map("currentPage", 1, "totalCount", SHEETS.length, "sheet", Arrays.stream(SHEETS)
                .map(t -> map("sheetId", t[0], "sheetName", t[1], "cover", "", "describe", "", "musicTotal", t[2].split(" ").length, "subClass", List.of())).collect(Collectors.toList()))
                : songs(p, Arrays.asList(SONGS))));
        on("/hi_five/get_sheet_music.php", (p, me, b) -> {
            List<String> ids = Arrays.stream(SHEETS).filter(t -> t[0].equals(p.get("sheet_id"))).flatMap(t -> Arrays.stream(t[2].split(" "))).collect(Collectors.toList());
            return ok("", songs(p, Arrays.stream(SONGS).filter(s -> ids.contains(s[0])).collect(Collectors.toList())));
        });
        on("/hi_five/get_history_song.php", (p, me, b) -> { // the songs a user played, last first
            return ok("", latestFirst("ksung", me.id).stream().map(AppRoutes::song).filter(Objects::nonNull)
                    .map(s -> map("music_id", s[0], "music_name", s[1], "singer", s[2], "album_name", s[3], "cover", "")).collect(Collectors.toList()));
        });
        on("/hi_five/search_music.php", (p, me, b) -> {
            String k = p.getOrDefault("keyword", "").trim();
            if ("1".equals(p.get("search")) && !k.isEmpty()) touch("ksearch", me.id, k);
            return ok("", songs(p, Arrays.stream(SONGS).filter(s -> !k.isEmpty() && (s[1].contains(k) || s[2].contains(k))).collect(Collectors.toList())));
        });
        on("/hi_five/get_history.php", (p, me, b) -> {
            List<String> h = latestFirst("ksearch", me.id);
            return ok("", h.subList(0, Math.min(h.size(), num(p.getOrDefault("page_size", "10")))));
        });
        on("/hi_five/system_time.php", (p, me, b) -> ok("", now()));
        // The karaoke screen's gift bar: the gift catalogue and its help picture; status: the other side's app is too old for karaoke (never here).
        on("/hi_five/get_gift.php", (p, me, b) -> map("errno", 0, "content", "", "help", p.get("_base") + "/gift/pic?id=help", "status", false, "data", Arrays.stream(GIFTS)
                .map(g -> map("id", g[0], "name", g[1], "price", g[2], "image", p.get("_base") + "/gift/pic?id=" + g[0], "hint", "", "defaultnum", "1", "svg_image", "", "anim_type", "")).collect(Collectors.toList())));
        // The texts of a switch between video and karaoke: to_ the other side reads, from_ the one who asked (configuration).
        on("/hi_five/get_copy_writing.php", (p, me, b) -> ok("", map("to_k_song", "对方邀请你切换到K歌模式", "from_k_song", "已邀请对方切换到K歌模式，等待对方同意",
                "to_video", "对方邀请你切换回视频模式", "from_video", "已邀请对方切换回视频模式，等待对方同意")));
        on("/hi_five/music_detail.php", (p, me, b) -> {
            if (song(p.get("music_id")) == null) return fail(1, "歌曲不存在");
            touch("ksung", me.id, p.get("music_id"));
            String f = p.get("_base") + "/hi_five/file?music_id=" + p.get("music_id");
            return ok("", map("musicInfo", map("musicId", p.get("music_id"), "fileUrl", f, "dynamicLyricUrl", f + "&type=lrc", "waveUrl", ""),
                    "subVersions", List.of(map("versionName", "伴奏", "path", f + "&type=accompany", "startTime", 0, "endTime", 0, "wavePath", ""))));
        });
        // A song's lyric, or its sound: a second of silence (WAV), as players fetch it without signing in.
        srv.routes.put("/hi_five/file", (p, me, b) -> {
            String[] s = song(p.get("music_id"));
            if (s == null || "lrc".equals(p.get("type"))) return s == null ? fail(1, "歌曲不存在") : s[4].getBytes("UTF-8");
            java.nio.ByteBuffer w = java.nio.ByteBuffer.allocate(8044).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            w.put("RIFF".getBytes()).putInt(8036).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                    .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(8000);
            while (w.hasRemaining()) w.put((byte) 128);
            return w.array();
        });
        // Calls: the check opens a room and a record; the status report (or both sides in its room) marks it answered; leaving the room ends it.
        on("/call/user_check_call.php", (p, me, b) -> {
            // A girl entering the speed channel names no callee yet (its pairing check names the man): let in once she is face-authed.
            if (p.getOrDefault("to_userid", "").isEmpty()) return "1".equals(me.profile.get("verify")) ? map("errno", 0, "content", "", "trtc_status", "1", "calltime", 3600, "to_app_version", APP_VERSION) : fail(1, "请先完成真人认证");
            User u = user(p.get("to_userid"));
            if (u == null || u == me) return fail(1, "用户不存在");
            if (blocked(me, u)) return fail(1, "对方不接受你的通话");
            boolean video = "Y".equals(p.get("isvideo"));
            int price = num(u.profile.getOrDefault(video ? "videoprice" : "soundprice", 0)), money = coins.getOrDefault(me.id, 0);
            if (price > money) return map("errno", 502, "content", "余额不足", "data", map("pay_list", List.of(), "buttonname", "去充值", "gotourl", "", "quick_pay", p.get("_base") + "/pay/quick_pay.php")); // the quick recharge page
            int room = 100000 + ++seq;
            rows("calls").add(0, map("id", String.valueOf(room), "room_id", room, "from_userid", num(me.id), "to_user", num(u.id), "isvideo", video, "status", 0, "created_at", (int) now(), "hold_msec", "0", "record_id", p.getOrDefault("record_id", ""), "fate_tag", num(p.get("fate_tag"))));
            Map<String, Object> r = ok("", null);
            r.putAll(map("trtc_status", "1", "room_id", room, "calltime", price > 0 ? money / price * 60 : 3600, "to_app_version", APP_VERSION, "fate_tag", num(p.get("fate_tag"))));
            return r;
        });
        on("/call/trtc_setcall_status.php", (p, me, b) -> {
            Map<String, Object> c = call(String.valueOf(p.get("roomid")));
            if (c == null) return fail(1, "通话不存在");
            if ((int) c.get("status") == 0) c.putAll(map("status", 1, "answered", System.currentTimeMillis()));
            return map("errno", 0, "content", map("time", 3600, "msg", ""));
        });
        // A call's screenshot for the operators' review (the file is kept as uploaded).
        on("/call/trtcscreen_log_new.php", (p, me, b) -> { rows("screens").add(map("room", p.get("roomid"), "user", p.get("userid"), "other", p.get("otherUid"), "img", p.get("screenimg"), "score", p.get("android_score"))); return ok("", null); });
        on("/call/call_records.php", (p, me, b) -> list(p, rows("calls").stream().filter(c -> num(me.id) == (int) c.get("from_userid") || num(me.id) == (int) c.get("to_user")).map(c -> {
            Map<String, Object> r = new LinkedHashMap<>(c);
            r.put("to_user_info", card(user(String.valueOf((int) c.get("from_userid") == num(me.id) ? c.get("to_user") : c.get("from_userid"))), me));
            r.put("status_text", (int) c.get("status") == 0 ? "未接通" : "已接通");
            r.put("call_str", ((boolean) c.get("isvideo") ? "视频通话 " : "语音通话 ") + r.get("status_text"));
            return r;
        }).collect(Collectors.toList())));
        // Fate call records: my calls placed on a fate match (they carry its record_id); accepted once answered.
        on("/call/get_fate_call_list.php", (p, me, b) -> list(p, rows("calls").stream().filter(c -> !"".equals(c.get("record_id")) && (int) c.get("fate_tag") != 2 // not a seek's call
                && (num(me.id) == (int) c.get("from_userid") || num(me.id) == (int) c.get("to_user"))).map(c -> {
            User u = user(String.valueOf((int) c.get("from_userid") == num(me.id) ? c.get("to_user") : c.get("from_userid"))), g = "2".equals(me.profile.get("sex")) ? me : u;
            return map("user_id", u.id, "nickname", u.profile.get("nickname"), "girl_headpho", g.profile.getOrDefault("headpho", ""), "boy_headpho", (g == me ? u : me).profile.getOrDefault("headpho", ""),
                    "fate_status", (int) c.get("status") > 0 ? "1" : "0", "dateline", String.valueOf(c.get("created_at")), "is_online", u.session != null ? "1" : "0");
        }).collect(Collectors.toList())));
        // Seek video (vie_chat): a man asks for a video chat in a category; a girl online now is matched (the record), and his call to her carries it.
        on("/vie_chat/get_phone_msg.php", (p, me, b) -> ok("请在手机设置-应用管理-权限中，允许本应用显示悬浮窗", null)); // the overlay hint (one text for every phone brand here)
        on("/vie_chat/get_money_status.php", (p, me, b) -> map("errno", 0, "content", map("gold", String.valueOf(coins.getOrDefault(me.id, 0)), "quick_pay", "")));
        on("/user/vie_chat_category.php", (p, me, b) -> {
            Map<String, Object> r = ok("", map("list", Arrays.stream(SEEKS).map(s -> map("id", s[0], "name", s[1], "need_gold", s[2], "old_need_gold", s[2], "image_url", "", "note", "", "bg_url", "", "row_url", "",
                    "now_people_count", String.valueOf(rows("seeks").stream().filter(x -> s[0].equals(x.get("category_id"))).count()))).collect(Collectors.toList()),
                    "say_hi_msg", List.of("你好，可以视频聊聊吗？"), "headpho_arr", otherSex(me).stream().map(c -> c.get("headpho")).collect(Collectors.toList())));
            r.putAll(map("start_time", 10, "end_time", 20, "timeout", 15));
            return r;
        });
        StubServer.Route seek = (p, me, b) -> {
            String[] s = Arrays.stream(SEEKS).filter(x -> x[0].equals(p.get("category_id"))).findFirst().orElse(null);
            if (s == null) return fail(1, "请选择求聊类型");
            if (coins.getOrDefault(me.id, 0) < num(s[2])) return map("errno", 502, "content", "余额不足", "data", map("quick_pay", p.get("_base") + "/pay/quick_pay.php"));
            List<User> free = users(forMe(me).and(u -> u.session != null));
            if (free.isEmpty()) return fail(1, "暂时没有可接听的人，请稍后再试");
            Collections.reverse(free);
            free.sort(Comparator.comparingLong(u -> rows("seeks").stream().filter(x -> me.id.equals(x.get("bid")) && u.id.equals(x.get("gid"))).count())); // the one he met least, the newest first
            User g = free.get(0);
            String rid = id();
            rows("seeks").add(0, map("id", rid, "bid", me.id, "gid", g.id, "category_id", s[0], "price", s[2], "create_time", String.valueOf(now())));
            return ok("", map("countdown", 15, "is_test_data", "0", "timeout", 15, "timeout_v2", 15, "record_id", rid,
                    "userinfo", map("headpho", g.profile.get("headpho"), "id", num(g.id), "nickname", g.profile.get("nickname"), "userid", g.id)));
        };
        on("/user/vie_chat_v3.php", seek);
        on("/user/vie_chat_v4.php", seek);
        // Rob (video_chat): the seek button a man turns on (the app reports it as vie_chat_button); a girl gets a seeker online now, the one she called least, and calls him.
        on("/setting/set_user_status.php", (p, me, b) -> {
            if ("vie_chat_button".equals(p.get("key"))) { if ("1".equals(p.get("status"))) rel("seeking", "").add(me.id); else rel("seeking", "").remove(me.id); }
            return ok("", null);
        });
        on("/video_chat/video_chat.php", (p, me, b) -> {
            List<User> men = users(forMe(me).and(u -> u.session != null && rel("seeking", "").contains(u.id)));
            Collections.reverse(men);
            men.sort(Comparator.comparingLong(u -> rows("calls").stream().filter(c -> num(me.id) == (int) c.get("from_userid") && num(u.id) == (int) c.get("to_user")).count()));
            return men.isEmpty() ? fail(1, "暂时没有求聊的人，请稍后再试") : ok("", map("countdown", 15, "version", true, "order", 0, "timeout", 15, "is_test_data", 0,
                    "userinfo", map("headpho", men.get(0).profile.get("headpho"), "userid", men.get(0).id)));
        });
        // Her rob records: the seekers she called (status 130 once answered, its length).
        on("/video_chat/call_record.php", (p, me, b) -> list(p, rows("calls").stream().filter(c -> num(me.id) == (int) c.get("from_userid") && (int) c.get("fate_tag") == 2 && "".equals(c.get("record_id"))).map(c -> {
            User u = user(String.valueOf(c.get("to_user")));
            return map("from_userid", me.id, "to_userid", u.id, "l_nickname", u.profile.get("nickname"), "l_headpho", u.profile.get("headpho"), "r_nickname", me.profile.get("nickname"),
                    "r_headpho", me.profile.get("headpho"), "status", (int) c.get("status") > 0 ? "130" : "0", "close_time", String.valueOf(num(c.get("hold_msec")) / 1000), "is_online", u.session != null ? "1" : "0");
        }).collect(Collectors.toList())));
        // My seeks: the girl matched, with the call that carried the record (its length once answered).
        on("/vie_chat/get_history.php", (p, me, b) -> {
            Map<String, Object> r = list(p, rows("seeks").stream().filter(x -> me.id.equals(x.get("bid"))).map(x -> {
                User g = user((String) x.get("gid"));
                Map<String, Object> c = rows("calls").stream().filter(k -> x.get("id").equals(k.get("record_id"))).findFirst().orElse(map("status", 0, "room_id", "", "hold_msec", "0")), v = new LinkedHashMap<>(x);
                v.putAll(map("b_option", "", "g_option", "", "type", x.get("category_id"), "version", "", "nickname", g.profile.get("nickname"), "headpho", g.profile.get("headpho"), "is_online", g.session != null ? "1" : "0",
                        "status", String.valueOf(c.get("status")), "room_id", String.valueOf(c.get("room_id")), "hold_msec", c.get("hold_msec"), "close_time", String.valueOf(num(c.get("hold_msec")) / 1000)));
                return v;
            }).collect(Collectors.toList()));
            r.put("user_info", map("avatar", me.profile.get("headpho"), "nickname", me.profile.get("nickname"), "userid", me.id));
            return r;
        });
        StubServer.Route room = srv.routes.get("/im/room");
        srv.routes.put("/im/room", (p, me, b) -> {
            Object r = room.answer(p, me, b);
            synchronized (srv) {
                Map<String, Object> c = call(String.valueOf(p.get("room")));
                if (me != null && c != null && p.containsKey("leave") && (int) c.get("status") == 1)
                    c.putAll(map("status", 2, "hold_msec", String.valueOf(System.currentTimeMillis() - (long) c.get("answered"))));
                else if (me != null && c != null && (int) c.get("status") == 0 && srv.rooms.get(String.valueOf(p.get("room"))).size() > 1) // both sides in the room: answered
                    c.putAll(map("status", 1, "answered", System.currentTimeMillis()));
            }
            return r;
        });
        // VIP and wallet: products listed; an order is made and stays unpaid (no payment service answers here).
        on("/pay/get_pay_list.php", (p, me, b) -> ok("", map("userInfo", map("coinsBalance", String.valueOf(coins.getOrDefault(me.id, 0))), "ad", map("webUrl", ""), "pay", List.of("wxpay", "alipay"),
                "products", Arrays.stream(COINS).map(x -> map("id", x[0], "fastname", x[2] + "金币", "price", x[1], "original_coins", x[2], "add_goldcoin", "0", "pay_modes", "wxpay,alipay")).collect(Collectors.toList()))));
        on("/pay/get_vip_pay_list.php", (p, me, b) -> ok("", map("products", List.of(map("productid", "vip", "name", "VIP", "name_next", "VIP", "validity", "", "hint", List.of("会员特权"),
                "background_s", "#FFC66B", "background_e", "#FF8A3D", "prices", Arrays.stream(VIPS).map(x -> map("id", x[0], "name", x[2], "money", x[1], "orgin_money", x[3])).collect(Collectors.toList()))))));
        on("/pay/get_order_info.php", (p, me, b) -> order(me, p, Arrays.stream(COINS).anyMatch(x -> x[0].equals(p.get("product_id")))));
        on("/pay/get_vip_order_info.php", (p, me, b) -> order(me, p, "vip".equals(p.get("product_id")) && Arrays.stream(VIPS).anyMatch(x -> x[0].equals(p.get("price_id")))));
        on("/pay/notify.php", (p, me, b) -> fail(1, "订单未支付"));
        // The quick recharge page a call check, a speed call, a gift or a seek hands on when his coins fall short: the coin products; 去充值 opens the wallet (its orders stay unpaid), 取消 closes it.
        srv.routes.put("/pay/quick_pay.php", (p, me, b) -> ("<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>余额不足</h3><p>金币不足，请先充值</p>"
                + Arrays.stream(COINS).map(x -> "<p>" + x[2] + "金币 ￥" + x[1] + "</p>").collect(Collectors.joining())
                + "<button onclick=\"methods.ToWeb('in://money_pay')\">去充值</button> <button onclick=\"methods.Finish()\">取消</button></body></html>").getBytes("UTF-8"));
        // Withdrawal: the product offered (money for credits), paid out through Alipay or a bound WeChat (none is bound here); no credits are earned here, so a request is refused.
        on("/exchange/is_bind_wx.php", (p, me, b) -> Arrays.stream(EXCHANGES).filter(x -> x[0].equals(p.get("product_id"))).findFirst().<Object>map(x -> map("errno", 0, "content", "", "tips", "", "notice", "提现将在1-3个工作日内到账",
                "alipay", true, "wxpay", true, "product_info", map("image", "", "withdraw_money", x[1], "exchange_credits", x[2]))).orElse(fail(1, "商品不存在")));
        on("/exchange/submit.php", (p, me, b) -> fail(1, "元宝不足，无法提现"));
        // Start: my parameters and the home card, the upgrade check (no newer version), the login mark.
        on("/setting/get_my_param.php", (p, me, b) -> {
            Map<String, Object> d = card(me, me);
            d.putAll(map("pwd", me.pwd, "verify", me.profile.getOrDefault("verify", "0"), "fansNum", String.valueOf(fans(me.id).size()),
                    "followNum", String.valueOf(rel("follow", me.id).size()), "friendNum", String.valueOf(friends(me.id).size())));
            d.putAll(map("rechargemoney", String.valueOf(coins.getOrDefault(me.id, 0)), "earnedmoney", String.valueOf(num(me.profile.getOrDefault("charmvalue", 0))), // my coins; what the gifts I got are worth
                    "helps_url", "in://feedback")); // the help: questions and feedback
            Map<String, Object> m = ok("", d);
            m.putAll(map("boxmenu", Arrays.stream(CENTRE).filter(r -> r[2].isEmpty() || r[2].equals(me.profile.get("sex")))
                    .map(r -> map("name", r[0], "url", r[1], "img", p.get("_base") + "/setting/icon?name=" + r[1], "hint", "")).collect(Collectors.toList()), "linemenu", List.of(),
                    "toplist", List.of(map("type", "vip", "bg", "", "content", "未开通", "title_2", "开通", "url", p.get("_base") + "/pay/vip.php"), // the cards: VIP (none is ever paid here),
                            map("type", "gold", "bg", "", "title_1", "我的金币", "title_2", "充值", "url", p.get("_base") + "/pay/index.php"), // coins,
                            map("type", "jifen", "bg", "", "title_1", "我的收益", "title_2", "兑换", "url", p.get("_base") + "/exchange/index.php")))); // earnings (the exchange page)
            return m;
        });
        on("/setting/get_upgrade_info.php", (p, me, b) -> fail(1, "已是最新版本"));
        on("/setting/index_menu.php", (p, me, b) -> map("errno", 0, "content", "", "activ_menu", List.of(), "menu", List.of(map("id", "1", "name", "视频求聊", "menu_name", "视频求聊", "menu_desc", "在线速配 视频畅聊",
                "description", "", "gender", me.profile.get("sex"), "img_url", "", "img_url_ing", "", "is_h5", "0", "sort", "1", "status", "1",
                "jump_url", "2".equals(me.profile.get("sex")) ? "in://seek_rob_lady" : "in://seek_rob_man")))); // the home card: seek video (a man asks, a lady robs)
        on("/user/login_sub.php", (p, me, b) -> ok("", null));
        // Face verification: a ticket per attempt (version 0: through the face SDK); the SDK's result verifies the user or is refused.
        on("/faceid/get_tickets_ver.php", (p, me, b) -> map("errno", 0, "content", "", "version", 0));
        on("/faceid/get_tickets_v1.php", (p, me, b) -> {
            String face = id();
            rows("faces").add(map("faceId", face, "userid", me.id));
            return ok("", map("agreementNo", "face" + face, "faceId", face, "keyLicence", "", "openApiAppId", "findmee", "openApiAppVersion", "1.0.0",
                    "openApiNonce", id(), "openApiSign", "", "openApiUserId", me.id));
        });
        on("/user/avatar_auth_update.php", (p, me, b) -> {
            if (!rows("faces").removeIf(f -> f.get("faceId").equals(p.get("face_id")) && me.id.equals(f.get("userid")))) return fail(2, "认证信息已失效，请重新认证");
            if (!JsonParser.parseString(p.get("face_info")).getAsJsonObject().get("success").getAsBoolean()) return fail(1, "人脸认证未通过，请重新认证");
            me.profile.put("verify", "1");
            return ok("认证成功", "1");
        });
        on("/user/get_auth_status.php", (p, me, b) -> {
            boolean v = "1".equals(me.profile.get("verify"));
            return ok("", map("status", v ? 1 : -1, "is_faced", v ? "1" : "0", "verify", v ? "1" : "0", "avatar", me.profile.get("headpho"), "photo", ""));
        });
        // Speed calls: a girl's readiness (face auth and her show, none passed until uploaded and reviewed); who connected lately.
        on("/telephone_pair/get_show.php", (p, me, b) -> {
            List<Map<String, Object>> show = rows("speedshow:" + p.getOrDefault("user_id", me.id));
            Map<String, Object> r = ok("", map("status", show.isEmpty() ? "0" : show.get(0).get("status"), "list", map("img_url", show.stream().map(x -> x.get("img_url")).collect(Collectors.toList())),
                    "show_url", p.get("_base") + "/telephone_pair/guide" + p.get("call_type") + ".png")); // the channel's guide picture, shown on her first visit
            r.put("auth_status", "1".equals(me.profile.get("verify")) ? "1" : "0");
            r.put("price", String.valueOf(num(user(p.getOrDefault("user_id", me.id)).profile.get("4".equals(p.get("call_type")) ? "soundprice" : "videoprice")))); // her price a minute
            return r;
        });
        for (String t : new String[]{"3", "4"}) srv.routes.put("/telephone_pair/guide" + t + ".png", srv.routes.get("/gift/pic")); // the channels' guide pictures: plain pictures
        // Her video surface (the speed-call show): an uploaded video waits for review (status 0); she lists and deletes her own.
        on("/telephone_pair/show_upload.php", (p, me, b) -> {
            List<String> u = urls(p.get("upload_list"));
            if (u.isEmpty()) return fail(1, "请选择视频");
            rows("speedshow:" + me.id).add(0, map("id", id(), "status", "0", "type", p.get("type"), "img_url", u.get(0), "video_url", u.get(0)));
            return ok("上传成功", null);
        });
        on("/telephone_pair/get_show_list.php", (p, me, b) -> ok("", rows("speedshow:" + me.id).stream().map(x -> map("id", x.get("id"), "status", x.get("status"),
                "data", map("img_url", List.of(x.get("img_url")), "video_url", x.get("video_url")))).collect(Collectors.toList())));
        on("/telephone_pair/del_show.php", (p, me, b) -> rows("speedshow:" + me.id).removeIf(x -> x.get("id").equals(p.get("id"))) ? ok("删除成功", null) : fail(1, "视频不存在"));
        // The operators' console: passes the review of a user's latest show.
        srv.routes.put("/console/pass_show", (p, me, b) -> { synchronized (srv) { rows("speedshow:" + p.get("user")).get(0).put("status", "1"); } return ok("", null); });
        // The speed channel of a call_type: men wait in it (from entering it until they leave); a girl is offered the waiting men she may call.
        on("/telephone_pair/boy_approach.php", (p, me, b) -> { rel("speed", p.get("call_type")).add(me.id); return ok("", null); });
        on("/telephone_pair/boy_exit.php", (p, me, b) -> { rel("speed", p.get("call_type")).remove(me.id); return ok("", null); });
        on("/telephone_pair/hang_up.php", (p, me, b) -> ok("", null)); // a man refusing or ending a speed call: nothing is kept
        on("/telephone_pair/get_pair_user.php", (p, me, b) -> {
            if ("1".equals(me.profile.get("sex"))) rel("speed", p.get("call_type")).add(me.id); // a man on the matching screen waits
            return ok("", rel("speed", p.get("call_type")).stream().map(this::user).filter(forMe(me))
                    .map(u -> map("user_id", u.id, "nickname", u.profile.get("nickname"), "headpho", u.profile.get("headpho"))).collect(Collectors.toList()));
        });
        // A man answering a girl's speed call (he waits no more): the minutes his coins cover at her price (errno -5 when not one).
        on("/telephone_pair/call_answer.php", (p, me, b) -> {
            User u = user(p.get("from_user_id"));
            if (u == null) return fail(1, "用户不存在");
            rel("speed", p.get("call_type")).remove(me.id);
            int price = num(u.profile.get("4".equals(p.get("call_type")) ? "soundprice" : "videoprice")), money = coins.getOrDefault(me.id, 0);
            Map<String, Object> d = map("call_time", String.valueOf(price > 0 ? money / price : 60), "quick_pay", price > money ? p.get("_base") + "/pay/quick_pay.php" : ""); // short: the quick recharge page (a web page, as the agreement pages)
            return price > money ? map("errno", -5, "content", "余额不足", "data", d) : ok("", d);
        });
        // A fate invitation (msg_video_invite; video_chat from a seek): the invited user gets a system video invite over IM (ext system_invite_call, from the
        // operators' account), answered once his coins cover a minute at the inviter's price, or refused with a reason.
        on("/call/fate_call.php", (p, me, b) -> {
            User u = user(p.get("user_id"));
            if (u == null || u == me || blocked(me, u)) return fail(1, "用户不存在");
            String rid = id(), price = String.valueOf(num(me.profile.get("videoprice")));
            rows("invites").add(map("id", rid, "from", me.id, "to", u.id, "status", "0"));
            String data = new Gson().toJson(map("Ext", "system_invite_call", "heart", "0", "id", rid, "userid", me.id, "record_id", rid, "left_img", u.profile.get("headpho"), // left: he who calls and pays
                    "right_img", me.profile.get("headpho"), "left_name", u.profile.get("nickname"), "right_name", me.profile.get("nickname"), "headpho", me.profile.get("headpho"),
                    "type", "video", "nickname", me.profile.get("nickname"), "age", card(me, me).get("age"), "area", me.profile.getOrDefault("area", ""), "video_cover", "", "video_price", price));
            srv.routes.get("/im/notice").answer(Map.of("to", u.id), null, new Gson().toJson(map("id", "invite" + rid, "rand", 7, "time", now(),
                    "elems", List.of(map("type", "Custom", "ext", "system_invite_call".getBytes("UTF-8"), "data", data.getBytes("UTF-8"), "desc", "")))).getBytes("UTF-8"));
            return ok("邀请已发送", null);
        });
        on("/sys_video_invite/check_money.php", (p, me, b) -> {
            Map<String, Object> i = invite(p, me);
            if (i == null) return fail(2, "邀请已失效");
            if (num(user((String) i.get("from")).profile.get("videoprice")) > coins.getOrDefault(me.id, 0)) return map("errno", 1, "content", "余额不足", "data", "余额不足，请充值");
            i.put("status", "answered");
            return ok("", null);
        });
        on("/sys_video_invite/set_status.php", (p, me, b) -> {
            Map<String, Object> i = invite(p, me);
            if (i == null) return fail(2, "邀请已失效");
            i.put("status", p.get("status"));
            return ok("", null);
        });
        // Speed calls cost what the girl's call costs (the call check refuses what his coins do not cover).
        on("/telephone_pair/pair_history.php", (p, me, b) -> { Map<String, Object> r = ok("", map("total_num", String.valueOf(rel("speed", p.get("call_type")).size()), "price", String.valueOf(num(me.profile.get("videoprice"))),
                "isMoney_ok", true, "quick_pay", "", "product", map("price", COINS[0][1], "gold", COINS[0][2]), // the recharge offered in the channel: the smallest coin order
                "gift", Arrays.stream(GIFTS).map(g -> map("id", g[0], "name", g[1], "image", p.get("_base") + "/gift/pic?id=" + g[0], "price", g[2])).collect(Collectors.toList()), "name_list", rows("calls").stream().filter(c -> (int) c.get("status") > 0).limit(10)
                .map(c -> user(String.valueOf(c.get("to_user"))).profile.get("nickname")).collect(Collectors.toList())));
            r.put("video", rows("speedshow:" + me.id).stream().map(x -> x.get("video_url")).findFirst().orElse("")); // her latest show, which her ready screen opens
            return r;
        });
        // The accounts this device has signed in with (ChooseIdActivity).
        on("/user/switch_user.php", (p, me, b) -> ok("", p.keySet().stream().filter(k -> k.startsWith("user_list[")).sorted(Comparator.comparingInt(k -> num(k.replaceAll("\\D", ""))))
                .map(k -> user(p.get(k))).filter(Objects::nonNull).map(u -> map("user_id", u.id, "nickname", u.profile.get("nickname"), "headpho", u.profile.get("headpho"),
                        "sex", u.profile.get("sex"), "gold", String.valueOf(coins.getOrDefault(u.id, 0)), "jifen", "0")).collect(Collectors.toList())));
    }

    /** A page (page from 1, page_size) of songs as the karaoke lists show them. */
    private static Map<String, Object> songs(Map<String, String> p, List<String[]> all) {
        int size = Math.max(1, num(p.getOrDefault("page_size", "10"))), from = Math.min(all.size(), Math.max(0, num(p.get("page")) - 1) * size);
        return map("musicInfo", all.subList(from, Math.min(all.size(), from + size)).stream().map(s -> map("musicId", s[0], "musicName", s[1], "name", s[2], "albumName", s[3], "cover", ""))
                .collect(Collectors.toList()), "totalCount", all.size());
    }

    private static Map<String, Object> setting(String[] s, Map<String, Object> c) {
        List<Map<String, Object>> lists = new ArrayList<>();
        for (int i = 3; i + 2 < s.length; i += 3) lists.add(setting(Arrays.copyOfRange(s, i, i + 3), c));
        return map("type", s[0], "key", s[1], "name", s[2], "value", String.valueOf(c.getOrDefault(s[1], "0")), "viplevle", "0", "lists", lists);
    }

    private void addEval(Map<String, Object> t, User me, String content) {
        List<?> pics = (List<?>) t.get("pictures");
        rows("evals:" + t.get("userid")).add(0, map("userid", me.id, "nickname", me.profile.get("nickname"), "headpho", me.profile.get("headpho"), "content", content,
                "image_url", pics.isEmpty() ? "" : ((Map<?, ?>) pics.get(0)).get("url"), "lastmodify", String.valueOf(now())));
    }
}
