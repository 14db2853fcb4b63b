/*
 * Loads and shows one rewarded video ad through the bytedance msdk mediation SDK, and reports
 * every stage of its life. onResult and notifyConfig wait until the SDK's settings config has
 * loaded, then enqueue this adapter on its AdPreloader, loader3. As that preloader's AdLoader, the
 * adapter supplies load, which builds a slot and hands back the ad once its material is cached,
 * and deliver, which shows a ready ad. Before showing, deliver attaches the listener from
 * createRewardListener, which turns SDK events into report calls and AdLoadCallback calls. The
 * request report builder and the optional rewardTipsDialog are shared by deliver and that
 * listener.
 */
package app.ads4;
import app.source.SourceReporter;

import ad.select.AppUtils;
import app.report.AdReporter;
import app.ads6.ConfigListener;
import app.ads6.BidSdk;
import app.ads6.AdLoadListener;
import app.ads5.AdSdkManager;
import app.ads2.BaiduAdOptionProvider;
import ad.select.AdSelector;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ads.AdConfig2;
import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;
import ads.AdTemplate;

/**
 * 激励视频广告加载器
 */
public class RewardAdAdapter extends AdSession implements AdLoadListener, ConfigListener, AdPreloader.AdLoader<GMRewardAd, AdLoadListener.AdLoadCallback> {

    /**
     * 广告加载辅助器
     */
    private AdPreloader loader3;

    /**
     * 激励视频广告提示
     */
    private AdUtils.FloatingWidgetCallbacks rewardTipsDialog;

    /**
     * Report builder and preloader both use ad type 4; a null ad id from the source info becomes
     * an empty string for the preloader key.
     */
    public RewardAdAdapter(AdRequest adRequest, AdInfo info, String tag, Activity activity) {
        super(adRequest, info, tag, activity, true);
        request = AdReportBuilder.create(adRequest, 4, getSourceInfo());

        String type = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();

        loader3 = new AdPreloader(type, 4, adId == null ? "" : adId);
    }

    /**
     * The listener is tied to one ad and one callback; each event handler reports the event first,
     * then forwards it to the callback when that callback is non-null.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd rewardAd, AdLoadCallback callback) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                // 激励视频广告打开
                GMAdEcpmInfo info = rewardAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                String ecpm = null;

                // When the SDK has no eCPM info for the show, platform, request id and ecpm stay
                // null and are reported as null.
                if (info != null) {
                    platform = AppUtils.normalizeValue(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());

                    // 广告平台名称不为空时，记录平台和代码位
                    if (!AppUtils.isEmpty(platform)) {
                        // Platform and code slot are written only when a platform name resolves;
                        // otherwise the builder keeps whatever it held before.
                        request.platform(platform)
                                .codeId(info.getAdNetworkRitId())
                                .extValue(Strings.Decoder.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = info.getRequestId();
                    ecpm = info.getPreEcpm();

                    request.ecpm(ecpm);
                }

                // The same resolved id feeds both the show report and the method-call report, so
                // the two can be matched.
                String realRequestId = resolveRequestId(platform, requestId);

                AdReporter.getInstance().reportShow(realRequestId, 0, ecpm, platform);
                reportMethodCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}), "", realRequestId);

                // 保存广告展示数据
                BaiduAdOptionProvider.saveAdStat(request.getType(), platform, ecpm);

                // Counts this show under ad type 4, the same type number used by the report
                // builder and the preloader.
                AdSelector.incrementShowCount(4);

                // 回调广告展示
                if (null != callback) {
                    callback.onAdShow(ecpm);
                }

                // 激励视频广告提示
                if (rewardTipsDialog != null) {
                    // The tip widget exists only if deliver created it from the config template.
                    rewardTipsDialog.showOnResume();
                }

                //上报流量主数据
                SourceReporter.report(request.getCodeId(), request.getType(), request.getPlatform(), request.getEcpm());
            }

            @Override
            public void onRewardClick() {
                // 激励视频广告点击
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}), "");

                // 上报点击
                String platform = null;
                String requestId = null;

                // Show info is read again from the ad at click time rather than reused from the
                // show event.
                GMAdEcpmInfo info = rewardAd.getShowEcpm();

                if (info != null) {
                    requestId = info.getRequestId();
                    platform = AppUtils.normalizeValue(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                }

                String realRequestId = resolveRequestId(platform, requestId);

                AdReporter.getInstance().reportClick(realRequestId, 0, platform);

                // 流量主广告行为回调
                AdSdkManager.getInstance().reportReward(platform, 4);

                // 回调广告点击
                if (null != callback) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                // 激励视频广告关闭
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}), "");

                String requestId = "";

                // 读取代码位ID并销毁广告
                if (null != rewardAd) {
                    // The code-slot id is read before destroy() so it comes from the live ad; if
                    // the ad is null, the empty default is passed on.
                    requestId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }

                // 回调广告关闭
                if (null != callback) {
                    // Close is forwarded through onAdLoaded with the code-slot id, not through a
                    // separate close callback.
                    callback.onAdLoaded(requestId);
                }

                // 广告关闭时，关闭提示框
                if (rewardTipsDialog != null) {
                    rewardTipsDialog.hideOnDestroy();
                }
            }

            @Override
            public void onVideoComplete() {
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // 激励视频广告错误
                final String errMsg = Strings.Decoder.decode(new byte[]{}, new byte[]{});

                // Video errors and show failures both go through fail, which reports, releases and
                // notifies the callback; the tip widget is then hidden.
                fail(11400, errMsg, callback);
                if (rewardTipsDialog != null) {
                    rewardTipsDialog.hideOnExit();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // 激励视频验证成功
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}));

                if (null != callback) {
                    callback.onRewardVerify();
                }

            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // 激励视频广告开启显示失败

                final String errMsg = String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);

                fail(11400, errMsg, callback);

                if (rewardTipsDialog != null) {
                    rewardTipsDialog.hideOnExit();
                }

            }

            @Override
            public void onSkippedVideo() {
                // 跳过激励视频广告
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}), "");

                if (null != callback) {
                    callback.onSkippedVideo();
                }

                if (rewardTipsDialog != null) {
                    // Skipping clears the widget, whereas close and error only hide it.
                    rewardTipsDialog.clearWidget();
                }
            }
        };
    }

    /**
     * Static entry point so the load-failure callback inside the anonymous SDK callback can
     * release this adapter.
     */
    public static void releaseAd(RewardAdAdapter adapter) {
        adapter.release();
    }

