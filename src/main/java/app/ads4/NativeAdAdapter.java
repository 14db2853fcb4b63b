/*
 * Adapts a native ad SDK to the app's feed-ad interfaces by loading a native ad, rendering it into
 * one reusable ATNativeAdView placed inside a caller's container, and reporting impressions and
 * clicks. showFeedAd and loadAd store the container and queue this adapter with its callback in an
 * AdPreloader. load, deliver and fail implement that preloader's loader hooks: load issues the SDK
 * request and reports the result to a LoadCallback, and deliver renders a loaded ad. deliver
 * depends on container having already been set by showFeedAd, because it adds the ad view to that
 * container.
 */
package app.ads4;

import app.util4.ScreenUtils2;
import ad.select.AppUtils;
import app.report.AdReporter;
import app.ads6.Releasable;
import app.ads6.BidSdk;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ads.AdRequest;
import ads.AdReportBuilder;
import ads.AdInfo;

import app.ads4.AdPreloader.AdLoader;
import app.ads4.AdPreloader.LoadCallback;
import app.ads6.ConfigListener;
import app.ads6.AdLoader.AdEventCallback;

/**
 * One instance serves one ad slot and also implements the preloader, bid-config and releasable
 * interfaces that the rest of the app calls.
 */
public class NativeAdAdapter extends AdSession implements app.ads6.AdLoader, Releasable, AdLoader<NativeAd, AdEventCallback>, ConfigListener {

    /**
     * Set by showFeedAd and read both by deliver, which attaches adView here, and by the
     * close-button listener, which empties it.
     */
    private ViewGroup container;
    /**
     * Created once in the constructor and reused for every delivery, so each delivery clears its
     * previous children first.
     */
    private ATNativeAdView adView;
    /**
     * Replaced on every load call, and the load listener reads this field rather than a local
     * variable.
     */
    public ATNative nativeRequest = null;
    public NativeAd nativeAd = null;
    /**
     * Keyed by the channel, a zero, and the ad id, with an empty string standing in when the ad id
     * is null.
     */
    private AdPreloader<NativeAd, AdEventCallback> loader2;

    public NativeAdAdapter(AdRequest request, AdInfo info, Activity activity) {
        super(request, info, activity, false);
        constantRatio(0.916743411928153, 340527686, "", 0.2556112722359124);
        // Replaces the incoming request with a report request built from it plus this session's
        // source info, which updatePlatform later fills in.
        this.request = AdReportBuilder.create(request, 0, getSourceInfo());
        adView = new ATNativeAdView(getActivity());
        loader2 = new AdPreloader<>(getSourceInfo().getChannel(), 0, getSourceInfo().getAdId() == null ? "" : getSourceInfo().getAdId());
    }


