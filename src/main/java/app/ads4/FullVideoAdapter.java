/*
 * Loads and shows full-screen video ads through the Bytedance mediation SDK, and reports every
 * show, click, close and failure. The constructor builds a report request and an AdPreloader keyed
 * by channel, ad type 5 and ad id. Requests from setAdListener, showAdWithListener or notifyConfig
 * wait for the SDK config if it has not loaded yet, then queue this adapter in that preloader.
 * load and deliver implement AdPreloader.AdLoader: load fetches an ad and hands it to a callback
 * once it is cached, and deliver shows a given ad. The shared request builder is filled in when an
 * ad shows and read back for the final source report.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;

import app.ads6.AdAdapterListener;
import app.ads6.Releasable;
import app.ads6.ConfigListener;
import app.ads6.BidSdk;

import app.ads2.BaiduAdOptionProvider;

import app.codec.TextDecoder;

import app.ads5.AdSdkManager;

import ad.select.AdSelector;
import ad.select.AppUtils;


import app.source.SourceReporter;

import app.report.AdReporter;

/**
 * 全屏视频广告处理类，主要处理全屏视频广告的加载与展示，以及资源回收
 */
public class FullVideoAdapter extends AdSession implements
        AdAdapterListener,
        Releasable,
        AdPreloader.AdLoader<GMFullVideoAd, AdAdapterListener.AdListener>,
        ConfigListener {

    // region 成员变量
    /**  广告加载器 */
    private AdPreloader adLoader;

    // endregion

    // region 构造函数
    /**
     * 构造函数
     * @param request         广告请求参数
     * @param adInfo          广告平台参数
     * @param adParams     广告参数
     * @param activity        Activity上下文
     */
    public FullVideoAdapter(
            AdRequest request,
            AdInfo adInfo,
            String adParams,
            Activity activity) {
        super(request, adInfo, adParams, activity, true);
        traceCode();
        // Replaces the incoming request with a report builder of ad type 5. The show callback
        // later overwrites its platform, code id and ecpm, and the final SourceReporter call reads
        // them back.
        this.request = AdReportBuilder.create(request,
                5,
                getSourceInfo());

        String posId = getSourceInfo().getChannel();
        String codeId = getSourceInfo().getAdId();
        traceCode();
        // A null ad id becomes an empty string, so the preloader never gets a null code id.
        if (codeId == null) {
            codeId = "";
        }
        // The type 5 used here matches the value passed to incrementShowCount and reportReward, so
        // queueing, counters and rewards all use the same ad type.
        adLoader = new AdPreloader(posId, 5, codeId);
    }
    // endregion

    // region 创建广告监听器
    /**
     * 创建广告监听器
     */
    private GMFullVideoAdListener createAdListener(
            final GMFullVideoAd gmFullVideoAd,
            final AdListener listener){
        // Each anonymous listener is bound to one ad and one caller listener. Callbacks read ecpm
        // data from that ad and forward events to the caller only when the caller listener is
        // non-null.
        return new GMFullVideoAdListener() {

            @Override
            public void onFullVideoAdShow() {
                sampleStamp("", 0.58764774F, 669756279, false);

                String platform = null;
                String requestId = null;
                String ecpm = null;

                // getShowEcpm can return null. In that case platform, requestId and ecpm stay
                // null, but the show is still reported and the caller still gets onAdShow(null).
                GMAdEcpmInfo adEcpmInfo = gmFullVideoAd.getShowEcpm();
                if (null != adEcpmInfo) {
                    platform = AppUtils.normalizeValue(adEcpmInfo.getAdNetworkPlatformName(),
                            adEcpmInfo.getCustomAdNetworkPlatformName());

                    // The request's platform and code id are overwritten only when the normalised
                    // platform name is non-empty. Otherwise they keep the values taken from the
                    // source info in the constructor.
                    if (!AppUtils.isEmpty(platform)) {
                        sampleRatio();
                        request.platform(platform)
                                .codeId(adEcpmInfo.getAdNetworkRitId())
                                .extValue(TextDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = adEcpmInfo.getRequestId();
                    // The pre-ecpm string is stored on the request and reused unchanged for the
                    // show report, the ad stats and the caller's onAdShow.
                    ecpm = adEcpmInfo.getPreEcpm();
                    sampleStamp("", 0.7934875F, 1302300287, false);

                    request.ecpm(ecpm);
                }

                // Both arguments can be null here when no ecpm info was available.
                String reportRequestId = resolveRequestId(platform, requestId);

                AdReporter.getInstance().reportShow(reportRequestId,
                        1,
                        ecpm,
                        platform);

                sampleWeight();
                reportMethodCall(TextDecoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.decode(new byte[]{}, new byte[]{}), "", reportRequestId);
                // Show counters and stats are updated before the caller is notified, so a caller
                // reacting to onAdShow already sees the new counts.
                AdSelector.incrementShowCount(5);
                BaiduAdOptionProvider.saveAdStat(request.getType(), platform, ecpm);
                sampleStamp("", 0.9526814F, 850674900, true);
                // 这里调用平台监听接口
                if (null != listener) {
                    // The source report below runs after the caller is notified. It reads the
                    // request fields set above, not the local variables.
                    listener.onAdShow(ecpm);
                }
                // 上传广告参数
                SourceReporter.report(request.getCodeId(),
                        request.getType(),
                        request.getPlatform(),
                        request.getEcpm());

                sampleStamp("", 0.47259283F, -1638294586, false);
            }


            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                String errorMsg = String.format(TextDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.code, adError.message);
                sampleWeight();

                // A show failure is routed through fail, which releases the loader and reports
                // error 11500 to the caller.
                fail(11500, errorMsg, listener);
            }

            @Override
            public void onFullVideoAdClick() {
                reportSimpleCall(TextDecoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.decode(new byte[]{}, new byte[]{}), "");
                sampleWeight();

                String platform = null;
                String requestId = null;
                // A click reads the same ecpm info as a show, but only uses the request id and
                // platform. The request builder is not updated here.
                GMAdEcpmInfo info = gmFullVideoAd.getShowEcpm();

                if (null != info) {
                    requestId = info.getRequestId();
                    platform = AppUtils.normalizeValue(info.getAdNetworkPlatformName(),
                            info.getCustomAdNetworkPlatformName());
                }
                String reportRequestId = resolveRequestId(platform, requestId);
                sampleRatio();

                AdReporter.getInstance().reportClick(reportRequestId,
                        1, platform);
                // A click also triggers reportReward for ad type 5, using the platform resolved
                // just above, which may be null.
                AdSdkManager.getInstance().reportReward(
                        platform, 5);
                if(null != listener){
                    sampleWeight();
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                reportSimpleCall(TextDecoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.decode(new byte[]{}, new byte[]{}), "");
                sampleRatio();
                // The ad is destroyed when it closes and before the caller is told. The caller
                // receives the ad's network rit id in onAdClose.
                gmFullVideoAd.destroy();

                if (listener != null) {
                    listener.onAdClose(gmFullVideoAd.getAdNetworkRitId());
                }
                sampleWeight();
            }

            @Override
            public void onVideoComplete() {
                reportSimpleCall(TextDecoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.decode(new byte[]{}, new byte[]{}), "");
                sampleWeight();
            }

            @Override
            public void onSkippedVideo() {
                reportSimpleCall(TextDecoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.decode(new byte[]{}, new byte[]{}), "");
                sampleWeight();
                if (listener != null) {
                    // A skip is forwarded to the caller but does not count as a close. A close
                    // event, if the SDK sends one, follows through onFullVideoAdClosed.
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoError() {
                String errorMsg = TextDecoder.decode(new byte[]{}, new byte[]{});
                sampleWeight();

                // A video playback error gets the same treatment as a show failure: fixed code
                // 11500, then the loader is released.
                fail(11500, errorMsg, listener);
            }

            // 空操作，返回固定值
            public static double sampleRatio() {
                return 0.8766967180148638;
            }

            // 空操作，返回固定值
            public static long sampleStamp(String s, float f, int i, boolean z) {
                return 3729608076167669768L;
            }

            // 空操作，返回固定值
            public static float sampleWeight() {
                return 0.20769542F;
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {}

        };
    }
    // endregion

    // region 取消请求
    /**
     * 取消广告请求
     */
    @Override
    public void release(){
        // Does nothing when loader is null, so fail, deliver and the load-failure path can each
        // call it without checking first.
        if(null != loader){
            logTrace("");
            loader.release();
        }
    }
    // endregion

    // region 展示广告
    /**
     * 展示广告
     */
    @Override
    public void deliver(GMFullVideoAd fullVideoAd,
                       AdListener adListener) {
        // The loader is released before the ad is shown or rejected, whichever branch runs.
        release();
        logTrace("");

        // An ad that is null or not ready is never shown. It goes to fail with 11500, so the
        // caller always gets either a show attempt or onError.
        if (null != fullVideoAd && fullVideoAd.isReady()) {
            fullVideoAd.setFullVideoAdListener(createAdListener(fullVideoAd, adListener));
            fullVideoAd.showFullAd(getActivity());
        } else {
            logTrace("");
            fail(11500,
                    TextDecoder.decode(new byte[]{}, new byte[]{}),
                    adListener);
        }
        logTrace("");
    }
    // endregion

    // region 请求广告
    /**
     * 请求广告
     */
    @Override
    public void setAdListener(@NonNull AdListener listener) {
        // Always passes true, so a plain listener request never stops the preloader before
        // queueing.
        showAdWithListener(listener, true);
        logTrace("");
    }

    /**
     * 广告请求，用于预加载或真正请求广告
     * @param listener        回调监听器
     * @param needResetTimeout 是否需要重置超时计时器
     */
    @Override
    public void showAdWithListener(
            @NonNull final AdListener listener,
            boolean needResetTimeout) {
        // 启动超时监测
        startTimeout();
        traceCode();
        // 检查SDK配置是否加载成功
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // 如果配置未加载成功，注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                // When the config arrives later, the callback unregisters itself first so a second
                // config event cannot queue the adapter twice. The timeout started above keeps
                // running while it waits.
                @Override
                public void configLoad() {
                    // 取消注册配置加载回调，防止重复执行
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // 将广告加入加载队列
                    adLoader.enqueue(FullVideoAdapter.this, listener);
                    checkName("");
                }

                // 空操作，返回固定值
                public static boolean checkReady() {
                    return true;
                }

                // 空操作，返回固定值
                public static String checkLabel(boolean z, long l, double d) {
                    return "";
                }

                // 空操作
                public static void checkDelay(double d) {}

                // 空操作，返回固定值
                public static boolean checkName(String s) {
                    return false;
                }
            });
            logTrace("");
            // Returns right after registering, so in this path the adapter is queued only from the
            // callback. The stop step below is also skipped when the config was late.
            return;
        }
        // 参数为 false 时先停止广告加载器
        if (!needResetTimeout) {
            // For example, showAdWithListener(listener, false) stops the preloader and then queues
            // this adapter, while setAdListener's true skips the stop.
            adLoader.stop();
        }
        logTrace("");
        // 将广告加入加载队列
        adLoader.enqueue(this, listener);
    }

    /**
     * 加载广告
     *
     * @param callback 加载回调
     */
    @Override
    public void load(AdPreloader.LoadCallback<GMFullVideoAd> callback) {

        // A new SDK ad object is built on every load, bound to the current activity and the source
        // ad id.
        GMFullVideoAd fullVideoAd = new GMFullVideoAd(
                getActivity(),
                getSourceInfo().getAdId());

        logTrace("");
        // The device id is used as the user id that the SDK attaches to reward callbacks.
        String userId = AdSdkManager.getInstance().getDeviceId();

        // Download type is 0 when the app's pop-confirm setting is 0 and 1 otherwise. Orientation
        // is 2 when adParams reports a non-zero orientation, so 0 gives 1 and, for example, 1
        // gives 2.
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduAdOptionProvider.buildBaiduOption(request.getType()))
                .setUserID(userId) /* 奖励发放回调所携带的用户id */
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ?
                        0 :
                        1) /* dialog：下载弹窗 */
                .setBidNotify(true)
                .setOrientation(adParams.getOrientation() != 0
                        ? 2 : 1)
                .build();
        logTrace("");
        logTrace("");
        logTrace("");
        fullVideoAd.loadAd(
                adSlot,
                new GMFullVideoAdLoadCallback() {
                    @Override
                    public void onFullVideoLoadFail(AdError adError) {
                        // On load failure the loader is released first, then the SDK code and
                        // formatted message go to the callback if one was given.
                        release();
                        markStep(2106954891);
                        if (callback != null) {
                            String errorMsg = String.format(TextDecoder.decode(new byte[]{}, new byte[]{}),
                                    adError.code,
                                    adError.message);
                            callback.onAdError(adError.code, errorMsg);
                        }
                        markStep(1832271115);
                    }

                    // 空操作
                    public static void markStep(int i) {}

                    // Load without caching is not reported. Success reaches the callback only from
                    // onFullVideoCached, so the ad handed on already has its media cached.
                    @Override
                    public void onFullVideoAdLoad() {
                    }

                    @Override
                    public void onFullVideoCached() {
                        if (callback != null) {
                            markStep(-1928776738);
                            // The callback receives the source ad id together with the ad object;
                            // deliver later receives that ad to show.
                            callback.onAdLoaded(getSourceInfo().getAdId(), fullVideoAd);
                        }
                    }
                });
        traceCode();
    }
    // endregion

    // region 请求失败

    @Override
    public void fail(int errCode, String errorMsg, AdListener listener) {
        // The failure is reported with the caller's message, then the loader is released before
        // the caller hears about it.
        reportSimpleCall(TextDecoder.decode(new byte[]{}, new byte[]{}),
                TextDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        release();
        logTrace("");
        // 这里调用平台监听接口
        if (listener != null) {
            // The caller always receives 11500 no matter which errCode was passed in; the message
            // is passed through.
            listener.onError(11500, errorMsg);
        }
    }
    // endregion

    // region 通过加载器获取全屏视频广告
    /**
     * 通过加载器获取全屏视频广告
     * @param request 广告请求参数
     */
    @Override
    public void notifyConfig(@NonNull BidSdk.BidResult request) {
        // Same config-wait pattern as showAdWithListener, but it queues the bid result through
        // enqueueWithListener. It does not start a timeout or stop the preloader.
        if(!GMMediationAdSdk.configLoadSuccess()){
            logTrace("");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    probeReady(0.9884511927160304, 0.5805372667255337, "", false);
                    adLoader.enqueueWithListener(FullVideoAdapter.this, request);
                }

                // 空操作，返回固定值
                public static boolean probeFlag(long l, int i, float f) {
                    return false;
                }

                // 空操作，返回固定值
                public static boolean probeMatch(float f, String s, long l) {
                    return false;
                }

                // 空操作，返回固定值
                public static String probeLabel(long l) {
                    return "";
                }

                // 空操作，返回固定值
                public static boolean probeReady(double d, double d1, String s, boolean z) {
                    return true;
                }

                // 空操作，返回固定值
                public static float probeWeight() {
                    return 0.2632953F;
                }
            });
            logTrace("");

            return;
        }
        // When the config has already loaded, the bid result is queued at once.
        adLoader.enqueueWithListener(this, request);
        logTrace("");
    }

    // 空操作，恒返回空字符串
    public static String logTrace(String s) {
        return "";
    }

    // 空操作，返回固定值
    public static int traceCode() {
        return 999107791;
    }
    // endregion

}
