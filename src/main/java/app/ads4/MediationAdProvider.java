/*
 * Implements AdSource by handing each ad type to the matching static AdFactory method. Splash
 * requests and channel loads first set request param 1, and a channel load also records the
 * channel as the request's error channel. showRewardVideo builds its own reward request from a
 * position id and the device id. It then gets a reward loader through AdSourceManager.getSource()
 * and maps that loader's callbacks onto a VideoListener.
 */
package app.ads4;

import android.app.Activity;

import ads.AdRequest;

import app.ads2.AdFactory;

import app.ads6.AdAdapterListener;
import app.ads6.AdBanner;
import app.ads6.AdListenerRegistry;
import app.ads6.AdLoader;
import app.ads6.AdLoadListener;
import app.ads6.AdSource;
import app.ads6.AdSourceManager;
import app.ads6.BannerLoader;
import app.ads6.ConfigHandle;
import app.ads6.InterstitialLoader;
import app.ads6.SplashLoader;
import app.ads6.VideoAdLoader;
import app.ads6.VideoListener;

import app.ads5.AdSdkManager;
import app.crypto.StringCipher;
import ad.select.AppUtils;

public class MediationAdProvider implements AdSource {

    @Override
    public AdAdapterListener createBannerAd(AdRequest request, Activity activity) {
        return AdFactory.createBannerAd(request, activity);
    }

    @Override
    public AdBanner createFeedAd(AdRequest request, Activity activity) {
        return AdFactory.createFeedAd(request, activity);
    }

    @Override
    public AdLoadListener createRewardAd(AdRequest request, Activity activity) {
        return AdFactory.createRewardAd(request, activity);
    }

    @Override
    public AdListenerRegistry createDrawAd(AdRequest request, Activity activity) {
        return AdFactory.createDrawAd(request, activity);
    }

    /**
     * Unlike its neighbours, this factory call takes a position id and scene rather than a
     * request.
     */
    @Override
    public VideoAdLoader createInterstitialAd(Activity activity, String posId, String scene) {
        return AdFactory.createInterstitialAd(activity, posId, scene);
    }

    @Override
    public AdLoader createExpressAd(AdRequest request, Activity activity) {
        return AdFactory.createExpressAd(request, activity);
    }

    @Override
    public SplashLoader createNativeAd(AdRequest request, Activity activity) {
        return AdFactory.createNativeAd(request, activity);
    }

    @Override
    public AdAdapterListener createSplashAd(AdRequest request, String simpleLocalName, Activity activity) {
        // Param 1 is set on the caller's own request object before delegation, so the change stays
        // visible to the caller.
        request.setParam(1);
        return AdFactory.createSplashAd(request, simpleLocalName, activity);
    }

    @Override
    public AdLoader createInstreamAd(AdRequest request, Activity activity) {
        return AdFactory.createInstreamAd(request, activity);
    }

    @Override
    public InterstitialLoader createAppOpenAd(AdRequest request, Activity activity) {
        return AdFactory.createAppOpenAd(request, activity);
    }

    @Override
    public BannerLoader createPopupAd(AdRequest request, Activity activity) {
        return AdFactory.createPopupAd(request, activity);
    }

    @Override
    public ConfigHandle createConfigAd(Activity activity) {
        return AdFactory.createConfigAd(activity);
    }

    @Override
    public AdLoadListener loadAdWithChannel(AdRequest request, String channel, String posId, Activity activity) {
        // The channel argument is not passed to AdFactory directly; it reaches the factory only as
        // the request's error channel, alongside param 1.
        request.setParam(1);
        scaleRatio(0.7147856388553882, "", 0.99359924F);
        request.setErrChannel(channel);
        return AdFactory.loadAdWithChannel(request, posId, activity);
    }

    @Override
    public BannerLoader createFloatAd(AdRequest request, Activity activity) {
        return AdFactory.createFloatAd(request, activity);
    }

    @Override
    public SplashLoader createContentAd(AdRequest request, Activity activity) {
        return AdFactory.createContentAd(request, activity);
    }

    @Override
    public void showRewardVideo(Activity activity, String posId, VideoListener videoListener) {
        getRatio();
        // An empty or null position id becomes a null ad code.
        String sr = AppUtils.isEmpty(posId) ? null : posId;
        String sr1 = StringCipher.decrypt(new byte[]{}, new byte[]{});
        getRatio();
        String sr2 = AdSdkManager.getInstance().getDeviceId();
        // The device id is the user id; when it is empty, the decrypted fallback string is used
        // instead.
        String userId = AppUtils.isEmpty(sr2) ? sr1 : sr2;
        getSeed();

        // Reward request with a fixed accepted size of 1080 by 1920; only ad code, size and user
        // id are set.
        AdRequest mRequest = new AdRequest.Builder()
                .adCode(sr)
                .adViewAcceptedSize(1080,1920)
                .userId(userId)
                .build();
        getRatio();

        // The reward loader comes from AdSourceManager.getSource(), not from this object's own
        // createRewardAd, so whichever source that returns handles the request.
        AdLoadListener mAdLoader =
                AdSourceManager.getSource()
                        .createRewardAd(mRequest, activity);

        // The callback is registered through onFailed. onAdShow maps to onVideoShow, onAdLoaded
        // and onSkippedVideo both map to onVideoComplete, and onRewardInfo maps to onVideoError;
        // the remaining callbacks do nothing.
        mAdLoader.onFailed(new AdLoadListener.AdLoadCallback() {
            @Override
            public void onAdShow(String adId) {
                videoListener.onVideoShow();
            }

            @Override
            public void onAdLoaded(String adId) {
                videoListener.onVideoComplete();
            }

            @Override
            public void onAdError(int code, String message) {

            }

            @Override
            public void onSkippedVideo() {
                videoListener.onVideoComplete();
                getResultCode(2028648892, 2993027078447215113L, 0.13929576F);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardInfo(int code, String message, String rewardName, String rewardAmount) {
                videoListener.onVideoError();
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            public static int getResultCode(int code, long stamp, float ratio) {
                return -1847244614;
            }

            public static long getStampValue() {
                return -3252652793956410199L;
            }
        });
        scaleRatio(0.3412209143612369, "", 0.45027852F);
    }

    public static double getRatio() {
        return 0.1026286394743211;
    }

    public static int getSeed() {
        return 1330301057;
    }

    public static long getTimestamp() {
        return -5359661580431056213L;
    }

    public static boolean isSkipped(float ratio) {
        return false;
    }

    public static double scaleRatio(double value, String tag, float ratio) {
        return 0.902740968025324;
    }

}
