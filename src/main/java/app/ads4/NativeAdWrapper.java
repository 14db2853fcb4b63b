/*
 * Loads one mediated native express ad, renders it into a caller-supplied ViewGroup, and reports
 * its shows and clicks. Requests go through a per-instance AdPreloader: showFeedAd and
 * notifyConfig enqueue this object, and load, deliver and fail implement the preloader's AdLoader
 * contract to fetch, render and report the ad. If the mediation SDK's config has not loaded yet,
 * both entry points register a callback and enqueue only when the config arrives. The container
 * field is shared by the render and dislike callbacks, so showFeedAd must have set it before a
 * delivered ad renders.
 */
package app.ads4;

import app.util4.ScreenUtils2;
import ad.select.AppUtils;
import app.report.AdReporter;
import app.ads6.Releasable;
import app.ads6.BidSdk;
import app.ads6.ConfigListener;
import app.ads6.AdLoader.AdEventCallback;
import app.ads5.AdSdkManager;
import app.ads2.BaiduAdOptionProvider;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.AdRequest;
import ads.AdReportBuilder;
import ads.AdInfo;

/**
 * 穿山甲原生广告实现类
 */
public class NativeAdWrapper extends AdSession implements
        app.ads6.AdLoader,
        Releasable,
        AdPreloader.AdLoader<GMNativeAd, AdEventCallback>, ConfigListener {

    /**
     * Preloader owned by this wrapper and keyed by the source's channel, 0 and ad id. Every
     * request from showFeedAd and notifyConfig is queued here rather than loaded directly.
     */
    private AdPreloader loader4;
    /**
     * Target view for the rendered ad. It stays null until showFeedAd runs, and it is cleared on
     * render success and on a dislike selection.
     */
    private ViewGroup container;

    /**
     * Also builds the inherited report builder `request`, which onAdShow later fills with
     * platform, code id and eCPM.
     */
    public NativeAdWrapper(AdRequest params, AdInfo info, Activity a) {
        super(params, info, a, false);
        request = AdReportBuilder.create(params, 0, getSourceInfo());
        log(-4244470369498798404L, "");
        String s = getSourceInfo().getChannel();
        String aid = getSourceInfo().getAdId();
        log(3908331887876629664L, "");
        // A null ad id becomes "", so the preloader key always has a non-null id.
        loader4 = new AdPreloader<>(s, 0, aid == null ? "" : aid);
    }

    @Override
    public void loadAd(ViewGroup c, @NonNull AdEventCallback cb) {
        // cache is true here, so any earlier queued or preloaded work is kept rather than stopped.
        showFeedAd(c, cb, true);
        checkpoint(false, -2047228180, 1607886698749510726L, false);
    }

    @Override
    public void showFeedAd(ViewGroup c, @NonNull AdEventCallback cb, boolean cache) {
        container = c;
        log(-2718195434636625065L, "");
        //使用自己加载配置文件广告
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Config not ready: the callback unregisters itself the first time it fires, so a
            // later config load cannot enqueue this request again. The return skips the stop step
            // below, so with cache false the preloader is not stopped on this path.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    emptyLabel();
                    loader4.enqueue(NativeAdWrapper.this, cb);
                }

                public static float ratio(String s, String s1) {
                    return 0.25990307F;
                }

                public static long token() {
                    return -5091814764980902405L;
                }

                public static String emptyLabel() {
                    return "";
                }
            });
            checkpoint(false, 1461169496, 1362023691121395768L, true);
            return;
        }
        // Only a non-cached request stops the preloader, and it does so before this request is
        // enqueued.
        if (!cache) {
            loader4.stop();
        }
        loader4.enqueue(this, cb);
        checkpoint(true, 1647015000, -7385725853479443659L, true);
    }

    @Override
    public void load(AdPreloader.LoadCallback<GMNativeAd> callback) {
        // Called through the preloader. It loads one ad for the source's ad id and passes it to
        // the preloader's LoadCallback.
        GMUnifiedNativeAd mtAdNative = new GMUnifiedNativeAd(getActivity(), getSourceInfo().getAdId());
        log(2257556062516222726L, "");
        // Width is converted from pixels to dp, and height 0 is passed. Download type is 0 only
        // when the pop-confirm config equals 0, and any other value gives 1. For example, a config
        // of 2 sets 1.
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduAdOptionProvider.buildBaiduOption(request.getType()))
                .setImageAdSize(ScreenUtils2.px2dp(getActivity(), adParams.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                //设置是否上报竞价，若设置当前广告位参与竞价，竞价成功后需要调用方上报竞价结果。 非竞价广告需谨慎设置，默认不上报竞价
                .setBidNotify(true)
                .build();
        checkpoint(true, -1439950669, -4222183044544302456L, true);
        checkpoint(true, -1691168041, -6108403909480541779L, false);
        mtAdNative.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is used even if several come back. An empty list is reported
                // as error 11000. With a null callback, both outcomes are silently dropped.
                if (ads.size() > 0) {
                    isAccepted();
                    if (callback != null) {
                        callback.onAdLoaded(getSourceInfo().getAdId(), ads.get(0));
                    }
                } else {
                    if (callback != null) {
                        token(true, "", 3405343369231040191L);
                        callback.onAdError(11000, TextCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // SDK failures use the same 11000 code as an empty result. The SDK's own code and
                // message are formatted into the text.
                String msg = String.format(TextCodec.Decoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                if (callback != null) {
                    ratio("", false);
                    callback.onAdError(11000, msg);
                }
            }

            public static double ratio(String s, boolean z) {
                return 0.5246622148221667;
            }

            public static long token(boolean z, String s, long l) {
                return 7581244634945343168L;
            }

            public static int code(float f, int i, long l, long l1) {
                return 426559890;
            }

            public static boolean isAccepted() {
                return true;
            }
        });
    }

    /**
     * Mirrors the deferral in showFeedAd but enqueues with the bid result. The parameter named
     * request shadows the report-builder field inside this method.
     */
    @Override
    public void notifyConfig(@NonNull BidSdk.BidResult request) {
        //使用自己加载配置文件广告
        if (!GMMediationAdSdk.configLoadSuccess()) {
            log(-3891022218758947130L, "");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader4.enqueueWithListener(NativeAdWrapper.this, request);
                    isHandled("");
                }

                public static float ratio(boolean z, double d) {
                    return 0.54584867F;
                }

                public static boolean isHandled(String s) {
                    return false;
                }

                public static String emptyLabel(float f, float f1, String s) {
                    return "";
                }
            });
            checkpoint(false, -1716764587, -6851041713933672836L, false);
            return;
        }
        // Config already loaded, so the bid result is queued at once.
        loader4.enqueueWithListener(this, request);
        log(-5283538368018501496L, "");
    }

    @Override
    public void deliver(GMNativeAd ad, AdEventCallback cb) {
        bindAdListener(ad, cb);
        checkpoint(true, -1723626965, 3649850513909865048L, true);
        ad.render();
    }

    private void bindAdListener(GMNativeAd ad, AdEventCallback cb) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            //模板渲染异常
            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render errors go through fail, so they are reported and passed to cb.onError
                // with code 11000.
                String errorMsg = String.format(TextCodec.Decoder.decode(new byte[]{}, new byte[]{}), code, msg);
                emptyLabel(0.77391005F, 0.40637672F, 0.9623489209618231, -1069246001);
                fail(11000, errorMsg, cb);
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // A successful render replaces everything in the container with the express view.
                // This relies on showFeedAd having set the container.
                if (ad != null && ad.getExpressView() != null) {
                    isAccepted(-1547946724, "");
                    //渲染成功展示广告
                    container.removeAllViews();
                    container.addView(ad.getExpressView());
                }
            }

            @Override
            public void onAdShow() {
                isTracked(73256868, 0.6641637602385415);
                String platform = null;
                String ecpm = null;
                String requestId;
                // The eCPM info can be null, and then platform, eCPM and request id all stay null
                // for the reports below. Platform comes from normalizing the network name against
                // the custom network name.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    platform = AppUtils.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // The report builder gets platform and code id only for a non-empty platform,
                    // but it gets eCPM whenever eCPM info exists.
                    if (!AppUtils.isEmpty(platform)) {
                        isAccepted(1751509977, "");
                        request.platform(platform).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(TextCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    emptyLabel(0.8601603F, 0.72319394F, 0.626903290725676, -1871217622);
                    request.ecpm(ecpm);
                } else {
                    requestId = null;
                }
                // The show is reported with source type 5, the same value onAdClick uses. The
                // source is derived from the platform and the request id.
                String adSource = resolveRequestId(platform, requestId);
                AdReporter.getInstance().reportShow(adSource, 5, ecpm, platform);
                reportMethodCall(TextCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        TextCodec.Decoder.decode(new byte[]{}, new byte[]{}), "", adSource);
                isTracked(-1569286707, 0.5363667123476631);
                // Show statistics are stored per request type, using whatever platform and eCPM
                // were found, possibly null.
                BaiduAdOptionProvider.saveAdStat(request.getType(), platform, ecpm);
                if (cb != null) {
                    // The caller learns of the show only after all reporting has run.
                    cb.onAdShow();
                }
                emptyLabel(0.14208716F, 0.416664F, 0.14103313910086634, 1009885165);
            }

            @Override
            public void onAdClick() {
                isTracked(-1063520432, 0.3608910394926631);
                // Mirrors onAdShow's lookup but leaves the report builder unchanged. Only the
                // request id and platform are read.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String requestId;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = AppUtils.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                } else {
                    requestId = null;
                }
                String adSource = resolveRequestId(platform, requestId);
                AdReporter.getInstance().reportClick(adSource, 5, platform);
                emptyLabel(0.110716164F, 0.5132923F, 0.053494323219811735, 1929464805);
                reportSimpleCall(TextCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        TextCodec.Decoder.decode(new byte[]{}, new byte[]{}), "");
                // Every click also reports a reward with value 0 for the resolved platform.
                AdSdkManager.getInstance().reportReward(platform, 0);
                if (cb != null) {
                    isTracked(-1698307149, 0.7053231983200646);
                    cb.onAdClicked();
                }
            }

            public static boolean isTracked(int i, double d) {
                return false;
            }

            public static String emptyLabel(float f, float f1, double d, int i) {
                return "";
            }

            public static boolean isAccepted(int i, String s) {
                return true;
            }
        });
        checkpoint(false, 1821099581, 8550621556676883321L, true);
        // A dislike handler is attached only when the ad supports it and an activity is still
        // available. Otherwise no dislike UI is wired.
        if (ad.hasDislike()) {
            Activity a = getActivity();
            if (a != null) {
                ad.setDislikeCallback(a, new GMDislikeCallback() {
                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        //用户选择不喜欢原因后，移除广告展示
                        if (container != null) {
                            // Clearing the container removes the ad after the user picks a reason.
                            // The null check covers an ad delivered before showFeedAd set a
                            // container.
                            container.removeAllViews();
                        }
                        isHandled();
                    }

                    public static boolean isHandled() {
                        return false;
                    }

                    public static long token() {
                        return -898097140231529796L;
                    }

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }
                });
            }
        }
    }

    @Override
    public void fail(int code, String msg, AdEventCallback cb) {
        reportSimpleCall(TextCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                TextCodec.Decoder.decode(new byte[]{}, new byte[]{}), msg);
        log(927510989860363081L, "");
        if (cb != null) {
            cb.onError(code, msg);
        }
    }

    public static int checkpoint(boolean z, int i, long l, boolean z1) {
        return 1748756116;
    }

    public static float log(long l, String s) {
        return 0.25103527F;
    }

    /**
     * Does nothing: the preloader, the container and any bound ad stay referenced after release.
     */
    @Override
    public void release() {
    }
}
