/*
 * Central singleton that routes app calls to its collaborators: scans and deletions go to a
 * CleanController on a shared cached thread pool, listener registration and Intent dispatch go to
 * an EventBusManager, and loaders are stored for later retrieval. init should run first so the
 * event hub has an application context before listeners attach. Permission checks and their
 * settings-screen requests pair with the power presets, which change nothing until the
 * write-settings permission (and, for the dim preset, notification policy access) is granted. The
 * two launch methods build an Intent with the same four extras for the junk or RAM activity.
 */
package app.launcher;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import events.AdConfig2;
import events.EventBusManager;
import events.FactoryDataService;

import app.cache2.CleanController;
import app.cache2.DeleteListener;
import app.cache2.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 单例类，持有清理模块、事件模块及加载器
 */
public class LauncherManager {

    /**
     * Created once in the constructor; loadAd and loadAds hand it scans and deletions, both
     * running on the pool from getExecutor.
     */
    final private CleanController adHub;
    /**
     * Event hub that owns the listener list and config; addListener, removeListener and
     * handleIntent all act on it, and init gives it the application context.
     */
    private final EventBusManager sdkHub;
    /**
     * Created lazily by getExecutor and then reused for every scan and delete.
     */
    private ExecutorService executor;
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    /**
     * Built from the first context passed to getPhoneInfo and cached; contexts passed later are
     * ignored.
     */
    private PhoneInfo phoneInfo;
    private Context appContext;
    /**
     * Built with the no-argument constructor while the singleton is created, so it posts to the
     * looper of the thread that first calls getInstance.
     */
    private final Handler mainHandler = new Handler();

    /**
     * 静态内部类实现单例，保证线程安全和懒加载
     * InstanceHolder只在第一次获取实例时才会被加载和初始化
     */
    public static class InstanceHolder {
        /**
         * Initialised on first access to InstanceHolder, which class loading performs once even
         * under concurrent calls.
         */
        private static final LauncherManager INSTANCE = new LauncherManager();

        private InstanceHolder() {
        }

        public static LauncherManager getInstance() {
            return INSTANCE;
        }
    }

    private LauncherManager() {
        sdkHub = new EventBusManager();
        adHub = new CleanController();
    }

    /**
     * 获取单例实例
     *
     * @return 单例实例
     */
    public static LauncherManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 初始化SDK
     *
     * @param context 上下文（应使用Application Context）
     */
    public void init(Context context) {
        if (context == null) return;
        // Stores the application context rather than the given one, so an Activity passed in is
        // not the context kept by the singleton.
        appContext = context.getApplicationContext();
        sdkHub.attachContext(appContext);
    }

    /**
     * 获取SDK配置实例
     *
     * @return Ad配置实例
     */
    public AdConfig2 getSdkConfig() {
        return sdkHub.getConfig();
    }

    public QfqAdLoader getAdLoader(){
        return adLoader;
    }

    public void loadAd(Context context, ScanListener scanListener){
        // The scan runs through the controller on the shared pool, and its outcome is reported to
        // scanListener.
        adHub.startScan(context, getExecutor(),scanListener );
    }


    public void loadAds(List<String> selectedJunkPaths, DeleteListener deleteListener ){
        // Deletes the given paths through the controller on the same shared pool used for scans.
        adHub.startDelete(selectedJunkPaths,getExecutor(), deleteListener);
    }

    public void postToMain(Runnable action) {
        // Null actions are dropped instead of being posted.
        if (action == null) {
            return;
        }
        mainHandler.post(action);
    }

