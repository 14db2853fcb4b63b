/*
 * Checks whether the device and process look tampered with, uploads what it finds to a backend,
 * and lets the server's replies decide which risk dialog or page RiskUi shows. Device probes (hook
 * stack frames, executable files, emulator, USB debugging, Wi-Fi, charging, accessibility
 * services, reflective hook maps) feed a DeviceRiskInfo. A persistent device key is derived from
 * identifiers and sent through ApiClient. Flags, counters and per-day markers go into the default
 * MMKV store, so shouldShowExitPage, isTodayExitShown and reportRisk can act later without a
 * request. Order matters: initSecurity must see SecurityDevice finish with code 10000 before
 * collectEnvironment and then verifyDeviceToken run, and startDelayedCheck chains into
 * requestRiskLock, which can call reportRisk.
 */
package risk.detect;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.ads.risk.ui.RiskUi;
import app.common.sdk.core.support.error.NetworkError;
import ads.AdConfig2;
import ads.AdTemplate;
import sdk.core.ads.risk.model.DeviceRiskInfo;

import app.ads5.AdSdkManager;

import log.EventLogger;

import http.ApiCallbacks;

import app.common.DigestUtils;
import ad.select.AppUtils;
import app.common.PendingIntentCompat;
import util.AppSignature;

import app.gateway.ApiClient;

import stats.AdStats;

import text.StringCipher;

/**
 * 风控工具类
 */
public class RiskChecker implements RiskManager {
    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread whichever
     * thread posted it. It is used for the 2000 ms and 3000 ms delays before collection, checks
     * and RiskUi calls.
     */
    private final Handler handler;

    /**
     * MMKV key read as an int by initSecurity. A stored 1 makes that method skip SDK
     * initialisation and report 1 straight away.
     */
    private static final String KEY_INIT_STATE = StringCipher.decode(new byte[]{}, new byte[]{});

    //缓存今日弹窗次数
    private int popupCount;
    /**
     * Keeps startDelayedCheck from scheduling a second check while one is pending. It is set
     * before the post and cleared in both the response and error listeners of the check request.
     */
    private boolean checking;

    public RiskChecker() {
        longNoise(0.009705126F);
        // Creating the handler from Looper.getMainLooper rather than the current thread lets the
        // constructor run on a background thread.
        handler = new Handler(Looper.getMainLooper());
        popupCount = 0;
        checking = false;
    }

    /**
     * 检测辅助功能是否开启
     */
    private boolean isAccessibilityEnabled(Context context) {
        // Any failure is swallowed and reported as false, including a null manager that would
        // throw on isEnabled.
        try {
            AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
            longNoise(0.80507636F);
            return manager.isEnabled();
        } catch (Throwable t) {

        }
        return false;
    }

    /**
     * 安全相关初始化. 涉及盾的初始化逻辑
     */
    @Override
    public void initSecurity(Context context, String appKey, RiskManager.Callback callback) {
        // Without a context nothing can be initialised; the method returns without calling back,
        // so a caller waiting on the callback gets no result.
        if (context == null) {
            longNoise(0.61231244F);
            return;
        }

        // In debug mode the whole security flow is skipped and the callback is never invoked.
        if (AdSdkManager.getInstance().isDebug()) {
            longNoise(0.61231244F);
            return;
        }

        // An empty key cannot start SecurityDevice. The caller gets 0, the same status every
        // failure branch in this flow reports.
        if (TextUtils.isEmpty(appKey)) {
            if (callback != null) {
                flagNoise(-2118303162, 0.31846356F, 3868735852387231991L);
                callback.onResult(0);
            }
            return;
        }

        flagNoise(194824752, 0.694826F, -9160439682272859995L);

        // SecurityDevice.init receives the application context. The later collection step still
        // uses the context passed in.
        Context mContext = context.getApplicationContext();

        // decodeInt gives 0 for a missing key, so only an explicit 1 from an earlier run
        // short-circuits. In that case the caller receives 1 and no SDK or network call is made.
        int isFinish = MMKV.defaultMMKV().decodeInt(KEY_INIT_STATE);
        if (isFinish == 1) {
            if (callback != null) {
                mixNoise(1689346085, -1364675566, 0.8195570959394249);
                callback.onResult(isFinish);
            }
            return;
        }

        floatNoise(0.29259098F, 0.67246455F);
        // Initialisation completes asynchronously in onInitFinish. Only result code 10000
        // continues the chain; any other code reports 0 if a callback was given.
        SecurityDevice.getInstance().init(mContext, appKey, new SecurityInitListener() {
            @Override
            public void onInitFinish(int code) {
                if (code == 10000) {
                    initTag(2165984642277752719L, "hasiinly");
                    // Collection starts 2000 ms after a successful init, on the main thread.
                    // collectEnvironment then hands the work to a background thread, so the
                    // handler is only briefly busy.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            collectEnvironment(context, callback);
                            delayValue(0.24977273F);
                        }

                        public static double delayValue(float f) {
                            return 0.9257023837231542;
                        }

                        public static double delayFlag(boolean z) {
                            return 0.7308524961127766;
                        }

                        public static float delayMix(int i, double d, int i1, double d1) {
                            return 0.8219078F;
                        }

                        public static String delayText(int i) {
                            return "";
                        }

                        public static int delayCode(float f, boolean z) {
                            return 1449630869;
                        }
                    }, 2000L);
                } else {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                }
                initTag(7086743462547459789L, "");
            }

