/*
 * Shows a Pangle banner-style express ad inside a caller-supplied container. showBanner checks
 * that the ad manager exists, lazily creates the native loader, and loads only when the source's
 * render type is 1, reporting error codes 2200 or 2201 otherwise. The first ad returned gets its
 * interaction, dislike and download listeners before render() is called, and a successful render
 * replaces the container's contents with the ad view. The loaded ad is kept in expressAd so that
 * release can destroy it.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;
import app.ads5.AdSdkManager;
import app.ads6.BannerLoader;
import app.strings.StringCodec;
import app.util4.ScreenUtils2;

public class TtExpressNativeAd extends AdSession implements BannerLoader {
    /**
     * Created on the first showBanner call and reused for later loads on this instance.
     */
    private TTAdNative adNative;

    /**
     * Holds the most recently loaded ad. Each load replaces it, and release destroys it.
     */
    private TTNativeExpressAd expressAd;

    public TtExpressNativeAd(AdRequest adRequest, AdInfo sourceInfo, Activity activity) {
        super(adRequest, sourceInfo, activity, false);
    }

    @Override
    public void showBanner(ViewGroup appView, @NonNull BannerLoader.BannerLoaderCallback callback) {
        // Without an ad manager no loader can be created, so the call reports 2200 and stops.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(2200, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // The report builder is rebuilt on every showBanner call with type 2.
        request = AdReportBuilder.create(adParams, 2, getSourceInfo());

        // 只有渲染类型 1 会加载广告，其余类型直接回调错误
        if (getSourceInfo().getRenderType() == 1) {
            loadExpressAd(appView, callback);
        } else {
            callback.onError(2201, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A plain slot is built first and replaced with a sized one when the render type is 1. On the
     * path from showBanner the render type has already been checked to be 1, so the sized slot is
     * the one used.
     */
    private AdSlot buildAdSlot(AdRequest adParams, String adId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setSupportDeepLink(true)
                .build();

        // 渲染类型 1 时额外指定期望的广告视图尺寸
        if (getSourceInfo().getRenderType() == 1) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setAdCount(1)
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(
                            ScreenUtils2.px2dp(getActivity(), adParams.getAdWidth()),
                            adParams.getAdHeight()
                    ).build();
        }
        return adSlot;
    }


    private void loadExpressAd(ViewGroup appView, BannerLoaderCallback callback) {
        adNative.loadBannerExpressAd(
                buildAdSlot(adParams, getSourceInfo().getAdId()),
                new TTAdNative.NativeExpressAdListener() {

                    @Override
                    public void onError(int code, String message) {
                        reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                                StringCodec.decode(new byte[]{}, new byte[]{}), message);
                        // The SDK's own message is forwarded, but the code is always mapped to
                        // 2200.
                        callback.onError(2200, message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        // A null or empty result counts as a failure with code 2200.
                        if (list == null || list.size() == 0) {
                            callback.onError(2200, StringCodec.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        expressAd = list.get(0);
                        // Listeners must be attached before render(), so the render success or
                        // failure callbacks find them in place.
                        setupPeldeRo(expressAd, appView, callback);

                        expressAd.render();
                    }
                }
        );
    }

    private void setupPeldeRo(TTNativeExpressAd expressAd, ViewGroup appView, BannerLoaderCallback callback) {
        // 设置广告事件监听
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdShow();
                // 穿山甲：广告展示上报
                AdSdkManager.getInstance().reportReward(getSourceInfo().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), msg);
                // A render failure is passed on as 2200 with fixed text; the SDK message only goes
                // into the call report.
                callback.onError(2200, StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {

                // On success, whatever the container held is cleared, so only the newly rendered
                // ad view remains.
                appView.removeAllViews();
                appView.addView(view);
            }
        });

        //设置dislike弹窗
        setupDislikeCallback(getActivity(), expressAd, appView, callback);

        // 下载类广告的下载状态回调
        if (expressAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // The download listener is only registered for download-type ads. Idle, active and
            // paused states are ignored, while failed, finished and installed states are reported
            // with the file and app names.
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes,
                                             String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes,
                                             String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes,
                                             String fileName, String appName) {

                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}),
                            String.format(StringCodec.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}),
                            String.format(StringCodec.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}),
                            String.format(StringCodec.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }
            });
        }
    }

    private void setupDislikeCallback(Activity activity, TTNativeExpressAd ad, final ViewGroup appView, final BannerLoaderCallback callback) {
        // Without an activity no dislike dialog is attached, so the user cannot close the ad
        // through it.
        if (activity == null) {
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason removes the ad from the container and tells the caller
                // it was closed.
                appView.removeAllViews();
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void release() {
        // Nothing is destroyed if no ad has loaded yet.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
