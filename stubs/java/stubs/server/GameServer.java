/*
 * Stands in for the game's server, which is not here: every base URL in the app is a *.example
 * placeholder. This is a small HTTP server on 127.0.0.1 (a free port) that answers the endpoints
 * the app calls, with the envelope the app parses: {"status", "msg", "model", "ext"} where ext
 * carries the wallet (coin, cash) and the session token. It keeps each user's state in memory, so
 * what it answers follows from the requests made: feeding uses feed and adds weight, mission and
 * check-in awards add feed, the daily check-in adds coins once a day, a withdraw takes coins and is
 * refused when they are short, the quiz comes from its question list, the ad config names the ad
 * SDK stand-ins, and a sign-in code from the WeChat or Alipay stand-in gives a user.
 *
 * The app reaches it through one setting: the system property app.gateway.ApiClient.SERVER_PROPERTY
 * ("app.server") set to url(). ApiClient then sends every request here, keeping the path of the
 * placeholder base, so endpoints are matched by the end of the path. A user is known by the token
 * header ApiClient sends back; a request without a known token starts a new user.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameServer {

    /** Coins per yuan: the app shows coins / 10000 as money. */
    private static final double COINS_PER_YUAN = 10000.0;

    private static final double START_WEIGHT = 100.0;
    private static final int AWARD_WEIGHT = 1000;
    private static final double WEIGHT_PER_FEED = 10.0;
    private static final int START_FEED = 5;

    /** Feed given on each day of the 7-day feed check-in. */
    private static final int[] FEED_CHECKIN = {2, 2, 3, 3, 4, 4, 5};
    /** Coins given on each day of the 7-day coin check-in. */
    private static final int[] COIN_CHECKIN = {100, 200, 300, 400, 500, 600, 1000};
    private static final int CHECKIN_MULTIPLE = 2;

    private static final int NEWCOMER_GOLD = 3000;
    private static final int NEWCOMER_WITHDRAW_COIN = 3000;
    private static final int[] WITHDRAW_OPTIONS = {3000, 10000, 50000};
    private static final int EXTRA_RED_PACKET_COIN = 500;
    private static final int QUIZ_COIN = 300;
    private static final double QUIZ_WEIGHT = WEIGHT_PER_FEED / 2;
    private static final int QUIZ_FREEZE_SECONDS = 600;
    private static final int QUIZ_PER_DAY = 5;
    private static final int EXTRA_RED_PACKETS_PER_DAY = 5;
    private static final int MONEY_BOX_COIN = 200;
    /**
     * -Dapp.server.review=true answers as the server does while the app is in store review: turn 0 and ads off (adTurn 0),
     * so the app shows the review tab list (the farm records and help pages) instead of the game.
     */
    private static final boolean REVIEW = Boolean.getBoolean("app.server.review");
    /** The app's WeChat app id, as the server's config gives it. */
    private static final String WECHAT_APP_ID = "wx7a1c3e5b9d2f4a60";
    /**
     * -Dapp.server.guide=<package name> answers with the ad config's download guide switched on for that one
     * promoted app (its package at a placeholder address), so the app downloads it in the background.
     */
    private static final String GUIDE_PROPERTY = "app.server.guide";

    /** The quiz: question, two answers, index of the right one. */
    private static final String[][] QUIZ = {
            {"鸡蛋孵化成小鸡大约需要多少天？", "21天", "60天", "0"},
            {"母鸡一般从几个月大开始下蛋？", "1个月", "5个月", "1"},
            {"鸡的祖先是哪种鸟？", "红原鸡", "信天翁", "0"},
            {"鸡一天大约需要喝多少水？", "一小杯", "一大桶", "0"},
            {"鸡用什么帮助磨碎食物？", "牙齿", "砂囊", "1"},
            {"小鸡刚出壳时身上覆盖的是什么？", "绒毛", "鳞片", "0"},
            {"公鸡打鸣通常在什么时候？", "清晨", "正午", "0"},
    };

    /** Ad positions the app asks for, by their codes, with the ad type of each. */
    private static final String[] AD_POSITIONS = {
            "chicken_taskredpacket_nativefeed", "chicken_getfoddernow_reward", "chicken_npgetfoddernow_reward",
            "chicken_npgetfoddernow_fullscreen", "chicken_getfodderafter_reward", "chicken_getfoddertime_reward",
            "chicken_npfeeding_feed", "chicken_feeding_feed", "chicken_ext_reward", "chicken_extdouble_reward",
            "chicken_extclose_fullscreen", "chicken_ansafter_nativefeed", "chicken_extafter_nativefeed",
            "chicken_extdoubleafter_nativefeed", "chicken_ans_reward", "chicken_ansclose_fullscreen",
            "chicken_wdrightnow_reward", "chicken_wdpopup_fullscreen", "np_reward", "np_fullscreen", "np_award_feed",
            "np_feed", "np_nativefeed", "np_newfeed", "checkin_feed", "checkin_multiple_feed", "checkin_multiple_reward",
            "checkin_multiple_fullscreen", "checkin_RP_reward", "checkin_RP_fullscreen", "checkin_result_feed",
            "checkin_newfeed", "checkin_nativiefeed", "savemoney_feed",
    };

    /** The ad SDK stand-ins the config names: channel key and SDK. */
    private static final String[][] AD_PLATFORMS = {
            {"csj", "GroMore / Pangle (com.bytedance)"},
            {"gdt", "GDT (com.qq.e)"},
            {"ks", "Kuaishou (com.kwad)"},
            {"dk", "Baidu (com.baidu.mobads)"},
            {"to", "TopOn (com.anythink)"},
    };

    /** One user of the game. */
    private static final class Account {
        final String id;
        final String token;
        final LocalDate registered = LocalDate.now();
        String openId;
        String nickname = "";
        String icon = "";
        String shareCode = "";
        boolean alipay;
        long coin;
        /** Coins earned today (the Mine tab's "今日获得"), whatever was withdrawn since. */
        long coinToday;
        double weight = START_WEIGHT;
        boolean chickAwardWithdrawn;
        int feed = START_FEED;
        int feedsToday;
        int quizToday;
        long quizFrozenUntil;
        int extraRedPacketsToday;
        int feedCheckinDays;
        LocalDate lastFeedCheckin;
        int coinCheckinDays;
        LocalDate lastCoinCheckin;
        int lastCheckinCoin;
        String multipleKey;
        boolean newcomerClaimed;
        boolean newcomerWithdrawn;
        final Map<Integer, Integer> withdrawsLeft = new HashMap<>();
        LocalDate lastMoneyBox;
        final Map<Integer, Integer> missionClaims = new HashMap<>();
        final Map<Integer, Long> missionFrozenUntil = new HashMap<>();
        LocalDate day = LocalDate.now();

        Account(String id, String token) {
            this.id = id;
            this.token = token;
            for (int coins : WITHDRAW_OPTIONS) {
                withdrawsLeft.put(coins, 1);
            }
        }

        /** Daily counters start again on a new day. */
        void rollDay() {
            LocalDate today = LocalDate.now();
            if (!today.equals(day)) {
                day = today;
                feedsToday = 0;
                coinToday = 0;
                quizToday = 0;
                extraRedPacketsToday = 0;
                missionClaims.clear();
                missionFrozenUntil.clear();
            }
        }
    }

    /** A daily feed mission: type, title, how many claims a day, feed per claim, freeze after a claim. */
    private static final class Mission {
        final int type;
        final String title;
        final String tips;
        final String button;
        final int perDay;
        final int feed;
        final int freezeSeconds;

        Mission(int type, String title, String tips, String button, int perDay, int feed, int freezeSeconds) {
            this.type = type;
            this.title = title;
            this.tips = tips;
            this.button = button;
            this.perDay = perDay;
            this.feed = feed;
            this.freezeSeconds = freezeSeconds;
        }
    }

    /** Feeds needed today before mission 5 ("feed n more, get m") can be claimed. */
    private static final int FEEDS_FOR_MISSION_5 = 3;

    private static final Mission[] MISSIONS = {
            new Mission(1, "每日领1次红包", "打开红包领饲料", "去领取", 1, 2, 0),
            new Mission(2, "每日领3次红包", "每次领饲料", "去领取", 3, 1, 300),
            new Mission(3, "看广告领取", "看视频领饲料", "看视频", 5, 1, 60),
            new Mission(4, "免广告领取", "免费领饲料", "领取", 3, 1, 300),
            new Mission(5, "再喂" + FEEDS_FOR_MISSION_5 + "份领3份", "喂食后可领", "领取", 1, 3, 0),
            new Mission(6, "2小时后可领2份", "定时领饲料", "领取", 4, 2, 7200),
    };

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final Map<String, Account> accountsByOpenId = new LinkedHashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    /** The ad events the app reported, in the order they came, each with the id of the user who sent it. */
    private final java.util.List<JSONObject> adReports = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The device descriptions the app's risk checks uploaded, each with the id of the user who sent it. */
    private final java.util.List<JSONObject> deviceChecks = new java.util.concurrent.CopyOnWriteArrayList<>();
    private int nextId = 10001;

    private GameServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static GameServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "GameServer");
            thread.setDaemon(true);
            return thread;
        });
        GameServer game = new GameServer(http, executor);
        http.createContext("/", game::handle);
        http.setExecutor(executor);
        http.start();
        return game;
    }

    /** The address to give the app's server setting: "http://127.0.0.1:port". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The ad events the app has reported so far (show, click, ... with the eCPM), oldest first. */
    public java.util.List<JSONObject> adReports() {
        return adReports;
    }

    /** The device descriptions the risk checks have uploaded so far, oldest first. */
    public java.util.List<JSONObject> deviceChecks() {
        return deviceChecks;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        int status = 200;
        try {
            JSONObject params = readParams(exchange);
            Account account = accountFor(exchange.getRequestHeaders().getFirst("token"));
            account.rollDay();
            JSONObject response = answer(exchange.getRequestURI().getPath(), params, account);
            if (response == null) {
                status = 404;
                response = new JSONObject().put("status", 404).put("msg", "no such endpoint");
            }
            out = response.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            status = 400;
            out = ("{\"status\":400,\"msg\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}")
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private Account accountFor(String token) {
        Account account = token == null ? null : accountsByToken.get(token);
        if (account == null) {
            account = new Account(String.valueOf(nextId++), UUID.randomUUID().toString());
            accountsByToken.put(account.token, account);
        }
        return account;
    }

    /** Answers one request; null for an endpoint this server doesn't know. */
    private JSONObject answer(String path, JSONObject p, Account a) throws JSONException {
        // Requests whose path the app keeps hidden reach a base path only: they get the user.
        if (path.endsWith("/")) {
            return ok(a, userModel(a));
        }
        String endpoint = path.substring(path.lastIndexOf('/', path.lastIndexOf('/') - 1) + 1);
        switch (endpoint) {
            // The chicken game (ServerConfig base)
            case "index/index":
                return ok(a, new JSONObject().put("chick", chick(a)));
            case "np-setting/np-setting":
                return ok(a, new JSONObject().put("checkinConfig", checkinConfig(a))
                        .put("npMoney", NEWCOMER_GOLD / COINS_PER_YUAN));
            case "feed-chick/feed-chick":
                return feed(a);
            case "chick-mission/chick-mission":
                return ok(a, missions(a, 3, 6).put("checkin", feedCheckinRow(a)));
            case "chick-hong-bao-mission/chick-hong-bao-mission":
                return ok(a, missions(a, 1, 2));
            case "today-mission-award/today-mission-award":
                return missionAward(a, p.optInt("type"));
            case "chick-checkin/chick-checkin":
                return feedCheckin(a);
            case "chick-answer/chick-answer":
                return quiz(a);
            case "ad-award/ad-award":
                return adAward(a, p.optInt("type"));
            case "np-do-first/np-do-first":
                return newcomerReward(a);
            // Withdraw (ServerConfig withdraw base)
            case "Withdraw/WithdrawList2":
                return ok(a, withdrawList(a));
            case "Withdraw/Withdraw":
                return withdraw(a, p.optInt("coin"), p.optString("additional"));
            // application/* (ApiUrls api base)
            case "application/reset-coin":
            case "application/per-with-draw-cpm":
                return ok(a, new JSONObject());
            case "application/per-with-draw-add":
                return newcomerWithdraw(a);
            // Home/*, Charge/* (web service base)
            case "Home/GetCheckinSetting":
                return ok(a, checkinConfig(a));
            case "Home/Checkin":
                return coinCheckin(a, p.optInt("checkinType"));
            case "Charge/MultipleDo":
                return multiple(a, p.optString("code"));
            case "Home/DoFirst":
                return newcomerReward(a);
            case "Home/SetMemberFlag":
                return ok(a, new JSONObject());
            case "Home/AbTest":
                return ok(a, new JSONObject().put("testid", p.optInt("testid")).put("parameters", "default"));
            case "Home/GetAppJsonConfig":
                return ok(a, appJsonConfig());
            case "Home/PullUpAppConfigConfig2":
                return ok(a, new JSONObject().put("parameters", "").put("userLabelAnchor", ""));
            // The user (nb base)
            case "v1/getuser":
                return ok(a, userModel(a));
            case "v1/bindsharecode":
                if (a.shareCode.isEmpty()) {
                    a.shareCode = p.optString("shareCode");
                }
                return ok(a, new JSONObject());
            case "v1/OtherTabs":
                return ok(a, new JSONObject().put("tabs", new JSONObject().put("usercenter", userCenterCards())));
            case "home/Recommend2Summary0602":
                return ok(a, new JSONObject());
            case "WeiXin/GetUserInfo":
                return weChatUser(a, p.optString("code"));
            case "share/bindwechat":
                return bindWeChat(a, p);
            // Money box and share board (ApiConfig base)
            case "save-pot/save-pot":
                return ok(a, moneyBoxState(a));
            case "save-pot/award":
                return moneyBox(a);
            case "home/share-stat-data":
                return ok(a, shareStats(a));
            // Alipay sign-in (AlipayAuth base)
            case "api/AlipayPrivateKeyGet":
                return ok(a, new JSONObject().put("aliPayId", "2021000000000000").put("pid", "2088000000000000"));
            case "Share/AlipayRsaSign":
                return ok(a, new JSONObject().put("sign", sha256(p.optString("content"))));
            case "Share/BindAlipay":
                return bindAlipay(a, p.optString("code"));
            // ApiClient's own calls (ApiConfig base)
            case "sdk/device":
                return ok(a, adConfig(a));
            case "sdk/ad-report":
                // an ad event (show, click, ...) with its eCPM: kept as it came; the app reads nothing from the answer
                adReports.add(new JSONObject(p.toString()).put("uid", a.id));
                return ok(a, new JSONObject());
            case "sdk/device-risk":
                // what the device checks found; the answer names no further check (its keys are hidden in the app)
                deviceChecks.add(new JSONObject(p.toString()).put("uid", a.id));
                return ok(a, new JSONObject());
            case "sdk/launch-config":
            case "sdk/report-flag":
            case "sdk/track":
            case "sdk/keep-alive":
            case "sdk/verify-token":
                return ok(a, new JSONObject());
            default:
                return null;
        }
    }

    // ---- the chicken --------------------------------------------------------------------------

    /** Whether the chicken's award (awardweight / 10 yuan) is still to be had: false once withdrawn. */
    private static boolean isAward(Account a) {
        return !a.chickAwardWithdrawn;
    }

    private JSONObject chick(Account a) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        return new JSONObject()
                .put("weight", a.weight)
                .put("awardweight", AWARD_WEIGHT)
                .put("feed", a.feed)
                .put("isaward", isAward(a))
                .put("answer", new JSONObject()
                        .put("remain", QUIZ_PER_DAY - a.quizToday)
                        .put("freezeseconds", Math.max(0, a.quizFrozenUntil - now)))
                .put("addtiondraw", new JSONObject()
                        .put("remain", EXTRA_RED_PACKETS_PER_DAY - a.extraRedPacketsToday)
                        .put("minidraw", new JSONObject()
                                .put("remain", a.withdrawsLeft.get(WITHDRAW_OPTIONS[0]))
                                .put("coin", WITHDRAW_OPTIONS[0])
                                .put("locked", a.coin >= WITHDRAW_OPTIONS[0] ? 0 : 1)
                                .put("text", String.format("%.2f元", WITHDRAW_OPTIONS[0] / COINS_PER_YUAN))
                                .put("additional", new JSONObject().put("flag", WITHDRAW_OPTIONS[0]))
                                .put("drawtypesupport", new JSONObject().put("weixin", true).put("zhifubao", false))));
    }

    private JSONObject feed(Account a) throws JSONException {
        if (a.feed <= 0) {
            return fail(a, 1, "饲料不足");
        }
        // One feeding uses all the feed held (the app clears its count when the server accepts).
        int portions = a.feed;
        a.feed = 0;
        a.feedsToday += portions;
        a.weight += portions * WEIGHT_PER_FEED;
        return ok(a, new JSONObject().put("weight", a.weight).put("addweight", portions * WEIGHT_PER_FEED));
    }

    private static Mission mission(int type) {
        for (Mission m : MISSIONS) {
            if (m.type == type) {
                return m;
            }
        }
        return null;
    }

    /** 1 to do, 2 can be claimed, 3 done for today. */
    private static int missionStatus(Account a, Mission m) {
        int claims = a.missionClaims.getOrDefault(m.type, 0);
        if (claims >= m.perDay) {
            return 3;
        }
        if (m.type == 5 && a.feedsToday < FEEDS_FOR_MISSION_5) {
            return 1;
        }
        return freezeLeft(a, m) > 0 ? 1 : 2;
    }

    private static long freezeLeft(Account a, Mission m) {
        long until = a.missionFrozenUntil.getOrDefault(m.type, 0L);
        return Math.max(0, until - System.currentTimeMillis() / 1000);
    }

    private JSONObject missions(Account a, int fromType, int toType) throws JSONException {
        JSONArray list = new JSONArray();
        for (Mission m : MISSIONS) {
            if (m.type < fromType || m.type > toType) {
                continue;
            }
            int claims = a.missionClaims.getOrDefault(m.type, 0);
            list.put(new JSONObject()
                    .put("type", m.type)
                    .put("status", missionStatus(a, m))
                    .put("title", m.title)
                    .put("tips", m.tips)
                    .put("button", missionStatus(a, m) == 3 ? "今日已领完" : m.button)
                    .put("freezeseconds", freezeLeft(a, m))
                    .put("data", new JSONObject()
                            .put("awardcount", m.feed)
                            .put("compeletcount", m.type == 5 ? Math.min(a.feedsToday, FEEDS_FOR_MISSION_5) : claims)
                            .put("totalcount", m.type == 5 ? FEEDS_FOR_MISSION_5 : m.perDay)
                            .put("receivedcount", claims)));
        }
        return new JSONObject().put("daymissionlist", list);
    }

    private JSONObject missionAward(Account a, int type) throws JSONException {
        Mission m = mission(type);
        if (m == null) {
            return fail(a, 1, "没有这个任务");
        }
        int status = missionStatus(a, m);
        if (status != 2) {
            return fail(a, 1, status == 3 ? "今天已领完" : "还不能领取");
        }
        a.missionClaims.merge(type, 1, Integer::sum);
        if (m.freezeSeconds > 0) {
            a.missionFrozenUntil.put(type, System.currentTimeMillis() / 1000 + m.freezeSeconds);
        }
        a.feed += m.feed;
        return ok(a, new JSONObject()
                .put("feed", m.feed)
                .put("freezeseconds", freezeLeft(a, m))
                .put("result", true)
                .put("status", missionStatus(a, m)));
    }

    private JSONObject feedCheckinRow(Account a) throws JSONException {
        boolean today = LocalDate.now().equals(a.lastFeedCheckin);
        int signed = a.feedCheckinDays % FEED_CHECKIN.length;
        if (today && signed == 0 && a.feedCheckinDays > 0) {
            signed = FEED_CHECKIN.length;
        }
        JSONArray list = new JSONArray();
        for (int i = 0; i < FEED_CHECKIN.length; i++) {
            list.put(new JSONObject().put("feed", FEED_CHECKIN[i]).put("ischeckin", i < signed));
        }
        return new JSONObject().put("day", today ? signed : signed + 1).put("list", list);
    }

    private JSONObject feedCheckin(Account a) throws JSONException {
        if (LocalDate.now().equals(a.lastFeedCheckin)) {
            return fail(a, 1, "今天已签到");
        }
        int feed = FEED_CHECKIN[a.feedCheckinDays % FEED_CHECKIN.length];
        a.feedCheckinDays++;
        a.lastFeedCheckin = LocalDate.now();
        a.feed += feed;
        return ok(a, new JSONObject().put("feed", feed));
    }

    private JSONObject quiz(Account a) throws JSONException {
        String[] q = QUIZ[a.quizToday % QUIZ.length];
        JSONObject question = new JSONObject()
                .put("question", q[0])
                .put("answerlist", new JSONArray().put(q[1]).put(q[2]))
                .put("answercode", Integer.parseInt(q[3]));
        return ok(a, new JSONObject().put("answerList", new JSONObject().put("list", new JSONArray().put(question))));
    }

    /** type 1: the extra red packet (and its double); type 2: the quiz award. */
    private JSONObject adAward(Account a, int type) throws JSONException {
        long coin;
        double addWeight;
        if (type == 2) {
            long now = System.currentTimeMillis() / 1000;
            if (a.quizToday >= QUIZ_PER_DAY || a.quizFrozenUntil > now) {
                return fail(a, 1, "答题次数已用完");
            }
            a.quizToday++;
            a.quizFrozenUntil = now + QUIZ_FREEZE_SECONDS;
            coin = QUIZ_COIN;
            addWeight = QUIZ_WEIGHT;
        } else {
            if (a.extraRedPacketsToday >= EXTRA_RED_PACKETS_PER_DAY) {
                return fail(a, 1, "今天的红包已领完");
            }
            a.extraRedPacketsToday++;
            coin = EXTRA_RED_PACKET_COIN;
            addWeight = WEIGHT_PER_FEED;
        }
        a.coin += coin;
        a.coinToday += coin;
        a.weight += addWeight;
        return ok(a, new JSONObject().put("coin", coin)
                .put("feed", new JSONObject().put("weight", a.weight).put("addweight", addWeight)));
    }

    private JSONObject newcomerReward(Account a) throws JSONException {
        if (a.newcomerClaimed) {
            return fail(a, 1, "新人奖励已领取");
        }
        a.newcomerClaimed = true;
        a.coin += NEWCOMER_GOLD;
        a.coinToday += NEWCOMER_GOLD;
        return ok(a, new JSONObject().put("npGold", NEWCOMER_GOLD).put("npMoney", NEWCOMER_GOLD / COINS_PER_YUAN)
                .put("coin", NEWCOMER_GOLD));
    }

    /** The task cards of the "Mine" tab: one opens its page in the app's browser, one in a module's web screen. */
    private static JSONArray userCenterCards() throws JSONException {
        return new JSONArray()
                .put(new JSONObject().put("id", 1).put("title", "每日签到").put("desc", "签到领金币").put("icon", "")
                        .put("action", 6).put("actionSetting", new JSONObject().put("url", "http://task.example/checkin")))
                .put(new JSONObject().put("id", 2).put("title", "红包群").put("desc", "抢红包赚金币").put("icon", "")
                        .put("action", 7).put("actionSetting", new JSONObject().put("url", "http://red-packet-group.example/")));
    }

    // ---- withdraw -----------------------------------------------------------------------------

    private JSONObject withdrawList(Account a) throws JSONException {
        long end = ChronoUnit.SECONDS.between(LocalDateTime.now(), a.registered.plusDays(2).atStartOfDay());
        JSONArray list = new JSONArray();
        for (int coins : WITHDRAW_OPTIONS) {
            list.put(new JSONObject()
                    .put("coin", coins)
                    .put("remain", a.withdrawsLeft.get(coins))
                    .put("locked", a.coin >= coins ? 0 : 1)
                    .put("text", String.format("%.2f元", coins / COINS_PER_YUAN))
                    .put("additional", new JSONObject().put("flag", coins)));
        }
        return new JSONObject()
                .put("first", a.newcomerWithdrawn ? 0 : 1)
                .put("list", list)
                .put("bind", new JSONObject().put("wechat", a.openId != null ? 1 : 0).put("alipay", a.alipay ? 1 : 0))
                .put("memberinfomation", new JSONObject().put("nickname", a.nickname).put("img", a.icon))
                .put("additional", new JSONObject()
                        .put("weight", a.weight)
                        .put("isaward", isAward(a))
                        .put("awardweight", AWARD_WEIGHT)
                        .put("coin", NEWCOMER_WITHDRAW_COIN)
                        .put("feed", a.feed)
                        .put("isnewmember", !a.newcomerWithdrawn)
                        .put("perwithdraw", new JSONObject()
                                .put("remain", a.newcomerWithdrawn ? 0 : 1)
                                .put("coin", NEWCOMER_WITHDRAW_COIN)
                                .put("additional", new JSONObject()
                                        .put("endseconds", Math.max(0, end))
                                        .put("flag", "newcomer"))));
    }

    private JSONObject withdraw(Account a, int coin, String flag) throws JSONException {
        if ("chickdraw".equals(flag)) {
            if (!isAward(a)) {
                return fail(a, 1, "小鸡奖励已提现");
            }
            if (a.weight < AWARD_WEIGHT) {
                return fail(a, 1, "小鸡还没长到" + AWARD_WEIGHT);
            }
            a.chickAwardWithdrawn = true;
            return ok(a, new JSONObject().put("coin", coin));
        }
        Integer left = a.withdrawsLeft.get(coin);
        if (left == null) {
            return fail(a, 1, "没有这个提现档位");
        }
        if (left <= 0) {
            return fail(a, 1, "该档位今日已提现");
        }
        if (a.coin < coin) {
            return fail(a, 1, "金币不足");
        }
        a.coin -= coin;
        a.withdrawsLeft.put(coin, left - 1);
        return ok(a, new JSONObject().put("coin", coin));
    }

    private JSONObject newcomerWithdraw(Account a) throws JSONException {
        if (a.newcomerWithdrawn) {
            return fail(a, 1, "新人提现已使用");
        }
        // paid from the balance, which the newcomer red packet fills
        if (a.coin < NEWCOMER_WITHDRAW_COIN) {
            return fail(a, 1, "金币不足");
        }
        a.coin -= NEWCOMER_WITHDRAW_COIN;
        a.newcomerWithdrawn = true;
        return ok(a, new JSONObject().put("coin", NEWCOMER_WITHDRAW_COIN));
    }

    // ---- check-in -----------------------------------------------------------------------------

    private JSONObject checkinConfig(Account a) throws JSONException {
        boolean today = LocalDate.now().equals(a.lastCoinCheckin);
        JSONArray coins = new JSONArray();
        for (int c : COIN_CHECKIN) {
            coins.put(c);
        }
        long toMidnight = ChronoUnit.SECONDS.between(LocalTime.now(), LocalTime.MAX);
        return new JSONObject()
                .put("firstStatus", a.newcomerClaimed ? 2 : 1)
                .put("firstReward", NEWCOMER_GOLD)
                .put("firstTitle", "新人红包")
                .put("firstCountdown", 8)
                .put("checkinIsOpen", true)
                .put("checkinRemain", today ? 0 : 1)
                .put("checkinCountdown", today ? toMidnight : 0)
                .put("isAutoEjectWindow", !today)
                .put("isDisplayRPBtn", true)
                .put("checkinFromGeneral", 0)
                // today's day of the 7: the day just checked in, or the one to check in next
                .put("checkinKeepDays", (today ? a.coinCheckinDays - 1 : a.coinCheckinDays) % COIN_CHECKIN.length + 1)
                .put("checkinCoinList", coins)
                .put("checkinList", coins)
                .put("checkinTimes", a.coinCheckinDays)
                .put("checkinCloseAble", 1)
                .put("isAutoGetVideo", false)
                // the normal (non red-packet) check-in is offered; the dialog shows its button only then
                .put("ischeckin", true)
                .put("isautocheckin", false)
                .put("noticeList", new JSONArray().put(new JSONObject().put("name", "签到").put("value", "连续签到金币更多")))
                .put("npVideoType", 1)
                .put("checkVideoType", 1)
                .put("countdown", 0)
                .put("npCountdown", 8)
                .put("activate", true)
                .put("checkinCloseAD", false)
                .put("npWithdraw", 0)
                .put("unShowAfterNp", false)
                .put("dwVideoType", 1)
                .put("isDoubleCheckin", true)
                .put("isNpCloseBtn", true);
    }

    /** checkinType 0: plain check-in; 1: check-in after a reward video, worth double. */
    private JSONObject coinCheckin(Account a, int checkinType) throws JSONException {
        if (LocalDate.now().equals(a.lastCoinCheckin)) {
            return fail(a, 1, "今天已签到");
        }
        int coin = COIN_CHECKIN[a.coinCheckinDays % COIN_CHECKIN.length] * (checkinType == 1 ? CHECKIN_MULTIPLE : 1);
        a.coinCheckinDays++;
        a.lastCoinCheckin = LocalDate.now();
        a.coin += coin;
        a.coinToday += coin;
        a.lastCheckinCoin = coin;
        a.multipleKey = UUID.randomUUID().toString();
        // the app offers "X(mutiple + 1)倍": the double adds mutiple times the coins
        return ok(a, new JSONObject().put("coin", coin)
                .put("mutiple", new JSONObject().put("mutiple", CHECKIN_MULTIPLE - 1).put("key", a.multipleKey)));
    }

    /** The "double" of today's check-in, once, with the key the check-in gave. */
    private JSONObject multiple(Account a, String code) throws JSONException {
        if (a.multipleKey == null || !a.multipleKey.equals(code)) {
            return fail(a, 1, "翻倍已领取或已失效");
        }
        a.multipleKey = null;
        int added = a.lastCheckinCoin * (CHECKIN_MULTIPLE - 1);
        a.coin += added;
        a.coinToday += added;
        return ok(a, new JSONObject().put("coin", added));
    }

    private JSONObject moneyBox(Account a) throws JSONException {
        if (LocalDate.now().equals(a.lastMoneyBox)) {
            return ok(a, new JSONObject().put("result", false));
        }
        a.lastMoneyBox = LocalDate.now();
        a.coin += MONEY_BOX_COIN;
        a.coinToday += MONEY_BOX_COIN;
        return ok(a, new JSONObject().put("result", true).put("ext", new JSONObject().put("coin", MONEY_BOX_COIN)));
    }

    /** The pot (AwardPotData): claimable once a day; after a claim, the seconds until tomorrow. */
    private JSONObject moneyBoxState(Account a) throws JSONException {
        boolean canAward = !LocalDate.now().equals(a.lastMoneyBox);
        return new JSONObject().put("isCanAward", canAward).put("savingPot", MONEY_BOX_COIN)
                .put("countDownTime", canAward ? 0 : ChronoUnit.SECONDS.between(LocalTime.now(), LocalTime.MAX));
    }

    // ---- users and sign-in --------------------------------------------------------------------

    private JSONObject userModel(Account a) throws JSONException {
        return new JSONObject()
                .put("id", a.id)
                .put("name", a.nickname)
                .put("nickname", a.nickname)
                .put("time", a.registered.toString())
                .put("icon", a.icon)
                .put("mobile", "")
                .put("isNewMember", !a.newcomerClaimed)
                .put("idcard", "")
                .put("alipay", a.alipay ? 1 : 0)
                .put("wechat", a.openId != null ? 1 : 0)
                .put("shareCode", a.shareCode);
    }

    /**
     * The account an auth code of the sign-in stand-ins names ("<account>.<nonce>"), or null when the
     * code is missing or was used before: each code is good once.
     */
    private String codeAccount(String code) {
        if (code.isEmpty() || !usedCodes.add(code)) {
            return null;
        }
        int dot = code.indexOf('.');
        return dot < 0 ? code : code.substring(0, dot);
    }

    /**
     * The WeChat sign-in: the code from the WeChat stand-in names the WeChat user. A known user
     * signs in again (the answer's token is theirs); otherwise the WeChat user is this user.
     */
    private JSONObject weChatUser(Account a, String code) throws JSONException {
        String account = codeAccount(code);
        if (account == null) {
            return fail(a, 1, "授权码无效");
        }
        String openId = "o" + account;
        Account user = accountsByOpenId.get(openId);
        if (user == null) {
            user = a;
            user.openId = openId;
            user.nickname = "微信用户" + user.id;
            accountsByOpenId.put(openId, user);
        }
        return ok(user, new JSONObject()
                .put("openid", openId)
                .put("unionid", "u" + openId.substring(1))
                .put("nickname", user.nickname)
                .put("sex", 0)
                .put("province", "")
                .put("city", "")
                .put("country", "")
                .put("headimgurl", user.icon)
                .put("language", "zh_CN"));
    }

    private JSONObject bindWeChat(Account a, JSONObject p) throws JSONException {
        String openId = p.optString("openId");
        if (openId.isEmpty()) {
            return fail(a, 1, "缺少openId");
        }
        Account owner = accountsByOpenId.get(openId);
        if (owner != null && owner != a) {
            return fail(a, 1, "该微信已绑定其他账号");
        }
        a.openId = openId;
        a.nickname = p.optString("nickname", a.nickname);
        a.icon = p.optString("headImgUrl", a.icon);
        accountsByOpenId.put(openId, a);
        return ok(a, userModel(a));
    }

    private JSONObject bindAlipay(Account a, String code) throws JSONException {
        if (codeAccount(code) == null) {
            return fail(a, 1, "授权码无效");
        }
        a.alipay = true;
        return ok(a, new JSONObject());
    }

    private JSONObject shareStats(Account a) throws JSONException {
        int registered = 0;
        int activated = 0;
        for (Account other : accountsByToken.values()) {
            if (other != a && !a.shareCode.isEmpty() && a.shareCode.equals(other.shareCode)) {
                registered++;
                if (other.openId != null) {
                    activated++;
                }
            }
        }
        return new JSONObject().put("registerCount", registered).put("activateCount", activated);
    }

    // ---- configs ------------------------------------------------------------------------------

    private static JSONObject appJsonConfig() throws JSONException {
        return new JSONObject()
                .put("ad_config", new JSONObject()
                        .put("withdrawNow", new JSONObject().put("onoff", 1))
                        .put("afterExtraRewardWindowClosed", new JSONObject().put("onoff", 1))
                        .put("afterChickAnswerWindowClosed", new JSONObject().put("onoff", 1)))
                // the quiz offers two steps of this weight gain: the weight its award adds
                .put("feedChikenConfig", new JSONObject().put("weightGainProportion", QUIZ_WEIGHT / 2));
    }

    /** The ad config (ads.AdConfig2 model): the ad SDK stand-ins and a unit of each for every position. */
    private static JSONObject adConfig(Account a) throws JSONException {
        JSONArray platforms = new JSONArray();
        StringBuilder names = new StringBuilder();
        for (String[] sdk : AD_PLATFORMS) {
            String c = sdk[0];
            platforms.put(new JSONObject()
                    .put("channel", c)
                    .put("id", c + "_app")
                    .put("appKey", c + "_key")
                    .put("splash", c + "_splash").put("splashRenderType", 1)
                    .put("banner", c + "_banner").put("bannerRenderType", 1)
                    .put("reward", c + "_reward").put("rewardRenderType", 1)
                    .put("interaction", c + "_interaction").put("interactionRenderType", 1)
                    .put("feed", c + "_feed").put("feedRenderType", 1)
                    .put("fullscreen", c + "_fullscreen").put("fullscreenRenderType", 1)
                    .put("interactionfull", c + "_interactionfull").put("interactionfullRenderType", 1));
            names.append(names.length() == 0 ? "" : ",").append(c);
        }
        // The app names its SDKs' channel keys as hidden strings, which decode to "": with switchTo it shows this entry's units.
        platforms.put(new JSONObject(platforms.getJSONObject(0).toString()).put("channel", ""));
        JSONArray priority = new JSONArray();
        for (int type = 1; type <= 7; type++) {
            priority.put(new JSONObject().put("type", type)
                    .put("csj", 40).put("gdt", 20).put("ks", 20).put("dk", 10).put("to", 10).put("ow", 0).put("official", 0));
        }
        JSONArray positions = new JSONArray();
        for (String code : AD_POSITIONS) {
            JSONObject position = new JSONObject().put("code", code).put("desc", code).put("type", 0).put("cache", 0);
            for (String c : new String[]{"csj", "gdt", "ks", "dk", "ow"}) {
                position.put(c, c + "_" + code).put(c + "RenderType", 1);
            }
            position.put("top_un", "to_" + code).put("csj_un", "csj_" + code)
                    .put("top_unEnable", 1).put("csj_unEnable", 1);
            positions.put(position);
        }
        JSONObject enable = new JSONObject().put("splashBottomCode", "csj_splash")
                .put("splashEnable", 1).put("bannerEnable", 1).put("rewardEnable", 1).put("interactionEnable", 1)
                .put("feedEnable", 1).put("fullscreenEnable", 1).put("interactionfullEnable", 1);
        return new JSONObject()
                .put("turn", REVIEW ? 0 : 1)
                .put("adTurn", REVIEW ? 0 : 1)
                .put("switchTo", 1)
                .put("appId", 1001)
                // -Dapp.server.channel=0 answers as for the channel "0", where the app runs its ads and play-time limits
                .put("channel", System.getProperty("app.server.channel", "official"))
                .put("aid", a.id)
                .put("day", ChronoUnit.DAYS.between(a.registered, LocalDate.now()))
                .put("register_time", a.registered.atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC))
                .put("adPopConfirm", 1)
                .put("isForceWaterfall", 0)
                .put("off", 0)
                .put("platform", platforms)
                .put("platform_str", names.toString())
                .put("dimension", new JSONObject().put("uid", a.id))
                .put("priority", priority)
                .put("position", positions)
                .put("csj_unEnable", enable)
                .put("top_unEnable", enable)
                .put("ab_test_groups", "")
                .put("template", template());
    }

    /** The template part of the ad config: the app's navigation (tabs) and switches. */
    private static JSONObject template() throws JSONException {
        String guide = System.getProperty(GUIDE_PROPERTY, "");
        JSONObject tabs = new JSONObject()
                .put("channel", new JSONArray())
                .put("defaultIndex", 0)
                .put("defaultIndexV2", 0)
                .put("list", new JSONArray()
                        .put(new JSONObject().put("name", "RAISE_CHICKEN").put("title", "养鸡"))
                        .put(new JSONObject().put("name", "RED_PACKET_GROUP").put("title", "红包群")
                                .put("url", "http://red-packet-group.example/"))
                        .put(new JSONObject().put("name", "QFQ_MINE").put("title", "我的")));
        return new JSONObject()
                .put("bottomNavigationList", tabs)
                .put("verifyBottomNavigationList", new JSONObject()
                        .put("channel", new JSONArray())
                        .put("defaultIndex", 0)
                        .put("defaultIndexV2", 0)
                        .put("list", new JSONArray()
                                .put(new JSONObject().put("name", "CHICKEN_PRODUCTION_RECORDS").put("title", "生产记录"))
                                .put(new JSONObject().put("name", "CHICKEN_VERIFY_HTML").put("title", "养殖知识"))
                                .put(new JSONObject().put("name", "QFQ_MINE").put("title", "我的"))))
                .put("channelNavigationList", new JSONArray())
                .put("weChatAppID", WECHAT_APP_ID)
                .put("requirePrivacyAgreement", "1")
                .put("showRewardVideoTips", "1")
                .put("rewardVideoTips", "看完视频领奖励")
                .put("brp", "0")
                .put("download", new JSONObject().put("onoff", !guide.isEmpty()).put("interval", 0)
                        .put("ejectCount", 1).put("list", guide.isEmpty() ? new JSONArray() : new JSONArray()
                                .put(new JSONObject().put("packageName", guide)
                                        .put("url", "https://download.example/" + guide + ".apk"))));
    }

    // ---- envelope and helpers -----------------------------------------------------------------

    private static JSONObject ext(Account a) throws JSONException {
        return new JSONObject()
                .put("coin", a.coin)
                .put("cash", a.coin / COINS_PER_YUAN)
                .put("bonusCash", a.coin / COINS_PER_YUAN)
                .put("uid", a.id)
                .put("token", a.token)
                .put("today", a.coinToday)
                .put("ts", String.valueOf(System.currentTimeMillis() / 1000))
                .put("sc", a.shareCode)
                .put("systime", LocalDateTime.now().withNano(0).toString().replace('T', ' '))
                .put("ltype", a.openId != null ? 1 : 0);
    }

    private static JSONObject ok(Account a, Object model) throws JSONException {
        return new JSONObject().put("status", 0).put("msg", "").put("model", model).put("ext", ext(a));
    }

    private static JSONObject fail(Account a, int status, String msg) throws JSONException {
        return new JSONObject().put("status", status).put("msg", msg).put("ext", ext(a));
    }

    /** Query parameters, then the body's (JSON or form). */
    private static JSONObject readParams(HttpExchange exchange) throws IOException, JSONException {
        JSONObject params = new JSONObject();
        putForm(params, exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JSONObject json = new JSONObject(text);
                for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, json.get(key));
                }
            } else {
                putForm(params, text);
            }
        }
        return params;
    }

    private static void putForm(JSONObject params, String form) throws JSONException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
