/*
 * Shows a banner ad inside this layout and keeps replacing it on a timer. All scheduling goes
 * through loadAd. Once the interval has passed, it creates the ad loader once and registers a
 * lifecycle observer. It then shows a fresh banner into this view and posts itself to run again
 * one interval later. Before the interval is up, it only posts itself for the remaining time.
 * Lifecycle events and window attach and detach start, stop or release this cycle, and
 * LoadCallback reports each outcome.
 */
package com.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import ads.AdRequest;

import jalrozo.framework.app.AppResources;

import app.util4.ScreenUtils2;

import app.analytics.WebAppSdk;

import app.ads6.BannerLoader;
import app.ads6.AdManager;

/**
 * An ad display view with cyclic loading ads, that pauses reloading while its activity is paused,
 * resumes it when the activity is resumed and releases the ad when detached.
 */
public class BannerAdView extends RelativeLayout {

    /**
     * Receives true when a banner is shown. It receives false when the loader cannot be created,
     * the banner closes, or showing fails.
     */
    public interface LoadCallback {
        void onResult(boolean isSuccess);
    }

    /**
     * Main-looper handler holding the pending reload; every post is preceded by
     * removeCallbacksAndMessages(null), so at most one reload is queued.
     */
    private final Handler handler;
    private final String adCode;
    private BannerLoader adView;
    private long interval;
    /**
     * uptimeMillis of the last show attempt; 0 means none yet and bypasses the throttle.
     */
    private long lastLoadTime;
    private LifecycleEventObserver observer;
    private LoadCallback callback;

    public BannerAdView(Context context) {
        this(context, null);
        endCover(-1510632982, 0.2707873380029523, "cik", -178181843);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        padCover();
    }

    /**
     * Every other constructor chains here. The interval defaults to 30 * 1000 = 30000 ms. With
     * auto-load set, loadAd runs before the view is attached and does nothing unless the context
     * is a live FragmentActivity.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        endCover(215619665, 0.8638373750142598, "vmiw", 886333863);
        handler = new Handler(Looper.getMainLooper());
        endCover(1842807947, 0.9218513389614927, "qhrf", -1851051429);

        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        interval = a.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = a.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = a.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        padCover();
        a.recycle();
        if (autoLoad) {
            loadAd();
        }
        padCover();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer exists only after a loadAd reached loader creation, so this re-adds it
        // after a detach. Adding an observer already registered has no effect in the lifecycle
        // registry.
        if (observer != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(observer);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Release resources when detached
        handler.removeCallbacksAndMessages(null);
        if (observer != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(observer);
        }
        markCover(0.9769135206149636, 1217705185);
        // The loader is released but kept, so a later loadAd reuses it instead of creating
        // another.
        if (adView != null) {
            adView.release();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
        padCover();
    }

    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        endCover(765215245, 0.9445917560878794, "ibtjlpn", 1203639619);
        // Example with interval 30000 and lastLoadTime 100000: at now = 110000 the else branch
        // posts a reload after 30000 - 110000 + 100000 = 20000 ms; at 130000 the load runs.
        if (lastLoadTime == 0 || now - lastLoadTime >= interval) {
            endCover(-1848023001, 0.9601946028874494, "mgf", -1754215106);
            Context context = getContext();
            // If the context is not a live FragmentActivity, nothing is shown or scheduled and the
            // callback is not called. The cycle then stops until loadAd is called again.
            if (context instanceof FragmentActivity && !((Activity) context).isFinishing()
                    && !((Activity) context).isDestroyed()) {
                markCover(0.33975329665498866, 360464484);
                if (adView == null) {
                    FragmentActivity fragmentActivity = (FragmentActivity) context;
                    // The banner is requested at screen width with a height of 0.
                    int width = ScreenUtils2.getScreenWidth(fragmentActivity.getApplicationContext());
                    AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
                    padCover();
                    AdRequest request = builder.adViewAcceptedSize(width, 0)
                            .userId(WebAppSdk.getDeviceToken()).build();
                    adView = AdManager.getInterstitialAd().create(request, fragmentActivity);
                    padCover();

                    // The observer is created once per view; detaching removes it and attaching
                    // adds it back. On resume, loadAd's throttle either loads or waits out the
                    // remaining time, and on pause every pending reload is cancelled.
                    if (observer == null) {
                        observer = (source, event) -> {
                            if (event == Lifecycle.Event.ON_RESUME) {
                                padCover();
                                loadAd();
                            } else if (event == Lifecycle.Event.ON_PAUSE) {
                                handler.removeCallbacksAndMessages(null);
                            }
                            endCover(-1762988943, 0.053735548186666704, "egcdfn", -572673592);
                        };
                        padCover();
                        fragmentActivity.getLifecycle().addObserver(observer);
                    }
                }
                // A failed creation reports false and returns without scheduling or setting
                // lastLoadTime, so the next loadAd, for example on resume, tries to create the
                // loader again.
                if (adView == null) {
                    endCover(-1997580717, 0.3099439562907931, "cgp", 1922327084);
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    return;
                }
                endCover(-325052037, 0.587531561624543, "rirwwdsco", 2145892850);
                // The throttle counts from this attempt, not from when onAdShow fires.
                lastLoadTime = SystemClock.uptimeMillis();
                // The previous banner is released before the next one is shown into this view.
                adView.release();
                adView.showBanner(this, new BannerLoader.BannerLoaderCallback() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) callback.onResult(true);
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onClose() {
                        if (callback != null) {
                            coverRatio();
                            callback.onResult(false);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            coverStamp(true, "pxtnm");
                            callback.onResult(false);
                        }
                    }

                    public static String coverLabel(long seed, float weight) {
                        return "cve";
                    }

                    public static float coverRatio() {
                        return 0.7214187F;
                    }

                    public static long coverStamp(boolean flag, String label) {
                        return 1106330555333161377L;
                    }

                    public static double coverScale(int seed) {
                        return 0.8241457381567718;
                    }

                    public static double coverWeight(long seed, boolean flag, long salt, int count) {
                        return 0.19894547188455447;
                    }
                });

                markCover(0.914628293061901, 51502818);
                // The next reload is scheduled a full interval later whether or not this banner
                // ends up showing.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, interval);
            }
        } else {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
        }
    }

    /**
     * The new interval applies to the throttle at once. Lowering it from 30000 to 5000 ms after
     * 10000 ms have elapsed loads now, while raising it reschedules for the remaining time.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        endCover(-365956390, 0.5257083876564949, "rfhdjeuyqi", 704395764);
        loadAd();
    }

    public static int markCover(double weight, int seed) {
        return -1498117263;
    }

    public static String endCover(int seed, double weight, String label, int salt) {
        return "rctpkm";
    }

    public static long padCover() {
        return 7537850159892908601L;
    }
}
