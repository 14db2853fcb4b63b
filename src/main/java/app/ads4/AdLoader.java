/*
 * Adapts ad-network loaders to the ConfigHandle interface, so callers can ask whether an ad of a
 * given kind is cached, start a load for an ad code, or read its eCPM. Cache and eCPM queries
 * resolve the code through AdSelector.getAd into a channel and ad id, then ask AdPreloader. Each
 * load method builds an AdRequest, gets a format-specific loader from AdFactory, and checks
 * whether it also implements ConfigListener. If it does, the method hands it a BidSdk.BidResult
 * whose callbacks forward to the caller's listener; if not, the listener gets error 500 at once.
 * The Activity passed to the constructor is the only instance state, and every load method returns
 * this.
 */
package app.ads4;

import android.app.Activity;

import app.ads6.AdAdapterListener;
import app.ads6.AdLoadListener;
import app.ads6.ConfigHandle;
import app.ads6.ConfigListener;
import app.ads6.AdBanner;
import app.ads6.AdListenerRegistry;
import app.ads6.BidSdk;
import app.ads6.InterstitialLoader;
import app.ads6.SplashLoader;
import ads.AdInfo;
import ads.AdRequest;
import ads.EcpmResult;
import app.ads2.AdFactory;
import strings.Decoder;
import ad.select.AdSelector;

public class AdLoader implements ConfigHandle {
    /**
     * Read for display metrics by loadBanner and loadGmNative and passed as the context to every
     * AdFactory call; it is never null-checked, so a null Activity fails on first use.
     */
    private final Activity activity ;

    public AdLoader(Activity activity) {
        this.activity = activity ;

        recordStep(-1738273313073613743L, 0.8318321417509607) ;
    }

    @Override
    public ConfigHandle preloadFallback(String code, ConfigHandle.LoadCallback callback) {
        callback.onError(500, Decoder.decode(new byte[]{}, new byte[]{})) ;

        return this ;
    }

    /**
     * Shared by every hasCached* method: the code and numeric ad type pick an AdInfo, and
     * AdPreloader decides whether a valid ad exists for that channel, type and id. The getAd
     * result is dereferenced without a null check.
     */
    private boolean hasCachedAd(String code, int adType) {
        AdInfo info = AdSelector.getAd(code, adType) ;
        setBusy(true) ;

        String channel = info.getChannel() ;
        String adId = info.getAdId() ;
        setBusy(false) ;

        // A null ad id becomes an empty string, so AdPreloader always receives a non-null id;
        // getEcpm applies the same rule.
        if (adId == null) adId = "" ;

        return AdPreloader.hasValidAd(channel, adType, adId) ;
    }

    /**
     * The hasCached* methods differ only in the type code they pass: 0 here and for banner, 1
     * interstitial, 5 video, 4 reward, 3 native, 7 feed.
     */
    @Override
    public boolean hasCachedSplash(String code) {
        return hasCachedAd(code, 0) ;
    }

    @Override
    public boolean hasCachedBanner(String code) {
        return hasCachedAd(code, 0) ;
    }

    @Override
    public boolean hasCachedInterstitial(String code) {
        return hasCachedAd(code, 1) ;
    }

    @Override
    public boolean hasCachedVideo(String code) {
        return hasCachedAd(code, 5) ;
    }

    @Override
    public boolean hasCachedReward(String code) {
        return hasCachedAd(code, 4) ;
    }

    @Override
    public boolean hasCachedNative(String code) {
        return hasCachedAd(code, 3) ;
    }

    @Override
    public boolean hasCachedFeed(String code) {
        return hasCachedAd(code, 7) ;
    }

