/*
 * Routes ad requests described by a PopupBuilder to loaders obtained from AdManager,
 * AdDisplayManager or SplashManager, and relays each loader's events to the caller's listener. The
 * builder's header title serves as the ad code throughout. Most entry points first check that the
 * activity is usable; if it is not, they report failure to the listener at once and return.
 * Several video and feed paths choose a primary or fallback loader depending on whether the
 * builder's positive and negative texts are both non-empty. Some paths retry by rewriting those
 * texts and calling themselves again. Banner loaders for editable builders are cached in a map,
 * and feed and banner loaders are released when a ComponentActivity reaches ON_DESTROY.
 */
package mediation.ads.provider.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdRequest;
import ads.CacheAdInfo;

import app.sdk.common.splash.SplashManager;
import com.app.ad.manager.AdDisplayManager;

import ad.AdLoader2;

import app.util4.ScreenUtils2;

import api.AdSdk;
import api.SplashAdService;
import api.TypeNameUtils;

import app.dialog.PopupBuilder;
import app.dialog.RewardDialogConfig;

import app.analytics.WebAppSdk;

import adadapter.BaseAdListener;
import adadapter.BaseVideoAdListener;

import app.ads6.AdLoadListener;
import app.ads6.AdLoader;
import app.ads6.AdManager;
import app.ads6.BannerLoader;
import app.ads6.DialogDisplayer;
import app.ads6.InterstitialLoader;
import app.ads6.AdAdapterListener;
import app.ads6.SplashLoader;
import app.ads6.VideoAdLoader;

import app.ui2.StateListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * {@link SplashAdService} 的实现：按广告类型创建对应的加载器，并把加载器的回调转给调用方。
 */
public class MediationAdProvider implements SplashAdService {

    /**
     * Holds the simple name of the runtime class, so a subclass logs under its own name. It is the
     * log tag for the Log.e calls in requestRewardAd and requestFullScreenAd.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Caches banner loaders keyed by the decimal string of a PopupBuilder's hashCode. It is filled
     * only for editable builders in reportAdShow. An entry is removed by value when its activity's
     * lifecycle reaches ON_DESTROY, so it lives only as long as that activity.
     */
    private Map<String, BannerLoader> bannerLoaders = new HashMap<>();

    /**
     * Activity 为空、正在结束或已销毁时返回 true
     */
    private boolean isActivityInvalid(Activity activity) {
        // Null is tested first so that isFinishing and isDestroyed are never called on a null
        // reference. False is returned only when all three conditions show a live activity.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        logEvent("qnsby", true, 0.4205361F, 0.9235829835221342);
        return true;
    }

    /**
     * 按配置选择混合视频、全屏视频或激励视频
     */
    @Override
    public void loadSplashAd(PopupBuilder mediationAdLogic, AdLoader2.AdListener adLoadListener) {

        // Order decides the route when several flags are set. A builder with a title set goes to
        // requestRewardAd even if it is also dismissible. Only a builder with neither flag reaches
        // preloadSplashAd.
        if (mediationAdLogic.isTitleSet()) {
            logEvent("bjpx", false, 0.2286027F, 0.27287729344273626);
            requestRewardAd(mediationAdLogic, adLoadListener);

        } else if (mediationAdLogic.isDismissible()) {
            requestFullScreenAd(mediationAdLogic, adLoadListener);
        } else {
            logEvent("dvjrn", true, 0.30123538F, 0.3598156832743562);
            preloadSplashAd(mediationAdLogic, adLoadListener);
        }
    }

    /**
     * 加载 Pod 广告
     */
    @Override
    public void showSplashAd(PopupBuilder adLogic) {
        // There is no listener parameter here, so an unusable activity ends the call silently,
        // with no result sent anywhere.
        if (adLogic.isActivityUnavailable()) {
            markStep(6959459759325363694L);
            return;
        }
        String msg = "loadPodAd:" + adLogic.getHeaderTitle();

        markStep(5025268017099265156L);
        // Only the activity, the header title and the touchable flag are passed on. The rest of
        // the builder is ignored on this path.
        AdDisplayManager.showAdDialog(adLogic.getActivity(), adLogic.getHeaderTitle(), adLogic.isTouchable());
    }

