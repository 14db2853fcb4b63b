/*
 * Implements a web bridge that lets a page open a reward popup, send GET, POST and signed requests
 * through the shared API client, and read or write values held in the ad SDK's config and user
 * info. openPage parses the ad JSON, keeps its source URL in currentUrl and a key derived from it
 * in pendingUrl, registers a result callback under that key, then starts the popup with the parsed
 * ad. A later non-empty result may trigger a report, is handed to the caller's listener along with
 * currentUrl, and clears both fields. The two fields are shared by every flow, so a second
 * openPage call overwrites them.
 */
package app.analytics;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.ActivityJsBridge.FailureSuccessCallback;
import app.ads2.CallbackManager;
import app.ads2.CallbackManager.ResultCallback;
import codec.StringDecoder;
import ads.AdTemplate;
import ad.model.AdInfo2;
import app.common.sdk.core.support.error.NetworkError;
import app.ads.reward.RewardPopupActivity;
import app.gateway.ApiClient;
import http.ApiCallbacks.ErrorCallback;
import http.ApiCallbacks.JsonResponseListener;
import app.ads5.AdSdkManager;
import ad.select.AppUtils;
import ad.select.JsonObjectReleaser;
import ad.select.PrefsStore;

public class RewardBridge implements WebBridge {
    /**
     * Key made from currentUrl by JsonObjectReleaser.release; it names the CallbackManager
     * callback, is removed again in clearState and is appended in reportUrl. Null when no flow is
     * active.
     */
    private String pendingUrl;
    private String currentUrl;

    @Override
    public void openPage(Activity activity, String str, final ErrorListener onError) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            AdInfo2 adInfo2 = new AdInfo2();
            adInfo2.jsonToObject(jSONObject);

            // An ad without a source URL is rejected before any field is set, so no callback is
            // registered and no popup starts.
            if (AppUtils.isEmpty(adInfo2.fromUrl)) {
                onError.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            currentUrl = adInfo2.fromUrl;
            pendingUrl = JsonObjectReleaser.release(currentUrl);
            // Runs before startActivity; if release returned an empty key nothing is registered,
            // yet the popup still opens.
            loadPendingUrl(onError);

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo2);
            intent.setClass(activity, RewardPopupActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            // Resetting here also schedules removal of a callback left from an earlier call,
            // because pendingUrl is only replaced after parsing succeeds.
            clearState();
        }
    }

    @Override
    public void setDebug(boolean z) {

    }

    @Override
    public void requestPost(String str, String str2, JSONObject jSONObject, final ResponseListener responseListener) {
        ApiClient.getInstance().sendPostRequest(str, str2, jSONObject, new JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                responseListener.onResponse(jSONObject);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkError networkError) {
                responseListener.onErrorResponse(networkError.getMessage());
            }
        });
    }

    @Override
    public boolean isReady() {
        // A missing config counts as 0. Example: config absent and stored value 1 gives true; both
        // 0 gives false.
        int turnFlag = AdSdkManager.getInstance().getAdConfig() != null
                ? AdSdkManager.getInstance().getAdConfig().getTurn() : 0;
        // Falls back to the stored value when the config gives none.
        if (turnFlag == 0) {
            turnFlag = PrefsStore.getIntPref(AdSdkManager.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return turnFlag != 0;
    }

    @Override
    public boolean isOnline() {
        // True only when the SDK holds an ad config, whatever the network state.
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    @Override
    public void setEnabled(boolean z) {

    }

    @Override
    public double getTimeout() {
        // Reads bonus cash from the user info extension, giving 0 when user info or its extension
        // is missing.
        if (AdSdkManager.getInstance().getUserInfo() != null
                && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            return AdSdkManager.getInstance().getUserInfo().getExt().getBonusCash();
        }
        return 0;
    }

    @Override
    public void setTimeout(double d) {
        if (AdSdkManager.getInstance().getUserInfo() != null
                && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            // Silently ignored when user info or its extension is missing.
            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(d);
        }
    }

    @Override
    public void requestPut(String str, String str2, JSONObject jSONObject, final ResponseListener responseListener) {
        // Goes through sendSignedRequest; success and failure are forwarded like the other
        // requests, with a failure reduced to its message text.
        ApiClient.getInstance().sendSignedRequest(str, str2, jSONObject, new JsonResponseListener<org.json.JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                responseListener.onResponse(jSONObject);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkError networkError) {
                responseListener.onErrorResponse(networkError.getMessage());
            }
        });
    }

    @Override
    public void requestGet(String str, String str2, JSONObject jSONObject, final ResponseListener responseListener) {
        ApiClient.getInstance().sendGetRequest(str, str2, jSONObject, new JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                responseListener.onResponse(jSONObject);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkError networkError) {
                responseListener.onErrorResponse(networkError.getMessage());
            }
        });
    }

    @Override
    public AdTemplate getConfig() {
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            return AdSdkManager.getInstance().getAdConfig().getTemplate();
        }

        return null;
    }

    @Override
    public void setRetryCount(int i) {
        if (AdSdkManager.getInstance().getUserInfo() != null
                && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            // Stores the value as the coin count; a no-op when user info or its extension is
            // missing.
            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(i);
        }
    }

    @Override
    public void setListener(final FailureSuccessCallback failureSuccessCallback) {
        // Sends a report of type 4 at once; the callback, which may be null, hears success or fail
        // for that single request.
        ApiClient.getInstance().sendReportByType(4, new JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                if (failureSuccessCallback != null) {
                    failureSuccessCallback.success();
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkError networkError) {
                if (failureSuccessCallback != null) {
                    failureSuccessCallback.fail();
                }
            }
        });
    }

    private void loadPendingUrl(ErrorListener errorListener) {
        if (AppUtils.isEmpty(pendingUrl)) {
            return;
        }
        CallbackManager.getInstance().addCallback(pendingUrl, new ResultCallback() {
            @Override
            public void onResult(String str) {
                // Empty results are ignored, leaving the callback and both fields in place so a
                // later non-empty result can still finish the flow.
                if (!AppUtils.isEmpty(str)) {
                    // Reports the URL unless the result is one of the two excluded values.
                    if (!(str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || str.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                        reportUrl();
                    }
                    // currentUrl must be read here, before clearState sets it to null.
                    errorListener.onResult(str, currentUrl);
                    clearState();
                }
            }
        });
    }

    private void clearState() {
        // Both fields are nulled even without a key, so calling this twice is harmless.
        if (pendingUrl != null) {
            CallbackManager.getInstance().scheduleRemoval(pendingUrl);
        }
        pendingUrl = null;
        currentUrl = null;
    }

    private void reportUrl() {
        // Uses pendingUrl, so it must run before clearState, as it does in the callback above.
        CallbackManager.getInstance().dispatchResult(StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingUrl,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
