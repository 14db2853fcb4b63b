/*
 * Loads GroMore native ads through a shared preloader and reports their show and click events.
 * Each listener request is held back until the GroMore config has loaded, and is then queued on
 * adLoader with this object as its AdLoader. Through that interface, load fetches one ad per call
 * and hands it or an error code to the preloader's callback, while deliver and fail pass the
 * result on to the caller's listener. The report builder in the request field is created once per
 * instance, and the show callback fills it with the winning network, code id and eCPM.
 */
package app.ads4;
import app.ads6.BidSdk;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;
import app.ads5.AdSdkManager;
import app.ads6.AdListenerRegistry;
import app.ads6.ConfigListener;
import app.ads2.BaiduAdOptionProvider;
import app.strings.StringCodec;
import app.report.AdReporter;
import ad.select.AppUtils;
import app.util4.ScreenUtils2;

/**
 * GroMore 原生广告的加载与事件回调
 */
public class GmNativeAd
        extends AdSession
        implements AdListenerRegistry, ConfigListener, AdPreloader.AdLoader<GMNativeAd, AdListenerRegistry.AdEventListener> {

    /**
     * Preloader keyed by channel, a fixed 0 and the ad id; every listener or bid request for this
     * instance is queued here.
     */
    private AdPreloader adLoader;

    public GmNativeAd(AdRequest adRequest, AdInfo sourceInfo, Activity activity) {
        super(adRequest, sourceInfo, activity, false);

        // The report builder is created with type 0, and the show callback later adds platform,
        // code id and eCPM to it.
        request = AdReportBuilder.create(adRequest, 0, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A missing ad id becomes an empty string before it is used as the preloader key.
        adId = adId == null ? "" : adId;
        adLoader = new AdPreloader<>(channel, 0, adId);
    }

    @Override
    public void setListener(AdEventListener listener) {
        // Enqueueing before the GroMore config has loaded is avoided, so the request is deferred
        // to a one-shot config callback instead.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself first so that a later config reload does not
                    // enqueue the same listener again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueue(GmNativeAd.this, listener);
                }
            });
            return;
        }

        adLoader.enqueue(this, listener);
    }

    @Override
    public void setCloseListener(AdCloseListener listener) {
        // A null listener is ignored. Otherwise onClose fires immediately if the config has
        // loaded, or once it loads.
        if (listener == null) {
            return;
        }
        if (GMMediationAdSdk.configLoadSuccess()) {
            listener.onClose();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    listener.onClose();
                }
            });
        }
    }

    @Override
    public void load(AdPreloader.LoadCallback<GMNativeAd> callback) {
        // A new GroMore loader is built on every call from the current activity and the source ad
        // id.
        GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getSourceInfo().getAdId());
        unifiedNativeAd.loadAd(construtSlot(),
                new GMNativeAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                        // Only the first ad is used, matching the ad count of 1 in the slot. An
                        // empty list is reported as error 11000, just like a load failure.
                        if (list.size() > 0) {
                            if (callback != null) {
                                callback.onAdLoaded(getSourceInfo().getAdId(), list.get(0));
                            }
                        } else {
                            if (callback != null) {
                                callback.onAdError(11000, StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }

                    @Override
                    public void onAdLoadedFail(@NonNull AdError adError) {
                        // The SDK's code and message are formatted into the error text, which is
                        // passed on with the same 11000 code.
                        final String err = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                        if (callback != null) {
                            callback.onAdError(11000, err);
                        }
                    }
                });
    }

    private GMAdSlotNative construtSlot() {
        // The width is converted from pixels to dp, while the height from adParams is passed
        // unchanged.
        return new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduAdOptionProvider.buildBaiduOption(request.getType()))
                //期望的广告图片尺寸
                .setImageAdSize(ScreenUtils2.px2dp(getActivity(), adParams.getAdWidth()), adParams.getAdHeight())
                //下载类广告类型
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                //设置广告数量
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();
    }

    /**
     * Reports the failure and then forwards the same code and message, if a listener is present.
     */
    @Override
    public void fail(int err, String msg, AdEventListener listener) {
        reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) listener.onError(err, msg);
    }

    @Override
    public void notifyConfig(@NonNull BidSdk.BidResult call) {
        // Bid results get the same config gating as setListener but are queued through
        // enqueueWithListener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueueWithListener(GmNativeAd.this, call);
                }
            });
            return;
        }
        adLoader.enqueueWithListener(this, call);
    }

    @Override
    public void deliver(GMNativeAd ad, AdEventListener listener) {
        setupNativeAdListener(ad, listener);
    }

    private void setupNativeAdListener(GMNativeAd nativeAd, AdEventListener adListener) {
        // The SDK listener is attached before the ad is handed to the caller, so show and click
        // events from the caller's rendering are captured.
        nativeAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                // getShowEcpm may return null. In that case the report goes out with null
                // platform, request id and eCPM.
                GMAdEcpmInfo bestEcpm = nativeAd.getShowEcpm();
                String requestId = null;
                String adNetworkRit = null;
                String ecpm = null;
                if (bestEcpm != null) {
                    adNetworkRit = AppUtils.normalizeValue(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    // The report builder is only tagged with the platform and code id when a
                    // non-empty platform name was resolved.
                    if (!AppUtils.isEmpty(adNetworkRit)) {
                        GmNativeAd.this.request.platform(adNetworkRit).codeId(bestEcpm.getAdNetworkRitId())
                                .extValue(StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getPreEcpm();
                    request.ecpm(ecpm);
                }
                // The id to report is derived from the platform and the SDK request id. The same
                // id goes to the show report and to the method-call log.
                String reportId = resolveRequestId(adNetworkRit, requestId);
                AdReporter.getInstance().reportShow(reportId, 5, ecpm, adNetworkRit);
                reportMethodCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "", reportId);
                BaiduAdOptionProvider.saveAdStat(request.getType(), adNetworkRit, ecpm);

            }

            @Override
            public void onAdClick() {
                reportSimpleCall(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo bestEcpm = nativeAd.getShowEcpm();
                if (bestEcpm != null) {
                    String platform = AppUtils.normalizeValue(bestEcpm.getAdNetworkPlatformName(),
                            bestEcpm.getCustomAdNetworkPlatformName());
                    // A click on a resolved platform is passed to reportReward with type 0.
                    AdSdkManager.getInstance().reportReward(platform, 0);
                }
                if (adListener != null) adListener.onAdClicked();
            }
        });
        if (adListener != null) {
            // onAdShow here hands the loaded ad to the caller for display. The actual impression
            // is reported later by the SDK's onAdShow above.
            adListener.onAdShow(nativeAd);
        }
    }

}
