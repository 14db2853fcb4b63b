/*
 * Drives an ad splash screen. showAd asks AdProviderFactory for an AdLoader and calls onAdFailed
 * when none comes back; otherwise it calls loadAd, shows the ad in the container with event
 * callbacks, and then starts the countdown in both cases. The show, click and error callbacks set
 * the adShown/adClicked flags and hand control to the subclass hooks. reportEvent forwards actions
 * to CallbackManager under pageId. fetchConfig registers a CallbackManager callback keyed on
 * pageId that jumps to the main page, and jumpToMain removes that key before finishing, so pageId
 * must be set before either runs. onDestroy cancels the timer and destroys the loader.
 */
package app.splash.ui;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads6.AdLoader;
import ad.select.AdProviderFactory;
import ad.select.JsonUtils2;
import adsdk.library.core.AppResources;
import ads.AdInfo;
import ads.AdRequest;
import ad.model.AdInfo2;
import app.ads2.CallbackManager;
import codec.StringDecoder;

/**
 * 广告开屏 Activity 抽象基类
 *
 * <p>封装广告展示流程：加载 -> 展示 -> 倒计时 -> 跳转主页。
 * 子类需实现 {@link #initViews()}、{@link #loadAd()}、{@link #startCountdown()} 和
 * {@link #onAdFailed()} 来控制具体的广告行为。
 */
public abstract class AdSplashActivity extends OrientationFixActivity {

    /**
     * Null until showAd runs; the factory may also leave it null, and onDestroy checks for that
     * before calling destroy.
     */
    public AdLoader adLoader;
    public ImageView bgImage, logoImage, adImage;
    /** 跳过按钮 */
    public ImageView skipView;
    /** 倒计时文本 */
    public TextView countdownText;
    /** 广告容器 */
    public RelativeLayout adContainer;

    public int delaySeconds;

    /** 广告配置 */
    public AdInfo adParams;
    /** 广告位请求信息 */
    public AdRequest adSlot;
    public String adTag;
    public String pageId;
    /**
     * A null config, or a noCache of 0, makes the show call cacheable.
     */
    public AdInfo2 splashConfig;

    /**
     * Set only by the show callback, so it stays false if the ad never displays.
     */
    public boolean adShown = false;
    public boolean adClicked = false;
    public boolean isFinishing;

    public CountDownTimer countDownTimer;

    public AdSplashActivity() {
        mark(-396237882);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then the timer and loader are released.
        super.onDestroy();
        // The timer is null if the countdown was never started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        checkpoint();
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    /**
     * 跳转到主页并结束开屏页
     */
    public void jumpToMain() {
        initViews();
        checkpoint();

        // The key is built the same way as in fetchConfig, so this drops that registration and it
        // cannot fire again after finish.
        CallbackManager.getInstance().removeCallback(StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + pageId);
        finish();
        // Called right after finish, so the fade pair applies to this activity's exit.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        mark(1176581104);
    }

    /**
     * 展示广告
     */
    public void showAd(RelativeLayout container) {
        adLoader = AdProviderFactory.createAdLoader(adParams, adSlot, this);
        mark(-1929958581);

        // The factory can return null for the given params and slot; the failure hook then runs
        // instead of loadAd.
        if (adLoader == null) {
            onAdFailed();
        } else {
            loadAd();
            mark(-1652559444);

            // Example: with splashConfig null this is true; with noCache set to 1 it is false.
            boolean isCacheable = splashConfig == null || splashConfig.noCache == 0;
            checkpoint();
            adLoader.show(container, new AdLoader.AdEventCallback() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    callbackToken();
                    // A shown ad also goes to onAdFailed, which the hook's contract covers along
                    // with errors and creation failures.
                    AdSplashActivity.this.onAdFailed();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    callbackToken();
                    // The container comes straight from the caller without a null check, so it is
                    // checked here before its views are cleared.
                    if (container != null) {
                        container.removeAllViews();
                    }
                }
                @Override
                public void onError(int i, String s) {
                    onAdFailed();
                    callbackToken();
                }

                public static int callbackToken() {
                    return 212646792;
                }
            }, isCacheable);
            mark(1088897001);
        }

        checkpoint();
        // Runs after both branches, so the countdown starts even when no loader could be created.
        startCountdown();
    }

    /**
     * 初始化 Views
     */
    public abstract void initViews();


    /**
     * 加载广告
     */
    public abstract void loadAd();

    /**
     * 开始倒计时
     */
    public abstract void startCountdown();

    /**
     * 处理上报事件
     */
    public void reportEvent(String action) {
        // A blank action or pageId dispatches nothing.
        if (JsonUtils2.isBlank(action) || JsonUtils2.isBlank(pageId)) {
            mark(-972565401);
            return;
        }
        checkpoint();
        // 只在特定事件时跳转主页
        boolean navAction = action.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) ||
                action.equals(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})) ||
                action.equals(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));

        // Both branches dispatch the action under pageId; only the navigation actions then leave
        // the splash.
        if (navAction) {
            CallbackManager.getInstance().dispatchResult(pageId, action);
            jumpToMain();
        } else {
            checkpoint();
            CallbackManager.getInstance().dispatchResult(pageId, action);
        }
        mark(-972565401);
    }

    /** 广告展示、出错或未能创建时的回调 */
    public abstract void onAdFailed();

    /**
     * 注册结果回调，收到结果后跳转主页
     */
    public void fetchConfig() {
        CallbackManager.getInstance().addCallback(StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + pageId, new CallbackManager.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // The result string is ignored, so any result navigates to the main page.
                    jumpToMain();
                    resultTag(8105815500884712247L, -2299421567401210893L, -602455596, true);
                }

                public static String resultTag(long first, long second, int code, boolean flag) {
                    return "";
                }
            });
        mark(1510756185);
    }

    public static int checkpoint() {
        return 1007472237;
    }

    public static int mark(int value) {
        return -730317816;
    }
}
