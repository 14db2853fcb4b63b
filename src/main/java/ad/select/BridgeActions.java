package ad.select;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONObject;

import ads.UserInfoBean;
import ads.popup.PopAdActivity;
import ads.popup.WebBrowserActivity;
import ads.popup.WebBrowserActivity2;
import app.ads4.LandingPageLauncher;
import app.ads5.AdSdkManager;
import app.analytics.WebAppSdk;
import app.common.DigestUtils;
import app.host.ActivityHost;
import app.reward.dialog.CoinPullVideoDialog;
import app.reward.dialog.GiftPullDialog;
import sdk.lib.core.ads.model.PageParams;
import ads.AdConfig2;

/**
 * What the pages' JS bridges (app.webbridge.JsBridge / AdJsBridge, app.analytics.ActivityJsBridge)
 * and a few screens ask the app for: the signed-in member and its token, opening pages in the
 * in-app browser (system WebView or X5), apps on the phone, downloads, the pop-up ad window and the
 * reward dialogs, a key-value cache, and the request signature.
 */
public final class BridgeActions {

    private BridgeActions() {
    }

    private static Context appContext() {
        return AdSdkManager.getInstance().getContext();
    }

    public static String getMemberId() {
        return AdSdkManager.getInstance().getUserId();
    }

    public static String getToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    public static String getDeviceId() {
        return WebAppSdk.getDeviceId();
    }

    /** The user's coins, as text. */
    public static String getPoint() {
        UserInfoBean user = AdSdkManager.getInstance().getUserInfo();
        return user == null || user.getExt() == null ? "0" : String.valueOf(user.getExt().getCoin());
    }

    /** The digits the reward banner shows: the user's coins. */
    public static String getBridgeKey() {
        return getPoint();
    }

    /** The request signature of the text (MD5, as the signed query's _sign). */
    public static String sign(String text) {
        return DigestUtils.md5(text == null ? "" : text);
    }

    public static boolean hasInstall(Activity activity, String packageName, String launchActivity) {
        return WebAppSdk.isPackageInstalled(activity, packageName, launchActivity);
    }

    /** "1" when the package is installed, else "0". */
    public static String isInstalled(String packageName) {
        return WebAppSdk.isPackageInstalled(appContext(), packageName, null) ? "1" : "0";
    }

    /** Starts the installed app of the given package. */
    public static void launchPluginType(Activity activity, String packageName) {
        if (activity == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /** Downloads the file (an app's APK) through the phone's download manager. */
    public static void downloadApp(Activity activity, String url, String callback, String testParam, String actionId) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        FileDownloader.downloadFile(activity, url);
    }

    /** The pop-up ad window of the ad code the page gives (JSON with "adCode", or the code itself). */
    public static void openPopAdWindow(Activity activity, String adObj) {
        if (activity == null || TextUtils.isEmpty(adObj)) {
            return;
        }
        String adCode = adObj;
        try {
            adCode = new JSONObject(adObj).optString("adCode", adObj);
        } catch (Exception ignored) {
        }
        new LandingPageLauncher().showAd(activity, adCode, true);
    }

    public static void popAdWindowFinish(String startType) {
        ActivityUtils.finishActivity(PopAdActivity.class);
    }

    /** The page in the in-app browser on the system WebView. */
    public static void openInnerUrl(Activity activity, String title, String url, String taskId) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        WebBrowserActivity2.startActivity(activity, new PageParams(title, url));
    }

    public static void open(Activity activity, String url) {
        openInnerUrl(activity, null, url, null);
    }

    /** The page in the in-app browser on X5. */
    public static void openX5InnerUrl(Activity activity, String bridge, String url, String label) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        WebBrowserActivity.startActivity(activity, new PageParams(label, url));
    }

    /** Type 0 is the in-app browser; other types go to the module of that type. */
    public static void openWebModule(int type, String url, String title, Activity activity) {
        if (type == 0) {
            openInnerUrl(activity, title, url, null);
        } else {
            WebAppSdk.launchWebModule(type, url, title, activity);
        }
    }

    /** Opens the page given by the action in the in-app browser. */
    public static void performAction(Activity activity, String url, String title) {
        openInnerUrl(activity, title, url, null);
    }

    /** Whether a download needs the user's confirmation first (the ad config's adPopConfirm). */
    public static boolean isAdPopupConfirmed() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }

    /** The reward dialog of the type (1 coins for a video, 2 gift), through the page's host. */
    public static void openDialog(int dialogType, String actionId, Activity activity, String dialogConf) {
        if (activity instanceof ActivityHost) {
            ((ActivityHost) activity).onProgress(dialogType, dialogConf);
        }
    }

    public static void dismissDialog(String tag) {
        ActivityUtils.finishActivity(CoinPullVideoDialog.class);
        ActivityUtils.finishActivity(GiftPullDialog.class);
    }

    public static void saveText(String key, String value) {
        AppUtils.putCachedString(key, value);
    }

    public static String queryValue(Activity activity, String key) {
        return AppUtils.getCachedString(key);
    }

    /** Hands the text to another app (the phone's share sheet). */
    public static void sendMessage(Activity activity, String title, String content, String url) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(url) ? content : content + " " + url);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /** Install tracking needs the phone state, which has not been granted. */
    public static boolean isInstallTrackingBlocked() {
        Context context = appContext();
        return context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED;
    }
}
