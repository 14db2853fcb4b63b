/*
 * Turns an ad request into the adapter object for one ad form, or null. Each public entry names a
 * form; most pass through a private helper that calls select with that form's ad type number and
 * checks the result with usable. The channel of the selected ad info is then compared with each
 * platform key in turn, and the first match decides which adapter class is built with the request,
 * the ad info and the activity. A channel that matches none of a form's keys also gives null. The
 * mixed video and preload entries skip selection and always build their loaders directly.
 */
package app.ads2;

import android.app.Activity;
import android.text.TextUtils;

import ad.select.AdProviderFactory;
import ad.select.AdSelector;
import ads.AdInfo;
import ads.AdRequest;
import app.ads4.AdLoader;
import app.ads4.AnyThinkInterstitialAdapter;
import app.ads4.AnythinkSplashAdapter;
import app.ads4.BannerAdAdapter;
import app.ads4.FullScreenVideoAdapter;
import app.ads4.FullVideoAdapter;
import app.ads4.GmInterstitialAd;
import app.ads4.GmNativeAd;
import app.ads4.InterstitialAdAdapter2;
import app.ads4.MixVideoAdLoader;
import app.ads4.NativeExpressAdAdapter;
import app.ads4.RewardAdAdapter;
import app.ads4.RewardVideoController;
import app.ads4.SplashAd;
import app.ads4.SplashAdAdapter;
import app.ads4.TtExpressNativeAd;
import app.ads4.VivoRewardVideoAdapter;
import app.ads6.AdAdapterListener;
import app.ads6.AdBanner;
import app.ads6.AdListenerRegistry;
import app.ads6.AdLoadListener;
import app.ads6.BannerLoader;
import app.ads6.ConfigHandle;
import app.ads6.InterstitialLoader;
import app.ads6.SplashLoader;
import app.ads6.VideoAdLoader;
import codec.StringDecoder;

/**
 * Builds the ad adapter for each ad form: {@link AdSelector} picks the platform and unit for the
 * position (ad type numbers as AdSelector uses them), and the platform's channel key picks the
 * adapter, the way {@link AdProviderFactory} does for the feed form. A request marked as a retry
 * (param 1) asks for another channel than the one that failed ({@code errChannel}). No unit for the
 * position gives null, which every caller answers as "no ad".
 */
public final class AdFactory {

    private AdFactory() {
    }

    /**
     * Normal requests look the ad up by the request's own ad code and type. A retry (param 1 with
     * a non-empty errChannel) instead asks AdSelector.pickChannel for a channel from the failed
     * one, then looks up the position on that channel.
     */
    private static AdInfo select(AdRequest request, String posId, int adType) {
        if (request.getParam() == 1 && !TextUtils.isEmpty(request.getErrChannel())) {
            String channel = AdSelector.pickChannel(request.getErrChannel());
            // No channel to fall back to means no retry ad, so the caller gets null instead of
            // repeating the failed channel.
            if (channel == null) {
                return null;
            }
            // An explicit posId overrides the request's ad code only on the retry path. For
            // example, a retry with posId null and ad code "a1" looks up position "a1" on the
            // picked channel.
            String position = TextUtils.isEmpty(posId) ? request.getAdCode() : posId;
            return AdSelector.getAdForPosition(position, channel, adType);
        }
        return AdSelector.getAd(request.getAdCode(), adType);
    }

    /**
     * The adapters need both an ad id and a channel; a missing channel is rejected here so the
     * channel comparisons below can call equals on it without a null check.
     */
    private static boolean usable(AdInfo info) {
        return info != null && !TextUtils.isEmpty(info.getAdId()) && info.getChannel() != null;
    }

