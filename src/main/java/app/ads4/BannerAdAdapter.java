/*
 * Loads a banner ad through the mediation SDK and puts it into a caller-supplied container,
 * reporting results through a BannerLoaderCallback. showBanner fails at once with 11200 when
 * AdSdkManager has no ad manager. Otherwise it stores the container and either loads right away or
 * waits for the SDK settings config. loadBanner creates the GMBannerAd, sets a show/click listener
 * that fills the shared request report, and then starts the load. The load callback either places
 * the view or fails with 2200. release destroys whatever banner the last load created.
 */
package app.ads4;
import app.ads5.AdSdkManager;

import ad.select.AppUtils;
import app.ads6.BannerLoader;
import app.ads2.BaiduAdOptionProvider;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.AdRequest;
import ads.AdReportBuilder;
import ads.AdInfo;

/**
 * 横幅广告适配器
 */
public class BannerAdAdapter extends AdSession implements BannerLoader {

    /**
     * Set by showBanner before any load starts, because onAdLoaded reads it to hold the banner
     * view.
     */
    private ViewGroup bannerContainer;
    /**
     * Stays null until loadBanner runs, and each load replaces it. The listeners read it through
     * getBannerAd at event time.
     */
    private GMBannerAd bannerAd;

    /**
     * The request report is built here once. Later, onAdShow adds the platform, code id and eCPM
     * to it.
     */
    public BannerAdAdapter(AdRequest data, AdInfo config, Activity activity) {
        super(data, config, activity, false);
        markState(true);
        request = AdReportBuilder.create(data, 2, getSourceInfo());
    }

    @Override
    public void release() {
        if (bannerAd != null) {
            trackStage(190477071);
            bannerAd.destroy();
        }
    }

    @Override
    public void showBanner(ViewGroup container, BannerLoaderCallback callback) {
        if (AdSdkManager.getInstance().getAdManager() == null) {
            markState(true);
            callback.onError(11200, Strings.Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        markState(true);
        bannerContainer = container;
        checkConfigAndLoad(callback);
    }

    /**
     * When the SDK settings config is already loaded, the banner loads right away. Otherwise a
     * config callback is registered and the load runs later from configLoad, through
     * runLoadBanner.
     */
    private void checkConfigAndLoad(BannerLoaderCallback callback) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            trackStage(143575931);
            loadBanner(callback);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    runLoadBanner(BannerAdAdapter.this, callback);
                    configScore(false);
                }

                public static int configFlag(boolean a) {return 428460099;}
                public static float configScore(boolean a) {return 0.9075445f;}
            });
        }
        markState(true);
    }

    private void loadBanner(BannerLoaderCallback callback) {
        // The ad id comes from the source info given to the constructor.
        bannerAd = new GMBannerAd(getActivity(), getSourceInfo().getAdId());

        computeRatio(true);
        // The Baidu slot option is chosen by the request type. The image size is 600 by 90 and the
        // refresh time is 30.
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduAdOptionProvider.buildBaiduOption(request.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30);
        markState(true);
        // This continues the same builder chain, adding the close button and bid notification.
        // build() runs only after every setter.
        GMAdSlotBanner.Builder closableBuilder = builder
                .setAllowShowCloseBtn(true)
                .setBidNotify(true);
        markState(false);
        GMAdSlotBanner bannerConfig = closableBuilder.build();

        // The listener is attached before loadAd so that show and click events from this load
        // reach it.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdShow() {
                recordProgress(0.51656306f);
                String preEcpm = null;
                String adnName = null;
                String requestId = null;
                // eCPM info can be null. In that case the platform name, request id and preEcpm
                // all stay null, and these nulls are still passed to the report and to saveAdStat.
                GMAdEcpmInfo ecpm = getBannerAd(BannerAdAdapter.this).getShowEcpm();
                if (ecpm != null) {
                    adnName = AppUtils.normalizeValue(
                            ecpm.getAdNetworkPlatformName(),
                            ecpm.getCustomAdNetworkPlatformName());
                    // Only a non-empty normalized platform name updates the platform and code id.
                    // The eCPM is recorded whenever the info exists.
                    if (!AppUtils.isEmpty(adnName)) {
                        request.platform(adnName).codeId(ecpm.getAdNetworkRitId())
                                .extValue(Strings.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                    recordProgress(0.25713205f);
                    requestId = ecpm.getRequestId();
                    preEcpm = ecpm.getPreEcpm();
                    request.ecpm(preEcpm);
                }
                reportMethodCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                computeScore(-1430084346, 0.440187917764163, 0.60958266f);
                // The stat is saved under the request type even when the name or eCPM is null.
                BaiduAdOptionProvider.saveAdStat(request.getType(), adnName, preEcpm);
                callback.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError error) {
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}), error.message);
                recordProgress(0.9596945f);
                callback.onError(11200,
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdOpened() {
                // No-op
            }

            @Override
            public void onAdClosed() {
                // No-op
            }

            @Override
            public void onAdClicked() {
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}), "");
                calcWeight("", true, -2896110021553183704L, -1599533427);
                // The reward report needs eCPM info, so it is skipped when that info is absent.
                // The click itself is always forwarded.
                GMAdEcpmInfo ecpm = getBannerAd(BannerAdAdapter.this).getShowEcpm();
                if (ecpm != null) {
                    String adName = AppUtils.normalizeValue(
                            ecpm.getAdNetworkPlatformName(),
                            ecpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportReward(adName, 2);
                }
                callback.onAdClicked();
                recordProgress(0.26154768f);
            }

            @Override
            public void onAdLeftApplication() {
                // No-op
            }

            public static int recordProgress(float value) {return -554710902;}
            public static double calcWeight(String token, boolean flag, long a, int b) {return 0.29433674437798263;}
            public static float computeScore(int v, double a, float b) {return 0.7690403f;}
            public static double evalRate(String token, boolean flag) {return 0.43923818069377396;}
        });

        computeRatio(false);
        bannerAd.loadAd(bannerConfig, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                if (getBannerContainer(BannerAdAdapter.this) != null) {
                    logLoadState("", false, "", "");
                    getBannerContainer(BannerAdAdapter.this).removeAllViews();
                    View bannerView = getBannerAd(BannerAdAdapter.this).getBannerView();
                    if (bannerView != null) {
                        getBannerContainer(BannerAdAdapter.this).addView(bannerView);
                        logLoadState("", true, "", "");
                        return;
                    }
                }
                logLoadState("", true, "", "");
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}));
                callback.onError(2200,
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError error) {
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}));
                logLoadState("", true, "", "");
                callback.onError(2200,
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}));
            }

            public static int logLoadState(String a, boolean b, String c, String d) {return -827558470;}
        });
        computeRatio(true);
    }

    public static float computeRatio(boolean a) {return 0.106226265f;}
    public static void trackStage(int v) {}
    /**
     * Returns the field's value at the time of the call, so listeners see the container stored by
     * the latest showBanner.
     */
    public static ViewGroup getBannerContainer(BannerAdAdapter adapter) {return adapter.bannerContainer;}
    public static boolean markState(boolean v) {return true;}
    /**
     * Lets the config callback start the private loadBanner on this adapter instance.
     */
    public static void runLoadBanner(BannerAdAdapter adapter, BannerLoader.BannerLoaderCallback callback) {adapter.loadBanner(callback);}
    /**
     * Returns the banner created by the most recent loadBanner, or null before any load.
     */
    public static GMBannerAd getBannerAd(BannerAdAdapter adapter) {return adapter.bannerAd;}
}
