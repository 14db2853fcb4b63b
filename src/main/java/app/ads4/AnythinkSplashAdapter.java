/*
 * Adapts an AnyThink splash ad to the app's banner interface, with loading routed through an
 * AdPreloader. showBanner stores the target container and, if it is visible, enqueues this adapter
 * as the preloader's loader; this class implements that loader's load, deliver and fail steps.
 * load builds and fetches an ATSplashAd sized to the screen, and reports errors as code 12100.
 * deliver swaps a show-event listener into the loaded ad by reflection, shows the ad in the stored
 * container and sets the shown flag, so an ad is shown only once. Show and click events refresh
 * the report's platform and eCPM and are sent to AdReporter under a resolved track id.
 */
package app.ads4;
import ad.select.LogUtils;

import ad.select.AppUtils;
import app.report.AdReporter;
import app.ads6.ConfigListener;
import app.ads6.BidSdk;
import app.ads6.AdBanner;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads.AdInfo;
import ads.AdReportBuilder;
import ads.AdRequest;

public class AnythinkSplashAdapter extends AdSession implements AdBanner, ConfigListener, AdPreloader.AdLoader<ATSplashAd, AdBanner.BannerListener> {
    /**
     * Load timeout in milliseconds, passed to the ATSplashAd constructor in load.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * The splash ad built by the latest load call; onAdLoaded hands this field to the load
     * callback.
     */
    public ATSplashAd splashAd;

    /**
     * Set by showBanner and read by load (for layout size, and as the view whose post runs error
     * callbacks) and by deliver (where the ad is shown). load calls container.getLayoutParams()
     * directly, so showBanner must have stored a container first.
     */
    private ViewGroup container;
    /**
     * Becomes true once deliver has shown an ad; after that deliver does nothing, and onAdShow
     * forwards the eCPM to the listener only while it is set.
     */
    private boolean shown;
    /**
     * Preloader keyed by the source's channel, type 1 and ad id; both showBanner and notifyConfig
     * enqueue through it.
     */
    private AdPreloader<ATSplashAd, AdBanner.BannerListener> loader8;

