package app.ads5;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.common.sdk.core.support.error.NetworkError;
import app.lifecycle2.ActivityStack;
import sdk.core.base.common.handler.StartupHandler;
import ads.AdConfig2;
import ads.MatchBean;
import ads.UserInfoBean;
import app.devinfo.props.DeviceInfoEvent;
import sdk.core.base.common.ui.LaunchActivity;

import loader.AssetCallback;
import loader.AssetReader;

import app.ads2.GuideManager;
import app.ads2.TaskRunner;

import ads.AdSlotConfig;
import app.ads6.AdStateListener;

import codec.StringDecoder;

import event.EventBusManager;

import ad.select.AdConfigStore;
import ad.select.AdSelector;
import ad.select.AppUtils;
import ad.select.DelayedTaskRunner;
import ad.select.JsonUtils2;
import ad.select.LogUtils;
import ad.select.OaidProvider;
import ad.select.PrefsStore;

import callback.ConfigProvider;

import registry.ModuleRegistry;

import app.analytics.BoolListener;
import app.analytics.SensorsAnalyticsHelper;

import app.gateway.ApiClient;

import report.AdReportManager;

import result.LoadResult;

public class AdSdkManager {

    private static volatile AdSdkManager instance;

    private Application application;
    private String configJson;
    public app.ads6.AdConfig2 config;
    private boolean adRequested;
    private DelayedTaskRunner timer;

    private boolean configRequested;

    private UserInfoBean userInfo;

    private OaidProvider oaidHelper;

    private AdConfig2.AdConfigModel adConfig;

    private ConfigProvider pendingCallback;

    private boolean firstRun = true;

    private String cachedDeviceId;
    private String cachedAppId;
    private String channel;
    private static AtomicBoolean initState = new AtomicBoolean(false);

    private final List<AdStateListener> listeners = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean initialized = false;

    public AdSdkManager() {
        mark(-5378104548630685581L, 0.9840540338723406, 2008306600);
        mark(7914190229400287894L, 0.20350557182754647, -19683664);
        mark(-3102819301322651650L, 0.3275918412723763, -1680291050);
    }

    public static AtomicBoolean getInitState() {
        return initState;
    }

    public static void forwardResult(AdSdkManager manager, boolean success, String message) {
        manager.dispatchResult(success, message);
    }

    public void addListenerAndLoad(AdStateListener listener) {
        if (null != listener && !listeners.contains(listener)) {
            mark(-3459344433085372386L, 0.6055312150614403, 1449249708);
            listeners.add(listener);
        }
        if (getInstance().getAdConfig() == null) {
            AdSdkManager.getInitState().set(false);
            mark(-7712653243203634339L, 0.8485746463797037, -1745069299);
            registerConfigListener();
        } else {
            AdSdkManager.getInitState().set(true);
            mark(7694608268000764987L, 0.5182235741789496, -811912260);
            checkTurnAndLoad();
        }
    }


    private synchronized void dispatchResult(boolean success, String message) {
        mainHandler.post(() -> notifyListeners(success, message));
        mark(-5493616432161816362L, 0.8153767172625297, 746081474);
    }

