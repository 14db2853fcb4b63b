package ad.select;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.tencent.mmkv.MMKV;

import java.io.File;

import ads.AdInfo;
import app.callback.FileOpenCallback;
import app.util.SystemPropertyReader;

/**
 * The ad SDK's device, app and config helpers.
 */
public class AppUtils {

    private static final String CACHE_PREFIX = "js_cache_";
    private static final String[] VENDOR_ROM_PROPERTIES = {"ro.miui.ui.version.name", "ro.build.version.emui",
            "ro.build.version.opporom", "ro.vivo.os.version", "ro.build.display.id.flyme"};

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * The ad switch of the last ad config received: ads are shown only when it is 1.
     */
    public static boolean isAdTurnEnabled() {
        return AdConfigStore.getInt(AdConfigStore.KEY_AD_TURN) == 1;
    }

    /**
     * Whether ad pages hold their close button behind a countdown: only while ads are switched on.
     */
    public static boolean startCountdown() {
        return isAdTurnEnabled();
    }

    public static boolean hasValidAdId(AdInfo adInfo) {
        return adInfo != null && !isEmpty(adInfo.getAdId()) && adInfo.getChannel() != null;
    }

    /**
     * The network's own name for its platform, or the custom name when the network is a custom
     * adapter.
     */
    public static String normalizeValue(String platformName, String customPlatformName) {
        return isEmpty(customPlatformName) ? platformName : customPlatformName;
    }

    /**
     * The app's channel name of a TopOn network id: 15 Pangle ("csj"), 8 GDT ("gdt"), 28 Kuaishou
     * ("ks"), 22 Baidu ("baidu"); other ids as their number.
     */
    public static String getNameForCode(int networkFirmId) {
        switch (networkFirmId) {
            case 15:
                return "csj";
            case 8:
                return "gdt";
            case 28:
                return "ks";
            case 22:
                return "baidu";
            default:
                return String.valueOf(networkFirmId);
        }
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlankString(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * The package information of an app package file that is not installed, or null.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String apkPath) {
        return context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
    }

    /**
     * The name of an ad type as reported: 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward,
     * 5 full screen, 7 full-screen interaction.
     */
    public static String getLabelForType(int type) {
        switch (type) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            case 7:
                return "interactionfull";
            default:
                return String.valueOf(type);
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Whether the phone runs a vendor ROM (MIUI, EMUI, ColorOS, Funtouch or Flyme).
     */
    public static boolean hasSpecialRom() {
        for (String key : VENDOR_ROM_PROPERTIES) {
            if (!isEmpty(SystemPropertyReader.getInstance().getProperty(key))) {
                return true;
            }
        }
        return false;
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True for an existing, non-empty file.
     */
    public static boolean isFileValid(String path) {
        if (isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    /**
     * Hands a downloaded file (usually an app package) to the system to open or install. The
     * callback, when given, gets 0 when it was handed over, 1 when the file is missing, 2 when
     * nothing can open it.
     */
    public static void openFile(Context context, String path, FileOpenCallback callback) {
        File file = isEmpty(path) ? null : new File(path);
        if (file == null || !file.exists()) {
            if (callback != null) {
                callback.onResult(1);
            }
            return;
        }
        int result = 0;
        try {
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                    : Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            result = 2;
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The phone's IMEI; empty when the app may not read the phone state or the system withholds it.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDefaultValue(Context context) {
        if (!PermissionUtils2.isPermissionGranted(context)) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The device id as the phone's carrier knows it (the IMEI).
     */
    public static String getCarrierName(Context context) {
        return getDefaultValue(context);
    }

    /**
     * The IMEI when it can be read, else the Android id.
     */
    public static String getDeviceId(Context context) {
        String imei = getDefaultValue(context);
        return isEmpty(imei) ? getAndroidId(context) : imei;
    }

    /**
     * "wifi", "2g", "3g", "4g", "5g", "mobile" when the generation is unknown, or "none".
     */
    @SuppressLint("MissingPermission")
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        int type;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            type = tm == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : tm.getDataNetworkType();
        } catch (SecurityException e) {
            type = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return "mobile";
        }
    }

    /**
     * immersive: a transparent status bar over the content; otherwise the bar takes the given
     * colour ("#RRGGBB"; an empty or bad colour leaves it as it is). dark: dark icons and text.
     */
    public static void setStatusBarStyle(Activity activity, boolean immersive, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (immersive) {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else if (!isEmpty(color)) {
            try {
                window.setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // not a colour: the bar keeps its colour
            }
        }
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Values a page stores through the bridge, kept across starts.
     */
    public static void putCachedString(String key, String value) {
        MMKV.defaultMMKV().encode(CACHE_PREFIX + key, value);
    }

    public static String getCachedString(String key) {
        return MMKV.defaultMMKV().decodeString(CACHE_PREFIX + key, "");
    }

    public static void removeCachedValue(String key) {
        MMKV.defaultMMKV().encode(CACHE_PREFIX + key, (String) null);
    }
}
