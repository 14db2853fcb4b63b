/*
 * Hosts a banner ad inside a fixed-width, padded frame that paints its own white rounded
 * background. Styled attributes supply the corner radius, gravity, ad code, padding, auto-load
 * flag and refresh interval, and the constructor may start loading at once. loadAd hands this view
 * and the listener to the SDK's banner loader and throttles calls that come closer together than
 * the interval. It also schedules a periodic reload on a main-thread handler and registers one
 * lifecycle observer that reloads on resume and cancels reloads on pause. Detaching clears pending
 * reloads and the observer, so a later loadAd registers a fresh one.
 */
package app.ads.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import api.AdSdk;

import app.ads.res.AppResources;

import app.common.ScreenUtils2;

import app.dialog.PopupBuilder;

import ad.AdLoader2;

public class BannerAdView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner radius in pixels; 0, the default, turns off the painted background entirely.
     */
    private final int radius;
    private final int gravity;
    /**
     * Measured width in pixels, computed once in the constructor; being final, it stays the same
     * if the screen width later changes.
     */
    private final int width;
    private AdLoader2.Listener listener;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Minimum gap between loads and refresh period, in milliseconds, 30000 by default; zero or
     * negative turns off both throttling and periodic reloads.
     */
    private long interval;
    /**
     * Uptime of the last load handed to the SDK; 0 means none yet, which skips the throttle check.
     */
    private long lastLoadTime;
    /**
     * Main-looper handler, so delayed reloads run on the UI thread;
     * removeCallbacksAndMessages(null) clears all of its pending work at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_banner_ad_view);
        this.radius = typedArray.getDimensionPixelSize(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        this.gravity = typedArray.getInteger(AppResources.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        this.adCode = typedArray.getString(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_code);
        this.ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        int p = typedArray.getDimensionPixelSize(AppResources.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        this.interval = typedArray.getInteger(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_interval, 1000 * 30);
        typedArray.recycle();
        // A positive padding applies to all four sides; otherwise existing paddings are made
        // symmetric by taking the larger of start/end and of top/bottom.
        if (p > 0) {
            setPadding(p, p, p, p);
        } else {
            int ph = Math.max(getPaddingStart(), getPaddingEnd());
            int pv = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(ph, pv, ph, pv);
        }
        // Screen width minus 76dp plus horizontal padding; for example, 1080px at density 3 gives
        // 1080 - 228 = 852, plus 2 x 15 of default padding = 882.
        int w = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F);
        this.width = w + getPaddingStart() + getPaddingEnd();
        // Loading here runs before attachment, so it only proceeds if the context is already a
        // live ComponentActivity.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Called from setLayoutParams so the configured gravity applies whatever the parent type; for
     * a RelativeLayout only exact CENTER_HORIZONTAL maps to a rule, and other gravities are
     * ignored there.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn before the children so the rectangle sits behind the ad, spanning the fixed width
        // and full height, and only while vertical padding leaves some content height.
        if (radius > 0) {
            int h = getHeight();
            int ph = getPaddingTop() + getPaddingBottom();
            int space = h - ph;
            if (space > 0) {
                canvas.drawRoundRect(0, 0, this.width, h, radius, radius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            // Drops any pending throttled or periodic reload so none fires after the view leaves
            // the window.
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        // Nulling the observer lets the next loadAd register a new one.
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is removed on the first draw, leaving the painted rounded rectangle as
        // the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is always replaced by an exact one at the fixed width; height is
        // measured normally.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        super.setLayoutParams(params);
    }

    public void setListener(AdLoader2.Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // When neither the flag nor SDK readiness passes, nothing happens and no retry is
        // scheduled.
        if (ignoreAppOpen || AdSdk.getDeviceInfo().isReady()) {
            ComponentActivity activity = null;
            if (getContext() instanceof ComponentActivity) {
                activity = (ComponentActivity) getContext();
            }
            // Any context other than a live ComponentActivity returns silently.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            long currentTime = SystemClock.uptimeMillis();
            // Too soon since the last load: retry once the interval has passed
            if (lastLoadTime != 0 && (currentTime - lastLoadTime) < interval && interval > 0) {
                handler.removeCallbacksAndMessages(null);
                // Delay is the time left in the window: with interval 30000, last 100000 and now
                // 110000, it is 30000 - 110000 + 100000 = 20000 ms.
                handler.postDelayed(this::loadAd, interval - currentTime + lastLoadTime);
                return;
            }
            lastLoadTime = SystemClock.uptimeMillis();
            AdSdk.getSplashAdService().loadBanner(new PopupBuilder(activity, this).setHeaderTitle(adCode).setEditable(true), listener);
            // Registered once per attachment. ON_RESUME reloads (still throttled), and ON_PAUSE cancels
            // pending reloads so nothing loads in the background.
            if (lifecycleObserver == null) {
                lifecycleObserver = (source, event) -> {
                    onLifecycleEvent(source, event);
                };
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
            // Each load that gets this far queues the next one an interval later, so reloads keep
            // repeating while each call passes the checks above.
            if (interval > 0) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, interval);
            }
        }
    }

    /**
     * Changing the code reloads at once, subject to the same readiness and throttle checks.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    /**
     * ON_RESUME goes through loadAd, so a resume shortly after a load is deferred, not immediate.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
