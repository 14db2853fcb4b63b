/*
 * Hosts a feed ad in a fixed-width, padded frame that paints a white rounded background behind it.
 * Styled attributes supply the corner radius, centring, ad code, padding and three flags, and by
 * default the constructor loads at once. loadAd passes this view and a wrapper callback to the
 * SDK's feed loader. The wrapper forwards show, click and error events to whichever listener is
 * set when each event arrives. Unlike the banner view, there is no throttling, periodic refresh or
 * lifecycle handling.
 */
package app.ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.AdSdk;

import app.ads.res.AppResources;

import app.common.ScreenUtils2;

import app.dialog.PopupBuilder;

import ad.AdLoader2;

public class FeedAdView extends FrameLayout {
    private final Paint paint;
    /**
     * Corner radius in pixels, 6dp by default; the background is still drawn at 0, just with
     * square corners.
     */
    private final int radius;
    /**
     * True by default; when set, every layout params passed in are forced to horizontal centring.
     */
    private final boolean centerHorizontal;
    private final int width;
    private AdLoader2.AdCallback listener;
    /**
     * Passed unchanged to the builder's setEnabled and setAutoClose on each load; both flags
     * default to true.
     */
    private boolean autoBackup;
    private boolean autoCache;
    private String adCode;
    private boolean ignoreAppOpen;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_feed_ad_view);
        this.radius = typedArray.getDimensionPixelSize(AppResources.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6.0F));
        this.centerHorizontal = typedArray.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        this.adCode = typedArray.getString(AppResources.styleable.pub_feed_ad_view_pub_ad_code);
        this.ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Defaults to 5dp; a positive value applies to all sides, otherwise existing paddings are
        // made symmetric below.
        int padding = typedArray.getDimensionPixelSize(AppResources.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_auto_load, true);
        this.autoBackup = typedArray.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_auto_backup, true);
        this.autoCache = typedArray.getBoolean(AppResources.styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int ph = Math.max(getPaddingStart(), getPaddingEnd());
            int pv = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(ph, pv, ph, pv);
        }
        // Fixed width is the screen width minus 76dp plus horizontal padding, e.g. 1080 - 228 + 30
        // = 882 px at density 3 with the default padding.
        int w = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F);
        this.width = w + getPaddingStart() + getPaddingEnd();
        // Auto-load defaults to true, so a view inflated without the attribute requests an ad from
        // its constructor, before any listener can be set.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Always centres horizontally for the three parent types it recognises; other params are left
     * as they are.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn before the children so the rectangle sits behind the ad, and skipped while
        // vertical padding leaves no content height.
        int h = getHeight();
        int ph = getPaddingTop() + getPaddingBottom();
        int subH = h - ph;
        if (subH > 0) {
            canvas.drawRoundRect(0, 0, this.width, h, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is removed on the first draw, leaving only the painted rectangle.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always measured at the fixed width, whatever the parent's constraints.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdLoader2.AdCallback listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Every call issues a new request, since nothing here throttles repeated loads.
        loadAd();
    }

    public void loadAd() {
        // Without the flag or SDK readiness the call does nothing, and a non-Activity context is
        // likewise skipped silently.
        if (ignoreAppOpen || AdSdk.getDeviceInfo().isReady()) {
            Context context = getContext();
            if (context instanceof Activity) {
                // The callback reads the listener field when each event fires, so a listener set
                // after loadAd still gets later events, and a null listener simply drops them.
                AdSdk.getSplashAdService().loadFeed(new PopupBuilder((Activity) context, this).setHeaderTitle(adCode).setAutoClose(this.autoCache).setEnabled(this.autoBackup), new AdLoader2.AdCallback() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
            }
        }
    }
}
