/*
 * Wraps the SensorsData SDK behind static methods for startup, user identification, super and
 * profile properties, auto-track ignore lists and event dispatch. initSensorsData must come first:
 * on the main thread it starts the SDK, then either notifies the caller at once when the stored
 * distinct ID already equals the prefixed device ID, or identifies the user, registers common
 * properties and waits for the SDK's identify event. Events go through trackEventOrQueue, which
 * sends them via ApiClient or parks them in PendingEventQueue. Shared state is a lazily built date
 * formatter, a main-looper handler and an MMKV timestamp.
 */
package app.analytics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.devinfo.props.TrackEvent;

import app.gateway.ApiClient;

import app.ads5.AdSdkManager;

import codec.StringDecoder;

import app.ads2.PendingEventQueue;

import ad.select.AppUtils;
import app.util4.ScreenUtils2;
import ad.select.BridgeActions;
import ad.select.JsonUtils2;
import ad.select.PermissionUtils2;

/**
 * SensorsData 初始化与事件上报封装
 */
public class SensorsAnalyticsHelper {

    /**
     * Created on first use by getDateFormat and reused by every later call.
     */
    private static SimpleDateFormat dateFormat;
    public static final String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key holding the epoch-millisecond time of the last due check, written by
     * updateLastCheckTime and read by isCheckDue.
     */
    private static final String lastCheckKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Bound to the main looper at class load, so runOnMainThread can post work there from any
     * thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The first call builds the formatter from a decoded pattern and fixes its time zone to a
     * decoded zone ID; later calls return that same instance.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return dateFormat;
    }

    private static int currentHourOffset() {
        int hour = -1;
        try {
            // Whole hours since the epoch, shifted by 8 and wrapped into 0 to 23, give the hour at
            // UTC+8; for 1,000,000,000,000 ms that is 277,777 hours, plus 8 is 277,785, and mod 24
            // is 9. The -1 default is returned only if this block throws.
            hour = (int) ((System.currentTimeMillis() / (60 * 60 * 1000L) + 8) % 24);
        } catch (Exception ignored) {
        }
        return hour;
    }

    /**
     * Yields null rather than throwing when formatting fails.
     */
    private static String formatCurrentTime() {
        String currentTime = null;
        try {
            currentTime = getDateFormat().format(System.currentTimeMillis());

        } catch (Exception ignored) {

        }
        return currentTime;
    }

    /**
     * This and the following ignore, enable, resume and track methods forward their argument
     * unchanged to the shared SDK instance.
     */
    public static void ignoreViewType2(Class type) {
        SensorsDataAPI.sharedInstance().ignoreViewType(type);
    }

    public static void ignoreView(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    public static void ignoreActivity(Class<?> context) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(context);
    }

    public static void ignoreActivities(List<Class<?>> activities) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
    }

    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    public static void ignoreFragments(List<Class<?>> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragment);
    }

    public static void enableFragmentAutoTrack(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
    }

    public static void resumeIgnoredFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    public static void resumeIgnoredFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragments);
    }

    public static void trackFragmentAppView() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public static void trackAppInstallOnce() {
        // On devices whose manufacturer matches a decoded name (case-insensitive) at API level 25
        // or lower, install tracking is skipped when BridgeActions reports it blocked; all other
        // devices always reach the install call.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            if (Build.VERSION.SDK_INT <= 25) {
                if (BridgeActions.isInstallTrackingBlocked()) {
                    return;
                }
            }
        }
        // The install event carries the device ID under a decoded key; any failure is printed and
        // swallowed so callers never see an exception.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebAppSdk.getDeviceId());

            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no ad config is loaded or when the key matches none of the three decoded
     * names; key must be non-null because key.equals is called on it.
     */
    private static String lookupUserInfo(String key) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        }
        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    public static void registerCommonProperties() {
        registerSuperProperties2();
    }

    /**
     * Looks up the running-process entry whose pid is this process's own and returns true only if
     * that entry's name equals the package name; returns false when no entry matches.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    /**
     * Writes the current time only when a check is due, so the stored timestamp moves forward at
     * most once per due window.
     */
    private static void updateLastCheckTime() {
        if (isCheckDue()) {
            long setTime = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(lastCheckKey, setTime);
        }
    }

    private static boolean isCheckDue() {
        long setTime = MMKV.defaultMMKV().decodeLong(lastCheckKey);
        long time = System.currentTimeMillis();
        // The gap is taken as absolute whole seconds, so a clock set backwards still gives a
        // positive gap. Integer hours must exceed 6: 6 h 59 m gives 6 and is not due, 7 h gives 7
        // and is due. If no time was stored, the gap runs from MMKV's default long.
        long interval = Math.abs((time - setTime) / 1000);
        return interval / 3600 > 6;
    }

    /**
     * Returns an empty string unless the permission check passes. The value comes from
     * AppUtils.getCarrierName, and an exception there also leaves the empty string.
     */
    private static String readDeviceId(Context context) {
        String deviceId = "";
        if (PermissionUtils2.isPermissionGranted(context)) {
            try {
                String carrierName = AppUtils.getCarrierName(context);
                deviceId = carrierName;
            } catch (Exception ignored) {
            }
        }
        return deviceId;
    }

    /**
     * Registers the channel and OAID as SDK super properties, which the SDK attaches to later
     * events; a blank OAID becomes an empty string, so the key is always present. A JSONException
     * is only printed.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject super_properties = new JSONObject();

            super_properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebAppSdk.getChannel());
            String oaidTemp = AdSdkManager.getInstance().config.getOaid();
            String oaid = JsonUtils2.isBlank(oaidTemp) ? "" : oaidTemp;
            super_properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);

            SensorsDataAPI.sharedInstance().registerSuperProperties(super_properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void initSensorsData(final Application application, final boolean isMainProcess, final String prefix, final IdentifyListener identifyListener) {
        // All setup runs on the main thread; when called from another thread, this method returns
        // before the SDK has started.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {

                String serverUrl;
                // The flag chooses between two decoded server URLs.
                if (isMainProcess) {
                    serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

                } else {
                    serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

                }
                // Auto-tracks clicks, screen views, app start and app end; the log setting here
                // follows the process flag.
                SAConfigOptions saConfigOptions = new SAConfigOptions(serverUrl)
                        .setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN | SensorsAnalyticsAutoTrackEventType.APP_START | SensorsAnalyticsAutoTrackEventType.APP_END).enableLog(isMainProcess);
                // Turns on the JavaScript bridge and crash tracking before the SDK is started with
                // these options.
                saConfigOptions.enableJavaScriptBridge(true);
                saConfigOptions.enableTrackAppCrash();
                saConfigOptions.enableLog(true);

                SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);

                final SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();

                String deviceId = AdSdkManager.getInstance().getDeviceId();
                // An empty device ID aborts setup with an IllegalArgumentException raised inside
                // the Runnable; on the posted path it is thrown on the main thread, not to the
                // caller.
                if (TextUtils.isEmpty(deviceId)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // The ID is the prefix, then a decoded separator, then the device ID.
                String uniqueId = prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;
                // When the SDK already holds this ID, the listener is notified directly and
                // identify, super property registration and the fragment view call are all
                // skipped.
                if (TextUtils.equals(uniqueId, sensorsDataAPI.getDistinctId())) {
                    identifyWhenReady(identifyListener);
                } else {
                    // Only identify() does work here: it forwards the SDK's identify notification
                    // to the caller's listener on the main thread.
                    sensorsDataAPI.addEventListener(new SAEventListener() {
                        @Override
                        public void trackEvent(JSONObject event) {
                        }

                        @Override
                        public void logout() {
                        }

                        @Override
                        public void login() {
                        }

                        @Override
                        public void resetAnonymousId() {
                        }

                        @Override
                        public void identify() {
                            identifyWhenReady(identifyListener);
                        }
                    });
                    // The listener is added before identify is called, so an identify notification
                    // raised by this call can reach it.
                    sensorsDataAPI.identify(uniqueId);
                    registerCommonProperties();
                    trackFragmentAppView();
                }
            }
        });
    }

    /**
     * A null task is ignored. On the main thread the task runs immediately and synchronously;
     * otherwise it is posted and runs later.
     */
    private static void runOnMainThread(Runnable task) {
        if (task == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    /**
     * A null listener is tolerated; identify() is always invoked on the main thread through
     * runOnMainThread.
     */
    private static void identifyWhenReady(final IdentifyListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.identify();
                }
            }
        });
    }

    public static void identify2(IdentifyListener listener) {
        identifyWhenReady(listener);
    }

    /**
     * Callback run on the main thread once the SDK user has been identified, or at once if it
     * already was.
     */
    public interface IdentifyListener {
        void identify();
    }

    /**
     * Builds a device profile and sends it with profileSetOnce, which sets only properties not yet
     * on the profile. It contains manufacturer, model, a decoded constant, the SDK level, screen
     * height and width as strings, whether the network type equals a decoded value, the carrier
     * string from readDeviceId, the raw network type and the NFC flag.
     */
    public static void profileSetDeviceInfo(boolean isNfc) {
        try {
            String netType = AppUtils.getNetworkType(AdSdkManager.getInstance().getContext());
            // Checking emptiness first means a null or empty network type gives false instead of
            // reaching equals.
            boolean isTargetNetType = !AppUtils.isEmpty(netType)
                    && netType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "" + ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "" + ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isTargetNetType);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), readDeviceId(AdSdkManager.getInstance().getContext()));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), netType);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isNfc);
            SensorsDataAPI.sharedInstance().profileSetOnce(deviceInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void configureOptions(Application application, SAConfigOptions saConfigOptions) {
    }

    /**
     * Sends a decoded event name with no properties through the immediate path.
     */
    public static void trackAppStart() {
        trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static void trackEvent2(String eventName, JSONObject properties) {
        trackEventOrQueue(eventName, properties, false);
    }

    public static void trackEventOrQueue(String eventName, JSONObject properties, boolean isDelay) {
        // Trace: isDelay false with a context sends at once. isDelay true, with a context and a
        // non-empty distinct ID, sends when the queue's ready flag is set; otherwise it queues the
        // event and uploads device info. Any other case, such as a missing context, only queues
        // the event.
        if (isDelay || AdSdkManager.getInstance().getContext() == null) {
            if (!AppUtils.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) && AdSdkManager.getInstance().getContext() != null) {

                if (PendingEventQueue.getReadyFlag().get()) {
                    sendEvent(eventName, properties);
                } else {
                    PendingEventQueue.enqueue(eventName, properties);
                    PendingEventQueue.uploadDeviceInfo();
                }
            } else {

                PendingEventQueue.enqueue(eventName, properties);
            }
        } else {
            sendEvent(eventName, properties);
        }
    }

    /**
     * Wraps the name and properties, which may be null, in a TrackEvent and sends it through
     * ApiClient with null for both extra arguments, not through SensorsDataAPI.
     */
    private static void sendEvent(String eventName, JSONObject eventData) {
        TrackEvent event = new TrackEvent();
        event.setEventName(eventName);
        event.setSensorData(eventData);


        ApiClient.getInstance().sendTrackEvent(event, null, null);
    }

    /**
     * Returns a fixed constant whatever the arguments.
     */
    public static double sampleWeight(boolean enabled, double base, float factor) {
        return 0.019695979783848738;
    }

    public static void checkpoint() {
    }

    /**
     * Returns a fixed constant; no argument affects the result.
     */
    public static double mixValues(double base, float first, float second, long seed) {
        return 0.5792622344722897;
    }

}
