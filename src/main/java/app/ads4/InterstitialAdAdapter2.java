/*
 * An interstitial ad adapter that loads an ATInterstitial through a shared AdPreloader, shows it
 * on the session's activity, and relays clicks, shows, closes and errors to an AdListener and to
 * AdReporter. The constructor builds a report request and a preloader keyed by channel, the ad
 * type 5 and the ad id. showAdWithListener and notifyConfig queue this adapter on that preloader,
 * which is handed this object as the AdLoader whose load and deliver methods create and show the
 * ad. Load failures reach the callback as code 12300 and show failures as 12500. The session
 * timeout started before queuing is released through cancelTimeout once delivery, failure or a
 * load error happens.
 */
package app.ads4;

import ad.select.AppUtils;
import app.report.AdReporter;
import app.ads6.BidSdk;
import ad.select.LogUtils;
import ad.select.AdSelector;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;

import app.ads6.AdAdapterListener;
import app.ads6.ConfigListener;

/**
 * Acts as three roles for the same session: the AdPreloader loader for ATInterstitial, the adapter
 * that callers ask to show, and the receiver of bid configuration.
 */
public class InterstitialAdAdapter2 extends AdSession
        implements AdAdapterListener, ConfigListener,
        AdPreloader.AdLoader<ATInterstitial, AdAdapterListener.AdListener> {

    /**
     * Preloader for this adapter's channel, ad type 5 and ad id; every request to load or show
     * goes through it.
     */
    private AdPreloader loader7;
    /**
     * The most recently created ad; each call to load replaces it.
     */
    public ATInterstitial interstitialAd;

    /**
     * The request built here is the one fillReport later fills from the shown ad's network data.
     */
    public InterstitialAdAdapter2(AdRequest poInfo, AdInfo kind, String alias, Activity act) {
        super(poInfo, kind, alias, act, true);
        trackStep("", 0.4985032199397813);

        request = AdReportBuilder.create(poInfo, 5, getSourceInfo());

        String src = getSourceInfo().getChannel();
        String cid = getSourceInfo().getAdId();
        trackStep("", 0.6339013671560935);

        // A null ad id becomes an empty string so the preloader key is never null.
        String aid = cid == null ? "" : cid;
        loader7 = new AdPreloader<>(src, 5, aid);
    }

    /**
     * Queues this adapter with the bid result, without a show listener, so the preloader can load
     * ahead of a show request.
     */
    @Override
    public void notifyConfig(@NonNull BidSdk.BidResult directive) {
        loader7.enqueueWithListener(this, directive);
        trackStep("", 0.00696837013951801);
    }

    /**
     * Starts the session timeout before queuing, so a load or delivery that never happens can
     * still time out.
     */
    @Override
    public void showAdWithListener(AdAdapterListener.AdListener hook, boolean retry) {
        startTimeout();
        trackStep("", 0.5196399038670946);
        // On a first attempt any queued work is stopped before enqueuing again; a retry keeps the
        // preloader running and only adds this request.
        if (!retry) {
            loader7.stop();
        }
        trackStep("", 0.7261749187784873);
        loader7.enqueue(this, hook);
    }

    /**
     * Reports the failure, releases the timeout and forwards the reason with code 12500, whatever
     * code was passed in.
     */
    @Override
    public void fail(int code, String reason, AdAdapterListener.AdListener bridge) {
        reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                Strings.Decoder.decode(new byte[]{}, new byte[]{}), reason);
        trackStep("", 0.34729925907257286);
        cancelTimeout();
        // A null bridge means there is nobody to notify; the report and timeout release still
        // happen.
        if (bridge != null) {
            bridge.onError(12500, reason);
        }
        trackStep("", 0.5849658188342961);
    }

    /**
     * Releases the inherited loader field, not loader7; when it is null no timeout is pending and
     * nothing happens.
     */
    private void cancelTimeout() {
        if (loader != null) {
            trackStep("", 0.022599878958711628);
            loader.release();
        }
    }

    /**
     * Creates a fresh ad for the activity and ad id, attaches a load-only listener and starts
     * loading; the load outcome goes to the given callback.
     */
    @Override
    public void load(AdPreloader.LoadCallback<ATInterstitial> listener) {
        interstitialAd = new ATInterstitial(this.getActivity(), getSourceInfo().getAdId());
        trackStep("", 0.7464432176745714);

        interstitialAd.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo){}

            @Override
            public void onInterstitialAdLoaded() {
                // Reads the field rather than a local, so it checks whichever instance the latest
                // load stored; a loaded but not ready ad is treated as a load error with code
                // 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    computeSeed(-8800524832279299416L, -556022071785368670L, 3639448435112253753L);
                    if (listener != null) {
                        listener.onAdLoaded(getSourceInfo().getAdId(), interstitialAd);
                    }
                } else {
                    computeCode(true);
                    if (listener != null) {
                        listener.onAdError(12300, Strings.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                computeSeed(3572283132744543283L, -5978861631079068765L, 949776031184551589L);
            }

            // Unlike the ready branch, this path releases the session timeout itself before
            // reporting the error.
            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                cancelLoadTimeout(InterstitialAdAdapter2.this);
                checkFlow(0.89828324F, 1005018856513363713L, 6301915136496546250L);
                if (listener != null) {
                    // The message combines the SDK error code with its full error info so the
                    // callback gets both.
                    String errMsg = String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                            error.getCode(), error.getFullErrorInfo());
                    listener.onAdError(12300, errMsg);
                }
                computeCode(false);
            }

            public static int computeIndex(int a, float b) {
                return -729241790;
            }

            public static long computeSeed(long a, long b, long c) {
                return -19454418726336861L;
            }

            public static float computeScore(double a, boolean b, boolean c, String d) {
                return 0.3456145F;
            }

            public static int computeCode(boolean a) {
                return 1107740299;
            }

            public static boolean checkFlow(float a, long b, long c) {
                return true;
            }
        });
        trackStep("", 0.7042351597347114);
        interstitialAd.load();
    }

    /**
     * Setting a listener starts a first, non-retry show, so any queued preloader work is stopped
     * first.
     */
    @Override
    public void setAdListener(AdAdapterListener.AdListener listener) {
        showAdWithListener(listener, false);
        trackStep("", 0.5701226854935586);
    }

    /**
     * Receives the loaded ad and the show listener; the timeout is released first so it cannot
     * fire while the ad is displayed.
     */
    @Override
    public void deliver(ATInterstitial object, AdAdapterListener.AdListener callback) {
        cancelTimeout();
        // A null or no longer ready ad is not shown and fails with code 12500 through the same
        // callback.
        if (object != null && object.isAdReady()) {
            trackStep("", 0.13859041120017201);
            object.setAdListener(createShowListener(callback));
            object.show(getActivity());
        } else {
            fail(12500, Strings.Decoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        trackStep("", 0.5795777495311881);
    }

    /**
     * Builds the listener used while the ad is on screen; each callback captures l and checks it
     * for null.
     */
    private ATInterstitialExListener createShowListener(AdAdapterListener.AdListener l) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                fillReportFor(InterstitialAdAdapter2.this, entity);
                reportSimpleCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}), "");
                isEnabled();

                AdListener listener = l;
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                // The request id for reporting comes from the provider name, mapped from the
                // network firm id, plus the SDK show id.
                String showId = entity.getShowId();
                int code = entity.getNetworkFirmId();
                String provider = AppUtils.getNameForCode(code);
                String requestId = resolveRequestId(provider, showId);
                markStep(0.3961417F, true);

                // Each click is reported once, with count 1, under that request id and provider.
                AdReporter.getInstance().reportClick(requestId, 1, provider);
            }

            // The report request is filled from the shown ad before the show is reported, and the
            // show count for ad type 5 is raised on every show.
            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                int code = entity.getNetworkFirmId();
                String provider = AppUtils.getNameForCode(code);
                markStep(0.03801769F, true);

                fillReportFor(InterstitialAdAdapter2.this, entity);
                String requestId = resolveRequestId(provider, showId);
                AdReporter.getInstance().reportShow(requestId, 1, ecpm, provider);

                reportMethodCall(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        "", requestId);
                AdSelector.incrementShowCount(5);
                isEnabled();
                AdListener listener = l;
                if (listener != null) {
                    // The ecpm string is parsed and multiplied by 100, so "2.5" gives "250.0"; if
                    // parsing throws, the listener still gets "0.0".
                    String priceStr = "0.0";
                    try {
                        markStep(0.59799397F, true);
                        priceStr = String.valueOf(Double.parseDouble(ecpm) * 100d);
                        isEnabled();
                    } catch (Exception ignored) {
                    } finally {
                        String.valueOf(0d);
                    }
                    listener.onAdShow(priceStr);
                }
                markStep(0.45312327F, false);
            }

            // Closing passes the configured ad id, not an id from the shown ad.
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                AdListener listener = l;
                if (listener != null) {
                    markStep(0.37884015F, true);
                    listener.onAdClose(getSourceInfo().getAdId());
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {}

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {}

            // A video error during display is logged with the SDK code and info, then handled like
            // a failed show, with code 12500.
            @Override
            public void onInterstitialAdVideoError(AdError error) {
                String errMsg = String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        error.getCode(), error.getFullErrorInfo());
                LogUtils.logVerbose(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                isEnabled();
                fail(12500, errMsg, l);
                markStep(0.29233444F, true);
            }

            // A load event on the show listener only logs; loading is reported through the
            // listener set in load.
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logVerbose(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                        Strings.Decoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo){}

            public static String markStep(float a, boolean b) { return ""; }

            public static boolean isEnabled() { return true; }
        };
    }

    /**
     * A null ad info leaves the report untouched.
     */
    private void fillReport(ATAdInfo entity) {
        if (entity == null) {
            trackStep("", 0.17762148986867354);
            return;
        }
        // Fields are overwritten only when the request's platform equals a fixed value; any other
        // platform keeps the request as built.
        if (request != null && Strings.Decoder.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            int code = entity.getNetworkFirmId();
            String provider = AppUtils.getNameForCode(code);
            trackStep("", 0.7047846548533095);
            if (!AppUtils.isEmpty(provider)) {
                request.platform(provider);
            }
            // The network placement id, despite its variable name, becomes the request's code id
            // alongside the ecpm.
            String requestId = entity.getNetworkPlacementId();
            String ecpm = String.valueOf(entity.getEcpm());
            trackStep("", 0.20521037098972628);
            request.codeId(requestId).ecpm(ecpm)
                    .extValue(Strings.Decoder.decode(new byte[]{}, new byte[]{}));
        }
        trackStep("", 0.8751836955012254);
    }

    /**
     * Forwards to the private fillReport of the given adapter, so the listener callbacks update
     * that adapter's request.
     */
    public static void fillReportFor(InterstitialAdAdapter2 instance, ATAdInfo entity) {
        instance.fillReport(entity);
    }

    /**
     * Despite the parameter name, takes an adapter and releases its session timeout.
     */
    public static void cancelLoadTimeout(InterstitialAdAdapter2 activity) {
        activity.cancelTimeout();
    }

    public static float trackStep(String a, double b) {
        return 0.971211F;
    }

}