    @Override
    public ConfigHandle loadBanner(String code, ConfigHandle.LoadCallback listener) {
        // Everything runs inside a try that catches any Throwable and returns this, so an
        // exception from metrics, request building or AdFactory ends the call with no listener
        // callback at all.
        try {
            int width = activity.getResources().getDisplayMetrics().widthPixels;

            recordStep(-197731594036870332L, 0.5468554476128) ;

            // screen width minus a 76dp margin
            int delta = (int) (76.0F * (activity.getResources().getDisplayMetrics().density) + 0.5f) ;
            // For a 1080px-wide screen at density 3.0, delta is (int)(228.0 + 0.5) = 228, so the
            // accepted width becomes 852; the added 0.5 rounds to the nearest pixel.
            width = width - delta ;

            isValid(849230479245592600L, 0.011670031615939602, 0.43179113F) ;

            AdRequest request1 = new AdRequest.Builder().adCode(code).adViewAcceptedSize(width, 0).build() ;

            isValid(-4271676959531388670L, 0.10941044623081875, 0.83496535F) ;

            AdLoadListener handle = AdFactory.createGmAd(request1, activity);

            // Only a loader that also implements ConfigListener can report a result through
            // notifyConfig; any other handle, including null, takes the else branch.
            if (handle instanceof ConfigListener) {
                ConfigListener configHandle = (ConfigListener) handle ;

                setBusy(false) ;

                // The listener is null-checked when each callback fires, not when the load starts,
                // so a null listener is tolerated on both paths. The static helper called before
                // forwarding returns a constant that is discarded.
                configHandle.notifyConfig(new BidSdk.BidResult() {
                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            markError("", 0.6158256F);

                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            markSuccess(8984232159731598660L, 0.09623092994785087, false);

                            listener.onSuccess();
                        }
                    }

                    public static int codeFor(long stamp, String label) {
                        return -914572660;
                    }

                    public static long stampFor(boolean flag) {
                        return 7628233889720506608L;
                    }

                    public static long markSuccess(long stamp, double weight, boolean flag) {
                        return -4979307231656955646L;
                    }

                    public static float markError(String label, float factor) {
                        return 0.28107905F;
                    }

                    public static int hashOf(long stamp) {
                        return 794182008;
                    }
                }) ;
            } else {
                setBusy(false) ;

                // The same fallback as the other load methods: error code 500 with a decoded
                // message, sent only if a listener was given.
                if (listener != null) listener.onError(500, Decoder.decode(new byte[]{}, new byte[]{})) ;
            }
        } catch (Throwable ignored){
            return this ;
        }

        // Reached only when no exception was thrown; both paths return this.
        recordStep(-4420581342811658666L, 0.9589608832101131) ;

        return this ;
    }

    @Override
    public ConfigHandle loadSplash(String code, ConfigHandle.LoadCallback listener) {
        // Splash requests carry interaction type 1 and no accepted size, unlike every other format
        // here.
        AdRequest.Builder builder = new AdRequest.Builder().adCode(code) ;

        verifyStep(0.5896512F, 2211653389074184588L) ;

        // There is no try/catch in this method, so an exception from AdFactory or the builder
        // propagates to the caller, unlike loadBanner and loadGmNative.
        SplashLoader loader = AdFactory.createSplashAd(
            builder.interactionType(1).build(),
            activity
        ) ;

        verifyStep(0.6024023F, -5305371260446394750L) ;

        if (loader instanceof ConfigListener) {
            ConfigListener handle = (ConfigListener) loader ;

            // Errors and successes are forwarded unchanged with the loader's own code and message;
            // only the missing-ConfigListener path invents code 500.
            handle.notifyConfig(new BidSdk.BidResult() {
                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        markError() ;

                        listener.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        markSuccess() ;

                        listener.onSuccess();
                    }
                }

                public static void markError() {
                }

                public static void markSuccess() {
                }
            }) ;
        } else {
            setBusy(false) ;

            if (listener != null) listener.onError(500, Decoder.decode(new byte[]{}, new byte[]{}));
        }

        verifyStep(0.4173112F, 1205094561334523047L) ;

        return this ;
    }

    @Override
    public ConfigHandle loadFullScreen(String code, ConfigHandle.LoadCallback listener) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(code) ;

        verifyStep(0.9945911F, 7291291325298293190L) ;

        // Full-screen, interstitial and native requests use a fixed 1080x1920 accepted size rather
        // than the screen metrics.
        AdBanner handle = AdFactory.createFullScreenAd(builder.adViewAcceptedSize(1080, 1920).build(), activity) ;

        if (handle instanceof ConfigListener) {
            ConfigListener configHandle = (ConfigListener) handle ;

            recordStep(962988262818501926L, 0.7913067187881274) ;

            // Each callback forwards first and then calls finish(), whose false result is ignored,
            // so finish() has no effect on what the listener sees.
            configHandle.notifyConfig(new BidSdk.BidResult() {
                @Override
                public void onError(int code, String message) {
                    if (listener != null) listener.onError(code, message);

                    finish() ;
                }

                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();

                    finish() ;
                }

                public static boolean finish() {
                    return false;
                }
            }) ;
        } else if (listener != null) {
            listener.onError(500, Decoder.decode(new byte[]{}, new byte[]{})) ;
        }

        isValid(4989785181547366232L, 0.3960382695338067, 0.1943109F) ;

        return this ;
    }

    @Override
    public ConfigHandle loadInterstitial(String code, ConfigHandle.LoadCallback listener) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(code) ;

        recordStep(-3422317153992121788L, 0.43006180437598507) ;

        // setBusy runs right after creation whichever branch follows; its body is empty, so the
        // branch choice depends only on the handle's type.
        InterstitialLoader handle = AdFactory.createInterstitialAd(builder.adViewAcceptedSize(1080, 1920).build(), activity) ;
        setBusy(false) ;

        if (handle instanceof ConfigListener) {
            ConfigListener configHandle = (ConfigListener) handle ;

            // onError only forwards when a listener exists, while onSuccess forwards under the
            // same check and then calls isBusy unconditionally.
            configHandle.notifyConfig(new BidSdk.BidResult() {
                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        blend(0.8499253411580617, 0.649958821061148, -210155940, 0.989600889927744);

                        listener.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();

                    isBusy(0.5871441F) ;
                }

                public static float blend(double first, double second, int count, double third) {
                    return 0.71589667F;
                }

                public static void isBusy(float factor) {
                }

                public static boolean check(boolean first, long stamp, double weight, boolean second) {
                    return false;
                }

                public static float baseRatio() {
                    return 0.4492789F;
                }
            }) ;
        } else {
            recordStep(-6312184688078799701L, 0.03341556520738653) ;

            if (listener != null) listener.onError(500, Decoder.decode(new byte[]{}, new byte[]{}));
        }

        return this ;
    }

    @Override
    public ConfigHandle loadNativeAd(String code, ConfigHandle.LoadCallback listener) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(code) ;

        isValid(3837206036973616922L, 0.18734828100010814, 0.6590369F) ;

        // The native adapter is requested with the same fixed 1080x1920 size as full-screen and
        // interstitial ads.
        AdAdapterListener handle = AdFactory.createNativeAdapter(builder.adViewAcceptedSize(1080, 1920).build(), activity) ;

        if (handle instanceof ConfigListener) {
            ConfigListener configHandle = (ConfigListener) handle ;

            recordStep(92616708835242429L, 0.6306526607221142) ;

            // Both callbacks call stamp() before forwarding; its returned constant is discarded,
            // so results reach the listener unchanged.
            configHandle.notifyConfig(new BidSdk.BidResult() {
                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        stamp(-3566578147087196787L);

                        listener.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        stamp(7163414048175807151L);

                        listener.onSuccess();
                    }
                }

                public static double weigh(String label) {
                    return 0.8671769940510743;
                }

                public static String label(long value) {
                    return "";
                }

                public static long stamp(long value) {
                    return 3194349957455946023L;
                }
            }) ;
        } else if (listener != null) {
            recordStep(1639247202410861551L, 0.8187291784118087) ;

            listener.onError(500, Decoder.decode(new byte[]{}, new byte[]{}));
        }

        return this ;
    }

    @Override
    public ConfigHandle loadGmNative(String code, ConfigHandle.LoadCallback listener) {
        // The width calculation and the catch-all try match loadBanner, but the loader comes from
        // createGmNative and is typed as AdListenerRegistry.
        try {
            int width = activity.getResources().getDisplayMetrics().widthPixels;

            verifyStep(0.82334685F, 5530319694793900614L) ;

            // screen width minus a 76dp margin
            int delta = (int) (76.0F * (activity.getResources().getDisplayMetrics().density) + 0.5f) ;
            width = width - delta ;

            scaleValue(-106636624, 695062290) ;

            AdRequest request = new AdRequest
                .Builder()
                .adCode(code).adViewAcceptedSize(width, 0)
                .build() ;

            AdListenerRegistry handle = AdFactory.createGmNative(request, activity) ;

            if (handle instanceof ConfigListener) {
                ConfigListener configHandle = (ConfigListener) handle ;

                configHandle.notifyConfig(
                    new BidSdk.BidResult() {
                        @Override
                        public void onError(int code, String message) {
                            // onError forwards only when a listener exists and then calls
                            // cleanupLoad regardless, whereas onSuccess does everything inside the
                            // null check.
                            if (listener != null) listener.onError(code, message);

                            cleanupLoad(631550516);
                        }

                        @Override
                        public void onSuccess() {
                            if (listener != null) {
                                logProgress(495893495, true, 0.6397212F);

                                listener.onSuccess();
                            }
                        }

                        public static int computeOffset(long stamp, double first, double second) {
                            return -418362659;
                        }

                        public static int logProgress(int value, boolean flag, float factor) {
                            return 1575881051;
                        }

                        public static int cleanupLoad(int value) {
                            return -184566499;
                        }

                        public static void finishLoad() {
                        }

                        public static void trackValue(float factor) {
                        }
                    }
                ) ;
            } else {
                setBusy(false) ;

                if (listener != null) listener.onError(500, Decoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {
            return this ;
        }

        verifyStep(0.40695113F, 8530641623727086832L) ;

        return this ;
    }

    @Override
    public EcpmResult getEcpm(int adType, String code) {
        // The code is resolved exactly as in hasCachedAd, but the result is AdPreloader's best
        // eCPM for that channel, type and id rather than a cache flag.
        AdInfo info = AdSelector.getAd(code, adType) ;

        verifyStep(0.14566225F, -3089159603830528628L) ;

        String channel = info.getChannel() ;

        String adId = info.getAdId() ;
        if (adId == null) adId = "" ;

        scaleValue(742718105, -344002287) ;

        return AdPreloader.getBestEcpm2(channel, adType, adId) ;
    }

    /**
     * The static helpers from here on have empty bodies or return fixed values, and every caller
     * in this class ignores the result, so they add no state or checks to the load flow.
     */
    public static void setBusy(boolean busy) {
    }

    public static float scaleValue(int first, int second) {
        return 0.3582496F;
    }

    public static void recordStep(long stamp, double weight) {
    }

    public static boolean isValid(long stamp, double weight, float factor) {
        return true;
    }

    public static boolean verifyStep(float factor, long stamp) {
        return true;
    }

}
