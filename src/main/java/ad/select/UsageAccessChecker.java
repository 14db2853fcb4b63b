/*
 * Three entry points, one per kind of page host, follow the same steps. Each checks the app's
 * usage access and, without it, opens the system usage access settings. With access, each builds a
 * javascript: URL that calls the page's callback and loads it into the host's WebView. The answer
 * comes from script(), which asks hasRunSince() over the system's usage stats.
 */
package ad.select;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import java.util.List;

import ad.model.CallbackInfo;
import ads.popup.WebBrowserActivity;
import ads.popup.WebBrowserActivity2;
import app.browser.fragment.QfqWebViewFragment;

/**
 * Answers a page's "has this app been opened?" question. Without usage access the settings
 * screen is opened with request code 17 (the host asks again when it returns); with it, the
 * page's callback is called with 1 when the package was in the foreground since the given time
 * (seconds), else 0.
 */
public class UsageAccessChecker {

    public static final int REQUEST_USAGE_ACCESS = 17;

    public static void attachCallback(CallbackInfo info, WebBrowserActivity host) {
        if (info == null) {
            return;
        }
        // Without access the page's callback is not called now; the page gets an answer only on a
        // later call.
        if (!hasUsageAccess(host)) {
            host.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            return;
        }
        host.getWebView().loadUrl(script(info, host));
    }

    /**
     * A fragment with no activity is ignored, and the settings result goes back to the fragment
     * itself.
     */
    public static void bindCallback(CallbackInfo info, QfqWebViewFragment host) {
        Activity activity = host.getActivity();
        if (info == null || activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            host.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            return;
        }
        host.getWebView().loadUrl(script(info, activity));
    }

    public static void trackStep(CallbackInfo info, WebBrowserActivity2 host) {
        if (info == null) {
            return;
        }
        if (!hasUsageAccess(host)) {
            host.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            return;
        }
        host.getWebView().loadUrl(script(info, host));
    }

    private static String script(CallbackInfo info, Context context) {
        // timestamp is in seconds and is scaled to milliseconds, so 1000 becomes 1000000.
        int ran = hasRunSince(context, info.pkgName, info.timestamp * 1000L) ? 1 : 0;
        // info.callback is inserted as it is, so a callback named done gives javascript:done(1).
        return "javascript:" + info.callback + "(" + ran + ")";
    }

    static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Any mode other than MODE_ALLOWED counts as no access.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean hasRunSince(Context context, String packageName, long sinceMillis) {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usm == null || packageName == null) {
            return false;
        }
        // With INTERVAL_BEST the system picks the bucket sizes, so a bucket may start before
        // sinceMillis; the last-used check below filters those out.
        List<UsageStats> stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, sinceMillis, System.currentTimeMillis());
        if (stats == null) {
            return false;
        }
        for (UsageStats s : stats) {
            // A last-used time equal to sinceMillis counts as run.
            if (packageName.equals(s.getPackageName()) && s.getLastTimeUsed() >= sinceMillis) {
                return true;
            }
        }
        return false;
    }
}
