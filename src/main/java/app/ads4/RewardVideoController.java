/*
 * Shows one rewarded video ad for a session and forwards its events to the caller's
 * AdLoadCallback. onResult hands off to onFailed. That method reports code 2400 if the SDK has no
 * ad manager. Otherwise it takes a cached TTRewardVideoAd from AdVideoManager, or starts a timeout
 * and loads one, and then calls showAd. showAd may open a floating widget, attaches interaction
 * and download listeners that report each event, and posts the show call to the UI thread. On
 * close, another ad is loaded with no listener, so a later onFailed can take it from the cache.
 */
package app.ads4;
import loading.LoadingManager;
import app.ads6.BidSdk;

import ad.select.AppUtils;
import app.ads6.AdLoadListener;
import app.ads5.AdSdkManager;
import ad.select.AdVideoManager;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.AdConfig2;
import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;
import ads.AdTemplate;

/**
 * 激励视频广告
 */
public class RewardVideoController extends AdSession implements AdLoadListener {

    /**
     * Set either from the cache in onFailed or in onRewardVideoAdLoad, always before showAd runs,
     * because showAd dereferences it without a null check.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Created in showAd only when the template's tips setting matches. It stays null otherwise,
     * which is why every handler checks it before use.
     */
    private AdUtils.FloatingWidgetCallbacks loadingDialog;
    /**
     * Cached result of getPackName. Once it is non-empty, later calls return it without reading
     * the archive again.
     */
    private String packageName = null;
    /**
     * Cached result of getAppName. After the first successful fill it is returned for any
     * arguments, even a different fallback name.
     */
    private String appName = null;
    /**
     * Shared by getPackName and getAppName. Whichever first reads the archive successfully stores
     * it here, and the other reuses it even if given a different path. A null result is not
     * cached, so a failed read is retried on the next call.
     */
    private PackageInfo packageInfo = null;


    /**
     * 构造方法初始化
     */
    public RewardVideoController(AdRequest adRequest, AdInfo adIndex, String logStr, Activity activity) {
        super(adRequest, adIndex, logStr, activity, true);
        noteRatios(0.16740811F, 0.26263854925346797, 0.7862427F, "");
    }


    /**
     * Returns the package name of the archive at filePath, reading the archive only while no name
     * is cached. If the archive yields no name, it falls back to a decoded constant. Any exception
     * is swallowed, and the cached value is returned as it stands, possibly null.
     */
    private String getPackName(String filePath) {
        try {
            if (AppUtils.isEmpty(packageName)) {
                weightFor(1437439251, false);

                // Skipped when getAppName has already parsed an archive.
                if (packageInfo == null) {
                    packageInfo = AppUtils.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), filePath);
                }
                blend(0.6869823218795266, 0.593723990170098, 0.73320305F, 0.39198816F);
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                // Reached when the archive could not be parsed or has no package name.
                if (AppUtils.isEmpty(packageName)) {
                    checkFlags(394143861, -2001877792, false);
                    packageName = Texts.Codec.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {

        }
        return packageName;
    }

    /**
     * Returns the label of the app in the archive whose path arrives as packageName; callers pass
     * the downloaded file name here. The appName argument is the fallback. For example, if the
     * archive cannot be read and the fallback is "Game", this.appName becomes "Game", and later
     * calls keep returning "Game".
     */
    private String getAppName(String packageName, String appName) {
        try {
            if (AppUtils.isEmpty(this.appName)) {
                weightFor(491186430, false);
                if (packageInfo == null) {
                    packageInfo = AppUtils.getArchivePackageInfo(AdSdkManager.getInstance().getContext(), packageName);
                }
                if (packageInfo != null) {
                    weightFor(-1027501860, false);
                    // Appending "" turns the CharSequence label into a String.
                    this.appName = AdSdkManager.getInstance().getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo) + "";
                }
                scaleFor(638184294, true, 0.020451508796430762);
                if (AppUtils.isEmpty(this.appName)) {
                    this.appName = appName;
                }
            }
        } catch (Exception e) {
            // On any exception, the fallback is stored and returned at once, so the cache is
            // filled even on failure.
            this.appName = appName;
            return this.appName;
        }
        scaleFor(1000518517, false, 0.8380230821379);
        return this.appName;
    }


    /**
     * isPreLoad is ignored; both entry points run the same path.
     */
    @Override
    public void onResult(@NonNull AdLoadListener.AdLoadCallback callback, boolean isPreLoad) {
        onFailed(callback);
        noteRatios(0.0020349026F, 0.6048164654940027, 0.32614207F, "");
    }

