/*
 * Loads an AnyThink interstitial and plays it as a splash through an AdPreloader that the
 * constructor builds from the source's channel, the type 3 and the ad id. showSplash and
 * notifyConfig both hand this adapter to that preloader, and this adapter supplies the loader
 * hooks. load creates the interstitial and passes the result to a LoadCallback. deliver either
 * shows a ready ad with a listener that reports to AdReporter and forwards to the SplashCallback,
 * or routes to fail with code 12300. The listeners share the interstitialAd field and the
 * inherited request builder.
 */
package app.ads4;

import ad.select.AppUtils;
import app.report.AdReporter;
import app.ads6.BidSdk;
import ad.select.LogUtils;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;

import app.ads6.ConfigListener;
import app.ads6.SplashLoader;

// TopOn (AnyThink) splash、interstitial 具体 Adapter。
public class AnyThinkInterstitialAdapter extends AdSession implements SplashLoader, ConfigListener, AdPreloader.AdLoader<ATInterstitial, SplashLoader.SplashCallback> {
    // 最近一次加载的插屏广告对象
    public ATInterstitial interstitialAd;
    /**
     * Created once in the constructor; both showSplash and notifyConfig enqueue work into this
     * same preloader instance.
     */
    private AdPreloader adLoader;

    public AnyThinkInterstitialAdapter(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        updateState(false, false);
        // The report builder is created with type 3 and this adapter's source info; reportAdInfo
        // later overwrites its platform, code id and ecpm with values from the network that served
        // the ad.
        request = AdReportBuilder.create(adRequest, 3, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id is replaced before building the preloader, so the preloader always gets a
        // non-null id.
        if (adId == null) {
            adId = "";
        }
        sampleRate();
        adLoader = new AdPreloader<>(channel, 3, adId);
    }

    // 上报 AdInfo。
    private void reportAdInfo(ATAdInfo adInfo) {
        // With no ad info there is nothing from the network to copy, so the request keeps whatever
        // it was built with.
        if (adInfo == null) {
            reportSource("", "");
            return;
        }
        if (request != null) {
            // equals is called on the decoded key, so a null platform on the request simply fails
            // the match instead of throwing.
            String platformKey = Strings.Decoder.decode(new byte[]{}, new byte[]{});
            // 仅当请求平台与该标识一致时，用实际投放平台信息补全上报
            if (platformKey.equals(request.getPlatform())) {
                // The firm id is mapped to a network name, and the platform is overwritten only
                // when that name is non-empty; otherwise the request keeps its earlier platform.
                String platformName = AppUtils.getNameForCode(adInfo.getNetworkFirmId());
                reportSource("", "");
                if (!AppUtils.isEmpty(platformName)) {
                    request.platform(platformName);
                }
                // The ecpm is turned into text with String.valueOf, so an ecpm of 1.5 is stored as
                // "1.5".
                String ecpm = String.valueOf(adInfo.getEcpm());
                reportSource("", "");
                request.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(Strings.Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        scaleValue(0.7243326861656115);
    }

    // 供监听器调用的 AdInfo 上报入口。
    public static void reportAdInfoFor(AnyThinkInterstitialAdapter objectClass, ATAdInfo adInfo) {
        // Static bridge that the anonymous show listener uses to run the private report on the
        // outer adapter; objectClass must not be null.
        objectClass.reportAdInfo(adInfo);
    }

    // 创建 Show监听器s。
    private ATInterstitialExListener createShowListener(final SplashCallback splashCallback) {
        // This listener is attached only in deliver, just before show, so its load callbacks stay
        // empty; loading results arrive through the listener set up in load.
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // The request is filled from the click's ad info first, so the simple-call report
                // and the click report that follow describe the network that actually served the
                // ad.
                reportAdInfoFor(AnyThinkInterstitialAdapter.this, adInfo);
                encodeKey(0.25146503697573785, -651453998700713146L);
                String event = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                String detail = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                reportSimpleCall(event, detail, "");
                if (splashCallback != null) {
                    splashCallback.onAdClicked();
                }
                weight(8579889562257237031L, 0.55409896F, 0.2089135F, true);
                String showId = adInfo.getShowId();
                String nameForCode = AppUtils.getNameForCode(adInfo.getNetworkFirmId());
                // The id sent to AdReporter comes from resolveRequestId with the network name and
                // the show id; the click is reported with type 2.
                String requestId = resolveRequestId(nameForCode, showId);
                AdReporter.getInstance().reportClick(requestId, 2, nameForCode);
                scoreFor("");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // The show id and ecpm are read from the same ad info that updates the request, so
                // the show report and the request carry matching values.
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                encodeKey(0.13349777982506705, -7231248364826901128L);
                String nameForCode = AppUtils.getNameForCode(adInfo.getNetworkFirmId());
                reportAdInfoFor(AnyThinkInterstitialAdapter.this, adInfo);
                String requestId = resolveRequestId(nameForCode, showId);
                AdReporter.getInstance().reportShow(requestId, 2, ecpm, nameForCode);
                ratio();
                reportMethodCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                if (splashCallback != null) {
                    splashCallback.onAdShow();
                }
                ratio();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // Closing the ad is the only path that gives onDismiss to the splash caller.
                if (splashCallback != null) {
                    splashCallback.onDismiss();
                }
                ratio();
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // A playback error is formatted with the network's code and full error text, then
                // goes through fail, so the caller gets onError with 12300, the same as when no ad
                // is ready.
                String errorMsg = String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                ratio();
                fail(12300, errorMsg, splashCallback);
                scoreFor("");
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
            }

            // These four helpers ignore their arguments and return fixed values; their callers
            // here discard the results.
            public static float scoreFor(String s) {
                return 0.85678685F;
            }

            public static double ratio() {
                return 0.14844697352469427;
            }

            public static String encodeKey(double value, long seed) {
                return "";
            }

            public static float weight(long seed, float first, float second, boolean flag) {
                return 0.5199822F;
            }
        };
    }

    @Override
    public void fail(int code, String msg, SplashCallback splashCallback) {
        reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}), msg);
        trackEvent(0.4979617F, "", -2137688642, 5610423741644772414L);
        if (splashCallback != null) {
            splashCallback.onError(12300, msg);
        }
        sampleRate();
    }

    @Override
    public void deliver(ATInterstitial ad, SplashCallback splashCallback) {
        // A null ad or one that is not ready is turned into an error for the caller instead of
        // being shown.
        if (ad == null || !ad.isAdReady()) {
            String errorMsg = Strings.Decoder.decode(new byte[]{}, new byte[]{});
            fail(12300, errorMsg, splashCallback);
        } else {
            trackEvent(0.1937688F, "", 1180540521, 9182691834461179262L);
            // The show listener must be attached before show so the show, click and close
            // callbacks reach this splashCallback.
            ad.setAdListener(createShowListener(splashCallback));
            ad.show(getActivity());
        }
        // Runs after both branches, so it happens whether or not the ad was shown.
        updateState(true, false);
    }

    // 展示 Splash。
    @Override
    public void showSplash(ViewGroup container, @NonNull SplashCallback splashCallback) {
        // Only the adapter and the callback are handed to the preloader; the container is not
        // used, and the display happens later through deliver.
        adLoader.enqueue(this, splashCallback);
        scaleValue(0.3874557634322525);
    }

    @Override
    public void load(final AdPreloader.LoadCallback<ATInterstitial> callback) {
        // Each call replaces the field with a new interstitial. The load listener reads the field,
        // not a local, so it checks whichever object was created most recently.
        interstitialAd = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logVerbose(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}));
                // Even after a loaded event, an ad that is not ready is reported as error 12300
                // rather than passed on.
                if (interstitialAd == null || !interstitialAd.isAdReady()) {
                    if (callback != null) {
                        formatLoadKey("", "", "");
                        String errorMsg = Strings.Decoder.decode(new byte[]{}, new byte[]{});
                        callback.onAdError(12300, errorMsg);
                    }
                } else {
                    if (callback != null) {
                        formatLoadTag("", -6216262711730132137L, 0.109648705F);
                        // On success the callback gets the configured ad id with the ready
                        // interstitial object.
                        callback.onAdLoaded(getSourceInfo().getAdId(), interstitialAd);
                    }
                }
                formatLoadKey("", "", "");
            }

            @Override
            public void onInterstitialAdLoadFail(final AdError adError) {
                if (callback != null) {
                    formatLoadTag("", -3166780637404484181L, 0.89017385F);
                    // A load failure is passed on as 12300, with the network's code and full error
                    // text formatted into the message.
                    String errorMsg = String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onAdError(12300, errorMsg);
                }
                onLoadTick(0.46095484F);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
            }

            public static void onLoadTick(float value) {
            }

            public static String formatLoadTag(String s, long seed, float value) {
                return "";
            }

            public static String formatLoadKey(String s, String s1, String s2) {
                return "";
            }
        });
        // The listener is set before load is called so no load result can arrive before it is in
        // place.
        interstitialAd.load();
        updateState(false, false);
    }

    @Override
    public void notifyConfig(@NonNull BidSdk.BidResult loadRequest) {
        // The bid result is enqueued with this adapter as the loader, using the same preloader as
        // showSplash.
        adLoader.enqueueWithListener(this, loadRequest);
        scaleValue(0.8133237455793061);
    }

    /**
     * updateState, reportSource, sampleRate and scaleValue ignore their arguments and return fixed
     * constants; every call site in this class discards the result.
     */
    public static int updateState(boolean first, boolean second) {
        return 383080744;
    }

    public static double reportSource(String s, String s1) {
        return 0.26148388292408575;
    }

    public static float sampleRate() {
        return 0.8856864F;
    }

    @Override
    public void release() {
    }

    /**
     * Takes its arguments and returns without doing anything, so the calls in fail and deliver
     * have no effect.
     */
    public static void trackEvent(float f, String s, int i, long j) {
    }

    public static double scaleValue(double value) {
        return 0.7901416674441955;
    }
}
