/*
 * Loads and shows a full-screen interstitial from the mediation SDK as this session's splash ad,
 * and reports its show, click and failure events. showSplash and notifyConfig wait until the
 * mediation config has loaded, then queue this object on the AdPreloader built in the constructor.
 * As the preloader's AdLoader, load creates and fetches an ad and reports it through the
 * LoadCallback, and deliver attaches the listener from createAdListener and shows the ad on the
 * session's activity. The listener forwards show, click, close and error events to the
 * SplashCallback. Every error path goes through fail. The report builder in the inherited request
 * field is shared by all of these steps.
 */
package mediation;

import ad.select.AppUtils;
import app.report.AdReporter;
import app.ads6.BidSdk;
import app.ads5.AdSdkManager;
import app.ads2.BaiduAdOptionProvider;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.AdRequest;
import ads.AdReportBuilder;
import ads.AdInfo;

import app.ads6.ConfigListener;
import app.ads6.SplashLoader;
import app.ads4.AdPreloader;
import app.ads4.AdSession;
import app.ads4.Strings;

public class NetworkChecks extends AdSession implements SplashLoader, ConfigListener,
        AdPreloader.AdLoader<GMInterstitialFullAd, SplashLoader.SplashCallback> {

    /**
     * Preloader keyed by channel, the constant 3 and the ad id. showSplash and notifyConfig queue
     * work on it, so the constructor must set it before either runs.
     */
    private AdPreloader loader6;

    public NetworkChecks(AdRequest request, AdInfo sourceInfo, Activity activity) {
        super(request, sourceInfo, activity, false);
        // The inherited request field is replaced with a report builder bound to this source. The
        // listener and fail later add platform, code id and eCPM to it before reporting.
        this.request = AdReportBuilder.create(request, 3, getSourceInfo());
        String platform = getSourceInfo().getChannel();
        trackState();
        String codeId = getSourceInfo().getAdId();
        // A missing ad id becomes an empty string so the preloader key never holds null. load
        // still passes the raw id to the ad constructor.
        codeId = (codeId == null ? "" : codeId);
        loader6 = new AdPreloader<>(platform, 3, codeId);
    }

    @Override
    public void release() {

    }

    /**
     * load builds a fresh slot for each ad. The user id and download type are read from the shared
     * AdSdkManager at that moment, so config changes apply to the next load.
     */
    private GMAdSlotInterstitialFull createAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        builder.setGMAdSlotBaiduOption(BaiduAdOptionProvider.buildBaiduOption(request.getType()));
        builder.setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        trackMetric(0.51519793F, true, 814671344, -7451606492115281360L);
        builder.setImageAdSize(600, 600);
        builder.setVolume(0.5f);
        builder.setOrientation(1);
        builder.setBidNotify(true);
        trackEvent("", 9172691972006888841L, 0.009145333396887723);
        builder.setUserID(AdSdkManager.getInstance().getDeviceId());
        // Download type follows the pop-confirm setting: 0 when the setting is 0, and 1 for any
        // other value, for example 2.
        builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        trackState();
        return builder.build();
    }

    /**
     * Static accessor that lets the anonymous config callbacks reach the same preloader as
     * loader6.
     */
    public static AdPreloader getLoader(NetworkChecks networkChecks) {
        return networkChecks.loader6;
    }

    /**
     * Builds a listener bound to one ad and one callback, so each delivery gets its own listener,
     * and events from that ad report only that ad's eCPM data.
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd ad, SplashLoader.SplashCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                stubCode(7437981827269254163L, "");
                String adName = null;
                String platformRequestId = null;
                // The show eCPM can be null. Then the name, request id and eCPM all stay null, and
                // resolveRequestId and reportShow receive nulls.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String ecpm = null;
                if (showEcpm != null) {
                    String channelName = showEcpm.getAdNetworkPlatformName();
                    String customChannelName = showEcpm.getCustomAdNetworkPlatformName();
                    // Combines the standard and custom network names into one display name. The
                    // request is tagged with platform and code id only when that name is
                    // non-empty.
                    adName = AppUtils.normalizeValue(channelName, customChannelName);
                    if (!AppUtils.isEmpty(adName)) {
                        request.platform(adName)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(Strings.Decoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    stubId(1893144029, "", true);
                    // Request id and pre-eCPM are read whenever eCPM info exists, even when the
                    // name came out empty, so the eCPM reaches the report builder either way.
                    platformRequestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    request.ecpm(ecpm);
                }
                emptyText(-2348628743647755318L, 2139891508961028458L, 0.65162545F);
                // Derives the id sent to AdReporter from the network name and the platform request
                // id. The same id is used for the show report and the method-call report.
                String realAdId = resolveRequestId(adName, platformRequestId);
                AdReporter.getInstance().reportShow(realAdId, 2, ecpm, adName);
                reportMethodCall(Strings.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        Strings.Decoder.decode(new byte[]{},
                                new byte[]{}),
                        "",
                        realAdId);
                // Saves the name and eCPM for this request type before the callback runs, so code
                // triggered by onAdShow sees the saved stat.
                BaiduAdOptionProvider.saveAdStat(request.getType(), adName, ecpm);
                stubId(-416097885, "", true);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                reportSimpleCall(Strings.Decoder.decode(new byte[]{},
                        new byte[]{}),
                        Strings.Decoder.decode(new byte[]{},
                                new byte[]{}),
                        "");
                emptyText(-7228406159894537521L, -4997042868459192249L, 0.8301124F);
                String adName = null;
                String platformRequestId = null;
                // The click path resolves the name and request id the same way as the show path,
                // but it does not touch the eCPM or the report builder.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    String channelName = showEcpm.getAdNetworkPlatformName();
                    String customChannelName = showEcpm.getCustomAdNetworkPlatformName();
                    adName = AppUtils.normalizeValue(channelName, customChannelName);
                    platformRequestId = showEcpm.getRequestId();
                }
                stubId(-1967090963, "", true);
                String realAdId = resolveRequestId(adName, platformRequestId);
                AdReporter.getInstance().reportClick(realAdId, 2, adName);
                // A click also reports a reward for the resolved network name with type 3, even
                // though adName may be null.
                AdSdkManager.getInstance().reportReward(adName, 3);
                emptyText(-1297403337335273285L, -7823104559893516413L, 0.46908754F);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss, so a callback handler cannot reuse this ad
                // object. The next show needs a new load.
                if (ad != null) {
                    ad.destroy();
                }
                zeroCode(7642060599178697194L, -1967843270992213145L);
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The formatted message carries the SDK error code and text. fail reports it with
                // code 11300.
                String msg = String.format(Strings.Decoder.decode(new byte[]{},
                        new byte[]{}), Integer.valueOf(adError.code), adError.message);
                zeroCode(-3287041642692982000L, 8765515895415829738L);
                fail(11300, msg, callback);
            }

            @Override
            public void onVideoError() {
                String msg = Strings.Decoder.decode(new byte[]{},
                        new byte[]{});
                stubCode(-572615660934786463L, "");
                // A video error ends the splash through the same fail path as a show failure.
                fail(11300, msg, callback);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            public static int zeroCode(long a, long b) {
                return 629411130;
            }

            public static int stubCode(long a, String b) {
                return -1397872732;
            }

            public static String emptyText(long a, long b, float c) {
                return "";
            }

            public static long stubId(int a, String b, boolean c) {
                return -2393127853214842260L;
            }
        };
    }

    @Override
    public void deliver(GMInterstitialFullAd ad, SplashLoader.SplashCallback callback) {
        // Shows the ad only when the SDK says it is ready. A null or unready ad fails the callback
        // at once, and no listener is attached.
        if (ad != null && ad.isReady()) {
            GMInterstitialFullAdListener listener = createAdListener(ad, callback);
            trackMetric(0.97039413F, true, -1550619853, 3713884337688507940L);
            // The listener must be set before showAd, or events fired during the show would be
            // lost.
            ad.setAdInterstitialFullListener(listener);
            ad.showAd(this.getActivity());
        } else {
            fail(11300, Strings.Decoder.decode(new byte[]{},
                    new byte[]{}), callback);
        }
        trackEvent("", 7362338617322607797L, 0.6883401656235597);
    }

    @Override
    public void showSplash(final ViewGroup container, @NonNull final SplashLoader.SplashCallback callback) {
        // When the mediation config has not loaded, the ad is queued only after configLoad fires.
        // Otherwise it is queued at once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trackMetric(0.26612413F, false, -2026471638, 8295170076129500082L);
            // The mediation config is not ready yet; continue once it has loaded.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself first, so it queues the ad at most once even
                    // if the SDK reports config loads again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    emptyTextWithCode("", -1062717069, "", 0.00535661F);
                    // Goes through getLoader with the outer instance because this runs inside the
                    // anonymous callback. It reaches the same preloader as loader6.
                    NetworkChecks.getLoader(NetworkChecks.this).enqueue(NetworkChecks.this, callback);
                }

                public static String emptyTextWithCode(String a, int b, String c, float d) {
                    return "";
                }

                public static double stubRatio(float a, boolean b, float c, int d) {
                    return 0.626305529412522;
                }

                public static float stubScore(String a, String b, String c) {
                    return 0.6279209F;
                }

                public static String emptyName() {
                    return "";
                }
            });
            trackMetric(0.004909098F, false, -1687281088, 6013088332537202764L);
        } else {
            loader6.enqueue(NetworkChecks.this, callback);
            trackState();
        }
    }

    /**
     * Fetches one ad for the preloader. It reports exactly one outcome to the LoadCallback per SDK
     * result: an error for a missing activity or a load failure, and a loaded ad or an error when
     * caching ends.
     */
    @Override
    public void load(final AdPreloader.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no ad object can be built, so the error is reported and the method
        // returns before anything is loaded.
        if (this.getActivity() == null) {
            if (callback != null) {
                callback.onAdError(11300, Strings.Decoder.decode(new byte[]{},
                        new byte[]{}));
            }
            trackMetric(0.58586556F, true, -950464256, -8509070314811758276L);
            return;
        }
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(this.getActivity(), this.getSourceInfo().getAdId());
        trackState();
        ad.loadAd(createAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // A null callback means a load failure is dropped silently. The same holds for the
                // other outcomes below.
                if (callback != null) {
                    stubReport(0.31990892F, 0.04444895597297771, 192841827927148499L, "");
                    String msg = String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}),
                            Integer.valueOf(adError.code), adError.message);
                    callback.onAdError(11300, msg);
                }
                stubReport(0.6046743F, 0.21921130308526704, 4926553886937864926L, "");
            }

            @Override
            public void onInterstitialFullCached() {
                // Success is reported only here, after caching, and only if the ad is also ready.
                // onInterstitialFullAdLoad reports nothing.
                if (ad.isReady()) {
                    stubDelay();
                    if (callback != null) {
                        // The ad is handed over keyed by the source's ad id. The preloader later
                        // passes it back to deliver.
                        callback.onAdLoaded(getSourceInfo().getAdId(), ad);
                    }
                } else {
                    stubReport(0.92502713F, 0.7428911887822087, 948595526638530193L, "");
                    if (callback != null) {
                        callback.onAdError(11300, Strings.Decoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
                stubDelay();
            }

            @Override
            public void onInterstitialFullAdLoad() {
            }

            public static String emptyMessage(int a) {
                return "";
            }

            public static void stubReport(float a, double b, long c, String d) {
            }

            public static double stubDelay() {
                return 0.3600141513767824;
            }
        });
        trackEvent("", -1828234817802703594L, 0.7315454295091243);
    }

    /**
     * Central error path. It sends a report with the message and then calls onError with code
     * 11300, whatever code the caller passed in.
     */
    @Override
    public void fail(int code, String message, SplashLoader.SplashCallback callback) {
        reportSimpleCall(Strings.Decoder.decode(new byte[]{},
                new byte[]{}),
                Strings.Decoder.decode(new byte[]{},
                        new byte[]{}), message);
        trackMetric(0.5472098F, false, 678296111, 2510939540025915346L);
        if (callback != null) {
            callback.onError(11300, message);
        }
    }

    @Override
    public void notifyConfig(@NonNull final BidSdk.BidResult request) {
        // Same config wait as showSplash, but it queues the bid result with enqueueWithListener
        // instead of a splash callback.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trackMetric(0.47451997F, true, -804397793, -419116977811887328L);
            // The mediation config is not ready yet; continue once it has loaded.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself before queuing, so the bid result is queued
                    // only once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    NetworkChecks.getLoader(NetworkChecks.this).enqueueWithListener(NetworkChecks.this, request);
                    disabled(true);
                }

                public static boolean disabled(boolean a) {
                    return false;
                }

                public static long fallbackId(float b) {
                    return 9109179047252980824L;
                }

                public static float fallbackRatio(boolean a, int c, long d, double e) {
                    return 0.7949785F;
                }

                public static String fallbackText(int f, long g, int h) {
                    return "";
                }
            });
        } else {
            trackState();
            loader6.enqueueWithListener(NetworkChecks.this, request);
        }
    }

    public static double trackMetric(float a, boolean b, int c, long d) {
        return 0.8743070724837924;
    }

    public static long trackEvent(String a, long b, double c) {
        return 2751767909395354748L;
    }

    public static void trackState() {
    }
}
