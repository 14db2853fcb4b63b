package app.analytics;

import android.app.Activity;

import org.json.JSONObject;

import ads.GeneralConfig;
import app.ads5.AdSdkManager;
import vch.qqf.common.utils.QfqStringUtil;

import ads.AdTemplate;

import app.analytics.ActivityJsBridge.FailureSuccessCallback;

/**
 * The bridge between pages, the game's request builders and the backend: GET/POST/PUT through
 * ApiClient, the server's switches and wallet values, and opening a page ad. Implemented by
 * RewardBridge. Some callers use other names for the same members; those are the defaults below.
 */
public interface WebBridge {

    /** Result of a request: the whole JSON response, or the error text. */
    interface ResponseListener {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }

    /** Result of a page opened by openPage. */
    interface ErrorListener {
        void onError(String error);

        void onResult(String result, String url);
    }

    void openPage(Activity activity, String json, ErrorListener listener);

    void setDebug(boolean debug);

    void requestGet(String baseUrl, String path, JSONObject params, ResponseListener listener);

    void requestPost(String baseUrl, String path, JSONObject params, ResponseListener listener);

    void requestPut(String baseUrl, String path, JSONObject params, ResponseListener listener);

    /** The server's switch (ad config turn). */
    boolean isReady();

    /** Whether the server config has been received. */
    boolean isOnline();

    void setEnabled(boolean enabled);

    /** Bonus cash of the wallet. */
    double getTimeout();

    void setTimeout(double cash);

    /** Coins of the wallet. */
    void setRetryCount(int coin);

    AdTemplate getConfig();

    void setListener(FailureSuccessCallback callback);

    default void setCoin(int coin) {
        setRetryCount(coin);
    }

    default void setCash(double cash) {
        setTimeout(cash);
    }

    default AdTemplate getTemplateInfo() {
        return getConfig();
    }

    default boolean isBannerReady() {
        return isReady();
    }

    default boolean isOpen() {
        return isReady();
    }

    default boolean isEnabled() {
        return isReady();
    }

    default boolean isAppOpen() {
        return isReady();
    }

    default boolean isAppOpened() {
        return isReady();
    }

    default boolean isProviderReady() {
        return isReady();
    }

    /** Whether the server config has been received. */
    default boolean isPrivacyAccepted() {
        return isOnline();
    }

    /**
     * The server's navigation config (tab lists, WeChat app id): the template of the ad config as
     * received, or null before it arrives.
     */
    default GeneralConfig loadNavigationConfig() {
        String json = AdSdkManager.getInstance().getConfigJson();
        if (json == null) {
            return null;
        }
        try {
            JSONObject model = new JSONObject(json).optJSONObject("model");
            JSONObject template = model == null ? null : model.optJSONObject("template");
            return template == null ? null : QfqStringUtil.fromJson(template.toString(), GeneralConfig.class);
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