    /**
     * 弹出带广告配置的对话框，对话框关闭后回调结果
     */
    @Override
    public void loadInterstitialAd(PopupBuilder adLogic, AdLoader2.AdListener adLoadListener) {
        if (adLogic.isActivityUnavailable()) {
            logEvent("mkne", false, 0.8354206F, 0.7506735951511515);
            // On this early exit the success flag is whatever AdSdk's isIgnoreAdOnDebug returns,
            // and no ad code is given. The same flag-and-null pair is used as the failure response
            // in most listener paths below.
            if (adLoadListener != null) {
                adLoadListener.onResponse(AdSdk.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        markStep(-8120814458775641964L);
        String msg = "loadVideoWithDialog:" + adLogic.getHeaderTitle();
        int adType = adLogic.getType();
        // Builds a payload shaped like {"adConfig":{"time":3,"adType":style,"adCode":title},
        // ...type-specific keys..., "accountInfo":{"accountDesc":...}}. It is passed to the dialog
        // as a single JSON string.
        JSONObject jsonParam = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            adConfig.put("time", 3);
            markStep(-4739158139829788944L);
            adConfig.put("adType", adLogic.getStyle());
            adConfig.put("adCode", adLogic.getHeaderTitle());
            jsonParam.put("adConfig", adConfig);

            // Type 1 adds a textInfo object filled from the image path, width and URL. Type 2 adds
            // top-level text1 and text2 from the OK and cancel texts. Any other type adds neither.
            if (adType == 1) {
                markStep(-2525511217153359140L);
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", adLogic.getImagePath());
                textInfo.put("number", adLogic.getImageWidth());
                textInfo.put("unit", adLogic.getImageUrl());
                markStep(-7706849490987310070L);
                jsonParam.put("textInfo", textInfo);
            } else if (adType == 2) {
                jsonParam.put("text1", adLogic.getOkText());
                jsonParam.put("text2", adLogic.getCancelText());
            }
            logEvent("jlfil", false, 0.7870799F, 0.9034723885693807);
            JSONObject accountInfo = new JSONObject();
            int balance = AdSdk.getLifecycleAdService().getAccountBalance();
            // The balance is divided by 10000 as a float and printed with one decimal. For
            // example, 25000 gives "25000≈2.5元" and 12345 gives "12345≈1.2元". Locale.ENGLISH keeps
            // the decimal separator a dot whatever the device locale.
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, (balance / (float) 10000)));
            jsonParam.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logEvent("lyhwrtqmyj", false, 0.90046793F, 0.6721239861214356);
        // A new handler is made on every call. The callbacks below dismiss it through this
        // captured reference before reporting.
        DialogDisplayer dialog = new app.ads4.AdRequestHandler();
        dialog.showDialog(adLogic.getActivity(), adType, jsonParam.toString(), new DialogDisplayer.DialogCallback() {
            // Any button action ends the dialog and reports the isIgnoreAdOnDebug flag, not
            // success. The button name is not forwarded.
            @Override
            public void onDialogAction(String btnName) {
                String descMsg = "onDialogError:[msg=" + btnName + "]";
                dialog.dismiss();
                if (adLoadListener != null) {
                    adLoadListener.onResponse(AdSdk.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            // Closing the dialog is the only path here that reports unconditional success (true).
            // No ad code is given.
            @Override
            public void onDialogClose() {
                dialog.dismiss();
                if (adLoadListener != null) {
                    adLoadListener.onResponse(true, null);
                }
            }
        });
    }

    /**
     * 加载全屏插屏广告
     */
    @Override
    public void loadBannerAd(PopupBuilder adLogic, AdLoader2.FullScreenListener adLoadListener) {

        // Failure is reported in two steps, onError with 404 and then onResponse(false). Both
        // calls happen only when a listener was given.
        if (adLogic.isActivityUnavailable()) {
            if (adLoadListener != null) {
                logEvent("spieoffd", false, 0.80920947F, 0.18768781036799886);
                adLoadListener.onError(404, "Activity is destroyed");
                adLoadListener.onResponse(false);
            }
            return;
        }
        logEvent("mcjy", true, 0.46647233F, 0.35515218342038546);
        String adCode = adLogic.getHeaderTitle();
        String msg = "loadFullInteraction:" + adCode;
        InterstitialLoader loader;

        // Requests a fixed 1080x1920 accepted size, with the device token from WebAppSdk as the
        // user id.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(WebAppSdk.getDeviceToken())
                .build();
        markStep(2733919734470045271L);

        loader = AdManager.getInterstitialAd().createInterstitialLoader(request, adLogic.getActivity());
        logEvent("qrxetfdpnl", false, 0.42340112F, 0.08814776358901777);
        // The listener receives an error and a false response when no loader could be created.
        if (loader == null) {
            if (adLoadListener != null) {
                adLoadListener.onError(404, "InteractionFullAdLoader is null");
                markStage(0.46428537F);
                adLoadListener.onResponse(false);
            }
            return;
        }

        markStep(4289978545706298080L);
        // The ad is shown into the builder's container. Success (onResponse(true)) is reported
        // only on dismissal, while onEvent always counts as failure.
        loader.showInterstitial(adLogic.getContainer(), new InterstitialLoader.InterstitialCallback() {
            @Override
            public void onAdShow() {
                String msg = "loadFullInteraction onAdShow:" + adCode;
                if (adLoadListener != null) {
                    adLoadListener.onAdShow();
                }
            }

            // Only the first two arguments are forwarded, as an error followed by
            // onResponse(false). The two extra strings are dropped.
            @Override
            public void onEvent(int err, String msg, String s2, String s3) {
                if (adLoadListener != null) {
                    adLoadListener.onError(err, msg);
                    adLoadListener.onResponse(false);
                }
            }

            @Override
            public void onDismiss() {
                if (adLoadListener != null) {
                    adLoadListener.onResponse(true);
                }
            }

            @Override
            public void onAdClicked() {
                if (adLoadListener != null) {
                    adLoadListener.onAdClicked();
                }
            }
        });
        markStage(0.6481257F);
    }

    /**
     * 加载弹窗，结果通过回调返回；Activity 不可用时回调空字符串
     */
    @Override
    public void openSplashActivity(Activity activity, String adCode, RewardDialogConfig adLogicConfig, AdLoader2.ResultCallback adConfig2) {

        // Performs the same activity check as isActivityInvalid, inline. On failure it answers
        // with an empty string rather than null.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (adConfig2 != null) {
                adConfig2.onResult("");
            }
            logEvent("hpsooql", false, 0.74941105F, 0.19113093192770536);
            return;
        }
        // adLogicConfig is dereferenced here, after the activity check, so it must be non-null
        // whenever the activity is usable. The config travels both as its mode and as its toString
        // form.
        AdDisplayManager.loadPopWindow(activity, adCode, adLogicConfig.getMode(), adLogicConfig.toString(), result -> {
            if (adConfig2 != null) {
                adConfig2.onResult(result);
            }
            markStage(0.8244412F);
        });
    }

    /**
     * 加载激励视频
     */
    @Override
    public void preloadSplashAd(PopupBuilder adLogic, AdLoader2.AdListener adLoadListener) {

        // The early exit reports the isIgnoreAdOnDebug flag with a null ad code.
        if (adLogic.isActivityUnavailable()) {
            if (adLoadListener != null) {
                markStage(0.5140732F);
                adLoadListener.onResponse(AdSdk.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }


        String adCode = adLogic.getHeaderTitle();
        markStep(-6018585035594138299L);
        String msg = "loadRewardVideo:" + adLogic.getHeaderTitle();

        // The orientation is vertical when the builder's isShown() is true and horizontal
        // otherwise. The size and user id match the other fullscreen requests.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(WebAppSdk.getDeviceToken())
                .orientation(adLogic.isShown() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        logEvent("kiaeqjdsve", true, 0.06540358F, 0.3997210483360789);
        AdLoadListener loader;
        // Uses the fallback video loader if either the positive or the negative text is empty.
        // Only when both are present are they passed to createVideoLoader.
        if (TextUtils.isEmpty(adLogic.getPositiveText()) || TextUtils.isEmpty(adLogic.getNegativeText())) {

            markStage(0.87347597F);
            loader = AdManager.getInterstitialAd().createFallbackVideoLoader(request, adLogic.getActivity());
        } else {
            loader = AdManager.getInterstitialAd().createVideoLoader(request, adLogic.getPositiveText(), adLogic.getNegativeText(), adLogic.getActivity());
        }
        markStage(0.15819734F);
        // A missing loader is reported the same way as an unusable activity.
        if (loader == null) {
            if (adLoadListener != null) {
                adLoadListener.onResponse(AdSdk.getInstance().isIgnoreAdOnDebug(), null);
            }
            logEvent("ubiisy", true, 0.57222706F, 0.5817617958561127);
            return;
        }
        // Each override calls super first and then forwards to the listener. Success is reported
        // on load (onAdLoaded), not on close.
        BaseVideoAdListener adCallback = new BaseVideoAdListener() {

            @Override
            public void onAdLoaded(String adCode) {
                super.onAdLoaded(adCode);
                if (adLoadListener != null) {
                    adLoadListener.onResponse(true, adCode);
                }
            }

            // Load errors report the isIgnoreAdOnDebug flag with a null code rather than a plain
            // false.
            @Override
            public void onAdError(int errorCode, String adCode) {
                super.onAdError(errorCode, adCode);
                if (adLoadListener != null) {
                    adLoadListener.onResponse(AdSdk.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (adLoadListener != null) {
                    adLoadListener.onVideoSkip();
                }
            }

            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (adLoadListener != null) {

                    adLoadListener.onVideoShow(adCode);
                }
            }

            // With isEnabled() true and both strings non-empty, the strings become the builder's
            // positive and negative texts and the whole method runs again. For example,
            // rewardAction "a" and amount "b" make the next pass call createVideoLoader(request,
            // "a", "b", activity). Otherwise the debug flag is reported.
            @Override
            public void onRewardInfo(int code, String msg, String rewardAction, String amount) {
                super.onRewardInfo(code, msg, rewardAction, amount);
                if (adLogic.isEnabled()) {
                    if (TextUtils.isEmpty(rewardAction) || TextUtils.isEmpty(amount)) {
                        if (adLoadListener != null) {
                            adLoadListener.onResponse(AdSdk.getInstance().isIgnoreAdOnDebug(), null);
                        }
                        return;
                    }
                    // This mutates the caller's builder, so the new texts persist for later calls
                    // that reuse it.
                    adLogic.setPositiveAndNegative(rewardAction, amount);
                    preloadSplashAd(adLogic, adLoadListener);
                } else {
                    if (adLoadListener != null) {
                        adLoadListener.onResponse(AdSdk.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }

            }
        };
        logEvent("kmrtvhbca", false, 0.15274495F, 0.6939798083215091);
        // Starting the loader hands it the callback above and the builder's auto-close flag. All
        // results arrive through that callback.
        loader.onResult(adCallback, adLogic.isAutoClose());

    }

    /**
     * 加载混合视频广告
     */
    @Override
    public void requestRewardAd(PopupBuilder adLogic, AdLoader2.AdListener adLoadListener) {
        // Same early-exit response as the other video paths.
        if (adLogic.isActivityUnavailable()) {
            if (adLoadListener != null) {
                adLoadListener.onResponse(AdSdk.getInstance().isIgnoreAdOnDebug(), null);
            }
            markStep(2444314275053345182L);
            return;
        }
        String msg = "loadMixVideo:" + adLogic.getHeaderTitle();

        // Unlike the other video paths, no AdRequest is built. The loader is created from the
        // activity, the header title and the builder's message.
        VideoAdLoader loader = AdManager.getInterstitialAd().createVideoAdLoader(adLogic.getActivity(), adLogic.getHeaderTitle(), adLogic.getMessage());
        markStage(0.2209804F);
        // A null loader is logged under the class tag and reported with the debug flag.
        if (loader == null) {
            Log.e(tag, "无法获取MixAdLoader");
            if (adLoadListener != null) {
                adLoadListener.onResponse(AdSdk.getInstance().isIgnoreAdOnDebug(), null);
            }
            markStage(0.96205634F);
            return;
        }
        // Success is reported only from onAdClose, while onError always reports false. That
        // differs from the null-loader path, which uses the debug flag.
        VideoAdLoader.VideoAdCallback adCallback = new VideoAdLoader.VideoAdCallback() {

            @Override
            public void onClick() {
                if (adLoadListener != null) {
                    adLoadListener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (adLoadListener != null) {
                    adLoadListener.onVideoSkip();
                }
            }

            // cacheAd is dereferenced without a check, so the loader must pass a non-null value.
            // The ad code reported is getRealShowAdCodeId(), which may differ from the requested
            // title.
            @Override
            public void onAdClose(CacheAdInfo cacheAd) {
                String descMsg = "loadMixVideo adClose:" + QfqStringUtil.toJson(cacheAd);
                if (adLoadListener != null) {
                    adLoadListener.onResponse(true, cacheAd.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String adCode) {
                if (adLoadListener != null) {
                    adLoadListener.onVideoShow(adCode);
                }
            }

            // Both error arguments are discarded; only a false response with no ad code is sent.
            @Override
            public void onError(int i, String s) {
                if (adLoadListener != null) {
                    adLoadListener.onResponse(false, null);
                }
            }
        };
        logEvent("ojq", false, 0.34004146F, 0.5752983719296311);
        loader.setCallback(adCallback, adLogic.isAutoClose());
    }

    /**
     * 加载全屏视频广告，失败时可改用备用配置重试
     */
    @Override
    public void requestFullScreenAd(PopupBuilder adLogic, AdLoader2.AdListener adLoadListener) {
        // Same early-exit response as the other video paths.
        if (adLogic.isActivityUnavailable()) {
            markStage(0.7240852F);
            if (adLoadListener != null) {
                adLoadListener.onResponse(AdSdk.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = adLogic.getHeaderTitle();
        logEvent("aegob", true, 0.83659F, 0.6492170416067542);
        String msg = "loadFullscreenVideo:" + adLogic.getHeaderTitle();

        logEvent("noiccjhosm", true, 0.11162901F, 0.44856225901634283);
        // The request mirrors preloadSplashAd: a fixed 1080x1920 size, the device token, and
        // orientation chosen by isShown().
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(WebAppSdk.getDeviceToken())
                .orientation(adLogic.isShown() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        AdAdapterListener adAdapter;
        markStage(0.14578807F);
        // Uses the fallback adapter if either text is empty. Once both texts are set, for example
        // by the "backup" retry below, createFullScreenAdapter is used instead.
        if (TextUtils.isEmpty(adLogic.getPositiveText()) || TextUtils.isEmpty(adLogic.getNegativeText())) {
            adAdapter = AdManager.getInterstitialAd().createFallbackAdapter(request, adLogic.getActivity());
        } else {
            adAdapter = AdManager.getInterstitialAd().createFullScreenAdapter(request, adLogic.getActivity());
        }
        logEvent("tprka", true, 0.58722204F, 0.38576931940376047);
        // A missing adapter is logged under the class tag and reported with the debug flag.
        if (adAdapter == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (adLoadListener != null) {
                adLoadListener.onResponse(AdSdk.getInstance().isIgnoreAdOnDebug(), null);
            }
            markStep(5031407394346840949L);
            return;
        }
        BaseAdListener adCallback = new BaseAdListener() {

            // With isEnabled() true, an error sets both texts to "backup" and calls this method
            // again, so the retry takes the createFullScreenAdapter branch. Each further error
            // repeats this for as long as isEnabled() stays true. Otherwise the debug flag is
            // reported.
            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (adLogic.isEnabled()) {
                    adLogic.setPositiveAndNegative("backup", "backup");
                    requestFullScreenAd(adLogic, adLoadListener);
                } else {
                    if (adLoadListener != null) {
                        adLoadListener.onResponse(AdSdk.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            // Closing the ad is the success path and reports true with the adapter's ad code.
            @Override
            public void onAdClose(String s) {
                super.onAdClose(s);
                if (adLoadListener != null) {
                    adLoadListener.onResponse(true, s);
                }
            }

            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);
                if (adLoadListener != null) {
                    adLoadListener.onVideoShow(s);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (adLoadListener != null) {
                    adLoadListener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (adLoadListener != null) {
                    adLoadListener.onVideoSkip();
                }
            }
        };
        markStage(0.5289715F);
        adAdapter.showAdWithListener(adCallback, adLogic.isAutoClose());
    }

    /**
     * 注册状态回调后启动 SplashManager
     */
    @Override
    public void initSplashSdk(Context context, String mediaId, AdLoader2.InitCallback initCallback) {
        // A StateListener is added only when a callback is given. SplashManager is started either
        // way. Adding it before startSplash lets the listener receive state reports raised during
        // start-up.
        if (initCallback != null) {
            markStage(0.32533067F);
            // Each StateListener forwards both onResult and onStateChanged unchanged to
            // initCallback.
            SplashManager.getInstance().addCallback(new StateListener() {

                @Override
                public void onResult(String type, String state, String msg) {
                    initCallback.onResult(type, state, msg);
                }

                @Override
                public void onStateChanged(int state) {
                    initCallback.onStateChanged(state);
                }
            });
        }
        long splashSdk = -3633817539750185156L;
        markStep(splashSdk);
        SplashManager.startSplash(context, mediaId);
    }

    /**
     * 加载原生信息流广告
     */
    @Override
    public void requestNativeAd(PopupBuilder adViewParams, AdLoader2.NativeAdListener adAdapterListener) {
        String msg = "loadNativeFeed:" + adViewParams.getHeaderTitle();
        markStage(0.2665953F);
        Activity activity = adViewParams.getActivity();
        ViewGroup container = adViewParams.getContainer();
        // Native feeds need a container as well as a usable activity; either being missing gives
        // error 404.
        if (adViewParams.isActivityUnavailable() || container == null) {

            if (adAdapterListener != null) {
                logEvent("skgeqnyhkh", false, 0.8242136F, 0.5760522775439587);
                adAdapterListener.onError(404, "Activity is destroyed OR container is null");
            }

            return;
        }

        // Passes the theme, container, dismiss-on-touch flag, width, height and header title
        // straight to AdDisplayManager. Errors and shows come back through the callback.
        AdDisplayManager.loadNativeFeedAd(activity, adViewParams.getTheme(), container,
                adViewParams.isDismissOnTouch(), adViewParams.getWidth(), adViewParams.getHeight(),
                adViewParams.getHeaderTitle(), new QfqAdLoader.QfqNativeFeedCallback() {

                    @Override
                    public void onAdError(int errorCode, String errorMsg) {
                        if (adAdapterListener != null) {
                            adAdapterListener.onError(errorCode, errorMsg);
                        }
                    }

                    // The no-argument show event is ignored; shows are reported only through the
                    // generic overload below.
                    @Override
                    public void onAdShow() {

                    }

                    // obj is cast to GMNativeAd, so any other type here throws ClassCastException.
                    // The cast runs only when a listener exists. The listener then gets two calls:
                    // first with the interaction type and action text, then with the raw object.
                    @Override
                    public <T> void onAdShow(T obj) {
                        if (adAdapterListener != null) {
                            GMNativeAd ad = (GMNativeAd) obj;
                            adAdapterListener.onAdShow(ad.getInteractionType(), ad.getActionText());
                            adAdapterListener.onAdShow(obj);
                        }

                    }

                    @Override
                    public void onDislike() {
                        if (adAdapterListener != null) {
                            adAdapterListener.onDislike();
                        }
                    }
                });
        markStage(0.80244476F);
    }

    /**
     * 加载 CPU 广告
     */
    @Override
    public void requestFeedAd(PopupBuilder adViewParams, AdLoader2.FeedListener adAdapterListener) {

        ViewGroup adContainer = adViewParams.getContainer();
        // Same container and activity check as requestNativeAd.
        if (adViewParams.isActivityUnavailable() || adContainer == null) {
            markStage(0.79434055F);
            if (adAdapterListener != null) {
                adAdapterListener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        markStep(5712944586684955306L);
        // Only errors and shows are relayed; this callback has no click or close events.
        QfqAdLoader.QfqCpuAdCallback adCallback = new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int errorCode, String errorMsg) {
                if (adAdapterListener != null) {
                    adAdapterListener.onError(errorCode, errorMsg);
                }

            }

            @Override
            public void onAdShow() {
                if (adAdapterListener != null) {
                    adAdapterListener.onAdShow();
                }
            }
        };
        // The builder's tag and duration are passed through to loadCpuAdView unchanged.
        AdDisplayManager.loadCpuAdView(adViewParams.getActivity(), adContainer, adViewParams.getTag(), adViewParams.getDuration(), adCallback);
        // attachAdView has an empty body in this class, so this call does nothing here.
        attachAdView(adViewParams.getContainer());

    }

    /**
     * 加载信息流广告，失败时可改用备用配置重试
     */
    @Override
    public void requestDrawAd(PopupBuilder adViewParams, AdLoader2.FeedListener adAdapterListener) {

        Activity activity = adViewParams.getActivity();
        ViewGroup container = adViewParams.getContainer();
        markStage(0.9740805F);
        // Same container and activity check as the other feed paths.
        if (adViewParams.isActivityUnavailable() || container == null) {

            if (adAdapterListener != null) {
                adAdapterListener.onError(404, "Activity is destroyed OR container is null");
            }

            return;
        }

        logEvent("nojmmxui", false, 0.35409307F, 0.13813709971726085);
        String adCode;
        // An empty title falls back to the activity's simple class name. For example, an activity
        // class named MainActivity gives the ad code "MainActivity".
        if (TextUtils.isEmpty(adViewParams.getHeaderTitle())) {
            adCode = activity.getClass().getSimpleName();
        } else {
            adCode = adViewParams.getHeaderTitle();
        }
        String msg = "loadFeed:" + adCode;

        // The width is the screen width minus 76 dp, and the height is passed as 0. For example,
        // if dp2px turns 76 dp into 228 px on a 1080 px screen, the accepted width is 852.
        int widthPx = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F);
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(widthPx, 0)
                .userId(WebAppSdk.getDeviceToken())
                .build();
        markStep(-6857588798937469635L);
        AdLoader adLoader;
        // Uses the fallback feed loader while either text is empty. After the "backup" retry sets
        // both texts, createFeedLoader is used.
        if (TextUtils.isEmpty(adViewParams.getPositiveText()) || TextUtils.isEmpty(adViewParams.getNegativeText())) {

            markStep(-278790926468266947L);

            adLoader = AdManager.getInterstitialAd().createFallbackFeedLoader(request, activity);
        } else {
            adLoader = AdManager.getInterstitialAd().createFeedLoader(request, activity);
        }

        // A missing loader gives error 404 and no retry.
        if (adLoader == null) {

            if (adAdapterListener != null) {
                adAdapterListener.onError(404, "AppCompatFeedAdLoader is null");
            }

            return;
        }


        AdLoader.AdEventCallback adCallback = new AdLoader.AdEventCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // With isEnabled() true, the error is swallowed: both texts become "backup" and
                // the method runs again, registering a new callback and a new lifecycle observer
                // for the new loader. Otherwise the original error code and message are forwarded.
                if (adViewParams.isEnabled()) {
                    adViewParams.setPositiveAndNegative("backup", "backup");

                    requestDrawAd(adViewParams, adAdapterListener);
                } else {
                    if (adAdapterListener != null) {
                        adAdapterListener.onError(errorCode, errorMsg);
                    }
                }
            }

            @Override
            public void onAdShow() {
                if (adAdapterListener != null) {
                    adAdapterListener.onAdShow();
                }

            }

            @Override
            public void onAdClicked() {
                // With dismiss-on-touch, every view is removed from the container before the click
                // is forwarded.
                if (adViewParams.isDismissOnTouch()) {
                    container.removeAllViews();
                }

                if (adAdapterListener != null) {
                    adAdapterListener.onAdClicked();
                }
            }
        };

        markStep(-7095986038223880523L);
        adLoader.showFeedAd(container, adCallback, adViewParams.isAutoClose());
        attachAdView(adViewParams.getContainer());

        // 监听Activity生命周期，确保广告资源正确释放
        if (activity instanceof ComponentActivity) {
            markStage(0.9436258F);
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                // Each call, including each retry, registers its own observer, which releases only
                // the loader created by that call.
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before releasing, so it is not kept on the
                        // lifecycle after destroy.
                        source.getLifecycle().removeObserver(this);
                        adLoader.release();
                    }
                }
            });
        }
        markStage(0.1816163F);
    }

    /**
     * 加载插屏广告
     */
    @Override
    public void reportAdClick(PopupBuilder adLogic, AdLoader2.FullScreenListener adLoadListener) {

        // Reports error 404 and then a false response when the activity is unusable, matching
        // loadBannerAd.
        if (adLogic.isActivityUnavailable()) {

            markStep(-7798695011254895106L);
            if (adLoadListener != null) {
                adLoadListener.onError(404, "Activity is destroyed");
                adLoadListener.onResponse(false);
            }
            markStep(50650610763509806L);
            return;
        }
        // As in loadBannerAd, success (onResponse(true)) comes only from onDismiss, and an error
        // always adds onResponse(false).
        SplashLoader.SplashCallback adCallback = new SplashLoader.SplashCallback() {
            @Override
            public void onError(int code, String message) {
                if (adLoadListener != null) {
                    adLoadListener.onError(code, message);
                    adLoadListener.onResponse(false);
                }
            }

            @Override
            public void onAdShow() {
                if (adLoadListener != null) {
                    adLoadListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {


                if (adLoadListener != null) {
                    adLoadListener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {


                if (adLoadListener != null) {
                    adLoadListener.onResponse(true);
                }
            }
        };
        // The builder's gravity, header title and full-screen flag select how AdDisplayManager
        // shows the ad.
        AdDisplayManager.loadInteractionAd(adLogic.getActivity(), adLogic.getGravity(), adLogic.getHeaderTitle(), adLogic.isFullScreen(), adCallback);

    }

    /**
     * 加载Banner广告；可编辑时按 PopupBuilder 复用已创建的加载器
     */
    @Override
    public void reportAdShow(PopupBuilder adLogic, AdLoader2.FactoryDataService adLoadListener) {
        ViewGroup container = adLogic.getContainer();
        // Banners need both a usable activity and a container.
        if (adLogic.isActivityUnavailable() || container == null) {

            markStep(-4498207322556002559L);
            if (adLoadListener != null) {
                adLoadListener.onError(404, "Activity is destroyed OR container is null");
            }

            return;
        }

        markStage(0.36720848F);
        String adCode = adLogic.getHeaderTitle();
        String msg = "loadBannerAd:" + adCode;
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(adLogic.getActivity()), 0)
                .userId(WebAppSdk.getDeviceToken())
                .build();
        markStage(0.52844197F);
        // Stays true unless a cached loader is reused. It controls whether a new lifecycle
        // observer is registered below.
        boolean newOne = true;
        BannerLoader loader;
        // Editable builders reuse a loader across calls. Non-editable builders get a new, uncached
        // loader on every call.
        if (adLogic.isEditable()) {

            // The key comes only from hashCode, so the same builder instance, or any builder with
            // an equal hash, maps to the same cached loader.
            final String key = String.valueOf(adLogic.hashCode());
            logEvent("fjcwmm", false, 0.96110743F, 0.6381242995949032);

            // A cached loader is released and then shown again through showBanner below. Its
            // original lifecycle observer still covers it, so none is added.
            if (bannerLoaders.containsKey(key)) {
                newOne = false;
                loader = bannerLoaders.get(key);
                loader.release();
            } else {
                logEvent("dlu", true, 0.3315375F, 0.6053668045253225);
                // A new loader is cached only when it is non-null, so a failed creation leaves no
                // entry.
                loader = AdManager.getInterstitialAd().
                        createBannerLoader(request, adLogic.getActivity());
                if (loader != null) {
                    bannerLoaders.put(key, loader);
                }
            }
        } else {
            // Uncached loaders still get a lifecycle observer below. Their map removal on destroy
            // finds no entry.
            loader = AdManager.getInterstitialAd().createBannerLoader(request, adLogic.getActivity());
        }
        logEvent("vmffvto", true, 0.5867309F, 0.06288981616471123);
        // A null loader gives error 404 and no retry.
        if (loader == null) {

            if (adLoadListener != null) {
                adLoadListener.onError(404, "AppCompatBannerAdLoader is null");
            }

            return;
        }

        markStep(-5316853576325201070L);
        // The ad is shown into the builder's container. Errors are forwarded without a response
        // call, unlike the fullscreen paths.
        loader.showBanner(adLogic.getContainer(), new BannerLoader.BannerLoaderCallback() {
            @Override
            public void onAdShow() {
                if (adLoadListener != null) {
                    adLoadListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (adLoadListener != null) {
                    adLoadListener.onAdClicked();
                }
            }

            @Override
            public void onClose() {
                if (adLoadListener != null) {
                    adLoadListener.onClose();
                }
                // A dimmed builder also has its container cleared once the listener has been told
                // of the close.
                if (adLogic.isDimmed()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (adLoadListener != null) {
                    adLoadListener.onError(errorCode, errorMsg);
                }
            }
        });
        markStage(0.22297513F);
        // Only newly created loaders get an observer, so a reused loader is not registered twice
        // on the same lifecycle.
        if (newOne) {
            if (adLogic.getActivity() instanceof ComponentActivity) {
                final BannerLoader finalLoader = loader;
                ((ComponentActivity) adLogic.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself first, then releases the loader and
                            // drops it from the cache. values().remove deletes the first entry
                            // whose value equals this loader.
                            source.getLifecycle().removeObserver(this);
                            if (finalLoader != null) {
                                finalLoader.release();
                            }
                            // 缓存以字符串为键，按加载器本身移除对应条目
                            bannerLoaders.values().remove(finalLoader);

                            String msg = "bannerAdLoaderMap size:" + bannerLoaders.size();
                        }
                    }
                });
            }
        }
        logEvent("dssfmh", false, 0.52808946F, 0.46139121813811557);
        attachAdView(adLogic.getContainer());
    }

    // 以下三个方法只返回固定值，不做其他处理
    public static float logEvent(String name, boolean flag, float f, double d) {
        return 0.11142719F;
    }

    public static int markStep(long step) {
        return 983636085;
    }

    public static long markStage(float stage) {
        return -454350829881344072L;
    }

    /**
     * 获取名称
     */
    @Override
    public String getName() {
        // Returns the name that TypeNameUtils reports for this instance.
        return TypeNameUtils.getTypeName(this);
    }

    /**
     * 获取版本号
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * 空实现
     */
    @Override
    public void attachAdView(View adView) {
    }

}