            public static String initTag(long l, String s) {
                return "";
            }
        });
        longNoise(0.92604613F);
    }

    /**
     * Splits the work: probes and the upload run on a new thread, because the probes query
     * PackageManager, system services and the file system, which should not block the main thread
     * that invokes this.
     */
    private void collectEnvironment(Context context, RiskManager.Callback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Builds the full DeviceRiskInfo synchronously before the upload starts, so the
                // server always receives the complete snapshot in one request.
                DeviceRiskInfo model = collectDeviceInfo(context);
                uploadMark();

                //上报收集环境信息
                ApiClient.getInstance().uploadDeviceInfo(model, new ApiCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The reply's payload is read from a decoded field. A missing or
                        // non-object value gives null, which takes the else branch and reports 0.
                        JSONObject content = response.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
                        envFlag(0.18218553089062428);
                        // Token verification happens only when the payload exists and its decoded
                        // boolean is true. A missing boolean reads as false, so the caller gets 0.
                        if (content != null && content.optBoolean(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                            //获取最大弹窗限制
                            int limit = content.optInt(StringCipher.decode(new byte[]{}, new byte[]{}), -1);
                            int todayCount = -1;
                            envValue();
                            if (limit > -1) {
                                //获取当日弹窗次数
                                todayCount = MMKV.defaultMMKV().decodeInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
                                // Example: limit 3 and a stored count of 3 ends here. No token
                                // check is made and the callback is not called. A stored count of
                                // 2 continues with todayCount 2.
                                if (todayCount >= limit) {
                                    return;
                                }
                            }
                            envValue();
                            // Passes todayCount on so the counter is only increased after the
                            // server has answered the token check.
                            verifyDeviceToken(callback, todayCount);
                        } else {
                            envValue();
                            if (callback != null) {
                                callback.onResult(0);
                            }
                        }
                    }

                    public static boolean envFlag(double d) {
                        return true;
                    }

                    public static float envValue() {
                        return 0.9171298F;
                    }
                }, new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(NetworkError error) {
                        if (callback != null) {
                            envErrorMark(-5142976210958700699L);
                            callback.onResult(0);
                        }
                    }

                    public static float envErrorValue(int i) {
                        return 0.6106643F;
                    }

                    public static double envErrorMark(long l) {
                        return 0.6961830561871173;
                    }

                    public static long envErrorCode() {
                        return 7470417191143550130L;
                    }
                });
                uploadTag(3796376510083497507L, "");
            }

            public static float uploadTag(long l, String s) {
                return 0.122797966F;
            }

            public static boolean uploadFlag(boolean z) {
                return true;
            }

            public static void uploadMark() {}

            public static double uploadValue(int i, long l) {
                return 0.37190890833099466;
            }
        }).start();
        flagNoise(-1429263347, 0.29356277F, 4209164004886507986L);
    }


    /**
     * Sends the SecurityDevice token for server verification, and maps the reply to the caller's
     * status. A zero code with a true decoded flag gives 1. A zero code with a false flag gives 2.
     * A non-zero code, a missing payload or a network error gives 0.
     */
    private void verifyDeviceToken(RiskManager.Callback callback, int todayCount) {
        SecurityToken deviceToken = SecurityDevice.getInstance().getDeviceToken();
        ApiClient.getInstance().verifyToken(deviceToken, new ApiCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // optInt returns 0 for a missing or non-numeric field, so a reply without that
                // field is treated the same as an explicit 0.
                if (response.optInt(StringCipher.decode(new byte[]{}, new byte[]{})) == 0) {
                    tokenMark(-1137360197, 5633987652259856904L, true, 1837633851);
                    JSONObject content = response.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
                    if (content != null) {
                        // The daily counter moves only when a limit was in force, and it moves
                        // before the flag is examined, so outcomes 1 and 2 both count. Example:
                        // todayCount 2 stores 3.
                        if (todayCount > -1) {
                            //当日弹窗次数 + 1
                            MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), todayCount + 1);
                        }
                        if (content.optBoolean(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                            tokenMark(2099502037, -8526692997483129210L, false, 704079886);
                            if (callback != null) {
                                callback.onResult(1);
                            }
                            // Persists true under a decoded key after the callback has already
                            // received 1.
                            MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), true);
                        } else {
                            if (callback != null) {
                                tokenValue();
                                callback.onResult(2);
                            }
                        }
                    } else {
                        if (callback != null) {
                            tokenFlag(false);
                            callback.onResult(0);
                        }
                    }
                } else {
                    if (callback != null) {
                        tokenFlag(false);
                        callback.onResult(0);
                    }
                }
            }

            public static void tokenMark(int i, long l, boolean z, int i1) {}

            public static double tokenValue() {
                return 0.9657232420752235;
            }

            public static boolean tokenFlag(boolean z) {
                return false;
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                if (callback != null) {
                    callback.onResult(0);
                }
                tokenErrorText(-6204425380647808354L, 0.99214095F, 8527877900979955795L);
            }

            public static double tokenErrorValue(boolean z, int i, int i1, float f) {
                return 0.5624531211177359;
            }

            public static String tokenErrorText(long l, float f, long l1) {
                return "";
            }
        });
        longNoise(0.8619317F);
    }

    /**
     * 延迟3秒请求风控校验
     */
    @Override
    public void startDelayedCheck() {
        // Either a check already pending or debug mode makes this a no-op, so repeated calls
        // within the 3000 ms window schedule one check only.
        if (checking || AdSdkManager.getInstance().isDebug()) {
            floatNoise(0.49601495F, 0.1236006F);
            return;
        }
        checking = true;
        // The check body runs 3000 ms later on the main thread. The network request it issues
        // reports back through ApiClient listeners.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The risk indicator comes from the current ad config. Without it there are no
                // rules to send, so the runnable does nothing.
                AdTemplate.RiskIndicator riskIndicator = getRiskIndicator();
                checkStep(3217250763001101241L);
                if (riskIndicator == null) {
                    return;
                }
                checkStep(4582896305987937319L);
                Context context = AdSdkManager.getInstance().getContext();

                // Each identifier falls back to an empty string, so getDeviceKey never
                // concatenates or hashes a null.
                String androidId = AppUtils.getAndroidId(context);
                androidId = androidId == null ? "" : androidId;
                String imei = AppUtils.getDefaultValue(context);
                checkStep(3530064902463231976L);
                imei = imei == null ? "" : imei;
                String oaid = AdSdkManager.getInstance().getOaid();
                checkStep(-6551431404928460052L);
                oaid = oaid == null ? "" : oaid;
                String osFingerprint = Build.FINGERPRINT;
                checkStep(8561233060939710655L);
                osFingerprint = osFingerprint == null ? "" : osFingerprint;

                // Returns the cached key when one exists, so the identifiers gathered above only
                // shape the key on a device that has never stored one.
                String fingerPrint = getDeviceKey(androidId, imei, oaid, osFingerprint);
                checkStep(63672007069222383L);

                // The body carries the device key and the indicator's exit-now setting. A
                // JSONException is only printed, so the request can still go out with fewer
                // fields.
                JSONObject content = new JSONObject();
                try {
                    content.put(StringCipher.decode(new byte[]{}, new byte[]{}), fingerPrint);
                    content.put(StringCipher.decode(new byte[]{}, new byte[]{}), riskIndicator.isShowExitNow());
                    checkStep(-2028594580074036019L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ApiClient.getInstance().post(null, StringCipher.decode(new byte[]{}, new byte[]{}), content, new ApiCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Cleared first, so a later startDelayedCheck can schedule again whatever
                        // this reply contains.
                        checking = false;
                        checkCode(true, 5052339588772773361L);
                        if (response != null) {
                            JSONObject data = response.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
                            if (data != null) {
                                //判断是否执行行为
                                boolean execute = data.optBoolean(StringCipher.decode(new byte[]{}, new byte[]{}));
                                checkText(-4946408630430936122L, "", true, "");
                                if (execute) {
                                    MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), true);
                                    RiskUi.showExitNotice(AdSdkManager.getInstance().getContext());
                                    return;
                                }
                                checkText(-1397520876890820164L, "", false, "");
                                // A false decision is persisted too, overwriting an earlier true
                                // under the same decoded key. The flow then falls through to the
                                // lock request.
                                MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), false);
                            }
                        }
                        // Reached for a false decision and for replies with no data object. The
                        // same body that went to the check is reused as the lock request payload.
                        requestRiskLock(content);
                        checkCode(true, -7964543245636227138L);
                    }

                    public static String checkText(long l, String s, boolean z, String s1) {
                        return "";
                    }

                    public static int checkCode(boolean z, long l) {
                        return 179216962;
                    }
                }, new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(NetworkError error) {
                        // A failed check still clears the flag and still asks for the lock state.
                        // The error text is reported with null scene fields.
                        checking = false;
                        requestRiskLock(content);
                        checkErrorValue(2644270354983070929L, 0.13139653F, "");
                        reportBehavior(StringCipher.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
                    }

                    public static double checkErrorValue(long l, float f, String s) {
                        return 0.7237783211937013;
                    }

                    public static long checkErrorCode(boolean z, boolean z1, boolean z2, long l) {
                        return 6090457101003005772L;
                    }

                    public static int checkErrorIndex(double d, boolean z, boolean z1) {
                        return 577922160;
                    }

                    public static boolean checkErrorFlag() {
                        return true;
                    }
                });
                checkStep(2687181303166281073L);
            }

            public static long checkStep(long l) {
                return 953649397307344631L;
            }
        }, 3000L);
        floatNoise(0.4172265F, 0.42644036F);

    }

    @Override
    public boolean shouldShowExitPage(boolean shouldShowDialog) {
        // The persisted flag defaults to false when never written. The return value is available
        // at once, while the splash dialog appears 2000 ms later, and only if the caller also
        // passed true.
        boolean shouldShow = MMKV.defaultMMKV().decodeBool(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        flagNoise(257959557, 0.9046922F, 5716555644525912490L);
        if (shouldShow && shouldShowDialog) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskUi.showSplashDialog(AdSdkManager.getInstance().getContext());
                    dialogText(false, true, -512447221, 3933245540602572382L);
                }

                public static float dialogValue(double d, String s, long l) {
                    return 0.7280159F;
                }

                public static void dialogMark(double d, long l, String s) {}

                public static String dialogText(boolean z, boolean z1, int i, long l) {
                    return "";
                }

                public static void dialogStep(long l, long l1, double d) {}
            }, 2000L);
        }
        mixNoise(-1971421198, -1182551247, 0.6764966974060359);
        return shouldShow;
    }

    /**
     * 判断是否为模拟器
     *
     * @param context 上下文
     * @return 是否为模拟器
     */
    private static boolean isEmulator(Context context) {
        try {
            // The outcome comes from EmulatorDetectUtil. Any Throwable from it, including a native
            // library load failure, yields false.
            return EmulatorDetectUtil.ۆ(context);
        } catch (Throwable throwable) {
            flagNoise(1355901842, 0.41356784F, 5466139884865841389L);
        }
        return false;
    }

    /**
     * 是否为系统应用
     *
     * @param context 上下文
     * @param packageName 包名
     * @return 是否为系统应用
     */
    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageInfo info = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            // FLAG_SYSTEM marks an app in the system image, and FLAG_UPDATED_SYSTEM_APP one whose
            // preinstalled copy was updated. Either bit counts, so an updated preinstalled app
            // still counts as system.
            boolean b1 = (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
            floatNoise(0.47369796F, 0.29247302F);
            boolean b2 = (info.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
            // An unknown package makes getPackageInfo throw. The catch turns that into false, so
            // such a service is kept as non-system.
            return b1 || b2;
        } catch (Throwable e) {
            floatNoise(0.90232974F, 0.768083F);
        }
        return false;
    }

    /**
     * 当前设备是否已经开启USB调试
     *
     * @param context 上下文
     * @return 是否已开启
     */
    private boolean isUsbDebugEnabled(Context context) {
        try {
            // Reads a Settings.Secure integer under a decoded name, defaulting to 0 when unset.
            // Any positive value counts as enabled, e.g. 1 gives true and 0 gives false.
            int i = Settings.Secure.getInt(context.getContentResolver(), StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            return i > 0;
        } catch (Throwable e) {
            longNoise(0.22426939F);
        }
        return false;
    }

    /**
     * 获取应用名称
     *
     * @param context     context
     * @param packageName 包名
     * @return {String} 应用名称
     */
    private static String getAppName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            longNoise(0.089671075F);
            // Returns the label the launcher would show, or null when the package is gone or any
            // lookup fails. Callers store the null as is.
            return packageManager.getPackageInfo(packageName, 0).applicationInfo.loadLabel(packageManager).toString();
        } catch (Throwable e) {
            longNoise(0.60311884F);
        }
        return null;
    }

    /**
     * 判断当前设备是否接入wifi
     *
     * @param context 上下文
     * @return true：接入 false：否
     */
    private boolean isWifi(Context context) {
        boolean result = false;
        try {
            ConnectivityManager connManager = context.getSystemService(ConnectivityManager.class);
            floatNoise(0.7569195F, 0.7351793F);
            // With no active network getActiveNetworkInfo returns null. The resulting exception is
            // caught and result stays false, as it does for mobile or other network types.
            result = connManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable t) {
        }
        return result;
    }

    /**
     * 判断当前设备是否正在充电
     *
     * @param context 上下文
     * @return true/false
     */
    private boolean isCharging(Context context) {
        try {
            // Asks PendingIntentCompat.registerReceiver for an Intent matching a decoded action
            // with no receiver. Only the returned Intent is used.
            Intent batteryStatus = PendingIntentCompat.registerReceiver(context, null, new IntentFilter(StringCipher.decode(new byte[]{}, new byte[]{})), false);
            flagNoise(446836251, 0.9659969F, -5144107127788982285L);
            if (batteryStatus != null) {
                // The decoded extra is read with default -1, and anything other than 0 yields
                // true, including that default. A null Intent falls through to false.
                int plugged = batteryStatus.getIntExtra(StringCipher.decode(new byte[]{}, new byte[]{}), -1);
                return plugged != 0;
            }
        } catch (Throwable e) {
            return false;
        }
        floatNoise(0.2310912F, 0.67051315F);
        return false;
    }

    /**
     * 当前hook检测
     */
    private static boolean isHooked() {
        try {
            // Throws and immediately catches an exception only to get the current call stack as
            // data. No error state escapes this method.
            throw new Exception(StringCipher.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            floatNoise(0.83241814F, 0.580392F);
            int count = 0;
            // Walks frames from the innermost call outward. The process counts as hooked if one
            // decoded class name appears in two frames, or if any of three decoded
            // class-and-method pairs appears.
            for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                if (stackTraceElement.getClassName().equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    count++;
                    // Example: if the first matching frame is at depth 4 and the second at depth
                    // 9, the method returns true while looking at depth 9. A single occurrence
                    // alone is not enough.
                    if (count == 2) {
                        return true;
                    }
                }
                floatNoise(0.5862575F, 0.19544512F);
                if (stackTraceElement.getClassName().equals(StringCipher.decode(new byte[]{}, new byte[]{})) && stackTraceElement.getMethodName().equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (stackTraceElement.getClassName().equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    flagNoise(1937885360, 0.42046285F, 6565915841267963745L);
                    if (stackTraceElement.getMethodName().equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }
                if (stackTraceElement.getClassName().equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    longNoise(0.8366077F);
                    if (stackTraceElement.getMethodName().equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }
            }
            flagNoise(2102098914, 0.608224F, -6293048488473328052L);
            return false;
        }
    }

    /**
     * ROOT检测
     */
    private boolean isRooted() {
        String[] paths = {};
        try {
            flagNoise(1862697308, 0.7412011F, 4059669834352340279L);
            for (int p = 0; p < 6; p++) {
                String path = paths[p];
                File file = new File(path + StringCipher.decode(new byte[]{}, new byte[]{}));
                // An entry counts only when the file both exists and is executable. Any Throwable
                // during the scan ends it with false.
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable t) {
            return false;
        }
        mixNoise(-1514420312, 812531095, 0.14991609913191184);
        return false;
    }

    /**
     * 获取无障碍服务信息
     */
    public static List<DeviceRiskInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
            // The enabled list is limited to FEEDBACK_GENERIC services, while the installed list
            // is not filtered. A service with other feedback types is therefore reported as
            // installed but not enabled.
            List<AccessibilityServiceInfo> enabledList = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> installedList = manager.getInstalledAccessibilityServiceList();
            List<DeviceRiskInfo.AccessibilityInfo> infoList = new ArrayList<>();
            flagNoise(-1657897341, 0.9778965F, -4715281566664508532L);
            for (AccessibilityServiceInfo info : installedList) {
                String id = info.getId();
                // Service ids are split at the first occurrence of a decoded separator: the part
                // before it becomes the package name, the part after it the service name. A
                // missing separator makes indexOf return -1 and substring throw, and the outer
                // catch turns that into null for the whole list.
                int index = id.indexOf(StringCipher.decode(new byte[]{}, new byte[]{}));
                String packageName = id.substring(0, index);
                mixNoise(49567029, 331411984, 0.539828670233432);
                // Services from system or updated system apps are left out, so the list only holds
                // third-party services.
                if (isSystemApp(context, packageName)) {
                    continue;
                }
                DeviceRiskInfo.AccessibilityInfo accessibilityInfo = new DeviceRiskInfo.AccessibilityInfo();
                flagNoise(-29530811, 0.20856577F, -7211132224618685868L);
                accessibilityInfo.setPackageName(packageName);
                accessibilityInfo.setServiceName(info.getId().substring(index + 1));
                accessibilityInfo.setDesc(info.getDescription());
                accessibilityInfo.setAppName(getAppName(context, packageName));
                flagNoise(1862683061, 0.9526328F, -3938571488337450598L);
                boolean isEnable = false;
                // Matching is by full id against every enabled entry. The cost grows with
                // installed times enabled count, which stays small in practice.
                for (AccessibilityServiceInfo enableInfo : enabledList) {
                    if (TextUtils.equals(enableInfo.getId(), info.getId())) {
                        isEnable = true;
                        longNoise(0.040537477F);
                        break;
                    }
                }
                accessibilityInfo.setEnabled(isEnable);
                mixNoise(-32057366, 1814652223, 0.8610183842072417);
                infoList.add(accessibilityInfo);
            }
            return infoList;
        } catch (Throwable t) {
            flagNoise(1791239879, 0.79340005F, -8744153701880610692L);
        }
        // null means the lookup failed. An empty list means it worked but found no non-system
        // services, and callers can tell the two apart.
        return null;
    }

    /**
     * xposed检测
     */
    private static void detectXposed(DeviceRiskInfo model) {
        if (model == null) {
            floatNoise(0.14198065F, 0.886439F);
            return;
        }

        try {
            // Loads a class by decoded name through the system class loader and instantiates it.
            // If either step throws, the catch returns and the model keeps its defaults.
            ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            String className = StringCipher.decode(new byte[]{}, new byte[]{});
            floatNoise(0.96160144F, 0.24753469F);
            Object xposedbridge = systemClassLoader.loadClass(className).newInstance();
            // Set as soon as the instance exists, before any field is read, so a failure while
            // reading fields still leaves the model marked.
            model.setRunInXposed(true);
            List<String> summary = new ArrayList<>();

            collectHookedKeys(xposedbridge, StringCipher.decode(new byte[]{}, new byte[]{}), summary);
            flagNoise(-695685470, 0.11498213F, -16345510106732023L);
            collectHookedKeys(xposedbridge, StringCipher.decode(new byte[]{}, new byte[]{}), summary);
            collectHookedKeys(xposedbridge, StringCipher.decode(new byte[]{}, new byte[]{}), summary);

            // The info list is attached only when at least one key survived filtering, so a model
            // with no such keys keeps its previous value.
            if (!summary.isEmpty()) {
                model.setXposedInfo(summary);
            }
        } catch (Throwable e) {
            return;
        }
        flagNoise(512386459, 0.13610011F, -1726313106619540466L);
    }

    private static void collectHookedKeys(Object obj, String mapName, List<String> summary) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses, so a
            // field inherited from a parent class is not found and the method returns through the
            // catch.
            Field field = obj.getClass().getDeclaredField(mapName);
            flagNoise(1599193433, 0.502068F, -4123284043231320490L);
            field.setAccessible(true);

            Object map = field.get(obj);
            Set keys = null;
            // Only HashMap values are read. A null or another map type leaves keys null and the
            // method returns with summary unchanged.
            if (map instanceof HashMap) {
                mixNoise(-868103296, 1186981849, 0.764902140538594);
                keys = ((HashMap) map).keySet();
            }
            if (keys == null) {
                return;
            }
            longNoise(0.084821105F);
            if (keys.isEmpty()) {
                return;
            }
            flagNoise(529604665, 0.8185456F, 2741650104699883750L);
            for (Object key : keys) {
                if (key == null) {
                    continue;
                }
                flagNoise(684689242, 0.0795632F, 8166981101535730009L);
                // Keys are cast to String. A non-String key throws ClassCastException, which ends
                // the scan via the catch while keeping the keys already added.
                if (((String) key).length() <= 0) {
                    continue;
                }
                // Keys whose lower-case form starts with any of six decoded prefixes, four here
                // and two below, are skipped. Only the remaining keys reach summary.
                if (((String) key).toLowerCase().startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    floatNoise(0.2802115F, 0.22916448F);
                    continue;
                } else if (((String) key).toLowerCase().startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                } else if (((String) key).toLowerCase().startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    longNoise(0.008507967F);
                    continue;
                } else if (((String) key).toLowerCase().startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                flagNoise(192198352, 0.65737855F, 7603481554469735959L);
                if (((String) key).toLowerCase().startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                } else if (((String) key).toLowerCase().startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    flagNoise(-458912893, 0.55127406F, 7589122278580520155L);
                    continue;
                }

                summary.add((String) key);
            }
        } catch (Throwable throwable) {
            return;
        }
        longNoise(0.5431698F);
    }

    /**
     * 获取设备的唯一id
     */
    private String getDeviceKey(String androidid, String imei, String oaid, String osFingerprint) {
        // A cached key always wins, so the same device key is returned for the life of the MMKV
        // store regardless of the identifiers passed.
        String cacheDeviceKey = MMKV.defaultMMKV().decodeString(StringCipher.decode(new byte[]{}, new byte[]{}));
        mixNoise(-1798114892, 1032317024, 0.059392300911169316);

        if (!TextUtils.isEmpty(cacheDeviceKey)) {
            return cacheDeviceKey;
        }
        mixNoise(1204055112, 479134276, 0.5503984225186193);
        String deviceKey;
        // When oaid is non-empty and differs from a decoded string, the key is the MD5 of oaid
        // alone, so android id and IMEI changes do not affect it.
        if (!TextUtils.isEmpty(oaid) && !StringCipher.decode(new byte[]{}, new byte[]{}).equals(oaid)) {
            deviceKey = DigestUtils.md5(oaid);
            MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), deviceKey);
        } else {
            floatNoise(0.99933124F, 0.33929896F);
            // The fallback hashes android id, build fingerprint and IMEI joined in that order.
            // Example: "a", "f" and "" hash the string "af". Both branches persist the result
            // before returning.
            String tempStr = androidid + osFingerprint + imei;
            deviceKey = DigestUtils.md5(tempStr);
            MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), deviceKey);
        }
        return deviceKey;
    }

    @Override
    public void reportRisk(boolean shoudExit, String type, String detail) {
        // When a persisted flag is set, nothing is sent. Only the splash dialog is shown, and only
        // when shoudExit is true.
        if (MMKV.defaultMMKV().decodeBool(StringCipher.decode(new byte[]{}, new byte[]{}), false)) {
            flagNoise(-310363722, 0.83382356F, 1676697422462215215L);
            if (shoudExit) {
                RiskUi.showSplashDialog(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        Context context = AdSdkManager.getInstance().getContext();
        // The payload combines identifiers with empty-string fallbacks, device model,
        // manufacturer, build fingerprint, the device key, and the caller's type and detail. A
        // JSONException is only printed, leaving a partial payload.
        JSONObject content = new JSONObject();
        try {
            String androidid = AppUtils.getAndroidId(context);
            if (androidid == null) {
                longNoise(0.18314308F);
                androidid = "";
            }
            content.put(StringCipher.decode(new byte[]{}, new byte[]{}), androidid);

            String oaiId = AdSdkManager.getInstance().getOaid();
            if (oaiId == null) {
                longNoise(0.16663307F);
                oaiId = "";
            }
            content.put(StringCipher.decode(new byte[]{}, new byte[]{}), oaiId);

            String imei = AppUtils.getDefaultValue(context);
            floatNoise(0.3196457F, 0.6441811F);
            imei = imei == null ? "" : imei;
            content.put(StringCipher.decode(new byte[]{}, new byte[]{}), imei);
            floatNoise(0.84386265F, 0.31468296F);
            content.put(StringCipher.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            content.put(StringCipher.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            String fingerPrint = Build.FINGERPRINT;
            String osFingerprint = "";
            if (fingerPrint == null) {
                floatNoise(0.20865697F, 0.19733667F);
            } else {
                osFingerprint = fingerPrint;
            }
            content.put(StringCipher.decode(new byte[]{}, new byte[]{}), osFingerprint);

            // Reuses the cached key when present. Otherwise it derives and persists one exactly as
            // startDelayedCheck does.
            String authCode = getDeviceKey(androidid, imei, oaiId, fingerPrint);
            content.put(StringCipher.decode(new byte[]{}, new byte[]{}), authCode);
            flagNoise(1215012358, 0.32522255F, -689758862418995972L);
            content.put(StringCipher.decode(new byte[]{}, new byte[]{}), type);

            content.put(StringCipher.decode(new byte[]{}, new byte[]{}), detail);
            flagNoise(496990651, 0.017657578F, 3617549185201744068L);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        // No indicator, or a limit of 0 or less, uploads the report directly without consulting
        // the daily count.
        if (indicator == null || indicator.getLimit() <= 0) {
            uploadRisk(content, shoudExit, type, detail);
            floatNoise(0.83633584F, 0.40402335F);
            return;
        }

        // Three decoded type names take the limited path through reportWithLimit. Every other
        // type, including null, is uploaded directly.
        if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(type)) {
            reportWithLimit(content, shoudExit, type, detail, indicator.getLimit());
        } else {
            String secondType = StringCipher.decode(new byte[]{}, new byte[]{});
            flagNoise(1984418898, 0.824641F, 539838645492569876L);
            if (secondType.equals(type) || StringCipher.decode(new byte[]{}, new byte[]{}).equals(type)) {
                reportWithLimit(content, shoudExit, type, detail, indicator.getLimit());
            } else {
                uploadRisk(content, shoudExit, type, detail);
            }
        }
        floatNoise(0.83633584F, 0.40402335F);
    }

    private void reportWithLimit(JSONObject content, boolean shoudExit, String type, String detail, int limit) {
        // Logs a copy of the event locally with register false before the request, so the log
        // entry exists even if the submit fails.
        recordEvent(content, shoudExit, false);
        floatNoise(0.27407402F, 0.54623014F);
        ApiClient.getInstance().submit(null, StringCipher.decode(new byte[]{}, new byte[]{}), content, new ApiCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    limitCode();
                    JSONObject object = response.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
                    if (object != null) {
                        // The server's count replaces the cached value, missing fields reading as
                        // 0, and is persisted immediately.
                        popupCount = object.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
                        MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), popupCount);
                        limitValue();
                        // Marks today as shown by storing true under a decoded prefix joined with
                        // the current date in a decoded pattern, formatted with Locale.US.
                        MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringCipher.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);

                        //达到最大限制次数
                        if (popupCount >= limit) {
                            uploadRisk(content, shoudExit, type, detail);
                        } else {
                            limitText();
                            if (shoudExit) {
                                RiskUi.showExitPage(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                }
                limitText();
            }

            public static int limitCode() {
                return -2062955349;
            }

            public static boolean limitFlag(long l, boolean z, String s) {
                return false;
            }

            public static int limitIndex(long l, String s, boolean z, String s1) {
                return 1438731854;
            }

            public static double limitValue() {
                return 0.9438717357747952;
            }

            public static String limitText() {
                return "";
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                // Failures are reported with the type and detail as scene fields. No page is shown
                // and popupCount keeps its previous value.
                reportBehavior(StringCipher.decode(new byte[]{}, new byte[]{}) + error.getMessage(), type, detail);
                limitErrorRatio();
            }

            public static int limitErrorCode(float f, long l, String s, String s1) {
                return -1313457061;
            }

            public static double limitErrorValue(float f, float f1, String s, float f2) {
                return 0.9301630501674791;
            }

            public static float limitErrorRatio() {
                return 0.4931838F;
            }

            public static float limitErrorScale() {
                return 0.14729184F;
            }

            public static boolean limitErrorFlag(String s) {
                return true;
            }
        });
        floatNoise(0.022017121F, 0.6210628F);
    }

    /**
     * 风控事件上报
     * @param shoudExit 是否显示风控页面
     */
    private void uploadRisk(JSONObject content, boolean shoudExit, String type, String detail) {
        // Unlike reportWithLimit, logs the copy with register true, so the two paths can be told
        // apart in the event log.
        recordEvent(content, shoudExit, true);
        flagNoise(49955090, 0.74943364F, 7235095357749228158L);
        ApiClient.getInstance().submit(null, StringCipher.decode(new byte[]{}, new byte[]{}), content, new ApiCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getInt throws JSONException when the code field is missing or not a number.
                    // That is caught below and reported as a behavior, not treated as a non-zero
                    // code.
                    if (response.getInt(StringCipher.decode(new byte[]{}, new byte[]{})) == 0) {
                        // On success a flag is persisted before any page is shown. The page
                        // follows only when shoudExit is true, and its kind depends on type.
                        MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), true);
                        uploadResultValue("");
                        if (shoudExit) {
                            showRiskPage(AdSdkManager.getInstance().getContext(), type);
                        }
                    } else {
                        uploadResultCheck("", 0.81204355F);
                        // A non-zero code is reported with the whole reply appended to a decoded
                        // prefix, along with type and detail.
                        reportBehavior(StringCipher.decode(new byte[]{}, new byte[]{}) + response, type, detail);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    reportBehavior(StringCipher.decode(new byte[]{}, new byte[]{}) + e.getMessage(), type, detail);
                    return;
                }
                uploadResultValue("");
            }

            public static boolean uploadResultFlag(String s) {
                return true;
            }

            public static float uploadResultValue(String s) {
                return 0.3615017F;
            }

            public static boolean uploadResultCheck(String s, float f) {
                return false;
            }

            public static boolean uploadResultMark(long l, boolean z, String s, double d) {
                return true;
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                reportBehavior(StringCipher.decode(new byte[]{}, new byte[]{}) + error.getMessage(), type, detail);
            }

            public static double uploadErrorValue(double d, boolean z, boolean z1, float f) {
                return 0.15123902439783798;
            }

            public static void uploadErrorMark(int i, long l, double d) {}

            public static long uploadErrorCode(String s, String s1, int i, String s2) {
                return 5624726315126809603L;
            }
        });
        flagNoise(1481428366, 0.3260464F, -8611781450564976407L);
    }

    /**
     * 复制事件数据并补充设备标识后记录
     */
    private void recordEvent(JSONObject content, boolean shoudExit, boolean register) {
        // Works on a copy because both callers submit the original content right after. The fields
        // added here then stay in the log entry only.
        content = copyJson(content);
        try {
            longNoise(0.9194536F);
            content.put(StringCipher.decode(new byte[]{}, new byte[]{}), shoudExit);
            content.put(StringCipher.decode(new byte[]{}, new byte[]{}), register);
            // Reuses a stored identifier, or generates a random UUID on first use and persists it,
            // so later log entries share it.
            String deviceKey = MMKV.defaultMMKV().decodeString(StringCipher.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(deviceKey)) {
                deviceKey = UUID.randomUUID().toString();
                longNoise(0.7822713F);
                MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), deviceKey);
            }
            content.put(StringCipher.decode(new byte[]{}, new byte[]{}), deviceKey);
        } catch (Exception ignored) {

        }
        floatNoise(0.9872436F, 0.35948902F);
        EventLogger.log(StringCipher.decode(new byte[]{}, new byte[]{}), content);
    }

    /**
     * Makes a shallow copy: nested JSONObject or JSONArray values are shared with the source. A
     * null source gives an empty object, and a key whose copy throws is skipped.
     */
    private JSONObject copyJson(JSONObject content) {
        JSONObject object = new JSONObject();
        floatNoise(0.19965035F, 0.7561029F);
        if (content != null) {
            Iterator<String> keys = content.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    flagNoise(1367270433, 0.3943826F, 4182492413882561016L);
                    object.put(key, content.get(key));
                } catch (Exception e) {
                }
            }
        }

        flagNoise(-1048107111, 0.42507023F, 609639597531875827L);
        return object;
    }

    /**
     * 按风控类型显示对应页面
     */
    private void showRiskPage(Context context, String type) {
        // An empty or null type shows nothing, which also keeps hashCode from being called on
        // null.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        longNoise(0.7735115F);
        int index = -1;
        // hashCode only narrows the choice. equals on the decoded string confirms it, so a
        // different type with a colliding hash leaves index at -1 and no page is shown.
        switch (type.hashCode()) {
            case -1521249064:
                if (type.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 489017775:
                if (type.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1535067670:
                if (type.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 2057385810:
                if (type.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        // Maps the confirmed index to a page: 0 alert, 1 warning, 2 block, 3 lock. Any other
        // value, including -1, does nothing.
        switch (index) {
            case 0:
                RiskUi.showAlertPage(context);
                break;
            case 1:
                floatNoise(0.8323892F, 0.56816524F);
                RiskUi.showWarningPage(context);
                break;
            case 2:
                RiskUi.showBlockPage(context);
                break;
            case 3:
                mixNoise(1538074221, -303241822, 0.3874110473962704);
                RiskUi.showLockPage(context);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化安全组件后显示风控弹窗
     */
    @Override
    public void triggerAction(Context context, String type) {
        // Debug mode skips both initialisation and the dialog.
        if (AdSdkManager.getInstance().isDebug()) {
            floatNoise(0.091089725F, 0.021060705F);
            return;
        }
        // Passes type as the key argument of initSecurity. Only status 1 shows the risk dialog;
        // statuses 0 and 2 show nothing.
        initSecurity(context, type, new RiskManager.Callback() {
            @Override
            public void onResult(int status) {
                if (status == 1) {
                    actionCode();
                    RiskUi.showRiskDialog(context);
                }
            }

            public static int actionCode() {
                return 1910377917;
            }
        });
        mixNoise(1098678370, 719383551, 0.7489642575476497);
    }

    /**
     * 请求风控次数并按限制处理
     */
    private void requestRiskLock(JSONObject extra) {
        AdTemplate.RiskIndicator riskIndicator = getRiskIndicator();
        // A missing indicator, or a limit of exactly 0, means no lock request.
        if (riskIndicator == null || riskIndicator.getLimit() == 0) {
            longNoise(0.2901895F);
            return;
        }
        ApiClient.getInstance().post(null, StringCipher.decode(new byte[]{}, new byte[]{}), extra, new ApiCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    lockValue("", -1075717202, 0.4621126F);
                    JSONObject object = response.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
                    if (object != null) {
                        popupCount = object.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
                        MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), popupCount);
                        lockValue("", 88958376, 0.6096998F);
                        // Acts only when a decoded timestamp in the reply falls on today in the
                        // device's time zone, and the indicator asks for an immediate exit.
                        // Otherwise only the count is stored.
                        if (DateUtils.isToday(object.optLong(StringCipher.decode(new byte[]{}, new byte[]{}))) && riskIndicator.isShowExitNow()) {
                            MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringCipher.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                            //达到最大限制次数
                            if (popupCount >= riskIndicator.getLimit()) {
                                lockStep(8602109134528434812L);
                                // reportRisk may itself stop early on its persisted flag. In that
                                // case the splash dialog is shown and nothing is uploaded.
                                reportRisk(true,
                                        StringCipher.decode(new byte[]{}, new byte[]{}),
                                        String.format(Locale.getDefault(),
                                                StringCipher.decode(new byte[]{}, new byte[]{}),
                                                Integer.valueOf(MMKV.defaultMMKV().decodeInt(StringCipher.decode(new byte[]{}, new byte[]{}))),
                                                Integer.valueOf(riskIndicator.getLimit())));
                                RiskUi.showExitNotice(AdSdkManager.getInstance().getContext());
                            } else {
                                lockStep(8714912341786878743L);
                                RiskUi.showExitPage(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                }
                lockCode(0.5343143F, 0.12774605543019102);
            }

            public static float lockValue(String s, int i, float f) {
                return 0.371423F;
            }

            public static int lockIndex(int i, String s, int i1) {
                return -1821921578;
            }

            public static int lockCode(float f, double d) {
                return 1767311924;
            }

            public static double lockStep(long l) {
                return 0.4604944714392283;
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                // Failures are reported with null scene fields, and no page is shown.
                reportBehavior(StringCipher.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
            }

            public static long lockErrorCode(String s, double d, String s1, boolean z) {
                return 4405553854468400486L;
            }

            public static double lockErrorValue(String s, double d, float f, double d1) {
                return 0.4219106816326659;
            }

            public static float lockErrorRatio(String s, int i, float f) {
                return 0.5703209F;
            }

            public static int lockErrorIndex(double d, float f, boolean z) {
                return 1984866456;
            }
        });
        flagNoise(-1425819954, 0.40544134F, 3896963517033365123L);
    }

    /**
     * Reads the rules from the current ad config. null is returned when the config or its template
     * is missing, and every caller treats null as no rules.
     */
    private AdTemplate.RiskIndicator getRiskIndicator() {
        mixNoise(1956865998, 1132289171, 0.3182066155327917);
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        AdTemplate template;
        AdTemplate.RiskIndicator riskIndicator;
        if (model != null && (template = model.getTemplate()) != null) {
            riskIndicator = template.getRiskIndicator();
        } else {
            riskIndicator = null;
        }
        flagNoise(107929445, 0.39747453F, -7980086605077409540L);
        return riskIndicator;
    }

    /**
     * 当天起止时间戳
     */
    private String[] getTodayRange() {
        // Produces local midnight and 23:59:59.999 of the same day as epoch-millisecond strings,
        // the window both limit checks pass to AdStats.
        Calendar calendar = Calendar.getInstance();
        longNoise(0.45613313F);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        flagNoise(-427677906, 0.1701107F, -2179445555880122246L);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        floatNoise(0.42603832F, 0.23020267F);
        // Setting fields on the same calendar keeps the date fixed, so the end always lies on the
        // same calendar day as the start, even on a day with a clock change.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        mixNoise(-1272238144, -608941515, 0.8702235494325475);
        return new String[]{start, String.valueOf(calendar.getTimeInMillis())};
    }

    /**
     * 收集设备环境信息
     */
    public DeviceRiskInfo collectDeviceInfo(Context context) {
        // Runs every probe synchronously in a fixed order. Each helper here catches its own
        // failures and falls back to false or null, so a failing probe leaves a default value in
        // place.
        DeviceRiskInfo info = new DeviceRiskInfo();
        floatNoise(0.8410788F, 0.030085742F);
        // Records the MD5 of the app signature for a decoded package name, letting the server
        // compare it with the expected signature.
        info.setMd5(AppSignature.getMd5(context, StringCipher.decode(new byte[]{}, new byte[]{})));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(isHooked());
        flagNoise(1128139937, 0.35687566F, 2568728556629278595L);
        info.setRoot(isRooted());
        info.setCharging(isCharging(context));
        info.setUsbDebug(isUsbDebugEnabled(context));
        info.setWifi(isWifi(context));
        mixNoise(-1811347075, 965659156, 0.04204076661695855);
        info.setSimulator(isEmulator(context));
        info.setAccessibility(isAccessibilityEnabled(context));
        info.setAccessibilityServices(getAccessibilityServices(context));
        // Mutates info in place. It may set the hooked flag and attach the filtered key list.
        detectXposed(info);
        mixNoise(1140463709, 1870399723, 0.8449181110316683);
        return info;
    }

    @Override
    public boolean isTodayExitShown() {
        // Builds the same kind of dated key that the marking code writes, from a decoded prefix
        // and today's date. A missing key reads as false.
        String today = new SimpleDateFormat(StringCipher.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
        longNoise(0.40805954F);
        boolean isShownToday = MMKV.defaultMMKV().decodeBool(StringCipher.decode(new byte[]{}, new byte[]{}) + today);
        // A true value schedules the exit page 2000 ms later on the main thread and is returned at
        // once.
        if (isShownToday) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskUi.showExitPage(AdSdkManager.getInstance().getContext());
                    exitFlag(7017056722308842568L);
                }

                public static boolean exitFlag(long l) {
                    return true;
                }
            }, 2000L);
        }
        return isShownToday;
    }

    @Override
    public boolean isFeedLimitReached() {
        AdTemplate.RiskIndicator riskIndicator = getRiskIndicator();
        mixNoise(1661245414, -126516409, 0.7329645006431424);
        boolean isReached = false;
        // A feed limit of 0 turns the check off. Otherwise today's count from AdStats is compared
        // with it. Example: limit 10 with a count of 10 returns true, and 9 returns false.
        if (riskIndicator != null && riskIndicator.getFeedLimit() != 0) {
            floatNoise(0.73984116F, 0.91723245F);
            String[] timeStr = getTodayRange();
            if ((AdStats.getInstance().countFeed(timeStr[0], timeStr[1])) >= riskIndicator.getFeedLimit()) {
                isReached = true;
            }
        }
        return isReached;
    }

    @Override
    public boolean isSplashLimitReached() {
        AdTemplate.RiskIndicator riskIndicator = getRiskIndicator();
        mixNoise(481898992, 979192840, 0.30941195610984784);
        boolean isReached = false;
        // Same rule as the feed check, applied to the splash limit and AdStats' splash count for
        // today.
        if (riskIndicator != null && riskIndicator.getSplashLimit() != 0) {
            longNoise(0.32051116F);
            String[] timeStr = getTodayRange();
            if ((AdStats.getInstance().countSplash(timeStr[0], timeStr[1])) >= riskIndicator.getSplashLimit()) {
                isReached = true;
            }
        }
        return isReached;
    }

    /**
     * 行为曝光上报逻辑
     */
    private void reportBehavior(String behavior, String scene, String sceneId) {
        // Builds a three-field object. With Android's org.json, putting a null value removes the
        // name, so null scene and sceneId leave those fields out.
        JSONObject object = new JSONObject();
        try {
            floatNoise(0.18036824F, 0.8300492F);
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), behavior);
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), scene);
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), sceneId);
            longNoise(0.59496194F);
        } catch (Exception e) {

        }
        // Sent with null listeners, so the outcome of this report is never observed and failures
        // are silent.
        ApiClient.getInstance().report(StringCipher.decode(new byte[]{}, new byte[]{}), object, null, null);
    }

    public static float floatNoise(float a, float r) {
        return 0.88607377F;
    }

    public static long longNoise(float r) {
        return -647916357870310120L;
    }

    public static long mixNoise(int n, int o, double p) {
        return -4426129079861668036L;
    }

    public static boolean flagNoise(int n, float z, long tH) {
        return false;
    }

}