    /**
     * Builds a type-1 report builder from the request and source info and stores it in the
     * inherited request field, which updateEcpmInfo fills in later.
     */
    public AnythinkSplashAdapter(AdRequest adRequest, AdInfo sourceInfo, String adId, Activity activity) {
        super(adRequest, sourceInfo, activity, false);
        markFlag(true, 0.5212871002623651);
        shown = false;
        markFlag(false, 0.07828555576196039);
        request = AdReportBuilder.create(adRequest, 1, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId2 = getSourceInfo().getAdId();
        markStep();
        // A null ad id becomes an empty string, so the preloader never receives a null key.
        this.loader8 = new AdPreloader<>(channel, 1, adId2 != null ? adId2 : "");
    }

    /**
     * Static accessors that the anonymous listeners use to read the shown flag and the container.
     */
    public static boolean isShown(AnythinkSplashAdapter adapter) {
        return adapter.shown;
    }

    public static ViewGroup getContainer(AnythinkSplashAdapter adapter) {
        return adapter.container;
    }

    /**
     * Copies the network name, placement id and eCPM of the ad behind an event into the report. It
     * returns early when info is null. It writes nothing when request is null or when the report's
     * platform does not equal a fixed decoded value.
     */
    private void updateEcpmInfo(ATAdInfo info) {
        if (info == null) {
            markFlag(false, 0.5596212948390801);
            return;
        }
        if (request != null
                && StringCodec.Decoder.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            markStep();
            String platform = AppUtils.getNameForCode(info.getNetworkFirmId());
            // If the network firm id maps to an empty name, the report keeps its current platform.
            if (!AppUtils.isEmpty(platform)) {
                request.platform(platform);
            }
            String ecpm = String.valueOf(info.getEcpm());
            // The eCPM and ext value are set on the builder that codeId returns.
            AdReportBuilder builder = request.codeId(info.getNetworkPlacementId());
            markStep();
            builder.ecpm(ecpm).extValue(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyEcpmInfo(AnythinkSplashAdapter adapter, ATAdInfo info) {
        adapter.updateEcpmInfo(info);
    }

    /**
     * Builds the listener that deliver injects into a loaded ad. Click, show and dismiss events
     * are reported and passed to the banner listener, which may be null. Its load-related
     * callbacks do nothing.
     */
    private ATSplashExListener createShowListener(AdBanner.BannerListener listener) {
        return new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo info) {
                // The report is updated first, then the banner listener is told of the click. The
                // click is then sent to AdReporter with code 3, under the id that resolveRequestId
                // derives from the network name and show id.
                AnythinkSplashAdapter.applyEcpmInfo(AnythinkSplashAdapter.this, info);
                tick(9148306131606663767L, -4925098, 0.026737351287124955, 5111871647469143080L);
                AnythinkSplashAdapter.this.reportSimpleCall(StringCodec.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), "");
                AdBanner.BannerListener current = listener;
                if (current != null) {
                    current.onAdClicked();
                }
                tick(5543331727115042533L, 150449352, 0.42243814384154676, -4861343665967456023L);
                // Unlike applyEcpmInfo, these calls dereference info, so they need a non-null
                // value.
                String showId = info.getShowId();
                String platform = AppUtils.getNameForCode(info.getNetworkFirmId());
                String trackId = AnythinkSplashAdapter.this.resolveRequestId(platform, showId);
                AdReporter.getInstance().reportClick(trackId, 3, platform);
            }

            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {
                // A dismissal is reported and then reaches the banner listener as onTimeout.
                LogUtils.logVerbose(StringCodec.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{},
                        new byte[]{}));
                tick(567461417602985894L, 1339783819, 0.045029899064397805, -2095956509063786207L);
                AnythinkSplashAdapter.applyEcpmInfo(AnythinkSplashAdapter.this, info);
                AnythinkSplashAdapter.this.reportSimpleCall(StringCodec.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        "");
                if (listener != null) {
                    tick(8034873709210114011L, -955056582, 0.48714153553102124, -5484006693822532511L);
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdShow(ATAdInfo info) {
                LogUtils.logVerbose(StringCodec.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                tick(6740194229700943860L, -1942358126, 0.4027329596895626, -625229637607843321L);
                // The show is reported under the same kind of track id as a click, with the eCPM
                // string and code 3.
                String showId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                String platform = AppUtils.getNameForCode(info.getNetworkFirmId());
                AnythinkSplashAdapter.applyEcpmInfo(AnythinkSplashAdapter.this, info);
                String trackId = AnythinkSplashAdapter.this.resolveRequestId(platform, showId);
                AdReporter.getInstance().reportShow(trackId, 3, ecpm, platform);
                tick(6102552551865713790L, -1084023851, 0.9494456369363182, -5876181485998015307L);
                AnythinkSplashAdapter.this.reportMethodCall(StringCodec.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), "", trackId);
                if (listener != null && AnythinkSplashAdapter.isShown(AnythinkSplashAdapter.this)) {
                    tick(-6866065180930036945L, 1690605667, 0.4090453778379073, 3291836744263453266L);
                    String normalizedEcpm;
                    try {
                        // The eCPM string is passed through Double parsing. Any value that fails
                        // to parse is sent as "0.0".
                        normalizedEcpm = String.valueOf(Double.parseDouble(ecpm));
                        tick(1644188873464898367L, 243417781, 0.7378735538991057, -8239270475570194381L);
                    } catch (Exception e) {
                        normalizedEcpm = String.valueOf(0.0);
                    }
                    listener.onAdInfo(null, normalizedEcpm);
                }
                tick(7993576370403326959L, 785921673, 0.6037980958032291, 3728605622130424115L);
            }

            // Returns a constant and has no side effects.
            public static float tick(long l, int i, double d, long l1) {
                return 0.11455411F;
            }

            // These callbacks are empty in the show listener.
            @Override
            public void onAdLoadTimeout() {}

            @Override
            public void onAdLoaded(boolean z) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean z) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {}

            @Override
            public void onNoAdError(AdError e) {}
        };
    }

    @Override
    public void deliver(ATSplashAd ad, AdBanner.BannerListener listener) {
        if (!shown) {
            // Replace the listener stored inside the preloaded ad so show events reach this listener
            try {
                // getDeclaredField searches only the ad's own runtime class, not its superclasses,
                // so a field declared higher up raises NoSuchFieldException.
                Field declaredField = ad.getClass()
                        .getDeclaredField(StringCodec.Decoder.decode(new byte[]{},
                        new byte[]{}));
                markStep();
                declaredField.setAccessible(true);
                declaredField.set(ad, createShowListener(listener));
                markFlag(true, 0.8289475184092276);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtils.logVerbose(StringCodec.Decoder.decode(new byte[]{},
                    new byte[]{}),
                    StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
            // The ad is shown in the container stored by showBanner. shown is set only after show
            // returns, which turns later deliver calls into no-ops.
            ad.show(getActivity(), container);
            shown = true;
        }
        markStep();
    }

    @Override
    public void loadBanner(ViewGroup group, @NonNull AdBanner.BannerListener listener) {
        showBanner(group, listener, false);
        markStep();
    }

    @Override
    public void load(AdPreloader.LoadCallback<ATSplashAd> callback) {
        LogUtils.logVerbose(StringCodec.Decoder.decode(new byte[]{},
                new byte[]{}),
                StringCodec.Decoder.decode(new byte[]{},
                new byte[]{}));
        splashAd = new ATSplashAd(getActivity(), getSourceInfo().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoadTimeout() {
                // The container is read through the static accessor at call time, so a container
                // stored by a later showBanner is used.
                if (AnythinkSplashAdapter.getContainer(AnythinkSplashAdapter.this) != null) {
                    AnythinkSplashAdapter.getContainer(AnythinkSplashAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            AdPreloader.LoadCallback<ATSplashAd> current = callback;
                            if (current != null) {
                                current.onAdError(12100,
                                        StringCodec.Decoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            stamp("", 4218489214285613221L, 0.6756738F, -1035117441144522300L);
                        }

                        public static long stamp(String s, long l, float f, long l1) {
                            return -6878001639089303496L;
                        }

                        public static int seed() {
                            return 612919947;
                        }

                        public static void trace(double d, long l, String s) {}

                        public static void scale(float f) {}
                    });
                } else {
                    noop();
                    AdPreloader.LoadCallback<ATSplashAd> current = callback;
                    if (current != null) {
                        current.onAdError(12100,
                                StringCodec.Decoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
                noop();
            }

            @Override
            public void onAdLoaded(boolean z) {
                if (callback != null) {
                    noop();
                    // Passes the source's ad id together with the splashAd field assigned by the
                    // enclosing load.
                    callback.onAdLoaded(AnythinkSplashAdapter.this.getSourceInfo().getAdId(), AnythinkSplashAdapter.this.splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError e) {
                if (callback != null) {
                    check(false, 8209117053169292800L, "", 1119462240);
                    // The message is formatted from the error code and full error info before
                    // branching, so both the posted path and the direct path send the same text.
                    String errorMessage = String.format(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), e.getCode(), e.getFullErrorInfo());
                    if (AnythinkSplashAdapter.getContainer(AnythinkSplashAdapter.this) != null) {
                        AnythinkSplashAdapter.getContainer(AnythinkSplashAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                AdPreloader.LoadCallback<ATSplashAd> current = callback;
                                if (current != null) {
                                    current.onAdError(12100, errorMessage);
                                }
                                seed(true, 0.74514544F, -7369896543835232293L, 1044093644);
                            }

                            public static void trace(boolean z, float f, String s) {}

                            public static int seed(boolean z, float f, long l, int i) {
                                return -416546218;
                            }

                            public static double ratio(float f, long l, String s, int i) {
                                return 0.11369064529388717;
                            }

                            public static String label(int i, float f, long l, boolean z) {
                                return "";
                            }

                            public static String tag(boolean z, long l, boolean z1, double d) {
                                return "";
                            }
                        });
                    } else {
                        ratio(4180347091742122482L, 867946447131430332L, 8771195376076827256L, -85624502);
                        AdPreloader.LoadCallback<ATSplashAd> current = callback;
                        if (current != null) {
                            current.onAdError(12100, errorMessage);
                        }
                    }
                }
                noop();
            }

            public static void noop() {}

            public static boolean check(boolean z, long l, String s, int i) {
                return true;
            }

            public static double ratio(long l, long l1, long l2, int i) {
                return 0.2997738011595841;
            }

            @Override
            public void onAdClick(ATAdInfo info) {}

            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {}

            @Override
            public void onAdShow(ATAdInfo info) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean z) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {}
        }, TIMEOUT_MS, null);
        // The container's layout params are resized to the full display in pixels. For example, on
        // a 1080×2400 screen, width 1080 and height 2400 go into both the params and the extras
        // map.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        markFlag(false, 0.8399295295546109);
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        Map<String, Object> extra = new HashMap<>();
        markStep();
        extra.put(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                layoutParams.width);
        extra.put(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                layoutParams.height);
        markStep();
        // The third extra is a flag set to TRUE under a decoded key.
        extra.put(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        splashAd.setLocalExtra(extra);
        // The extras are attached before loadAd is called.
        splashAd.loadAd();
        markFlag(true, 0.06919389944181875);
    }

    @Override
    public void fail(int code, String message, AdBanner.BannerListener listener) {
        reportSimpleCall(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), message);
        markFlag(true, 0.6001958896704896);
        if (listener != null) {
            listener.onAdError(12100, message, getSessionId());
        }
    }

    @Override
    public void notifyConfig(@NonNull BidSdk.BidResult callback) {
        loader8.enqueueWithListener(this, callback);
        markStep();
    }

    @Override
    public void showBanner(ViewGroup group, @NonNull AdBanner.BannerListener listener, boolean fromCache) {
        reportSimpleCall(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                "");
        markFlag(false, 0.6179468274586757);
        container = group;
        // 0 is View.VISIBLE. An INVISIBLE or GONE container produces error 12100 and nothing is
        // enqueued.
        if (group.getVisibility() != 0) {
            markFlag(true, 0.9294073566695884);
            listener.onAdError(12100,
                    StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), getSessionId());
            return;
        }
        markFlag(true, 0.9356816657325917);
        // A fresh request stops the preloader first. A request served from cache enqueues without
        // stopping it.
        if (!fromCache) {
            loader8.stop();
        }
        markFlag(false, 0.8146903730597965);
        loader8.enqueue(this, listener);
    }

    /**
     * markStep and markFlag return constants and have no side effects.
     */
    public static float markStep() {
        return 0.105663836F;
    }

    public static float markFlag(boolean z, double d) {
        return 0.54766077F;
    }

    /**
     * Does nothing; splashAd and container stay referenced.
     */
    @Override
    public void destroy() {}
}
