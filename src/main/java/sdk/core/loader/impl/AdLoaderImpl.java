/*
 * Forwards ad requests to AdUtils for preloading and cache checks, and to AdDisplayManager or a
 * mix VideoAdLoader for display. Each path that takes an AdConfig first rejects an invalid config
 * by reporting failure to the callback. It then builds an AdLoadRequest from the config fields and
 * passes an anonymous listener that relays SDK events to the caller's callback, skipping the relay
 * when that callback is null. Integer mobAdType codes pick the ad kind in cacheAd and isAdCached,
 * while config flags pick mix, full-screen or rewarded video in loadVideo(AdConfig). The only
 * field is a log tag.
 */
package sdk.core.loader.impl;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ads.CacheAdInfo;

import com.app.ad.manager.AdDisplayManager;

import app.ads.AdListenerBase;
import app.ads.VideoShowListener;
import app.ads.VideoShowDataListener;
import app.ads.ResponseListener;
import app.ads.AdLoadRequest;

import app.util4.AdUtils;

import app.ads6.AdManager;
import app.ads6.SplashLoader;
import app.ads6.VideoAdLoader;

import peldero.QuietVideoCallback;
import peldero.DelayedVideoCallback;
import peldero.VideoFinishCallback;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 输入：Activity, ViewGroup, 广告 accountId
 * 输出：接口调用，结果回调
 *
 * @description: 广告加载器
 */
