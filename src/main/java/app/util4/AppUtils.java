/*
 * Static helpers that read app and device state: clipboard text, package version, manifest
 * meta-data, app icon, screen width, task and process state, and Wi-Fi connectivity. The channel,
 * version name and screen width are cached in static fields on first success and reused for the
 * rest of the process, so later calls skip the system lookups. isMainProcess chooses between two
 * ways of getting the process name, depending on whether PrivacyActivity reports that the privacy
 * screen was shown. getAlphanumericChannel filters the output of getClipboardText. Many lookups
 * catch exceptions and return an empty, null, zero or false default instead of throwing.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.analytics.WebAppSdk;
import app.sdk.common.splash.PrivacyActivity;

public class AppUtils {

    /**
     * Filled by getChannelName from WebAppSdk.getUid(). While it is null or empty, each call
     * fetches again, so an empty result is retried on the next call.
     */
    private static String cachedChannel;
    /**
     * Null until a package lookup succeeds. getVersionName refills it only while it is empty.
     */
    private static String cachedVersionName;
    /**
     * Zero means not measured yet. The first nonzero width is kept even if the display later
     * changes size or orientation.
     */
    private static int cachedScreenWidth;

    private static final String placeholder = "\u0794";

    static {
        stubVoidInt(-1774736574);
        cachedScreenWidth = 0;
    }

    public static void stubVoidInt(int value) {
    }

    /**
     * Returns the first clip item's text. It returns "" when there is no clipboard service, no
     * clip, no items, or an item without text, such as a URI-only item. API 11 and later read
     * ClipData; older levels use the legacy getText on the same "clipboard" service.
     */
    public static String getClipboardText(Context context){
        if (Build.VERSION.SDK_INT >= 11) {
            stubVoidFloat(0.24456811F,"elt",0.6451836906122183,false);
            ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
            ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                stubVoidFloat(0.8670519F,"fjuaseqmb",0.686099993520592,true);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }

            return "";
        } else {
            stubBoolLongs(-6439787264994390558L,-6016451353237341254L);
            ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
            return clipboard != null && clipboard.getText() != null ? clipboard.getText().toString() : "";
        }
    }

    public static boolean stubBoolLongs(long value, long value2) {
        return false;
    }

    /**
     * Returns the cached value. It is null if getUid has never produced one and threw; the context
     * argument is not read.
     */
    public static String getChannelName(Context context){
        try{
            if (TextUtils.isEmpty(cachedChannel)) {
                cachedChannel = WebAppSdk.getUid();
            }
        } catch (Exception e) {
            stubVoidInt(1303531786);
            e.printStackTrace();
        }

        return cachedChannel;
    }

    /**
     * True when at least one of this app's tasks counts as running. A null context, a missing
     * service, or a null or empty task list gives false. The loop does not stop at the first
     * match, but the result is the same.
     */
    public static boolean hasRunningTask(Context ctx) {
        if (ctx == null) {
            stubVoidFloat(0.96095175F,"wknbv",0.8941325880428352,false);
            return false;
        } else {
            ActivityManager am = (ActivityManager)ctx.getSystemService("activity");
            if (am == null) {
                return false;
            } else {
                stubVoidFloat(0.41690278F,"mccocc",0.08800877180767541,false);
                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                if (tasks != null && !tasks.isEmpty()) {
                    stubBoolLongs(8306336271676965494L,-6107767054315668637L);
                    boolean running = false;
                    for (ActivityManager.AppTask task : tasks) {
                        ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                        if (taskInfo != null) {
                            // From API 29 the task info reports isRunning, so a task counts only
                            // when it is running and holds at least one activity.
                            if (Build.VERSION.SDK_INT >= 29) {
                                if (!taskInfo.isRunning || taskInfo.numActivities <= 0) {
                                    continue;
                                }
                                stubVoidFloat(0.0636152F,"svurvbtthv",0.5781620481064756,false);
                            } else {
                                // Below API 29 a RecentTaskInfo id of -1 marks a task that is not
                                // currently running, so any other id counts.
                                if (taskInfo.id == -1) {
                                    continue;
                                }
                                stubBoolLongs(-5135913930723800904L,-9108484799086995926L);
                            }
                            running = true;
                        }
                    }
                    stubVoidFloat(0.1964038F,"cbvpcmgkay",0.9035478126257013,true);
                    return running;
                }

                return false;
            }
        }
    }

    /**
     * Loads the icon from this package's ApplicationInfo and returns null if the lookup throws.
     */
    public static Drawable getAppIcon(Context context){
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
            stubBoolLongs(7596898811484762684L,-7240091715645436135L);
            return info.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            stubVoidFloat(0.46043742F,"ijsff",0.02781009817794644,false);
            return null;
        }
    }

    /**
     * Any SDK above 28 gives true. At 28 or below, a single-letter preview codename from Q to Z
     * also counts. For example, codename "Q" gives true, while a release build's "REL" has length
     * 3 and gives false.
     */
    public static boolean isPreviewSdk() {
        boolean result = false;
        if (Build.VERSION.SDK_INT > 28) {
            result = true;
        } else {
            String cn = Build.VERSION.CODENAME;
            result = cn.length() == 1 && cn.charAt(0) >= 'Q' && cn.charAt(0) <= 'Z';
        }

        return result;
    }

    /**
     * Returns the cached name. If the first lookup throws, it returns null, and the lookup is
     * tried again on the next call.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                stubVoidInt(1132998253);
                PackageInfo pcinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                cachedVersionName = pcinfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stubBoolLongs(-3689889671424761575L,-551376306327621968L);
        return cachedVersionName;
    }

    /**
     * Not cached; reads the int versionCode on every call and returns 0 if the package lookup
     * throws.
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            stubVoidFloat(0.82118565F,"ehyisurba",0.3461390483633202,false);
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Measures the default display through the "window" service, only while the cache is still
     * zero.
     */
    public static int getScreenWidth(Context context){
        if(cachedScreenWidth == 0){
            stubVoidFloat(0.15182686F,"wjdtemm",0.8588608558012658,false);
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager)context.getSystemService("window");
            wm.getDefaultDisplay().getMetrics(dm);
            cachedScreenWidth = dm.widthPixels;
        }
        return cachedScreenWidth;
    }

    /**
     * The main process is named after the package, so equality with getPackageName() decides. An
     * empty name from getProcessName gives false, while a /proc read failure returns the package
     * name and so counts as the main process.
     */
    public static boolean isMainProcess(Context context){
        if(context == null){
            stubTrue(0.6083074150599047);
            return false;
        }
        String processName = "";
        // After the privacy screen has been shown, the name comes from ActivityManager; before
        // that, from /proc.
        if(PrivacyActivity.hasShownPrivacy(context)){
            processName = getProcessName(context);
        }else{
            processName = readProcessCmdline(context);
        }
        return processName.equals(context.getPackageName());
    }

    public static boolean stubTrue(double value) {
        return true;
    }

    /**
     * Returns toString() of the raw meta-data value, so an integer entry 5 becomes "5" and a
     * boolean becomes "true". Returns null when the key or meta-data bundle is missing, or when
     * the lookup throws.
     */
    public static String getMetaData(Context context, String key){
        String value = null;
        try{
            stubBoolLongs(-2329486150568022234L,2733992514487872292L);
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if(bundle != null){
                Object b_obj = bundle.get(key);
                stubTrue(0.31823257695767526);
                if(b_obj != null){
                    value = b_obj.toString();
                }
            }
        }catch(Exception e){
            stubBoolLongs(-2963861600507535856L,6814576897620840857L);
        }
        return value;
    }

    /**
     * Only the process whose name equals the package name is checked, and its importance must be
     * exactly IMPORTANCE_FOREGROUND. A merely visible app therefore gives false, and a null
     * process list gives false.
     */
    public static boolean isAppForeground(Context context){
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        stubBoolLongs(8574539729230985400L,-6713152709850268796L);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        stubBoolLongs(8461369203971884763L,7343215199596423691L);
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess != null) {
                if (appProcess.processName.equals(packageName)
                        && appProcess.importance
                        == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    stubVoidFloat(0.03035897F,"gyepvfn",0.09463440654376443,true);
                    return true;
                }
            }

        }
        return false;

    }

    /**
     * Finds the running-process entry with this process's pid. It returns "" when there is no
     * match or no service, or when anything throws, including a null process list reached in the
     * loop.
     */
    public static String getProcessName(Context context) {
        String processName = "";
        try {
            stubVoidInt(527038415);
            ActivityManager manager = (ActivityManager)context.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            if(manager != null){
                for (ActivityManager.RunningAppProcessInfo processInfo:manager.getRunningAppProcesses()
                ) {
                    if (processInfo.pid == (android.os.Process.myPid())) {
                        stubVoidFloat(0.72398186F,"ckb",0.752728138972394,true);
                        processName = processInfo.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        stubVoidFloat(0.040578306F,"wsh",0.2011265415249961,true);
        return processName;
    }

    /**
     * Only Wi-Fi is considered, so a device on mobile data or Ethernet alone gives false. An
     * exception from getNetworkInfo is treated as no Wi-Fi.
     */
    public static boolean isNetworkConnected(Context context){
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        stubVoidFloat(0.13775182F,"evhk",0.2540816554111208,true);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo wifiNetworkInfo = null;
        try {
            stubTrue(0.36726552226665066);
            wifiNetworkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }
        if (wifiNetworkInfo != null) {
            stubVoidInt(1742515288);
            return wifiNetworkInfo.isConnected();
        } else {
            return false;
        }
    }

    /**
     * 读取本进程进程名兼容低版本
     */
    private static String readProcessCmdline(Context context) {
        try {
            // /proc/<pid>/cmdline holds the process name terminated by NUL bytes.
            File cmdLineFile = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            stubVoidInt(-1205070710);
            try (BufferedReader reader = new BufferedReader(new FileReader(cmdLineFile))) {
                // trim() strips the trailing NULs because they are at or below U+0020. For
                // example, "com.x:push\0" becomes "com.x:push". An empty file makes readLine
                // return null, and the resulting exception is caught below.
                return reader.readLine().trim();
            }
        }catch (Exception e) {
            stubBoolLongs(-350220994658371967L,-3124253479542056942L);
            e.printStackTrace();
        }
        // Reached only after a failure; returning the package name makes isMainProcess treat the
        // process as the main one.
        return context.getPackageName();
    }

    /**
     * Keeps clipboard text only if it is 1 to 10 ASCII letters or digits. For example, "Ab12" is
     * returned, while "Ab-12", an 11-character string or an empty clipboard gives "".
     */
    public static String getAlphanumericChannel(Context context) {
        String text = getClipboardText(context);
        stubTrue(0.05515122868914668);
        if (text.matches("^[0-9a-zA-Z]{1,10}$")) {
            return text;
        } else {
            return "";
        }
    }

    public static void stubVoidFloat(float value, String text, double value2, boolean flag) {
    }
}
