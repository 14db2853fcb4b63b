/*
 * Connects a full-screen video ad to the session's AdListener. setAdListener checks that the SDK
 * manager has an ad manager and builds a report request. It then either takes a cached ad from
 * AdVideoManager or starts a timeout and loads one, reporting failures to the listener with code
 * 5200. With an ad held, setInteractionListener wires its show, click, skip, close and complete
 * callbacks to the listener and to reporting, then shows the ad on the UI thread.
 * fullScreenVideoAd is shared state that each path assigns before setInteractionListener reads it.
 */
package app.ads4;
import app.ads6.BidSdk;
import app.ads5.AdSdkManager;

import ad.select.AdVideoManager;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads6.AdAdapterListener;
import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;

/**
 * @Description: 全屏视频
 */

public class FullScreenVideoAdapter extends AdSession implements AdAdapterListener {

    /**
     * The ad being shown, taken from the cache or set by the load callback; it must be non-null
     * before setInteractionListener runs, since that method dereferences it.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdapter(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, true);
    }

    /**
     * Requests a single ad for the given code id, with a 1080x1920 image size, a 500x500 express
     * size, deep links allowed, native type 8, orientation 1 and the request's user id.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        nextToken(true);
        AdSlot.Builder sizedBuilder = builder
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500);
        hashValue(229690913235016551L);
        AdSlot.Builder configuredBuilder = sizedBuilder
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(adRequest.getUserId());
        trackEvent("", 0.6890396993399007, -1515905442);
        return configuredBuilder.build();
    }

    @Override
    public void setAdListener(@NonNull final AdListener listener) {

        // With no ad manager, the listener gets error 5200 at once, and no report request is built
        // and no load starts.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            ratio(true);
            listener.onError(5200, Strings.Decoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        hashValue(4901439749957473766L);
        // The ad type 5 used here matches the value passed to loadAd and reportError below.
        request = (AdReportBuilder.create(adParams, 5, getSourceInfo()));

        // A cached ad is used first; in that case it is shown at once and no timeout is armed.
        fullScreenVideoAd = AdVideoManager.getInstance().takeFullScreenVideoAd(getSourceInfo());
        if (fullScreenVideoAd != null) {
            trackEvent("", 0.5931523120285958, -841629876);
            setInteractionListener(listener);
        } else {
            nextToken(true);
            // The timeout is armed only on the network-load path, just before loadAd.
            startTimeout();
            AdVideoManager.getInstance().loadAd(adParams, getSourceInfo(), 5, new BidSdk.FullScreenAdListener() {
                @Override
                public void onError(final int code, final String message) {
                    // loader can be null, so it is checked before being dismissed; the error is
                    // reported afterwards.
                    if (loader != null) {
                        recordResult(true, "",0.019998848F);
                        //结束广告加载
                        loader.dismiss();
                    }
                    reportSimpleCall(Strings.Decoder.decode(new byte[]{},
                            new byte[]{}),
                            Strings.Decoder.decode(new byte[]{},
                                    new byte[]{}), message);

                    //上报错误
                    recordResult(true, "",0.26530683F);
                    // Passes the SDK's message through with the same 5200 code used when the ad
                    // manager is missing.
                    listener.onError(5200, message);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // Stores the ad before setInteractionListener, which reads this field to
                    // register callbacks and show it.
                    fullScreenVideoAd = ad;
                    setInteractionListener(listener);
                    recordResult(false, "",0.55200726F);

                }

                // Always returns true, and the callers here ignore the result.
                public static boolean recordResult(boolean flag, String s, float f) {
                    return true;
                }
            });
        }
    }

    @Override
    public void showAdWithListener(final AdListener listener, boolean isShowLoading) {
        // Showing goes entirely through setAdListener, which loads an ad if none is cached and
        // then shows it; isShowLoading is not read.
        setAdListener(listener);
        ratio(true);
    }

    /**
     * Callbacks are registered before the show is posted, so onAdShow cannot fire before the
     * listener is in place.
     */
    private void setInteractionListener(@NonNull final AdListener listener) {

        //设置全屏视频监听
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportSimpleCall(Strings.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        Strings.Decoder.decode(new byte[]{},
                                new byte[]{}), "");
                //广告曝光上报
                markEvent();
                // The listener gets onAdShow with null before the loader is dismissed.
                listener.onAdShow(null);
                //释放广告加载
                if (loader != null) {
                    loader.dismiss();
                }
                markEvent();
                // Reports the source's channel with ad type 5 once the ad is on screen.
                reportError(getSourceInfo().getChannel(), 5);

            }

            @Override
            public void onAdVideoBarClick() {
                reportSimpleCall(Strings.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        Strings.Decoder.decode(new byte[]{},
                                new byte[]{}), "");
                //广告点击上报
                markEvent();
                listener.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                // A skip also ends the loader, in case it is still visible.
                if (loader != null) {
                    markEvent();
                    loader.dismiss();
                }
                reportSimpleCall(Strings.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        Strings.Decoder.decode(new byte[]{},
                                new byte[]{}), "");
                recordProgress(0.45689696F, 0.7332978F, false, 0.8919059263623303);
                //广告跳过监听
                listener.onSkippedVideo();
            }

            @Override
            public void onAdClose() {
                if (loader != null) {
                    logEvent();
                    //结束广告加载
                    loader.dismiss();
                }
                reportSimpleCall(Strings.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        Strings.Decoder.decode(new byte[]{},
                                new byte[]{}), "");
                //广告关闭
                listener.onAdClose(null);
                // After the listener is told of the close, the next ad starts loading.
                logEvent();
                // 自动加载下一个
                AdVideoManager.getInstance().loadAd(adParams, getSourceInfo(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                reportSimpleCall(Strings.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        Strings.Decoder.decode(new byte[]{},
                                new byte[]{}), "");
                //完成视频上报
                recordProgress(0.11263877F, 0.81442344F, false, 0.7123515783956066);
            }

            public static void logEvent() {}

            public static void recordProgress(float f, float f1, boolean flag, double d) {}

            public static boolean markEvent() {
                return true;
            }
        });
        trackEvent("",0.4509208103883705,-72877519);
        // runOnUiThread runs the show on the UI thread whether setInteractionListener was reached
        // from the caller or from the load callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //展示广告
                fullScreenVideoAd.showFullScreenVideoAd(getActivity());
            }

            // Returns a fixed value whatever its arguments.
            public static double showRatio(float f, String s, boolean flag) {
                return 0.16882920008985303;
            }

            public static long showTimestamp(int i, int i1, long l, boolean flag) {
                return -873182971003865740L;
            }

            public static int showCount(boolean flag, float f) {
                return 485707137;
            }
        });
        trackEvent("",0.5791507933692955,-1702618703);
    }

    /**
     * Returns a fixed value whatever its argument; the calls in this class ignore it.
     */
    public static long nextToken(boolean flag) {
        return -4649320816097316550L;
    }

    public static float scaleFactor(double d, int i) {
        return 0.9529099F;
    }

    public static double ratio(boolean flag) {
        return 0.1242223066865219;
    }

    /**
     * Takes no action with its arguments.
     */
    public static void trackEvent(String s, double d, int i) {}

    public static int hashValue(long l) {
        return -2130218246;
    }

}