    /**
     * Acts as the main entry that obtains and shows the ad. Every failure is reported through
     * callback.onRewardInfo with code 2400, the channel and the session id.
     */
    @Override
    public void onFailed(@NonNull final AdLoadListener.AdLoadCallback callback) {
        // Without an ad manager, nothing is requested or loaded.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            checkFlags(1465195585, -216905921, false);
            callback.onRewardInfo(2400, Texts.Codec.decode(new byte[]{}, new byte[]{}), getSourceInfo().getChannel(), getSessionId());
            return;
        }
        weightFor(663082256, false);
        // Type 4 is used consistently here, in both loadAd calls and in reportError.
        request = AdReportBuilder.create(adParams, 4, getSourceInfo());
        // Prefers a previously loaded ad, such as the one reloaded in onAdClose, and skips the
        // network load.
        rewardVideoAd = AdVideoManager.getInstance().takeRewardVideoAd(getSourceInfo());
        scaleFor(-115585004, true, 0.8468747627499552);

        if (rewardVideoAd != null) {
            showAd(callback);
        }
        //没有可用的广告，则先加载，加载成功后展示
        else {
            noteRatios(0.42130786F, 0.6526074098498674, 0.28025866F, "");
            // The timeout is started only on the load path, before the asynchronous request.
            startTimeout();
            AdVideoManager.getInstance().loadAd(adParams, getSourceInfo(), 4, new BidSdk.RewardAdListener() {
                @Override
                public void onError(int code, String msg) {
                    // Closes the pending loader so it does not stay open once the load has failed.
                    if (loader != null) {
                        tick(0.47760693853035086, 0.5935695083526826, 6170990647344193956L, true);
                        loader.onClose();
                    }
                    reportSimpleCall(Texts.Codec.decode(new byte[]{}, new byte[]{}), Texts.Codec.decode(new byte[]{}, new byte[]{}), msg);
                    tick(0.31654966246302885, 0.25765046553353677, -674699953582198573L, false);
                    // Passes the SDK's error message through unchanged.
                    callback.onRewardInfo(2400, msg, getSourceInfo().getChannel(), getSessionId());
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // Must be stored before showAd, which reads the field rather than a parameter.
                    rewardVideoAd = ad;
                    tick(0.27520133063101004, 0.10276785932536159, -1569479293712743729L, false);
                    showAd(callback);

                }

                public static long tick(double first, double second, long seed, boolean flag) {
                    return 2536125358068261973L;
                }
            });
        }
        weightFor(1925207350, true);

    }

    /**
     * 展示视频广告
     */
    private void showAd(@NonNull final AdLoadListener.AdLoadCallback callback) {
        // The widget step is skipped entirely when no config is available; the ad is still shown.
        final AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            blend(0.062217849882564846, 0.1157678587219565, 0.689893F, 0.086362064F);
            AdTemplate adTemplate = adConfigModel.getTemplate();
            // Requires both a template and an exact string match on its tips setting.
            if (adTemplate != null && Texts.Codec.decode(new byte[]{}, new byte[]{}).equals(adTemplate.getShowRewardVideoTips())) {
                loadingDialog = new AdUtils.FloatingWidgetCallbacks();
                loadingDialog.startWidget(getActivity());
            }
        }


        noteRatios(0.3709228F, 0.107021273653223, 0.46568215F, "");
        // Both listeners are attached before the show call is posted below, so events from the
        // displayed ad reach these handlers.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportSimpleCall(Texts.Codec.decode(new byte[]{}, new byte[]{}), Texts.Codec.decode(new byte[]{}, new byte[]{}), "");
                measure(-5071459516898675082L, false, false);
                // The caller is told first, then the loader is closed and the show is reported for
                // the channel.
                callback.onAdShow(null);
                LoadingManager.AdCloseListener adCloseListener = loader;
                if (adCloseListener != null) {
                    adCloseListener.onClose();
                }
                reportError(getSourceInfo().getChannel(), 4);
                markState(true);
                // Matches the widget's start in showAd to the ad actually appearing.
                if (loadingDialog != null)
                    loadingDialog.showOnResume();
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimpleCall(Texts.Codec.decode(new byte[]{}, new byte[]{}), Texts.Codec.decode(new byte[]{}, new byte[]{}), "");
                measure(-5386946402167599359L, false, true);
                callback.onAdVideoBarClick();
            }

            // Closes the loader, reports, and notifies the caller through onAdLoaded. It then
            // loads the next ad with a null listener, so it only fills the AdVideoManager cache,
            // and finally hides the widget.
            @Override
            public void onAdClose() {
                if (loader != null) {
                    markState(false);
                    loader.onClose();
                }
                reportSimpleCall(Texts.Codec.decode(new byte[]{}, new byte[]{}), Texts.Codec.decode(new byte[]{}, new byte[]{}), "");
                markState(false);
                callback.onAdLoaded(null);
                //重新加载下一条广告
                AdVideoManager.getInstance().loadAd(adParams, getSourceInfo(), 4, null);
                if (loadingDialog != null) {
                    toggle(false);
                    loadingDialog.hideOnDestroy();
                }

            }

            @Override
            public void onVideoComplete() {
                reportSimpleCall(Texts.Codec.decode(new byte[]{}, new byte[]{}), Texts.Codec.decode(new byte[]{}, new byte[]{}), "");
                markState(false);
            }

            // Treated as a failure: the caller gets onRewardInfo with code 2400, and the widget is
            // hidden.
            @Override
            public void onVideoError() {
                if (loader != null) {
                    loader.onClose();
                }
                reportSimpleCall(Texts.Codec.decode(new byte[]{}, new byte[]{}), Texts.Codec.decode(new byte[]{}, new byte[]{}), Texts.Codec.decode(new byte[]{}, new byte[]{}));
                markState(true);
                callback.onRewardInfo(2400, Texts.Codec.decode(new byte[]{}, new byte[]{}), getSourceInfo().getChannel(), getSessionId());
                if (loadingDialog != null)
                    loadingDialog.hideOnExit();
                toggle(false);
            }


            // Only a verified reward reaches callback.onRewardVerify. errorCode and errorMsg are
            // not used, and rewardName is only reported.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportSimpleCall(Texts.Codec.decode(new byte[]{}, new byte[]{}), Texts.Codec.decode(new byte[]{}, new byte[]{}), rewardName);
                if (rewardVerify) {
                    markState(true);
                    callback.onRewardVerify();

                }
            }

            //跳过视频
            @Override
            public void onSkippedVideo() {
                reportSimpleCall(Texts.Codec.decode(new byte[]{}, new byte[]{}), Texts.Codec.decode(new byte[]{}, new byte[]{}), "");
                measure(-7180617765352705070L, true, false);
                callback.onSkippedVideo();
                if (loadingDialog != null) {
                    loadingDialog.clearWidget();
                }
                markState(false);
            }

            public static void markState(boolean flag) {
            }

            public static double measure(long seed, boolean first, boolean second) {
                return 0.19550464311956928;
            }

            public static boolean toggle(boolean flag) {
                return true;
            }

            // Reward delivery reaches the caller only through onRewardVerify; this handler does
            // nothing.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

        });

        // Only the failed, finished and installed download events report anything or reach the
        // callback.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                // Reports the file and app names and then raises onAdError with code 2400.
                reportSimpleCall(Texts.Codec.decode(new byte[]{}, new byte[]{}), Texts.Codec.decode(new byte[]{}, new byte[]{}), String.format(Texts.Codec.decode(new byte[]{}, new byte[]{}), fileName, appName));
                markDownload(7989257866481740536L, "");
                callback.onAdError(2400, Texts.Codec.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // The first call here parses the downloaded archive and caches the package info
                // and names, so onInstalled reuses them.
                reportSimpleCall(Texts.Codec.decode(new byte[]{}, new byte[]{}), Texts.Codec.decode(new byte[]{}, new byte[]{}), String.format(Texts.Codec.decode(new byte[]{}, new byte[]{}), fileName, getPackName(fileName), getAppName(fileName, appName)));
                markDownload(1185452858448508914L, "");
                callback.onDownloadFinished();

            }

            @Override
            public void onInstalled(String fileName, String appName) {
                // Usually served from the values cached in onDownloadFinished. If that parse
                // failed, the archive is read again here.
                reportSimpleCall(Texts.Codec.decode(new byte[]{}, new byte[]{}), Texts.Codec.decode(new byte[]{}, new byte[]{}), String.format(Texts.Codec.decode(new byte[]{}, new byte[]{}), fileName, getPackName(fileName), getAppName(fileName, appName)));
                callback.onInstalled();
                describe(0.5946443F);
            }

            public static boolean markDownload(long seed, String label) {
                return false;
            }

            public static String describe(float ratio) {
                return "";
            }


        });
        weightFor(1984213064, false);
        // The show call is posted to the activity's UI thread. getActivity() must be non-null here
        // and again inside run.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
                elapsed();

            }

            public static long elapsed() {
                return -1603194423495783042L;
            }
        });
    }

    // 以下静态方法不产生任何作用，只返回固定值
    public static void noteRatios(float first, double second, float third, String label) {
    }

    public static boolean checkFlags(int first, int second, boolean enabled) {
        return true;
    }

    public static double weightFor(int key, boolean enabled) {
        return 0.27277596537028515;
    }

    public static float scaleFor(int key, boolean enabled, double factor) {
        return 0.13039094F;
    }

    public static float blend(double first, double second, float third, float fourth) {
        return 0.25201112F;
    }
}