    // channel keys of the mediation (GroMore), TopOn, Pangle and vivo platforms
    private static boolean isMediation(AdInfo info) {
        // Each platform test compares the channel with a key produced by StringDecoder. The result
        // decides which adapter branch is taken, so these tests keep the same order in every form.
        return info.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean isTopOn(AdInfo info) {
        return info.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean isPangle(AdInfo info) {
        return info.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean isVivo(AdInfo info) {
        return info.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ---- splash ----

    public static AdBanner createFeedAd(AdRequest request, Activity activity) {
        return splash(request, null, activity);
    }

    /**
     * Splash uses ad type 1. The TopOn branch passes the ad's own id where the other branches pass
     * posId.
     */
    private static AdBanner splash(AdRequest request, String posId, Activity activity) {
        AdInfo info = select(request, posId, 1);
        if (!usable(info)) {
            return null;
        }
        if (isMediation(info)) {
            return new SplashAdAdapter(request, info, posId, activity);
        }
        if (isTopOn(info)) {
            return new AnythinkSplashAdapter(request, info, info.getAdId(), activity);
        }
        if (isVivo(info)) {
            return new SplashAd(request, info, posId, activity);
        }
        // A usable ad on a channel that has no splash adapter still yields null, the same answer
        // as no ad at all.
        return null;
    }

    // ---- reward video ----

    public static AdLoadListener createRewardAd(AdRequest request, Activity activity) {
        return reward(request, null, activity);
    }

    public static AdLoadListener loadAdWithChannel(AdRequest request, String posId, Activity activity) {
        return reward(request, posId, activity);
    }

    public static AdLoadListener createGmAd(AdRequest request, Activity activity) {
        return reward(request, null, activity);
    }

    /**
     * Reward video uses ad type 4, the same number AdLoadRequest.getAdType gives when full screen
     * is off. Only loadAdWithChannel passes a posId, so only its retries can target a position
     * other than the ad code.
     */
    private static AdLoadListener reward(AdRequest request, String posId, Activity activity) {
        AdInfo info = select(request, posId, 4);
        if (!usable(info)) {
            return null;
        }
        if (isMediation(info)) {
            return new RewardAdAdapter(request, info, posId, activity);
        }
        if (isPangle(info)) {
            return new RewardVideoController(request, info, posId, activity);
        }
        if (isVivo(info)) {
            return new VivoRewardVideoAdapter(request, info, posId, activity);
        }
        return null;
    }

    // ---- full-screen video ----

    public static AdAdapterListener createBannerAd(AdRequest request, Activity activity) {
        return fullVideo(request, null, activity);
    }

    public static AdAdapterListener createSplashAd(AdRequest request, String simpleLocalName, Activity activity) {
        return fullVideo(request, simpleLocalName, activity);
    }

    public static AdAdapterListener createNativeAdapter(AdRequest request, Activity activity) {
        return fullVideo(request, null, activity);
    }

    /**
     * Full-screen video uses ad type 5, matching AdLoadRequest.getAdType with full screen on.
     * createSplashAd passes its name argument through as posId.
     */
    private static AdAdapterListener fullVideo(AdRequest request, String posId, Activity activity) {
        AdInfo info = select(request, posId, 5);
        if (!usable(info)) {
            return null;
        }
        if (isMediation(info)) {
            return new FullVideoAdapter(request, info, posId, activity);
        }
        if (isTopOn(info)) {
            return new InterstitialAdAdapter2(request, info, posId, activity);
        }
        if (isPangle(info)) {
            // The Pangle full-screen adapter is built without posId.
            return new FullScreenVideoAdapter(request, info, activity);
        }
        return null;
    }

    // ---- pop-up interaction ad ----

    public static SplashLoader createNativeAd(AdRequest request, Activity activity) {
        return interaction(request, activity);
    }

    public static SplashLoader createContentAd(AdRequest request, Activity activity) {
        return interaction(request, activity);
    }

    public static SplashLoader createSplashAd(AdRequest request, Activity activity) {
        return interaction(request, activity);
    }

    private static SplashLoader interaction(AdRequest request, Activity activity) {
        // The pop-up interaction ad uses type 3 and never passes a posId, so a retry always looks
        // up the request's own ad code.
        AdInfo info = select(request, null, 3);
        if (!usable(info)) {
            return null;
        }
        if (isMediation(info)) {
            return new mediation.NetworkChecks(request, info, activity);
        }
        if (isTopOn(info)) {
            return new AnyThinkInterstitialAdapter(request, info, activity);
        }
        if (isPangle(info)) {
            return new NativeExpressAdAdapter(request, info, activity);
        }
        return null;
    }

    // ---- interstitial (interstitial-full) ----

    public static InterstitialLoader createAppOpenAd(AdRequest request, Activity activity) {
        // The interstitial uses type 7 and has an adapter only for the mediation channel. The ad's
        // own id is passed as the position.
        AdInfo info = select(request, null, 7);
        if (!usable(info)) {
            return null;
        }
        if (isMediation(info)) {
            return new GmInterstitialAd(request, info, info.getAdId(), activity);
        }
        return null;
    }

    public static InterstitialLoader createInterstitialAd(AdRequest request, Activity activity) {
        return createAppOpenAd(request, activity);
    }

    // ---- banner ----

    public static BannerLoader createPopupAd(AdRequest request, Activity activity) {
        return banner(request, activity);
    }

    public static BannerLoader createFloatAd(AdRequest request, Activity activity) {
        return banner(request, activity);
    }

    private static BannerLoader banner(AdRequest request, Activity activity) {
        // The banner uses type 2; only the mediation and Pangle channels produce a loader.
        AdInfo info = select(request, null, 2);
        if (!usable(info)) {
            return null;
        }
        if (isMediation(info)) {
            return new BannerAdAdapter(request, info, activity);
        }
        if (isPangle(info)) {
            return new TtExpressNativeAd(request, info, activity);
        }
        return null;
    }

    // ---- feed / native express ----

    public static app.ads6.AdLoader createExpressAd(AdRequest request, Activity activity) {
        return feed(request, activity);
    }

    public static app.ads6.AdLoader createInstreamAd(AdRequest request, Activity activity) {
        return feed(request, activity);
    }

    private static app.ads6.AdLoader feed(AdRequest request, Activity activity) {
        // The feed uses type 0 and leaves the choice of channel adapter to AdProviderFactory once
        // the ad is usable.
        AdInfo info = select(request, null, 0);
        return usable(info) ? AdProviderFactory.createAdLoader(info, request, activity) : null;
    }

    // ---- self-rendered native ----

    public static AdListenerRegistry createDrawAd(AdRequest request, Activity activity) {
        // Self-rendered native shares type 0 with the feed lookup, but it builds an adapter only
        // for the mediation channel.
        AdInfo info = select(request, null, 0);
        if (!usable(info)) {
            return null;
        }
        if (isMediation(info)) {
            return new GmNativeAd(request, info, activity);
        }
        return null;
    }

    public static AdListenerRegistry createGmNative(AdRequest request, Activity activity) {
        return createDrawAd(request, activity);
    }

    public static AdBanner createFullScreenAd(AdRequest request, Activity activity) {
        // This builds the splash form (type 1), not a full-screen video.
        return splash(request, null, activity);
    }

    // ---- mixed video and preload ----

    public static VideoAdLoader createInterstitialAd(Activity activity, String posId, String scene) {
        // There is no AdSelector lookup here, so this never returns null; choosing a unit for
        // posId and scene is left to MixVideoAdLoader.
        return new MixVideoAdLoader(activity, posId, scene);
    }

    public static ConfigHandle createConfigAd(Activity activity) {
        // The preload loader is built from the activity alone, without any request or ad
        // selection.
        return new AdLoader(activity);
    }
}
