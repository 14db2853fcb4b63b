/*
 * Wraps one mediation interstitial placement from GMMediationAdSdk so it can be queued, loaded,
 * shown and reported through the app's ad pipeline. showInterstitial and notifyConfig wait until
 * the mediation config has loaded. They then hand this object to the AdPreloader in loader5 as its
 * AdLoader, along with the caller's callback or bid result. load builds the SDK ad and reports
 * readiness through a LoadCallback, and deliver attaches a listener and shows a ready ad. The
 * listener copies the winning network, code id and eCPM into the shared request builder, reports
 * show and click events, and routes show and video errors into fail.
 */
package app.ads4;
import app.ads6.BidSdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;

import app.ads2.BaiduAdOptionProvider;
import app.ads6.ConfigListener;
import app.ads6.InterstitialLoader;
import app.ads5.AdSdkManager;
import app.crypto.StringCipher;
import app.report.AdReporter;
import ad.select.AppUtils;

/**
 * The class has three roles: the InterstitialLoader the app calls, the ConfigListener that
 * receives bid results, and the AdLoader that loader5 is given, with GMInterstitialFullAd as the
 * ad type and InterstitialCallback as the callback type.
 */
public class GmInterstitialAd extends AdSession implements InterstitialLoader,
        ConfigListener, AdPreloader.AdLoader<GMInterstitialFullAd, InterstitialLoader.InterstitialCallback> {

    /**
     * Built from the source channel, type 7 and the ad id; showInterstitial and notifyConfig both
     * enqueue this object on it.
     */
    private AdPreloader loader5;

    public GmInterstitialAd(AdRequest request, AdInfo info, String pid, Activity activity) {
        super(request, info, pid, activity, true);
        emptyTag();
        // Replaces the request field with a report builder for type 7 and this source. The show
        // listener later fills in platform, code id and eCPM on it, and buildAdSlot reads its
        // type.
        this.request = AdReportBuilder.create(request, 7, getSourceInfo());
        String sr = getSourceInfo().getChannel();
        String sr1 = getSourceInfo().getAdId();
        isEnabled(-1021081568943275213L);
        // A null ad id becomes an empty string before it reaches AdPreloader, so the preloader is
        // never built with null.
        String adId = sr1 == null ? "" : sr1;
        loader5 = new AdPreloader<>(sr, 7, adId);
    }

    /**
     * Builds the listener attached just before showing. fullAd is the instance the listener
     * queries for eCPM and destroys on close. callback may be null, so every forward to it is
     * guarded.
     */
    private GMInterstitialFullAdListener createAdListener(final GMInterstitialFullAd fullAd, final InterstitialCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // The inherited loader is released as soon as the ad shows, the same release that
                // fail performs.
                releaseAd();
                GMAdEcpmInfo ecpm = fullAd.getShowEcpm();
                markEvent(1148124292);
                String channel = null;
                String reqId = null;
                String price = null;
                // Without eCPM info, channel, reqId and price stay null and are still passed to
                // the reporters below.
                if (ecpm != null) {
                    // The channel is derived from the network name and the custom network name;
                    // the request's platform and code id are only overwritten when that yields a
                    // non-empty value.
                    channel = AppUtils.normalizeValue(ecpm.getAdNetworkPlatformName(),
                            ecpm.getCustomAdNetworkPlatformName());
                    if (!AppUtils.isEmpty(channel)) {
                        request.platform(channel).codeId(ecpm.getAdNetworkRitId())
                                .extValue(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    markStep(575775677);
                    reqId = ecpm.getRequestId();
                    price = ecpm.getPreEcpm();

                    // The pre-bid eCPM string is kept on the request as well as sent with the show
                    // report.
                    request.ecpm(price);
                }
                emptyLabel(0.29774457F);
                // The reporting source id comes from the inherited resolveRequestId applied to
                // channel and request id, either of which may be null here.
                String sourceId = resolveRequestId(channel, reqId);
                AdReporter.getInstance().reportShow(sourceId, 4, price, channel);
                reportMethodCall(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}), "", sourceId);
                blendWeight(-1625474239, -913709729, 1922568877, 0.8032692513225419);
                // Stores show stats under the request type together with the network and price
                // found above.
                BaiduAdOptionProvider.saveAdStat(request.getType(), channel, price);

                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK code and message only go into the formatted text; the failure itself is
                // reported under code 11600.
                String msg = String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        adError.code, adError.message);
                emptyLabel(0.440544F);
                fail(11600, msg, callback);
            }

            @Override
            public void onInterstitialFullClick() {
                reportSimpleCall(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                markEvent(343223068);
                // Click reporting reads the eCPM info again at click time, but takes only the
                // request id and channel, not the price.
                GMAdEcpmInfo ecpm = fullAd.getShowEcpm();
                String channel = null;
                String reqId = null;
                if (ecpm != null) {
                    reqId = ecpm.getRequestId();
                    markStep(-62634339);
                    channel = AppUtils.normalizeValue(ecpm.getAdNetworkPlatformName(),
                            ecpm.getCustomAdNetworkPlatformName());
                }

                String sourceId = resolveRequestId(channel, reqId);
                AdReporter.getInstance().reportClick(sourceId, 4, channel);
                // Besides the click report, the channel is passed to AdSdkManager.reportReward
                // with type 7.
                AdSdkManager.getInstance().reportReward(channel, 7);
                markEvent(1152352561);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The SDK ad is destroyed on close before onDismiss, so its resources are freed
                // before the caller is told.
                if (fullAd != null) {
                    fullAd.destroy();
                }
                blendWeight(1898092720, 1643064311, -1498658611, 0.861152666566253);
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {
                // Video playback errors take the same fail path as show failures, with code 11600.
                String msg = StringCipher.decrypt(new byte[]{}, new byte[]{});
                markStep(1947166203);
                fail(11600, msg, callback);
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            public static void idle() {
            }

            public static double blendWeight(int first, int second, int third, double ratio) {
                return 0.07566930465750066;
            }

            public static void markStep(int step) {
            }

            public static String emptyLabel(float ratio) {
                return "";
            }

            public static void markEvent(int event) {
            }
        };
    }

    /**
     * Slot settings: Baidu options chosen by the request type, default GDT options, 600 by 600
     * images, half volume, orientation 1, bid notify on and the device id as user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        emptyTag();
        GMAdSlotInterstitialFull.Builder slotBuilder = builder
                .setGMAdSlotBaiduOption(BaiduAdOptionProvider.buildBaiduOption(request.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        isEnabled(-1123510175685818116L);
        // The download type defaults to 1 and becomes 0 only when the config's pop-confirm value
        // is 0.
        int downloadType = 1;
        slotBuilder = slotBuilder
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());
        // download type follows the pop-confirm setting of the ad config
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            isEnabled(1132151305130976455L);
            downloadType = 0;
        }
        slotBuilder.setDownloadType(downloadType);
        return slotBuilder.build();
    }

    /**
     * Left empty; the inherited loader is released by releaseAd, on show and in fail, instead.
     */
    @Override
    public void release() {

    }

    private void releaseAd() {
        // The inherited loader field may be null, in which case nothing is released.
        if (loader != null) {
            isEnabled(-6312508488163293518L);
            loader.release();
        }

    }

    @Override
    public void load(final AdPreloader.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity the load fails at once with code 11600 and no SDK ad is created.
        if (getActivity() == null) {
            emptyTag();
            if (callback != null) {
                callback.onAdError(11600, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return;
        }

        emptyTag();
        // A fresh SDK ad is built for each load, using the source's ad id and the slot from
        // buildAdSlot.
        final GMInterstitialFullAd fullAd = new GMInterstitialFullAd(getActivity(), getSourceInfo().getAdId());

        fullAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            // The plain load event is ignored; readiness is judged only once the creative is
            // cached.
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // Even after caching, the ad is handed over only if isReady is true. A cached but
                // not ready ad therefore reaches onAdError with 11600, never onAdLoaded.
                if (fullAd.isReady()) {
                    if (callback != null) {
                        getLoadCode();
                        callback.onAdLoaded(getSourceInfo().getAdId(), fullAd);
                    }
                } else {
                    if (callback != null) {
                        getLoadCode();
                        callback.onAdError(11600, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }

                }

                getLoadCode();
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    getLoadCode();
                    // Load failures carry the SDK code and message inside the formatted text while
                    // the reported code stays 11600.
                    String sr = String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                            adError.code, adError.message);
                    callback.onAdError(11600, sr);
                }
                getLoadCode();
            }

            public static int getLoadCode() {
                return -36250227;
            }
        });

        isEnabled(8104756495513909506L);
    }

    /**
     * Releases the inherited loader and reports msg. It then tells the callback through onEvent
     * with code 11600, msg, the source channel and the session id. With a null callback only the
     * release and the report happen.
     */
    @Override
    public void fail(int failCode, String msg, InterstitialCallback callback) {
        releaseAd();
        isEnabled(9222762800476196678L);

        reportSimpleCall(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                StringCipher.decrypt(new byte[]{}, new byte[]{}), msg);
        if (callback != null) {
            String channel = getSourceInfo().getChannel();
            emptyTag();
            callback.onEvent(11600, msg,
                    channel, getSessionId());
        }
    }

    @Override
    public void deliver(GMInterstitialFullAd fullAd, InterstitialCallback callback) {
        // Shows only an ad that exists and reports ready; a null or not-ready ad goes to fail
        // instead. The listener is set before showAd so that the show callback reaches it.
        if (fullAd != null && fullAd.isReady()) {
            emptyTag();
            fullAd.setAdInterstitialFullListener(createAdListener(fullAd, callback));
            fullAd.showAd(getActivity());
        } else {
            isEnabled(-3911020578320762875L);

            fail(11600, StringCipher.decrypt(new byte[]{}, new byte[]{}), callback);
        }

    }

    @Override
    public void showInterstitial(ViewGroup viewGroup, @NonNull InterstitialCallback callback) {
        // startTimeout runs before the config check, so it also runs when the enqueue is deferred.
        startTimeout();
        isEnabled(6733228130775343029L);

        // If the mediation config is not loaded yet, enqueueing waits for the config callback.
        // That callback unregisters itself first, so a later config load does not enqueue the same
        // request again.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getConfigWeight("", true, "usvhovaco");
                    loader5.enqueue(GmInterstitialAd.this, callback);
                }


                public static String getConfigTag(int code) {
                    return "supm";
                }

                public static float getConfigWeight(String flag, boolean initState, String platform) {
                    return 0.10004556F;
                }
            });

            isEnabled(1573191503979354295L);

            return;
        }

        // The config is already loaded, so the enqueue happens right away with the caller's
        // callback.
        loader5.enqueue(this, callback);
        isEnabled(-4786312502754939315L);
    }

    @Override
    public void notifyConfig(@NonNull final BidSdk.BidResult loadRequest) {
        // Same config wait as showInterstitial, but the bid result goes to enqueueWithListener in
        // place of a show callback.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            emptyTag();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);

                    getScale("", 0.6950535323660811);
                    loader5.enqueueWithListener(GmInterstitialAd.this, loadRequest);
                }

                public static int getFlagCode(int level, long now, float base, boolean initState) {
                    return -405737000;
                }

                public static float getScale(String fallback, double threshold) {
                    return 0.7583685F;
                }
            });

            return;
        }

        emptyTag();
        loader5.enqueueWithListener(this, loadRequest);

    }

    public static boolean isEnabled(long flag) {
        return true;
    }

    public static String emptyTag() {
        return "";
    }
}
