/*
 * Shows a reward dialog activity, waits, then requests an ad and reports the result through a
 * DialogCallback. showDialog must run first because it stores the callback and creates the Handler
 * that launchAdActivity uses to post the delayed request. The posted Runnable calls dispatchAdFor,
 * which calls handleAdType. handleAdType drops the handler, then either closes the dialog or sends
 * adType 4 to requestInterstitialAd and adType 5 to requestRewardAd. The loaders report success
 * with onDialogClose and failure with onDialogAction. An onRewardInfo event from the interstitial
 * load starts requestFollowUpAd instead of reporting directly.
 */
package app.ads4;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads5.AdSdkManager;
import app.ads6.AdAdapterListener;
import app.ads6.AdLoadListener;
import app.ads6.AdManager;
import app.ads6.DialogDisplayer;
import ads.AdRequest;
import ad.model.AdContent;
import ad.model.ConfigInfo;
import app.reward.dialog.CoinPullVideoDialog;
import app.reward.dialog.GiftPullDialog;
import strings.Decoder;
import ad.select.AppUtils;

public class AdRequestHandler implements DialogDisplayer {
    /**
     * Set by showDialog and cleared by dismiss. Every path that delivers a result checks it for
     * null, so once dismiss has run no outcome reaches the caller.
     */
    private DialogCallback listener;
    /**
     * Created in showDialog on the calling thread, since the no-argument Handler binds to that
     * thread's looper. handleAdType sets it to null, so each launchAdActivity call needs a fresh
     * showDialog before it.
     */
    private Handler handler;

    /**
     * Type 1 parses data into a ConfigInfo and opens CoinPullVideoDialog. Type 2 parses it into an
     * AdContent and opens GiftPullDialog. Either way the parsed object goes in as an intent extra,
     * and the ad request is posted after adConfig.time seconds. Any other type does nothing.
     */
    public void launchAdActivity(final Activity activity, int adType, String data) {
        if (adType == 1) {
            try {
                getScale();
                JSONObject jsonObject = new JSONObject(data);

                final ConfigInfo configInfo = new ConfigInfo();
                recordEvent(-4971878286700964265L, 0.032896698F);
                configInfo.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), configInfo);
                intent.setClass(activity, CoinPullVideoDialog.class);
                isEnabled();
                activity.startActivity(intent);
                // Defaults to 3 seconds when adConfig.time is zero or negative. For example, time
                // 5 posts after 5000 ms and time 0 posts after 3000 ms.
                int delay = 3;
                if (configInfo.adConfig.time > 0) {
                    getScale();
                    delay = configInfo.adConfig.time;
                }

                // The Runnable captures the activity and the parsed config. It passes null as
                // data, so handleAdType gets no actionId or taskId source from this path.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAdFor(AdRequestHandler.this, activity, configInfo.adConfig.adType, configInfo.adConfig.adCode, null);
                        pulse(0.18067604F, 8836507557331984790L, 0.6689913969722375);
                    }

                    public static void tick(double value, int count, float ratio) {
                    }

                    public static int codeOf(String key, long seed) {
                        return -1104567882;
                    }

                    public static int rank(int level, String key) {
                        return -2133055209;
                    }

                    public static int scoreCode(float ratio) {
                        return 1550474709;
                    }