    /**
     * Runs on each delivery, so the listeners always capture the callback of the current delivery
     * and the new ad object.
     */
    private void bindListeners(final NativeAd nativeAd, final AdEventCallback callback) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {


            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String adPlatform = AppUtils.getNameForCode(entity.getNetworkFirmId());
                // Updates the report request from the impression info before the show is reported,
                // so the report carries the platform, code id and ecpm resolved here.
                applyAdInfo(NativeAdAdapter.this, entity);
                emptyLabel(2133589117708148074L, 0.9211769649473703, 0.4280172F, -2026380532);
                String requestId = resolveRequestId(adPlatform, showId);
                AdReporter.getInstance().reportShow(requestId, 5, ecpm, adPlatform);
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}), "");
                alwaysTrue(736529094);
                if (callback != null) {
                    callback.onAdShow();
                }
                emptyLabel(-8173026259552048063L, 0.7857080130939228, 0.68891805F, -1007331311);
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                // The click path notifies the callback before sending the click report, whereas
                // the impression path reports first.
                applyAdInfo(NativeAdAdapter.this, entity);
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    alwaysTrue(854007657);
                    callback.onAdClicked();
                }
                String showId = entity.getShowId();
                alwaysTrue(-1708012503);
                String adPlatform = AppUtils.getNameForCode(entity.getNetworkFirmId());
                String requestId = resolveRequestId(adPlatform, showId);
                AdReporter.getInstance().reportClick(requestId, 5, adPlatform);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }

            // No-op helpers; their results are ignored.
            public static boolean alwaysTrue(int value) {
                return true;
            }

            public static String emptyLabel(long first, double second, float third, int fourth) {
                return "";
            }
        });
        constantRatio(0.6524389816462727, 135028787, "", 0.5688725004092383);
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // Clears every child of the container, not only adView, and does nothing if
                // showFeedAd has not yet set a container.
                if (getContainer(NativeAdAdapter.this) != null) {
                    closeRatio(8574248664814441443L, 1222775661, "");
                    getContainer(NativeAdAdapter.this).removeAllViews();
                }
            }

            // No-op helper; its result is ignored.
            public static double closeRatio(long first, int second, String label) {
                return 0.8755389924479348;
            }
        });
        emptyMarker();
    }

    /**
     * Static forwarder so the anonymous listener classes can reach the private updatePlatform.
     */
    public static void applyAdInfo(NativeAdAdapter adapter, ATAdInfo entity) {
        adapter.updatePlatform(entity);
    }

    private void updatePlatform(ATAdInfo entity) {
        // A null entity leaves the report request unchanged.
        if (entity == null) {
            constantRatio(0.35248234034112114, -665221958, "", 0.33721449226490274);
            return;
        }
        // Fields are overwritten only while the request's platform equals the decoded constant. A
        // blank network name keeps the existing platform, but the code id, ecpm and ext value are
        // still set.
        if (request != null && Strings.Decoder.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            constantRatio(0.505720329170022, 152210239, "", 0.7208092282685996);
            String platformName = AppUtils.getNameForCode(entity.getNetworkFirmId());
            if (!AppUtils.isBlankString(platformName)) {
                request.platform(platformName);
            }
            String ecpm = String.valueOf(entity.getEcpm());
            emptyMarker();
            request.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue(Strings.Decoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyMarker();
    }

    public static ViewGroup getContainer(NativeAdAdapter adapter) {
        return adapter.container;
    }

    @Override
    public void deliver(NativeAd nativeAd, AdEventCallback callback) {
        // adView is attached only while it has no parent, so repeated deliveries reuse the same
        // placement and size instead of adding it again.
        if (adView != null) {
            emptyMarker();
            adView.removeAllViews();
            if (adView.getParent() == null) {
                // Width is the screen width minus 76dp, and height is 80% of that width. For
                // example, a 1080px screen with dp2px returning 228 gives 852px by (int) 681.6 =
                // 681px.
                int ad_with = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dp2px(getActivity(), 76.0F);
                container.addView(adView, new ViewGroup.LayoutParams(ad_with, (int) (ad_with * 0.8)));
            }
        }
        emptyMarker();
        // Listeners are bound before rendering so that impression events raised during render or
        // prepare reach this delivery's callback.
        bindListeners(nativeAd, callback);
        try {
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            emptyMarker();
            nativeAd.prepare(adView, null);
            return;
        }

        constantRatio(0.4752581168280794, -1320824395, "", 0.7549092928385491);
        adView.setVisibility(View.VISIBLE);
        emptyMarker();
        nativeAd.prepare(adView, null);
    }

    @Override
    public void showFeedAd(ViewGroup container, @NonNull AdEventCallback callback, boolean preload) {
        this.container = container;
        constantRatio(0.02679199869305826, 1441233488, "", 0.2857118096253739);
        // A non-preload call stops the preloader before queuing this request.
        if (!preload) {
            loader2.stop();
        }
        emptyMarker();
        loader2.enqueue(this, callback);
    }

    @Override
    public void load(LoadCallback<NativeAd> callback) {
        // The listener is attached at construction, before makeAdRequest is called, so both
        // outcomes reach the LoadCallback.
        nativeRequest = new ATNative(getActivity(), getSourceInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // A load event after nativeRequest has been cleared is reported as error 12000
                // instead of delivering a null ad.
                if (nativeRequest != null) {
                    emptyTag(0.60408926F);
                    nativeAd = nativeRequest.getNativeAd();
                    if (callback != null) {
                        callback.onAdLoaded(getSourceInfo().getAdId(), nativeAd);
                    }
                } else {
                    emptyTag(0.7115562F);
                    if (callback != null) {
                        callback.onAdError(12000, Strings.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                emptyTag(0.4546427F);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The failure message is formatted from the SDK's error code and its full error
                // info. Every failure reaches the callback as error 12000.
                String errorMsg = String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                emptyTag(0.68053573F);
                if (callback != null) {
                    callback.onAdError(12000, errorMsg);
                }
            }

            // No-op helper; its result is ignored.
            public static String emptyTag(float value) {
                return "";
            }
        });
        constantRatio(0.24159763864416905, -1028887530, "", 0.6925528446028411);
        // Uses the same size formula as deliver, so the requested ad size matches the view that
        // later hosts it.
        int ad_with = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dp2px(getActivity(), 76.0F);
        emptyMarker();
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put(Strings.Decoder.decode(new byte[]{}, new byte[]{}), ad_with);
        localExtras.put(Strings.Decoder.decode(new byte[]{}, new byte[]{}), (int) (ad_with * 0.8));
        localExtras.put(Strings.Decoder.decode(new byte[]{}, new byte[]{}), -2);
        emptyMarker();
        nativeRequest.setLocalExtra(localExtras);
        nativeRequest.makeAdRequest();
        emptyMarker();
    }

    @Override
    public void fail(int errorCode, String errorMsg, AdEventCallback callback) {
        // Reports the failure with the given message, then forwards the error code and message to
        // the callback when one is present.
        reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}), Strings.Decoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        emptyMarker();
        if (callback != null) {
            callback.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull AdEventCallback callback) {
        // The non-preload path, so any pending preloader work is stopped before this request is
        // queued.
        showFeedAd(container, callback, false);
        constantRatio(0.45856177157642075, -333982093, "", 0.8456429928056772);
    }

    @Override
    public void notifyConfig(@NonNull BidSdk.BidResult request) {
        // Hands the bid result to the preloader together with this adapter, which serves as the
        // loader for that result.
        loader2.enqueueWithListener(this, request);
    }

    // No-op helpers; their results are ignored.
    public static String emptyMarker() {
        return "";
    }

    public static double constantRatio(double value, int count, String label, double factor) {
        return 0.9183026781153978;
    }

    @Override
    public void release() {

    }
}