    public PhoneInfo getPhoneInfo(Context context){
        if(phoneInfo == null){
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    public QfqNetworkLoader getNetworkLoader(){
        return networkLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader networkLoader){
        this.networkLoader = networkLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader){
        this.adLoader = adLoader;
    }

    public ExecutorService getExecutor() {
        if (executor == null) {
            // A cached pool creates threads on demand and reuses idle ones, so concurrent scans
            // and deletes do not wait behind each other.
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * 注册事件监听器
     *
     * @param listener 事件监听器
     */
    public synchronized void addListener(FactoryDataService listener) {
        if (listener == null) return;
        // The method is synchronized on this manager, so adds and removes on the shared list do
        // not interleave.
        sdkHub.listeners.add(listener);

        // 立即通知初始状态
        listener.onAttached(getSdkConfig());
    }

    /**
     * 移除事件监听器
     *
     * @param listener 事件监听器
     */
    public synchronized void removeListener(FactoryDataService listener) {
        if (listener == null) return;
        sdkHub.listeners.remove(listener);
    }

    /**
     * Forwards the Intent to the event hub's dispatch without any check here, including for null.
     */
    public void handleIntent(Intent intent) {
        // 处理通过Intent传递的事件数据
        sdkHub.dispatch(intent);
    }

    /**
     * 检查是否拥有使用情况访问权限
     */
    public boolean hasUsageAccess(final Context context) {
        if (context == null) {
            return false;
        }
        // Usage access counts as granted only when the app-op mode is MODE_ALLOWED; MODE_DEFAULT
        // and every other mode return false.
        final AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        final int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 请求使用情况访问权限
     */
    public void requestUsageAccess(final Activity activity, final int requestCode) {
        if (activity == null) {
            return;
        }
        // Opens the system usage-access screen; the result comes back to the activity's
        // onActivityResult with requestCode, where hasUsageAccess must be checked again. A launch
        // failure is swallowed and nothing opens.
        final Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 检查是否拥有写入系统设置权限
     */
    public boolean canWriteSettings(final Context context) {
        if (context == null) {
            return false;
        }
        // Before API 23 this permission is granted at install time, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        return true;
    }

    /**
     * 请求写入系统设置权限
     */
    public void requestWriteSettings(final Activity activity, final int requestCode) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package: URI opens this app's own entry; below API 23 nothing is launched and no
            // result is delivered.
            final Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 检查是否拥有通知(勿扰)权限
     */
    public boolean isNotificationPolicyGranted(final Context context) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 24 this returns true without asking the manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return notificationManager.isNotificationPolicyAccessGranted();
        }
        return true;
    }

    /**
     * 请求通知(勿扰)权限
     */
    public void requestNotificationPolicy(final Activity activity, final int requestCode) {
        if (activity == null) {
            return;
        }
        // This launch is not wrapped in a try, so a missing settings screen throws to the caller.
        final Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Applies one power preset. Brightness -1 selects automatic mode; any other value switches to
     * manual mode and is written unchanged as screen_brightness. requireDndPermission both gates
     * the whole preset on notification policy access and enables muting of the system stream.
     * Example: applyDimMode passes 25, true, false, so with both permissions granted it writes
     * mode 0 and brightness 25, sets a one-minute timeout, disables Bluetooth, turns haptics off
     * and mutes the system stream, leaving Wi-Fi alone.
     */
    private void applyPowerSaveSettings(final Context context , int brightnessPercent, boolean requireDndPermission, boolean disableWifi) {
        if (context == null) {
            return;
        }
        // Every write below needs the write-settings permission, so without it nothing is changed.
        if (!canWriteSettings(context)) {
            // 没有修改系统设置权限，跳过
            return;
        }
        // Skips the whole preset, not only the muting, when policy access is missing.
        if (requireDndPermission && !isNotificationPolicyGranted(context)) {
            // 没有DND权限，跳过需要该权限的设置
            return;
        }
        final ContentResolver resolver = context.getContentResolver();
        //自动调整亮度
        if (brightnessPercent == -1) {
            putSystemInt(resolver, "screen_brightness_mode", 1);
        } else {
            // 设置手动亮度值
            putSystemInt(resolver, "screen_brightness_mode", 0);
            putSystemInt(resolver, "screen_brightness", brightnessPercent);
        }


        if (resolver != null) {
            // 60000 ms, a one-minute screen-off timeout, set by every preset.
            Settings.System.putInt(resolver, "screen_off_timeout", 60000);
        }
        // 关闭蓝牙
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // Bluetooth is turned off by every preset, not only the dim one.
            adapter.disable();
        }
        // 关闭触摸反馈
        putSystemInt(resolver, "haptic_feedback_enabled", 0);
        if (requireDndPermission) {
            // 系统音量静音
            final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // Index 0 with flags 0 mutes the system stream without showing the volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }
        // 关闭WLAN
        if (disableWifi) {
            final WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiManager.setWifiEnabled(false);
            }
        }
    }

    /**
     * 安全地修改系统设置整数值
     *
     * @param resolver 内容解析器
     * @param key      设置键名
     * @param value    设置值
     */
    private void putSystemInt(final ContentResolver resolver, final String key, final int value) {
        // A null resolver makes each write a no-op instead of throwing.
        if (resolver == null) {
            return;
        }
        Settings.System.putInt(resolver, key, value);
    }

    /**
     * 应用自动亮度模式
     */
    public void applyAutoBrightness(final Context context) {
        // -1 selects automatic brightness, with no policy-access requirement and Wi-Fi left on.
        applyPowerSaveSettings(context, -1, false, false);
    }

    /**
     * 应用暗屏模式
     */
    public void applyDimMode(final Context context) {
        // Manual brightness 25 and a policy-access requirement, which also mutes the system
        // stream.
        applyPowerSaveSettings(context, 25, true, false);
    }

    /**
     * 应用低功耗模式
     */
    public void applyLowPowerMode(final Context context) {
        // Manual brightness 50 without the policy-access requirement, so system volume is left
        // unchanged.
        applyPowerSaveSettings(context, 50, false, false);
    }


    public void startJunkActivity(final Context context, String feedCode, int videoAdType, String videoCode, int coin) {
        if (context == null) {
            return;
        }
        // Extras use the ExtraKeys names, which the target activity must read with the same keys;
        // the coin value goes under REWARD_COIN.
        Intent toIntent = new Intent(context, QfqJunkActivity.class);
        toIntent.putExtra(AppConstants.ExtraKeys.FEED_CODE, feedCode);
        toIntent.putExtra(AppConstants.ExtraKeys.VIDEO_CODE, videoCode);
        toIntent.putExtra(AppConstants.ExtraKeys.VIDEO_TYPE, videoAdType);
        toIntent.putExtra(AppConstants.ExtraKeys.REWARD_COIN, coin);
        // Starting an activity from a non-Activity context such as the application context needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            toIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(toIntent);
    }


    public void startScanRamActivity(final Context context, String feedCode, int videoAdType, String videoCode, int coin) {
        if (context == null) {
            return;
        }
        // Same extras and flag handling as startJunkActivity, but targeting the RAM scan screen.
        Intent toIntent = new Intent(context, QfqScanRamActivity.class);
        toIntent.putExtra(AppConstants.ExtraKeys.FEED_CODE, feedCode);
        toIntent.putExtra(AppConstants.ExtraKeys.VIDEO_CODE, videoCode);
        toIntent.putExtra(AppConstants.ExtraKeys.VIDEO_TYPE, videoAdType);
        toIntent.putExtra(AppConstants.ExtraKeys.REWARD_COIN, coin);
        if (!(context instanceof Activity)) {
            toIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(toIntent);
    }

    public void startScanRamActivityDefault(final Context context,  String feedCode, int videoAdType, String videoCode) {
        // The reward coin defaults to 0.
        startScanRamActivity(context, feedCode, videoAdType, videoCode,0);
    }


}