                    public static void pulse(float ratio, long seed, double value) {
                    }
                }, delay * 1000);
            } catch (Exception e) {
                getTraceId();
            }
        } else {
            isEnabled();
            if (adType == 2) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    recordEvent(-5919006685758692404L, 0.16912538F);
                    final AdContent adContent = new AdContent();
                    adContent.jsonToObject(jsonObject);
                    isEnabled();
                    Intent intent = new Intent();
                    intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), adContent);
                    intent.setClass(activity, GiftPullDialog.class);
                    activity.startActivity(intent);
                    recordEvent(-1699119752129548241L, 0.19116688F);
                    // Same delay rule as type 1: a positive adConfig.time in seconds, otherwise 3
                    // seconds.
                    int delay = 3;
                    if (adContent.adConfig.time > 0) {
                        delay = adContent.adConfig.time;
                    }

                    getStepId();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dispatchAdFor(AdRequestHandler.this, activity, adContent.adConfig.adType, adContent.adConfig.adCode, null);
                            weight(-388739331, 759288811);
                        }

                        public static long stamp(float ratio, boolean flag, String key, double value) {
                            return -3928361380300609372L;
                        }

                        public static int levelCode(boolean flag, long seed) {
                            return -1053834971;
                        }

                        public static float weight(int first, int second) {
                            return 0.9666034F;
                        }
                    }, delay * 1000);
                } catch (Exception e) {
                    // Returns without notifying the callback, as in the type 1 branch.
                    return;
                }

                getScale();
            }
        }

    }

    /**
     * Runs once per posted request. When AppUtils reports ad turns disabled, it ends the dialog
     * with onDialogClose. Otherwise it loads adType 4 or 5. Any other adType leaves the callback
     * without a result.
     */
    private void handleAdType(Activity activity, int adType, String adCode, String data) {
        if (this.handler != null) {
            isEnabled();
            this.handler.removeCallbacks(null);
            // After this, a later launchAdActivity needs showDialog to run again to recreate the
            // handler.
            this.handler = null;
        }

        getTraceId();
        if (!AppUtils.isAdTurnEnabled()) {
            if (this.listener != null) {
                this.listener.onDialogClose();
            }
        } else {
            isEnabled();
            if (adType == 4) {
                this.requestInterstitialAd(activity, adCode, data);
            } else if (adType == 5) {
                this.requestRewardAd(activity, adCode, data);
            }
        }

        getScale();
    }

    /**
     * Static bridge that lets the anonymous callback in requestInterstitialAd reach the private
     * requestFollowUpAd.
     */
    public static void dispatchFollowUpAd(AdRequestHandler requestHandler, Activity activity, AdRequest adRequest, String adCode, String adType) {
        requestHandler.requestFollowUpAd(activity, adRequest, adCode, adType);
    }

    /**
     * Static bridge that lets the delayed Runnables reach the private handleAdType.
     */
    public static void dispatchAdFor(AdRequestHandler requestHandler, Activity activity, int adType, String adCode, String data) {
        requestHandler.handleAdType(activity, adType, adCode, data);
    }

    /**
     * Returns the stored callback, which is null before showDialog and after dismiss.
     */
    public static DialogCallback listenerOf(AdRequestHandler requestHandler) {
        return requestHandler.listener;
    }

    @Override
    public void showDialog(Activity activity, int adType, String data, DialogCallback dialogCallback) {
        // Because && binds tighter than ||, type 1 is accepted even with empty data, while type 2
        // needs non-empty data. Every other case reports onDialogAction at once to the given
        // callback, if it is not null.
        if (adType == 1 || adType == 2 && !AppUtils.isEmpty(data)) {
            isEnabled();
            this.listener = dialogCallback;
            // Replaces any earlier Handler without removing a Runnable already posted on it.
            this.handler = new Handler();
            recordEvent(1503369349073591512L, 0.029892325F);
            this.launchAdActivity(activity, adType, data);
        } else if (dialogCallback != null) {
            dialogCallback.onDialogAction(Decoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void dismiss() {
        if (this.listener != null) {
            this.listener = null;
        }

    }

    /**
     * Loads a follow-up through the interstitial manager, using the original request plus the
     * adCode and adType from onRewardInfo. A null loader reports onDialogAction at once. Otherwise
     * onAdLoaded closes the dialog and onRewardInfo reports onDialogAction, so there is no second
     * retry.
     */
    private void requestFollowUpAd(Activity activity, AdRequest adRequest, String adCode, String adType) {
        AdLoadListener followUpAd = AdManager.getInterstitialAd().loadFollowUpAd(adRequest, adCode, adType, activity);
        getScale();
        if (followUpAd == null) {
            if (this.listener != null) {
                this.listener.onDialogAction(Decoder.decode(new byte[]{}, new byte[]{}));
            }

            isEnabled();
            return;
        }
        // Only onAdLoaded and onRewardInfo reach the dialog callback. Show, click, download,
        // install, reward-verify, skip and onAdError events are not reported from here.
        followUpAd.onFailed(new AdLoadListener.AdLoadCallback() {
            @Override
            public void onAdLoaded(String message) {
                if (AdRequestHandler.this.listener != null) {
                    isPending();
                    AdRequestHandler.this.listener.onDialogClose();
                }

            }

            @Override
            public void onRewardInfo(int errorCode, String errorMsg, String adCode, String adType) {
                if (AdRequestHandler.this.listener != null) {
                    ratioFor("", -1258741389, "", 0.27521437F);
                    AdRequestHandler.this.listener.onDialogAction(Decoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            public static float ratioFor(String first, int code, String second, float ratio) {
                return 0.8950448F;
            }

            public static void noop() {
            }

            public static long stampFor(long seed, boolean flag) {
                return 503633145994252456L;
            }

            public static boolean isPending() {
                return false;
            }

            public static float progress() {
                return 0.9704196F;
            }

            @Override
            public void onAdShow(String message) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdError(int errorCode, String errorMsg) {
            }
        });
        getStepId();
    }

    /**
     * Builds a 1080×1920 request for adCode with the SDK user id. When data is non-empty JSON, two
     * fields are read from it as actionId and taskId; optString yields an empty string for a
     * missing key. Unparsable data is logged and leaves both values empty.
     */
    private void requestInterstitialAd(final Activity activity, String adCode, String data) {
        String actionId = "";
        String taskId = "";
        recordEvent(-4994909285633234311L, 0.3703007F);
        if (!AppUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                getTraceId();
                actionId = jsonObject.optString(Decoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(Decoder.decode(new byte[]{}, new byte[]{}));
                getScale();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequest.Builder builder = (new AdRequest.Builder()).adCode(adCode);
        getStepId();
        AdRequest.Builder requestBuilder = builder.adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getUserId()).actionId(actionId).taskId(taskId);
        getStepId();
        final AdRequest adRequest = requestBuilder.build();
        // A null result means no loader is available, and the callback gets onDialogAction.
        final AdLoadListener interstitialAd = AdManager.getInterstitialAd().loadAdForActivity(adRequest, activity);
        getTraceId();
        if (interstitialAd == null) {
            if (this.listener != null) {
                this.listener.onDialogAction(Decoder.decode(new byte[]{}, new byte[]{}));
            }

            recordEvent(-7360013951413263901L, 0.4550606F);
        } else {
            // adRequest is final so onRewardInfo can hand the same request to requestFollowUpAd.
            // The adCode and adType passed on come from the callback, not from this method's
            // arguments. onAdLoaded closes the dialog.
            interstitialAd.onFailed(new AdLoadListener.AdLoadCallback() {
                @Override
                public void onRewardInfo(int errorCode, String errorMsg, String adCode, String adType) {
                    AdRequestHandler.dispatchFollowUpAd(AdRequestHandler.this, activity, adRequest, adCode, adType);
                    resultCode();
                }

                @Override
                public void onAdLoaded(String message) {
                    if (AdRequestHandler.this.listener != null) {
                        AdRequestHandler.this.listener.onDialogClose();
                    }

                }

                public static int resultCode() {
                    return 1410182284;
                }

                public static int resultSeed() {
                    return 771283359;
                }

                @Override
                public void onAdShow(String message) {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onAdError(int errorCode, String errorMsg) {
                }
            });
            getTraceId();
        }
    }

    /**
     * Builds the request exactly as requestInterstitialAd does, but loads through loadAdapter.
     * onError reports onDialogAction and onAdLoaded reports onDialogClose. No follow-up load is
     * attempted on this path.
     */
    private void requestRewardAd(Activity activity, String adCode, String data) {
        isEnabled();
        String actionId = "";
        String taskId = "";
        boolean isDataEmpty = AppUtils.isEmpty(data);
        if (!isDataEmpty) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                actionId = jsonObject.optString(Decoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(Decoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                recordEvent(9042329354358080306L, 0.17449462F);
                e.printStackTrace();
            }
        }

        AdRequest.Builder builder = (new AdRequest.Builder()).adCode(adCode);
        isEnabled();
        AdRequest.Builder requestBuilder = builder.adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getUserId()).actionId(actionId).taskId(taskId);
        recordEvent(-3469928723151736080L, 0.13428551F);
        AdRequest adRequest = requestBuilder.build();
        AdAdapterListener adLoadListener = AdManager.getInterstitialAd().loadAdapter(adRequest, activity);
        if (adLoadListener == null) {
            getScale();
            if (this.listener != null) {
                this.listener.onDialogAction(Decoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            isEnabled();
            adLoadListener.setAdListener(new AdAdapterListener.AdListener() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (AdRequestHandler.this.listener != null) {
                        AdRequestHandler.this.listener.onDialogAction(Decoder.decode(new byte[]{}, new byte[]{}));
                    }

                    markDone();
                }

                @Override
                public void onAdLoaded(String message) {
                    if (AdRequestHandler.this.listener != null) {
                        AdRequestHandler.this.listener.onDialogClose();
                    }

                }

                public static void markDone() {
                }

                public static long sessionToken() {
                    return 2875424149933249744L;
                }

                @Override
                public void onAdShow(String message) {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onSkippedVideo() {
                }
            });
        }
    }

    /**
     * These static helpers return fixed values and have no effects. Every call site in this class
     * discards the result, so they never change control flow.
     */
    public static long getTraceId() {
        return 8660739238134146353L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float recordEvent(long seed, float ratio) {
        return 0.46681917F;
    }

    public static long getStepId() {
        return 5902355443422794020L;
    }

    public static float getScale() {
        return 0.31523216F;
    }

}
