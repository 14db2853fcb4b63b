/*
 * Loads one GroMore splash ad into a caller-supplied container and relays its lifecycle to a
 * BannerListener and to the app's reporters. showBanner checks the container, sizes and configures
 * the slot and, unless the config forces waterfall, builds a Pangle fallback request before
 * calling loadAd with a SplashLoadCallback. On success that callback calls showLoadedAd, which
 * sets the display listener and shows the ad only if the container is still visible. Failures at
 * every stage go through notifyFailure. The fields splashAd, container and adShown carry state
 * between these stages, so showBanner has to run before showLoadedAd.
 */
package app.ads4;

import app.util4.ScreenUtils2;
import ad.select.AppUtils;
import app.report.AdReporter;
import app.ads6.AdBanner;
import app.ads5.AdSdkManager;
import app.ads2.BaiduAdOptionProvider;
import ad.select.AdSelector;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;

public class SplashAdAdapter extends AdSession implements AdBanner {

    /**
     * Replaced on each showBanner call that gets past the visibility check; the load callback
     * reads it through getSplashAd, and destroy releases it.
     */
    private GMSplashAd splashAd;
    /**
     * Kept from showBanner so that, after the asynchronous load, showLoadedAd can check visibility
     * again and show the ad in this container.
     */
    private ViewGroup container;
    /**
     * Load timeout handed to the slot, in milliseconds: 10000 is 10 seconds.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Guards onAdInfo so the listener gets the source id and eCPM at most once per adapter, even
     * if onAdShow fires more than once.
     */
    private boolean adShown = false;

    public SplashAdAdapter(AdRequest params, AdInfo instanceInfo, String requestId, Activity activity) {
        super(params, instanceInfo, requestId, activity, false);
        // Report record for this adapter; onAdShow later adds the platform, code id and eCPM to
        // it, and its type selects the Baidu option and keys the saved ad stats.
        request = AdReportBuilder.create(params, 1, getSourceInfo());
    }

    @Override
    public void loadBanner(ViewGroup adContainer, @NonNull AdBanner.BannerListener listener) {
        // Loading has no step of its own: it hands off to showBanner, which shows the ad as soon
        // as the load succeeds.
        showBanner(adContainer, listener, true);
    }

    @Override
    public void showBanner(ViewGroup adContainer, @NonNull AdBanner.BannerListener listener, boolean isLoadAndShow) {
        reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                Strings.Decoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = adContainer;
        // A hidden container fails at once, before a new SDK ad object is created or any load
        // starts.
        if (adContainer.getVisibility() != View.VISIBLE) {
            notifyFailure(11100, Strings.Decoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }

        splashAd = new GMSplashAd(getActivity(), getSourceInfo().getAdId());

        // A zero width or height in the request means the screen size: width 0 on a
        // 1080-pixel-wide screen gives 1080, while a requested 720 stays 720.
        int adWidth = adParams.getAdWidth() == 0
                ? ScreenUtils2.getScreenWidth(getActivity())
                : adParams.getAdWidth();
        int adHeight = adParams.getAdHeight() == 0
                ? ScreenUtils2.getScreenHeight(getActivity())
                : adParams.getAdHeight();

        // The download type is 0 only when the pop-confirm setting is 0; any other value gives 1.
        // The extra object carries this ad object's hash code as a string.
        GMAdSlotSplash splashParams =
                new GMAdSlotSplash.Builder()
                        .setGMAdSlotBaiduOption(BaiduAdOptionProvider.buildBaiduOption(request.getType()))
                        .setImageAdSize(adWidth, adHeight)
                        .setMuted(false) // Optional: whether to mute.
                        .setVolume(1.0f) // Optional: set the volume.
                        .setTimeOut(TIMEOUT_MS)// Optional: set the load timeout.
                        .setSplashButtonType(1) // Optional: set the splash button type.
                        .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0
                                ? 0
                                : 1) // Optional: set the download method when clicking on the download button in the App.
                        .setBidNotify(true)
                        .setExtraObject(Strings.Decoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()))
                        .build();

        // Unless waterfall is forced, a Pangle bottom code is required.
        PangleNetworkRequestInfo pangleNetworkRequestInfo = null;
        // Both the platform id and the configured splash bottom code must be non-empty, otherwise
        // the request fails before loadAd. With waterfall forced, the request info stays null and
        // loadAd gets no fallback.
        if (!isForceWaterfall()) {
            String pangleParams = AdSelector.getPlatformId(Strings.Decoder.decode(new byte[]{}, new byte[]{}));
            String s2sBottomCode = null;
            // A null getCsj_unEnable section leaves s2sBottomCode null.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                    && !AppUtils.isEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                s2sBottomCode = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }

            if (AppUtils.isEmpty(pangleParams) || AppUtils.isEmpty(s2sBottomCode)) {
                notifyFailure(11100, Strings.Decoder.decode(new byte[]{}, new byte[]{}), listener);
                return;
            }
            pangleNetworkRequestInfo = new PangleNetworkRequestInfo(pangleParams, s2sBottomCode);
        }