public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Uses getClass, so a subclass logs under its own simple name; loadMixVideo uses this tag when
     * no mix loader can be obtained.
     */
    private final String TAG = this.getClass().getSimpleName();


    /**
     * Calls onFinish(isFinish) only when callback is non-null, so callers can pass an optional
     * callback straight through without checking it.
     */
    public static void notifyVideoFinish(QfqVideoCallback callback, boolean isFinish, String log) {
        if (callback != null) {
            stubLong(true, 2008876837, 8727787283462259963L);
            callback.onFinish(isFinish);
        }
    }

    /**
     * Same null-guarded relay of isFinish to onFinish as notifyVideoFinish.
     */
    public static void notifyVideoFinishQuiet(QfqVideoCallback callback, boolean isFinish, String log) {
        if (callback != null) {
            stubFalse(false);
            callback.onFinish(isFinish);
        }
    }

    /**
     * Same null-guarded relay of isFinish to onFinish as notifyVideoFinish.
     */
    public static void notifyVideoFinishDelayed(QfqVideoCallback callback, boolean isFinish, String log) {
        if (callback != null) {
            stubDouble(false, true, 1270887796, 0.80786586F);
            callback.onFinish(isFinish);
        }
    }

    @Override
    public void cacheAd(Activity activity, int mobAdType, String accountId) {
        try {
            // Dispatches on mobAdType: 0 to cacheRewardedVideo, 1 to cacheInteractionAd, 3 to
            // cacheSplashAd, 4 to cacheFeedAd, 5 to cacheFullScreenVideo and 6 to cacheCpuAd. Any
            // other value, such as 2 or -1, caches nothing and returns normally.
            switch (mobAdType) {
                case 0:
                    stubLong(false, 799051247, -9048470978093168324L);
                    AdUtils.cacheRewardedVideo(activity, accountId);
                    break;
                case 1:
                    AdUtils.cacheInteractionAd(activity, accountId);
                    stubFalse(true);
                    break;
                case 5:
                    AdUtils.cacheFullScreenVideo(activity, accountId);
                    stubLong(false, -1746004640, 8911786534226712578L);
                    break;
                case 4:
                    stubDouble(true, true, -1590969342, 0.0850603F);
                    AdUtils.cacheFeedAd(activity, accountId);
                    break;
                case 3:
                    AdUtils.cacheSplashAd(activity, accountId);
                    break;
                case 6:
                    AdUtils.cacheCpuAd(activity, accountId);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            // Any Throwable from an AdUtils cache call is caught and the method returns normally,
            // so the caller gets no sign that preloading failed.
            String log = "cacheAd error:" + e;
            return;
        }
        stubDouble(false, false, 1153987298, 0.7181425F);
    }

    @Override
    public void cacheMixVideo(Activity activity, String videoAdCodeId, String otherAdCodeId) {
        // Preloads both codes of a mix pair in order: otherAdCodeId into the full-screen video
        // cache, then videoAdCodeId into the feed cache. There is no catch here, unlike cacheAd,
        // so if the first call throws, the second code is never cached and the exception reaches
        // the caller.
        AdUtils.cacheFullScreenVideo(activity, otherAdCodeId);
        stubLong(false, 2085129389, 8617620876251992820L);
        AdUtils.cacheFeedAd(activity, videoAdCodeId);
    }

    @Override
    public boolean isAdCached(Activity activity, int mobAdType, String accountId) {
        try {
            // Uses the same mobAdType codes as cacheAd, so a type cached there is checked by the
            // matching AdUtils query. For example, type 5 asks isFullScreenVideoCached, and an
            // unknown type such as 2 answers false.
            switch (mobAdType) {
                case 0:
                    stubLong(false, -573020837, 5153816413167898582L);
                    return AdUtils.isRewardedVideoCached(activity, accountId);
                case 1:
                    return AdUtils.isInteractionAdCached(activity, accountId);
                case 5:
                    stubDouble(false, false, -1647472985, 0.05956614F);
                    return AdUtils.isFullScreenVideoCached(activity, accountId);
                case 4:
                    return AdUtils.isFeedAdCached(activity, accountId);
                case 3:
                    stubFalse(false);
                    return AdUtils.isSplashAdCached(activity, accountId);
                case 6:
                    return AdUtils.isCpuAdCached(activity, accountId);
                default:
                    stubVoidDoubles(0.4601021090829268, 0.8920895348399628, 0.18928852066742552);
                    return false;
            }
        } catch (Throwable e) {
            // An exception during the check is treated as not cached: the catch falls through to
            // the final return false instead of throwing.
            String log = "check ad cached error:" + e;
        }
        return false;
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewContainer, String accountId) {
        // Delegates with a null callback; the four-argument overload's listener checks for null
        // before each relay, so show and error events are simply not passed on.
        loadFeed(activity, viewContainer, accountId, null);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup viewContainer, String accountId, QfqCpuAdCallback callback) {
        // The callback is passed straight to AdDisplayManager without a null check or wrapper, so
        // how null is handled rests with loadCpuAd.
        AdDisplayManager.loadCpuAd(activity, viewContainer, accountId, callback);
        stubLong(true, -2124249262, -3384608817715848475L);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup viewContainer, String accountId, QfqSplashGoCallback callback) {
        // As with the cpu ad, the splash callback goes to AdDisplayManager unwrapped and
        // unchecked.
        AdDisplayManager.loadSplashAd(activity, viewContainer, accountId, callback);
        stubVoidDoubles(0.23623940013835787, 0.7122101069699952, 0.5426928137208962);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewContainer, String accountId, QfqFeedCallback callback) {
        // Loads a feed ad into viewContainer and adapts AdListenerBase events to QfqFeedCallback:
        // a show goes to onAdShow, and an error's code and message go to onAdError. Events not
        // overridden here keep the base listener's behavior and reach no callback.
        AdDisplayManager.loadFeedAdInGroup(activity, viewContainer, accountId, new AdListenerBase() {
            @Override
            public void onAdShow() {
                // The base implementation runs before the caller is notified, so any work it does
                // is finished by the time onAdShow fires.
                super.onAdShow();
                feedDoubleFromFloat(0.8932183F);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                stubVoidLongBool(-5590383497802204205L, true);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }

            public static float feedFloatFromArgs(int i, String s, long l) {
                return 0.4694249F;
            }

            public static double feedDoubleFromFloat(float f) {
                return 0.8127445929642788;
            }

            public static void feedNoOpFlag(boolean z) {
            }

            public static void stubVoidLongBool(long l, boolean z) {
            }
        });
        stubFalse(false);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewContainer, int mobAdType, String accountId, QfqFeedCallback callback) {
        // Loads the feed through the same AdDisplayManager call as the four-argument overload and
        // relays show and error events the same way when callback is non-null.
        AdDisplayManager.loadFeedAdInGroup(activity, viewContainer, accountId, new AdListenerBase() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    stubIntNoArg();
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                stubIntNoArg();
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }

            public static int sizedFeedInt(float f, long l) {
                return 78843239;
            }

            public static int stubIntNoArg() {
                return 980753491;
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int mobAdType, ViewGroup adContainer, String accountId, QfqFeedCallback callback) {
        // Passes 0 for both output width and height to the sized overload; what a zero size means
        // is decided by loadNativeFeedAdSized.
        loadNativeFeed(activity, mobAdType, adContainer, 0, 0, accountId, callback);
        stubVoidDoubles(0.03171266615587043, 0.7841022803991996, 0.8150146782023142);
    }

    @Override
    public void loadNativeFeed(Activity activity, int mobAdType, ViewGroup adContainer, int outW, int outH, String accountId, QfqFeedCallback callback) {
        // Forwards every argument, including the caller's callback, unchanged to AdDisplayManager.
        AdDisplayManager.loadNativeFeedAdSized(activity, mobAdType, adContainer, outW, outH, accountId, callback);
        stubLong(true, -1344365152, 4046480113432485754L);
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        // An invalid config is reported as onResponse(false, null), and the method returns before
        // reading the activity or building a request. With a null callback the rejection is
        // silent.
        if (config.isInvalid()) {
            if (callback != null) {
                stubLong(false, 1419771095, -4282174217696053642L);
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        AdLoadRequest request = new AdLoadRequest();
        stubDouble(false, false, -545587576, 0.1691649F);
        // The request carries the ad code, orientation, auto-cache and auto-backup flags copied
        // from config; each setter returns the request, so the chain's result is what gets passed
        // in.
        AdDisplayManager.loadFullScreenVideo(activity, request
                        .setAdCode(config.getAdCode())
                        .setVertical(config.isVertical())
                        .setAutoCache(config.isAutoCache())
                        .setAutoBackup(config.isAutoBackup())
                , new VideoShowDataListener() {
                    // Relays the load result with the ad code id the SDK reports, so the caller
                    // learns which code answered.
                    @Override
                    public void onResponse(boolean success, String adCodeId) {
                        if (callback != null) callback.onResponse(success, adCodeId);
                        fullscreenLongFromLong(-4286011529333583983L);
                    }

                    @Override
                    public void onVideoShow(String adCodeId) {
                        if (callback != null) callback.onVideoShow(adCodeId);
                        fullscreenLongFromLong(-3562705602467096706L);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) callback.onVideoSkip();
                    }

                    public static long fullscreenLongFromMixed(boolean z, float f, int i) {
                        return -7032659328949286069L;
                    }

                    public static int fullscreenIntFromFlags(boolean z, boolean z1, boolean z2, long l) {
                        return 1885179796;
                    }

                    public static float fullscreenFloat() {
                        return 0.14472067F;
                    }

                    public static double fullscreenDoubleFromLong(long l) {
                        return 0.9876751853283476;
                    }

                    public static long fullscreenLongFromLong(long l) {
                        return -2055860647743240759L;
                    }
                });
        stubDouble(true, true, 1749612339, 0.9453105F);
    }

    @Override
    public void loadInteractionFullAd(final AdConfig config, final IAdCallback.IInteractionAdCallback callback) {
        // Same invalid-config rule as the video loaders, except that this callback's onResponse
        // takes only the success flag.
        if (config.isInvalid()) {
            stubLong(false, -1750650776, -7425807647541569200L);
            if (callback != null) callback.onResponse(false);
            return;
        }
        stubVoidDoubles(0.6415384291837951, 0.39452126997565173, 0.932808121238417);
        Activity activity = config.getActivity();
        // The ad code and container are set here. Auto-cache and auto-backup are added on the same
        // request inside the loadFullInteractionAd call, so the SDK receives all four fields.
        AdLoadRequest request = new AdLoadRequest()
                .setAdCode(config.getAdCode())
                .setContainer(config.getContainer());
        stubLong(true, 836733418, -1168458796317019514L);
        AdDisplayManager.loadFullInteractionAd(activity, request
                .setAutoCache(config.isAutoCache())
                .setAutoBackup(config.isAutoBackup()), new ResponseListener() {
            // Only the load result and the show event are relayed to the caller.
            @Override
            public void onResponse(boolean success) {
                if (callback != null) callback.onResponse(success);
                interactionFullFloat(0.11962984035559365, 0.9822831749311892, 0.396337645082805);
            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            public static float interactionFullFloat(double d, double d1, double d2) {
                return 0.6254004F;
            }

            public static int interactionFullInt() {
                return -433570850;
            }
        });
        stubVoidDoubles(0.2874325328933983, 0.6740627834297437, 0.5609900191810595);
    }

    @Override
    public void loadInteraction(Activity activity, int mobAdType, String accountId, QfqInteractionCallback callback) {
        // Requests the interaction ad with a fixed true flag and a splash-style callback that maps
        // its events onto QfqInteractionCallback.
        AdDisplayManager.loadInteractionAd(activity, mobAdType, accountId, true, new SplashLoader.SplashCallback() {
            @Override
            public void onDismiss() {
                if (callback != null) {
                    interactionFloat();
                    callback.onFinish();
                }
            }

            // Clicks are not reported to the caller.
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    interactionFloat();
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String s) {
                // An error also ends in onFinish and drops its code and message, so the caller
                // sees a failed ad the same way as a normal dismissal.
                if (callback != null) callback.onFinish();
            }

            public static int interactionIntFromArgs(double d, String s) {
                return 1516652083;
            }

            public static String interactionText(float f) {
                return "vgnmp";
            }

            public static int interactionIntFromFloat(float f) {
                return -1401113319;
            }

            public static float interactionFloat() {
                return 0.22435826F;
            }
        });
    }


    /**
     * 加载激励视频广告
     */
    @Override
    public void loadRewardedVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        // Same invalid-config rule as loadFullscreenVideo: onResponse(false, null), then return.
        if (config.isInvalid()) {
            stubVoidDoubles(0.8482180265789591, 0.8200376225061091, 0.29231621147219833);
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        Activity activity = config.getActivity();
        AdLoadRequest request = new AdLoadRequest();
        stubFalse(true);
        // Builds the request from the same four config fields as loadFullscreenVideo but hands it
        // to the rewarded video loader. Result, show and skip events are relayed one to one.
        AdDisplayManager.loadRewardedVideo(activity, request
                        .setAdCode(config.getAdCode())
                        .setVertical(config.isVertical())
                        .setAutoCache(config.isAutoCache())
                        .setAutoBackup(config.isAutoBackup())
                , new VideoShowDataListener() {
                    @Override
                    public void onResponse(boolean success, String adCodeId) {
                        if (callback != null) callback.onResponse(success, adCodeId);
                        rewardedLongFromArgs(-6170979772551768094L, -2779982568972162779L, "nfoan");
                    }

                    @Override
                    public void onVideoShow(String adCodeId) {
                        if (callback != null) callback.onVideoShow(adCodeId);
                        rewardedLongFromArgs(-4859486426431575090L, -418016061665767044L, "cacrq");
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) callback.onVideoSkip();
                        rewardedLongFromArgs(-2282028897732981575L, 3087080515985072306L, "dql");
                    }

                    public static long rewardedLongFromArgs(long l, long l1, String s) {
                        return -8418885266645676739L;
                    }
                });
    }

    /**
     * 按配置加载混合视频、全屏视频或激励视频
     */
    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Flags are checked in a fixed order. A config with both isLoadMixVideo and
        // isLoadFullScreenVideo true goes to loadMixVideo, and rewarded video is used only when
        // neither flag is set. Each target method checks isInvalid itself.
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            stubLong(true, 1513958885, 494898276328606916L);
            loadRewardedVideo(config, callback);
        }
    }

    @Override
    public void loadVideo(Activity activity, int mobAdType, String accountId, QfqVideoCallback callback) {
        // The caller's callback is wrapped in VideoFinishCallback before it reaches
        // AdDisplayManager, so its events arrive through that wrapper.
        AdDisplayManager.loadVideoAdByType(activity, mobAdType, accountId, new VideoFinishCallback(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int mobAdType, String accountId, String content1, String content2, QfqVideoCallback callback) {
        // The two text lines are shown in the dialog, and the callback is wrapped in
        // QuietVideoCallback.
        AdDisplayManager.loadVideoWithDialogText(activity, mobAdType, accountId, content1, content2, new QuietVideoCallback(callback));
        stubFalse(false);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int mobAdType, String accountId, String userId, int number, String unit, QfqVideoCallback callback) {
        // userId, number and unit go to the dialog loader, and the callback is wrapped in
        // DelayedVideoCallback.
        AdDisplayManager.loadDialogVideoAd(activity, mobAdType, accountId, userId, number, unit, new DelayedVideoCallback(callback));
        stubDouble(true, true, -1940482138, 0.31564003F);
    }

    /**
     * 带弹窗的视频广告，dialogType 为 1 时使用数量和单位文案，否则使用两段文本
     *
     * @param config
     * @param callback 视频播放结果会走这个监听
     */
    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config fails at once with onResponse(false, null), before either dialog
        // loader is reached.
        if (config.isInvalid()) {
            stubVoidDoubles(0.248193274324087, 0.10269718984415899, 0.9641053323814064);
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        // One listener serves both dialog styles; it relays result, show and skip events when
        // callback is non-null.
        VideoShowDataListener listener = new VideoShowDataListener() {
            @Override
            public void onResponse(boolean success, String adCodeId) {
                if (callback != null) callback.onResponse(success, adCodeId);
            }

            @Override
            public void onVideoShow(String adCodeId) {
                if (callback != null) callback.onVideoShow(adCodeId);
                dialogTextFromNumbers(0.2372545F, 0.942008175958084, 1717813157, 0.1404764F);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) callback.onVideoSkip();
                dialogTextFromArgs("oagxuyswjo", 0.8827992177444312, -2146746189983348721L);
            }

            public static String dialogTextFromNumbers(float f, double d, int i, float f1) {
                return "wydltwt";
            }

            public static String dialogTextFromArgs(String s, double d, long l) {
                return "hfd";
            }

            public static void dialogNoOp(int i, int i1) {
            }
        };
        stubDouble(true, true, 395282711, 0.45483828F);
        // Only dialogType 1 selects the number-and-unit dialog, with getPreDesc as its leading
        // text. Any other value, such as 0 or 2, uses the two-line text dialog from getText1 and
        // getText2.
        if (config.getDialogType() == 1) {
            AdDisplayManager.loadDialogVideoAd(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(), config.getNumber(), config.getUnit(), listener);
        } else {
            AdDisplayManager.loadVideoWithDialogText(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(), config.getText2(), listener);
        }
    }

    /**
     * 观看混合视频
     *
     * @param config
     * @param callback
     */
    @Override
    public void loadMixVideo(final AdConfig config, final IAdCallback.IVideoCallback callback) {
        // Invalid config is rejected the same way as the other video loaders.
        if (config.isInvalid()) {
            stubLong(true, 1966763776, 2504818522698595789L);
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        String log = "loadMixVideo:" + config.getAdCode();
        stubLong(false, 353591128, 3812609185937372715L);
        // The mix loader is obtained for the activity and both ad codes, getAdCode and getAdCode2.
        VideoAdLoader mixAdLoader = AdManager.getInterstitialAd().getMixAdLoader(config.getActivity(), config.getAdCode(), config.getAdCode2());
        // When no loader is available, the failure is logged and reported as onResponse(false,
        // null), the same shape as an invalid config.
        if (mixAdLoader == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            if (callback != null) {
                stubDouble(true, false, -1406189042, 0.081596136F);
                callback.onResponse(false, null);
            }
            return;
        }
        VideoAdLoader.VideoAdCallback listener = new VideoAdLoader.VideoAdCallback() {
            @Override
            public void onError(int code, String adCodeId) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                stubDoubleLong(3501697860070021541L);
            }

            @Override
            public void onAdShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
                stubFloatNoArgAlt();
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                stubLongDouble(0.45059972446111485);
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(CacheAdInfo adInfo) {
                String log = "loadMixVideo adClose:" + QfqStringUtil.toJson(adInfo);
                stubDoubleLong(1627164884162686949L);
                if (callback != null) {
                    callback.onResponse(true, adInfo.getRealShowAdCodeId());
                }
            }

            public static long stubLongDouble(double d) {
                return -1345292375147695434L;
            }

            public static double stubDoubleLong(long l) {
                return 0.41250069836452974;
            }

            public static float stubFloatNoArgAlt() {
                return 0.83952755F;
            }

            public static long mixLongFromText(String s) {
                return 5982191659788689253L;
            }
        };
        stubLong(false, 1207760377, -2023717123580096031L);
        // Registering the listener, together with the auto-cache flag from config, is the last
        // step of the method.
        mixAdLoader.setCallback(listener, config.isAutoCache());
    }

    @Override
    public void loadVideo(Activity activity, int mobAdType, String accountId, QfqVideoCallback2 callback2) {
        // Adapts VideoShowListener to QfqVideoCallback2: the result becomes onFinish(success) with
        // adCodeId dropped, a show becomes onAdShow, and a skip is ignored.
        AdDisplayManager.loadVideoAdByType(activity, mobAdType, accountId, new VideoShowListener() {
            @Override
            public void onVideoSkip() {
            }

            @Override
            public void onResponse(boolean success, String adCodeId) {
                if (callback2 != null) {
                    callback2.onFinish(success);
                }
                videoNoOp();
            }

            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    videoNoOp();
                    callback2.onAdShow();
                }
            }

            public static void videoNoOp() {
            }

            public static long videoLongFromArgs(int i, long l, boolean z, int i1) {
                return 135233165603940809L;
            }

            public static void videoNoOpWithArgs(double d, long l) {
            }

            public static String videoText(int i, int i1) {
                return "knl";
            }
        });
        stubDouble(false, false, -1411334824, 0.16140616F);
    }

    // 以下静态方法只返回固定值，不影响流程
    public static long stubLong(boolean z, int s, long start) {
        return 5037418097428153189L;
    }

    public static void stubVoidDoubles(double start, double start2, double start3) {
    }

    public static boolean stubFalse(boolean z) {
        return false;
    }

    public static double stubDouble(boolean z, boolean z2, int s, float start) {
        return 0.7075619900966775;
    }
}