    /**
     * 广告释放
     */
    private void release() {
        // Acts only when the inherited loader field is set; this runs before each show and on
        // every failure path.
        if (loader != null) {
            loader.hideOnExit();
        }
    }

    @Override
    public void fail(int code, String message, AdLoadCallback callback) {
        // Reports the failure with the given message; onRewardInfo then receives the constant
        // 11400 with the channel and session id.
        reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}), message);

        release();

        if (null != callback) {
            callback.onRewardInfo(11400, message, getSourceInfo().getChannel(), getSessionId());
        }
    }

    @Override
    public void load(AdPreloader.LoadCallback callback) {
        // 创建激励视频广告对象
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSourceInfo().getAdId());


        String userId = AdSdkManager.getInstance().getDeviceId();
        // Four fixed integers are stored as strings and passed to the slot through setCustomData.
        Map<String, String> extraInfo = new HashMap<>();
        extraInfo.put(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        extraInfo.put(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        extraInfo.put(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        extraInfo.put(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));


        //广告加载
        rewardAd.loadAd(new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0F)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduAdOptionProvider.buildBaiduOption(request.getType()))
                .setCustomData(extraInfo)
                .setRewardName(Strings.Decoder.decode(new byte[]{}, new byte[]{}))
                .setRewardAmount(3)
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(this.adParams.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                // 等待 onRewardVideoCached 回调
            }

            @Override
            public void onRewardVideoCached() {
                // 激励视频广告素材加载到缓存的回调
                if (null != callback) {
                    // Hands the ad id and the cached ad to the preloader callback; the preloader
                    // can then pass the ad to deliver.
                    callback.onAdLoaded(getSourceInfo().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // 激励视频广告失败回调

                // 释放广告
                releaseAd(RewardAdAdapter.this);

                // 如果错误不为空，就返回出去
                if (null != callback) {
                    final String errMsg = String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onAdError(adError.code, errMsg);
                }
            }
        });
    }

    @Override
    public void onResult(@NonNull final AdLoadCallback callback, boolean loadNow) {
        // 开始计时广告超时
        startTimeout();

        // If config is not yet loaded, a one-shot callback unregisters itself and then enqueues;
        // the early return stops a second enqueue on this path.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 配置加载完成事件
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader3.enqueue(RewardAdAdapter.this, callback);
                }
            });
            return;
        }

        // 非立即加载时，先停止预加载器
        if (!loadNow) {
            // When loadNow is false, the preloader is stopped before enqueuing; when it is true,
            // as from onFailed, it enqueues without stopping.
            loader3.stop();
        }

        loader3.enqueue(this, callback);
    }

    @Override
    public void onFailed(@NonNull AdLoadCallback callback) {
        // A failure retries at once by taking the loadNow path of onResult.
        onResult(callback, true);
    }

    @Override
    public void deliver(GMRewardAd rewardAd, AdLoadCallback callback) {
        // 激励视频广告加载成功
        // 释放广告
        release();

        // 激励视频广告提示
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AdTemplate template = config.getTemplate();
            if (template != null) {
                // The tip widget is created only when config and template are present and the
                // template flag matches; otherwise any earlier widget reference is kept.
                if (Strings.Decoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                    rewardTipsDialog = new AdUtils.FloatingWidgetCallbacks();

                    rewardTipsDialog.startWidget(getActivity());
                }
            }
        }

        // The listener must be attached before showRewardAd so the show event reaches it; an ad
        // that is null or not ready goes to fail instead.
        if (null != rewardAd && rewardAd.isReady()) {
            //广告信息可以进行展示
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, callback));

            rewardAd.showRewardAd(getActivity());
        } else {
            final String errMsg = Strings.Decoder.decode(new byte[]{}, new byte[]{});

            fail(11400, errMsg, callback);
        }

    }

    @Override
    public void notifyConfig(@NonNull BidSdk.BidResult loadRequest) {
        // Mirrors onResult for bid results but enqueues with the BidResult, without starting a
        // timeout or stopping the preloader.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 配置加载完成事件
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader3.enqueueWithListener(RewardAdAdapter.this, loadRequest);
                }
            });
            return;
        }
        loader3.enqueueWithListener(this, loadRequest);
    }

}