        // The callback holds this adapter and the listener, so a successful load comes back to
        // showLoadedAd. The load is asynchronous, so container and splashAd must still hold the
        // values set above when it returns.
        splashAd.loadAd(splashParams, pangleNetworkRequestInfo, new SplashLoadCallback(this, listener));
    }

    /**
     * Shared failure path: the error text is first recorded through reportSimpleCall and then
     * passed to the listener along with the session id. A null listener only skips that second
     * step.
     */
    public void notifyFailure(int adLoadError, String error, AdBanner.BannerListener loadAdListener) {
        reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                Strings.Decoder.decode(new byte[]{}, new byte[]{}), error);
        if (loadAdListener != null) {
            loadAdListener.onAdError(11100, error, getSessionId());
        }
    }

    public void showLoadedAd(GMSplashAd ad, AdBanner.BannerListener listener) {
        // Display events are wired before the visibility check below, so the listener is set even
        // when showAd is never called.
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                // If the shown ad has no eCPM info, requestId and platformId stay null and go to
                // resolveRequestId and the reporters as nulls.
                GMAdEcpmInfo adEcpm = ad.getShowEcpm();
                String requestId = null;
                String platformId = null;
                if (adEcpm != null) {
                    requestId = adEcpm.getRequestId();
                    platformId = AppUtils.normalizeValue(adEcpm.getAdNetworkPlatformName(), adEcpm.getCustomAdNetworkPlatformName());
                }

                String trust_requestId = resolveRequestId(platformId, requestId);
                AdReporter.getInstance().reportClick(trust_requestId, 3, platformId);
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}), "");

                AdSdkManager.getInstance().reportReward(platformId, 1);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}), "");
                // A dismiss ends up at the listener's onTimeout, and a skip further down ends up
                // at onAdLoaded.
                if (listener != null) {
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdShow() {
                GMAdEcpmInfo adEcpm = ad.getShowEcpm();
                String adSource = null;
                String adSourceId = null;
                String trust_requestId = null;
                String preEcpm = null;
                if (adEcpm != null) {
                    adSource = AppUtils.normalizeValue(adEcpm.getAdNetworkPlatformName(), adEcpm.getCustomAdNetworkPlatformName());
                    adSourceId = adEcpm.getAdNetworkRitId();
                    // Platform and code id go into the report record only when a source name was
                    // found. The eCPM is recorded whenever eCPM info exists.
                    if (!AppUtils.isEmpty(adSource)) {
                        request.platform(adSource).codeId(adSourceId).extValue(Strings.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                    trust_requestId = adEcpm.getRequestId();
                    preEcpm = adEcpm.getPreEcpm();
                    request.ecpm(preEcpm);
                }

                // Both arguments are null when the SDK returned no eCPM info.
                String requestId = resolveRequestId(adSource, trust_requestId);
                AdReporter.getInstance().reportShow(requestId, 3, preEcpm, adSource);

                reportMethodCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}), "", requestId);

                // Saved on every show, unlike onAdInfo below, which the adShown flag limits to one
                // call.
                BaiduAdOptionProvider.saveAdStat(request.getType(), adSource, preEcpm);

                // Ad info is reported to the listener only once.
                if (listener != null && !isAdShown(SplashAdAdapter.this)) {
                    listener.onAdInfo(adSourceId, preEcpm);
                    setAdShown(SplashAdAdapter.this, true);
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // Show failures take the same path as load failures, with the SDK's code and
                // message formatted into the text.
                String msg = String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyFailure(11100, msg, listener);
            }

            @Override
            public void onAdSkip() {
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });

        // The container is checked again because the load is asynchronous. If its window or the
        // view itself is no longer visible, the ad is not shown and a failure is reported instead.
        if (container.getWindowVisibility() != View.VISIBLE || container.getVisibility() != View.VISIBLE) {
            notifyFailure(11100, Strings.Decoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }

        // Show the splash ad on the container.
        ad.showAd(container);
    }

    /**
     * These static accessors let the anonymous listener and SplashLoadCallback reach instance
     * state through an explicit adapter reference.
     */
    public static boolean isAdShown(SplashAdAdapter adapter) {
        return adapter.adShown;
    }

    /**
     * Returns the value it has just stored.
     */
    public static boolean setAdShown(SplashAdAdapter adapter, boolean shown) {
        adapter.adShown = shown;
        return shown;
    }

    /**
     * Gives the load callback the ad object from the latest showBanner call that created one.
     */
    public static GMSplashAd getSplashAd(SplashAdAdapter adapter) {
        return adapter.splashAd;
    }

    private boolean isForceWaterfall() {
        // A config value of 1 forces waterfall. Any other value requires the Pangle fallback.
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void destroy() {
        // The null check covers an adapter destroyed before showBanner created an ad, for example
        // when the container was hidden on the first call.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }
}
