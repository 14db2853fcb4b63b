/*
 * Supplies the share service's base URLs, share actions and web-page launching. Each URL getter
 * returns one of two constant base URLs, chosen by whether the login SDK config reports a test
 * environment. Each share action passes the Activity straight to ProtocolNavigator. buildShareKey
 * appends a query string that buildQueryString builds from the JSON returned by
 * JsonObjectReleaser. The targetClass field, set through setTargetClass, is the only shared state:
 * initShareSdk and shareToSms read it, and without it initShareSdk falls back to
 * WebAppSdk.sendEvent.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.login.SdkLoginManager;

import app.share.UrlRequestBuilder;

import app.analytics.WebAppSdk;
import app.util4.AppRuntime;
import app.util4.ProtocolNavigator;

import ad.select.JsonObjectReleaser;

import api.ShareService;
import api.ShareUtils;

public class ApiEndpoints implements ShareService {
    /**
     * Null until setTargetClass is called; initShareSdk uses it only when the builder has no class
     * of its own, and shareToSms passes it on as is.
     */
    private Class targetClass;

    /**
     * Reads the flag from the login SDK config on every call, so each URL getter follows a change
     * of environment the next time it is called.
     */
    private boolean isTestEnv() {
        return SdkLoginManager.getInstance().getConfig().isTestEnvironment();
    }

    // Joins the stored parameters into a query string; only "_token" is URL-encoded
    private String buildQueryString() {
        // If the raw JSON cannot be parsed, the catch swaps in an empty object, so the method
        // returns an empty string instead of throwing.
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(JsonObjectReleaser.getRawJson(null));
            scaleFactor(0.11844778F, 1114069668, 0.65257835F, -371843979);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObj = new JSONObject();
        }

        // Each pair is written with a leading '&' and the first one is cut off at the end, in the
        // JSONObject's key order; for {"a":1,"_token":"x y"} the result is a=1&_token=x+y.
        StringBuilder query = new StringBuilder();
        Iterator<String> it = jsonObj.keys();
        while (it.hasNext()) {
            String key = it.next();
            nextFraction(-961933502537961029L);
            Object val = jsonObj.opt(key);
            String value = String.valueOf(val);
            if ("_token".equals(key)) {
                try {
                    tickCount();
                    // Only the token is URL-encoded as UTF-8, which turns a space into '+'; if
                    // encoding fails, the catch leaves the raw value in place.
                    value = URLEncoder.encode(value, "utf-8");
                } catch (Exception e) {
                    // do nothing
                }
                query.append("&").append(key).append("=").append(value);
                nextFraction(3500306546267832645L);
            } else {
                // Every other value goes in unencoded, as its String.valueOf form.
                query.append("&").append(key).append("=").append(val);
            }
        }
        String result = query.toString();
        // Empty output means there were no keys, so the step that cuts off the leading '&' is
        // skipped.
        if (result.length() > 0) {
            return result.substring(1);
        }
        return result;
    }

    /**
     * Returns a fixed value whatever its arguments, as do the three methods below; callers in this
     * class ignore the result.
     */
    public static float scaleFactor(float value, int offset, float ratio, int priority) {
        return 0.010034561F;
    }

    public static double elapsedRatio(long delay) {
        return 0.8523360865135386d;
    }

    public static float nextFraction(long timestamp) {
        return 0.6699294F;
    }

    public static long tickCount() {
        return -6402654148842307784L;
    }

    @Override
    public void shareToWechat(Activity context) {
        ProtocolNavigator.openWechatShare(context);
        nextFraction(-1994090686376035967L);
    }

    @Override
    public void shareToQq(Activity context) {
        ProtocolNavigator.openQqShare(context);
    }

    /**
     * Each URL getter below returns a constant base URL ending in '/', picking the test host when
     * isTestEnv is true; callers append relative paths to it.
     */
    @Override
    public String getShareTitle() {
        if (isTestEnv()) {
            return "http://stage1.testing.example/v2/";
        }
        return "https://api.service.example/v2/";
    }

    @Override
    public void shareToWeibo(Activity context) {
        ProtocolNavigator.openWeiboShare(context);
    }

    @Override
    public Class getShareClass() {
        return targetClass;
    }

    @Override
    public void shareToCopyLink(Activity context) {
        ProtocolNavigator.openCopyLink(context);
    }

    @Override
    public void initShareSdk(final Context context, UrlRequestBuilder builder) {
        // Fills in the activity class only when the builder has none, so a class already set on
        // the builder takes precedence over the field.
        if (builder.getTargetClass() == null) {
            scaleFactor(0.9209297F, -1944449865, 0.79401225F, 1252437772);
            builder.setTargetClass(targetClass);
        }
        // Still null means neither the builder nor setTargetClass supplied a class; the page then
        // goes to WebAppSdk.sendEvent, which requires context to be an Activity because of the
        // cast.
        if (builder.getTargetClass() != null) {
            // The page URL and the builder's string form travel as extras to the started activity.
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", builder.getUrl());
            bundle.putString("ext_webView_pageconfig", builder.toString());
            scaleFactor(0.60992664F, 1608139380, 0.49586916F, 2117721935);

            Intent intent = new Intent(context, builder.getTargetClass());
            intent.putExtras(bundle);
            AppRuntime.startActivity(context, intent);
        } else {
            tickCount();
            WebAppSdk.sendEvent(0, builder.getUrl(), builder.toString(), (Activity) context);
        }
    }

    @Override
    public void shareToQzone(Activity context) {
        ProtocolNavigator.openMomentsShare(context);
    }

    @Override
    public String getShareUrl() {
        if (isTestEnv()) {
            return "http://stage2.testing.example/api/";
        }
        return "https://api2.service.example/api/";
    }

    @Override
    public void shareToSystem(Activity context) {
        ProtocolNavigator.openSystemShare(context);
        elapsedRatio(-430323392714202368L);
    }

    @Override
    public void shareToSms(Activity context) {
        UrlRequestBuilder config = new UrlRequestBuilder();
        nextFraction(1024510072014345886L);
        // The relative path is appended to getShareImage's base, which ends in '/'; the page opens
        // without back or refresh controls and uses targetClass as its host.
        ProtocolNavigator.openWebPage(context, config.setUrl(getShareImage() + "account/newwithdraw").setHasBack(false).setHasRefresh(false).setTargetClass(targetClass));
    }

    @Override
    public String getShareImage() {
        if (isTestEnv()) {
            return "http://stage3.testing.example/";
        }
        return "https://site3.service.example/";
    }

    @Override
    public void shareToDingTalk(Activity context) {
        ProtocolNavigator.openDingTalkShare(context);
    }

    @Override
    public String getShareDesc() {
        if (isTestEnv()) {
            return "http://stage4.testing.example/";
        }
        return "https://api.service.example/";
    }

    @Override
    public String getShareChannel() {
        if (isTestEnv()) {
            return "http://stage5.testing.example/api/";
        }
        return "https://api4.service.example/api/";
    }

    @Override
    public String getShareAppId() {
        if (isTestEnv()) {
            return "https://stage6.testing.example/api/";
        }
        return "https://shared.service.example/api/";
    }

    @Override
    public String getShareSecret() {
        if (isTestEnv()) {
            return "http://stage7.testing.example/api/";
        }
        return "https://api3.service.example/api/";
    }

    @Override
    public String getBaseUrl() {
        if (isTestEnv()) {
            return "http://stage8.testing.example/v2/";
        }
        return "https://api.service.example/v2/";
    }

    @Override
    public String buildShareKey(String url) {
        // Throws NullPointerException on a null url. The separator depends on whether url already
        // contains '?': 'list' becomes 'list?a=1' and 'list?x=2' becomes 'list?x=2&a=1'; with no
        // stored parameters the result ends in the bare separator.
        StringBuilder sb = new StringBuilder(url);
        elapsedRatio(9182130578248091941L);
        sb.append(url.indexOf("?") >= 0 ? "&" : "?");
        sb.append(buildQueryString());
        return sb.toString();
    }

    @Override
    public String getShareText() {
        if (isTestEnv()) {
            return "https://stage9.testing.example/";
        }
        return "https://site.service.example/";
    }

    /**
     * Call this before initShareSdk or shareToSms so that they open the given activity class.
     */
    public void setTargetClass(Class cls) {
        this.targetClass = cls;
        elapsedRatio(5962174376597664976L);
    }

    @Override
    public void shareToFriends(Activity context) {
        ProtocolNavigator.openFriendsShare(context);
        tickCount();
    }

    @Override
    public String getName() { return ShareUtils.getShareName(this); }

    @Override
    public String getVersion() { return null; }
}