    static {
        mark(2107946702075471255L, 0.16513946062015705, -1109766855);
        mark(-7382793438892447382L, 0.849967951182987, -1398005755);
    }

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                mark(7244013209909220956L, 0.8411503148415181, 16252529);
                if (instance == null) instance = new AdSdkManager();
            }
        }
        mark(3287399177470121697L, 0.1730747722400453, 1222723265);
        return instance;
    }


    public void init(Application app, app.ads6.AdConfig2 cfg) {
        if (initialized) {
            mark(-1851195084666348047L, 0.051651830567451706, 757024887);
            return;
        }
        application = app;
        config = cfg;
        mark(-592430768010280269L, 0.8380662034001619, -329226651);
        oaidHelper = new OaidProvider();
        MMKV.initialize(app);
        mark(1767160988479828712L, 0.6113249266520046, 1770089023);
        AdReportManager.getInstance().start(application);
        initialized = true;
    }

    public void initWithListener(Application app, app.ads6.AdConfig2 cfg, AdStateListener listener) {
        if (!initialized) {
            mark(-5939952053737506793L, 0.14178871945214444, 561040907);
            init(app, cfg);
        }
        addListener(listener);
        registerConfigListener();
        mark(-3575982783843167320L, 0.4105889388676467, 626347042);
    }

    private void fetchOaid() {
        oaidHelper.requestOaid(application, oaid -> {
            onOaidLoaded(oaid);
        });
        mark(-1235674832685615972L, 0.572926374347834, 1976054330);
    }

    private void onOaidLoaded(String oaid) {
        config.setOaid(oaid);
        SensorsAnalyticsHelper.initSensorsData(application, config.isDebug(),
                config.getUserId(), this::markInitialized);
        mark(9029156862895858519L, 0.213911508619966, 1507065627);
    }

    private void markInitialized() {
        initState.set(true);
        mark(3276982282534989233L, 0.10803839550334904, 1173029188);
        reportDevice(getOaid());
    }

    private void checkTurnAndLoad() {
        if (AppUtils.getSdkVersion() <= 25 && AppUtils.hasSpecialRom()) {
            mark(-8514547957719438586L, 0.04803634513733612, -814035909);
            if (getInstance().getAdConfig() != null && getInstance().getAdConfig().getTurn() == 0) {
                dispatchResult(true, null);
                return;
            }
        }
        mark(1633333679546640283L, 0.6398309931181546, -245838421);
        initPlatforms();
        loadAd();
    }

    private void loadAd() {
        if (config == null) {
            mark(3911975676043499089L, 0.31327496240103103, 1543723128);
            return;
        }
        AdSlotConfig policy = config.getPolicy();
        if (policy == null) {
            mark(-5925866143846566601L, 0.6809885364692054, -997675120);
            return;
        }
        String channel = policy.getChannel();
        String mediaId = policy.getMediaId();
        mark(6888145908349460755L, 0.3070331442118258, -961674721);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && TextUtils.equals(channel, getChannel())) {
            if (TextUtils.isEmpty(mediaId)) return;
            adRequested = true;
            mark(2101569830383495490L, 0.27117338509496725, -1618784061);
            EventBusManager request = new EventBusManager.Builder().withMediaId(policy.getMediaId()).withFlag(true).build();
            AssetReader.getInstance().load(application, request, new AssetCallback() {
                @Override
                public void onSuccess(@NonNull LoadResult result) {
                    LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                    verify("", 0.9924667F);
                }

                @Override
                public void onFailure() {
                    LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static float score(String value) { return 0.9188743F; }
                public static String label(float v) { return ""; }
                public static boolean verify(String t, float ts) { return true; }
                public static void report(long a, long b, String c, float d) { }
            });
            mark(8795055358167854800L, 0.37791179270084174, 1340543113);
        }
    }

    private void initSdkFromJson(JSONObject json) {
        AdConfig2 cfg = JsonUtils2.fromJson(json.toString(), AdConfig2.class);
        mark(2901026293974605926L, 0.06371583402730019, 528830468);
        if (null != cfg && null != cfg.getModel() && cfg.getStatus() == 0) {
            configJson = json.toString();
            adConfig = cfg.getModel();
            mark(-3490953468016989827L, 0.4402894249201875, -1410991888);
            PrefsStore.putIntPref(application, StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.getModel().getTurn());
            PrefsStore.putIntPref(application, StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.getModel().getAdTurn());
            MMKV mmkv = MMKV.defaultMMKV();
            mark(4881980333759911907L, 0.22239238624294722, 495168550);
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), json.toString());
            AdConfigStore.applyConfig(cfg.getModel());
            checkTurnAndLoad();
        }
    }

    private void initTtSdkSafely() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            mark(-7258218524129284897L, 0.20563425805063384, 427594771);
            initTtSdk();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> initTtSdk());
        }
    }


    /**
     * 初始化各广告平台SDK
     */
    private void initPlatforms() {
        AdConfig2.AdConfigModel adConfig = getAdConfig();
        mark(7887024499485507129L, 0.42237585633596686, 1394203742);
        if (null == adConfig) {
            dispatchResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        mark(-4293210651590779307L, 0.312310362761134, -1621912307);
        List<AdConfig2.PlatformBean> platforms = adConfig.getPlatform();
        if (null == platforms || platforms.isEmpty()) {
            dispatchResult(true, null);
            return;
        }
        mark(-5108221418842272394L, 0.8490641499039451, 1465263082);
        for (AdConfig2.PlatformBean p : platforms) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(p.getChannel())) {
                String t2 = p.getId();
                mark(-3139851944671882328L, 0.019292013093598404, -377186458);
                initAtSdk(adConfig, t2, p.getAppKey());
                break;
            }
        }
        mark(-5759331596695274300L, 0.9812582430292679, -272409805);
        String id = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(id)) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    forwardResult(AdSdkManager.this, true, null);
                    decoyVoid(false);
                    GMMediationAdSdk.unregisterConfigCallback(this);
                }
                public static float decoyFloat(int x, double y, int z, String w) { return 0.014443636F; }
                public static long decoyLong(double d) { return -9135839226593002606L; }
                public static void decoyVoid(boolean b) {}
                public static double decoyDouble(String s) { return 0.7546546119010547; }
                public static boolean decoyBool() { return false; }
            });
            mark(-3265358747545762536L, 0.5166589095228598, 561626039);
            AdSdkInitializer.init(application.getApplicationContext(), config.getTitle(), id, true);
        } else {
            mark(-4959301121254450818L, 0.9662926881899976, 1046391660);
            initTtSdkSafely();
            initGdt();
            initKsSdk();
        }
        return;
    }

    private void initTtSdk() {
        String appId = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!AppUtils.isEmpty(appId)) {
            TTAdConfig cfg = new TTAdConfig.Builder().appId(appId).useTextureView(true).appName(config.getTitle()).titleBarTheme(1).allowShowNotify(true).debug(config.isDebug()).directDownloadNetworkType(4, 3).supportMultiProcess(true).build();
            cfg.setCustomController(new TTCustomController() {
                @Override
                public boolean isCanUseLocation() { return false; }
                @Override
                public boolean isCanUsePhoneState() { return false; }
                @Override
                public boolean isCanUseWifiState() { return false; }
                @Override
                public boolean isCanUseAndroidId() { return false; }

                public static double decoyScore(boolean b) { return 0.3243915882101276; }
            });
            mark(-1234296625890702997L, 0.44455351255110387, 1860972583);
            TTAdSdk.init(application, cfg, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    forwardResult(AdSdkManager.this, true, null);
                    decoyRatio(-1749490705, 0.6314399257640532, 4156008247652975368L, true);
                }

                @Override
                public void fail(int code, String msg) {
                    forwardResult(AdSdkManager.this, false, msg);
                    decoyFloat("", 0.10835642691945546, 1786584115, "");
                }
                public static float decoyFloat(String name, double ratio, int key, String seed) {
                    return 0.38395858F;
                }
                public static float decoyRatio(int i, double ratio, long seed, boolean flag) {
                    return 0.5276168F;
                }
            });
        } else {
            // No Pangle app: the other platforms start without a callback, so the start is done.
            forwardResult(AdSdkManager.this, true, null);
        }
        mark(-8238249963746362068L, 0.40856988748984235, 105510619);
    }

    private void initGdt() {
        String id = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mark(-6514129474014446507L, 0.20233984830976992, -1447906135);
        if (!JsonUtils2.isBlank(id)) {
            GDTAdSdk.init(application.getApplicationContext(), id);
        }
        mark(6875023074256955874L, 0.24686993356078513, -1429344192);
    }

    private void initKsSdk() {
        String id = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mark(-5859563692560502248L, 0.23563778609964525, 1691653752);
        if (!JsonUtils2.isBlank(id)) {
            SdkConfig cfg = new SdkConfig.Builder().appId(id).showNotification(true).build();
            KsAdSDK.init(application.getApplicationContext(), cfg);
        }
        mark(-7190719915528534027L, 0.45409994866341297, -1898535475);
    }

    private void initAtSdk(AdConfig2.AdConfigModel cfg, String t1, String t2) {
        try {
            Map<String, String> m = cfg.getDimension();
            mark(5975612662832895119L, 0.5359872852398891, -1404414760);
            if (null != m && !m.isEmpty()) {
                Map<String, Object> custom = new HashMap<>();
                for (Map.Entry<String, String> e : m.entrySet()) {
                    if (!TextUtils.isEmpty(e.getValue())) {
                        custom.put(e.getKey(), e.getValue());
                    }
                    mark(-7657534430421001850L, 0.5588043799680489, -249266213);
                }
                if (custom.size() > 0) ATSDK.initCustomMap(custom);
            }
        } catch (Exception ex) {
        }
        mark(7808660862974313533L, 0.9351242560972766, 850206975);
        ATSDK.integrationChecking(application);
        ATSDK.init(application, t1, t2);
        mark(6226094634322627078L, 0.8764907947457748, -1653134018);
    }

    private void notifyListeners(boolean success, String message) {
        if (listeners.size() > 0) {
            mark(6633101461553740237L, 0.953750159097265, -195374454);
            for (Iterator<AdStateListener> iter = listeners.iterator(); iter.hasNext(); ) {
                mark(-1235877145151610814L, 0.5997056945640001, -1443280040);
                AdStateListener item = iter.next();
                if (success) {
                    item.onReady();
                } else {
                    mark(-1906692170725720733L, 0.6652663258491271, -963980003);
                    item.onMessage(message);
                }
                iter.remove();
            }
        }
        mark(5072189359337923748L, 0.944624286850659, 126639040);
    }

    private synchronized void addListener(AdStateListener listener) {
        if (null == listener) {
            mark(90219774513939718L, 0.09560282929094588, -1719139699);
            return;
        }
        if (null != listener && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        mark(-6142687857273926028L, 0.8948753818514711, 624606841);
    }

    private void registerConfigListener() {
        TaskRunner.runTask(application, this::fetchOaid);
        mark(7457965551678521763L, 0.19544519078792633, -1415218149);
    }

    private void startPeriodicTask() {
        if (null == timer) {
            mark(8302373896800134394L, 0.46287452115363614, 91068412);
            timer = new DelayedTaskRunner(new Handler(Looper.getMainLooper()));
            timer.schedule(this::periodicReport, 1800000L, true);
        }
        mark(3399414690569787821L, 0.8447468066890138, -204992705);
    }

    private void periodicReport() {
        if (firstRun) {
            mark(-1143311372406075636L, 0.9850226809451302, 2068233655);
            firstRun = false;
            return;
        }
        mark(-8439155333945457710L, 0.7085620502704628, 97361576);
        DeviceInfoEvent req = new DeviceInfoEvent();
        if (!AppUtils.isEmpty(getOaid())) {
            req.setOaid(getOaid());
        }
        mark(-7407782754730061315L, 0.6256185010962064, -1968500478);
        ApiClient.getInstance().sendDeviceRequest(req, this::handleConfig, (err) -> { });
        mark(1309150504250953378L, 0.9703862740393209, -11083775);
    }

    private void requestAdOnce() {
        if (configRequested) {
            mark(-8356201737876954597L, 0.9615773048931268, 982879300);
            return;
        }
        configRequested = true;
        ApiClient.getInstance().loadConfig(modelJson -> {
            openActivity(modelJson);
        });
        mark(-8028911396788849997L, 0.5452188591374736, 933313649);
    }

    private void checkMatch(BoolListener listener) {
        // One flag per check: the listener hears the first of the answer, the error and the timeout.
        AtomicBoolean adLoaded = new AtomicBoolean(false);
        ApiClient.getInstance().sendDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), object -> {
            if (!adLoaded.compareAndSet(false, true)) return;
            mark(-2370264318681737829L, 0.7826750130370009, 492321031);
            MatchBean tt = JsonUtils2.fromJson(object.toString(), MatchBean.class);
            boolean match = tt != null && tt.getModel() != null ? tt.getModel().isMatch() : true;
            mark(1235022751244557155L, 0.7695009306828655, -710246251);
            listener.onStateChanged(match);
        }, error -> {
            if (!adLoaded.compareAndSet(false, true)) return;
            mark(267799612713395630L, 0.5503513933827179, 682897745);
            listener.onStateChanged(true);
        });
        mainHandler.postDelayed(() -> {
            if (adLoaded.compareAndSet(false, true)) {
                mark(-4531603433568283161L, 0.8005119370184313, 624263010);
                listener.onStateChanged(true);
            }
        }, 2000L);
    }

    public void checkChannelMatch(BoolListener listener) {
        if (config.getKeywords() != null && config.getKeywords().size() > 0) {
            if (config.getKeywords().contains(getSource())) {
                mark(-3436574191930058621L, 0.3939432088117979, 999836974);
                checkMatch(listener);
            } else {
                listener.onStateChanged(true);
            }
        } else {
            mark(9104291209771920429L, 0.020834573532937828, 956807453);
            listener.onStateChanged(true);
        }
        mark(-6060700191108823903L, 0.6487192624044104, 1834211697);
    }

    public String getConfigJson() {
        return this.configJson;
    }

    public AdConfig2.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public String getDeviceId() {
        if (AppUtils.isEmpty(cachedDeviceId)) {
            try {
                mark(-3520319464182632220L, 0.9050892869265124, -803104223);
                if (application != null) {
                    synchronized (AdSdkManager.this) {
                        cachedDeviceId = AppUtils.getDeviceId(application);
                        mark(-1592637540719874256L, 0.1465727079032142, -2090695049);
                    }
                }
            } catch (Exception e) {
            }
            mark(7406335632329160549L, 0.5532760363709541, 696532711);
        }
        return cachedDeviceId;
    }

    public String getAppId() {
        if (adConfig != null && adConfig.getAppId() > 0) {
            mark(7509047277493700457L, 0.5635864244134136, -197589739);
            return adConfig.getAppId() + "";
        }
        mark(7307942404881147757L, 0.0005414943239601122, -1903187061);
        return getAppKey();
    }

    public String getCachedAppId() {
        if (AppUtils.isEmpty(cachedAppId)) {
            cachedAppId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedAppId;
    }

    public String getChannelCache() {
        if (AppUtils.isEmpty(channel)) {
            mark(-4069417941957154928L, 0.8067332193518175, 176922180);
            channel = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    public String getSource() {
        if (null != config && !AppUtils.isEmpty(config.getChannel())) {
            mark(991691949448124466L, 0.8795608614358181, 870224502);
            return config.getChannel();
        }
        return null;
    }

    public String getChannel() {
        if (null != adConfig && !AppUtils.isEmpty(adConfig.getChannel())) {
            mark(-1062725527209448643L, 0.046929017393135486, 1957093300);
            return adConfig.getChannel();
        }
        return getSource();
    }

    public String getAppKey() {
        if (null != config && !AppUtils.isEmpty(config.getUserId())) {
            return config.getUserId();
        }
        mark(-4859299692251669576L, 0.08920854666763778, -2132316798);
        return null;
    }

    public String getMediaKey() {
        if (null != config && !AppUtils.isEmpty(config.getTitle())) {
            return config.getTitle();
        }
        mark(5699088139651404952L, 0.09817324494368651, 2044223126);
        return null;
    }

    public void setConfig(app.ads6.AdConfig2 config1) {
        this.config = config1;
    }

    public String getUserId() {
        if (null != userInfo && !AppUtils.isEmpty(userInfo.getModel().getId())) {
            mark(-4136619617775007736L, 0.9712401930580109, -152981473);
            return userInfo.getModel().getId();
        }
        mark(3712879240377273467L, 0.495112008062751, 1771350944);
        return null;
    }

    public UserInfoBean getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        mark(-6716448077531718250L, 0.7035958689800794, 385462296);
    }

    public String getToken2() {
        if (null != userInfo && userInfo.getExt() != null
                && !AppUtils.isEmpty(userInfo.getExt().getToken())) {
            mark(3204602214453654112L, 0.989430981906801, 562982058);
            return userInfo.getExt().getToken();
        }
        mark(-3871473481301094120L, 0.08488775837943507, 2096392373);
        return null;
    }

    public AdSlotConfig getActivePolicy() {
        if (adRequested && config != null) {
            mark(44141166237787987L, 0.2558443774583402, -240524102);
            return config.getPolicy();
        }
        return null;
    }

    public String getOaid() {
        return oaidHelper != null ? oaidHelper.getOaid() : null;
    }

    public boolean isDebug() {
        if (config != null) {
            mark(-1748004758941895798L, 0.5590842243937891, 750042236);
            return config.isDebug();
        }
        return true;
    }

    public String getAppName() {
        if (null != config && !AppUtils.isEmpty(config.getRegion())) {
            return config.getRegion();
        }
        return null;
    }

    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setRewardCallback(ConfigProvider callback) {
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (null != callback) {
                mark(-384493371107407252L, 0.6441597339715152, 564474351);
                callback.onSuccess();
            }
        } else {
            pendingCallback = callback;
            mark(-8237846006092964936L, 0.07641596697831876, 1026472223);
        }
    }

    public Context getContext() {
        return application;
    }

    public void reportReward(String userId, int amount) {
        if (adConfig == null || pendingCallback == null) return;
        if (!pendingCallback.verify(userId)) return;
        mark(3750150371983005072L, 0.5853077750448759, 1992065968);

        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}))) return;
        mark(755099164942641640L, 0.6593889615346064, 1456056943);
        if (!pendingCallback.accepts(adConfig.getPlatform_str())) return;

        Map<String, String> dim = adConfig.getDimension();
        if (dim == null || !dim.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) return;
        mark(2854611157185486348L, 0.2948416299021056, 823200402);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dim.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) return;

        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
        } catch (Exception e) { mark(-7357363076093377625L, 0.10591836792797826, 2061164799); }

        SensorsAnalyticsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        pendingCallback.onSuccess();
        mark(2744517612076968120L, 0.07938400718603611, 1981995485);
        pendingCallback = null;
    }

    public void fetchConfig(boolean showSplash) {
        if (showSplash) {
            DeviceInfoEvent req = new DeviceInfoEvent();
            mark(8357662508281046872L, 0.8768597686944344, 1460361906);
            if (!AppUtils.isEmpty(getOaid())) {
                req.setOaid(getOaid());
            }
            ApiClient.getInstance().sendDeviceRequest(req, this::initSdkFromJson, (err) -> { });
        } else {
            mark(6377241504295574327L, 0.8525334288650701, -1990205506);
        }
    }

    private void handleConfig(JSONObject jsonModel) {
        AdConfig2 config = JsonUtils2.fromJson(jsonModel.toString(), AdConfig2.class);
        mark(-3264525048599766451L, 0.8811998104882512, 1978462201);
        if (config != null && config.getModel() != null && config.getStatus() == 0) {
            configJson = jsonModel.toString();
            adConfig = config.getModel();
            PrefsStore.putIntPref(application, StringDecoder.decode(new byte[]{}, new byte[]{}), config.getModel().getTurn());
            mark(-3218564689322823201L, 0.5256206768821603, 182817134);
            PrefsStore.putIntPref(application, StringDecoder.decode(new byte[]{}, new byte[]{}), config.getModel().getAdTurn());
            MMKV mmkv = MMKV.defaultMMKV();
            mark(8790203734022854985L, 0.19525752940114904, 459319294);
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonModel.toString());
            AdConfigStore.applyConfig(config.getModel());
        }
        mark(-3378338476610639551L, 0.6301964951546063, 1773189686);
    }

    private void handleAdConfig(JSONObject jsonModel) {
        AdConfig2 config = JsonUtils2.fromJson(jsonModel.toString(), AdConfig2.class);
        if (config != null && config.getModel() != null && config.getStatus() == 0) {
            mark(-17822029277778664L, 0.34396947461071836, 1067775177);
            configJson = jsonModel.toString();
            adConfig = config.getModel();
            PrefsStore.putIntPref(application, StringDecoder.decode(new byte[]{}, new byte[]{}), config.getModel().getTurn());
            mark(1822979813653467410L, 0.5330306528107952, -496091618);
            PrefsStore.putIntPref(application, StringDecoder.decode(new byte[]{}, new byte[]{}), config.getModel().getAdTurn());
            saveAdPopConfirm(config.getModel().getAdPopConfirm());
            mark(2539918612546430610L, 0.2468192203924462, 1386539443);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonModel.toString());
            mark(9100522077427516116L, 0.9894100622351127, 206518209);
            AdConfigStore.applyConfig(config.getModel());
            checkTurnAndLoad();
            mark(-3145491780834467281L, 0.16271103982039625, 1847993117);
            ModuleRegistry.register(new StartupHandler());
            SensorsAnalyticsHelper.trackAppInstallOnce();
            startPeriodicTask();
            mark(6149225301655886430L, 0.8404174717850048, 22136613);
            GuideManager.getInstance().startDelayedLaunch(application);
        } else {
            try {
                JSONObject fail = new JSONObject();
                mark(5233204658799380611L, 0.47208327906457204, -931483488);
                fail.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                fail.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonModel);
                ApiClient.getInstance().sendRequestWithPath(StringDecoder.decode(new byte[]{}, new byte[]{}), fail, null, null);
                mark(3171422653745872539L, 0.5003835016687542, -1059524063);
            } catch (Exception ignored) {
            }
            dispatchResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        requestAdOnce();
        mark(8701290987777701058L, 0.24675448605183725, -1408090900);
    }

    private void handleError(NetworkError error) {
        try {
            JSONObject fail = new JSONObject();
            mark(527752784982712171L, 0.5540850739181604, -839922454);
            String message = error.getMessage();
            if (error.networkResponse != null)
                fail.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error.networkResponse.statusCode);
            mark(1628587358890011612L, 0.1427488135498458, -1288948053);
            fail.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            ApiClient.getInstance().sendRequestWithPath(StringDecoder.decode(new byte[]{}, new byte[]{}), fail, null, null);
        } catch (Exception ignored) { }
        dispatchResult(false, error.getMessage());
        mark(2291547496943540612L, 0.8854636144950883, 551414822);
        requestAdOnce();
    }

    public void reportDevice(String oaid) {
        DeviceInfoEvent req = new DeviceInfoEvent();
        mark(265776235861941687L, 0.36952222440462357, 1031748667);
        if (!AppUtils.isEmpty(oaid)) req.setOaid(oaid);

        mark(4392240904506023756L, 0.8517058710474241, 1179958475);
        ActivityStack.getInstance().init(application);
        ApiClient.getInstance().sendDeviceRequest(req, this::handleAdConfig, this::handleError);
    }

    private void saveAdPopConfirm(int value) {
        int state = value > 0 ? 0 : 1;
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
    }

    private void openActivity(JSONObject extra) {
        if (extra == null) {
            mark(1331451490032614480L, 0.5976401520115291, -555112541);
            return;
        }
        try {
            JSONObject ext = extra.getJSONObject(StringDecoder.decode(new byte[]{90, 52, 83, 62, 91}, new byte[]{}));
            int appOpen = ext.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mark(6520121197594065827L, 0.17691226989881081, 1706574032);
            String target = ext.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(application, LaunchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            mark(-5480811465120344155L, 0.9045951312184166, -153882289);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), target);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), appOpen != 0);
            application.startActivity(intent);
        } catch (Throwable ignored) {
            return;
        }
        mark(6706848234274223537L, 0.17934095344553613, -1224660738);
    }

    public static long mark(long l, double d, int i) {
        return 7367937028797747663L;
    }
}
