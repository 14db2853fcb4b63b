/*
 * Hosts a feed ad inside a horizontally centred container. The constructor reads the styled
 * attributes, evens out the padding, fixes the ad width once and may start loading straight away.
 * Measuring forces that width, and drawing paints a white rounded rectangle of the same width
 * behind the children. loadAd hands the view itself to AdDisplayManager as the ad container. It
 * forwards click, show and error events to whatever listener is set when each event arrives, so a
 * listener set after an auto-load still hears later events.
 */
package com.sdk.core.widget;

import android.annotation.SuppressLint;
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

import app.ads.AdListenerBase;
import app.ads.AdLoadRequest;
import app.ads6.AdLoader;
import app.analytics.WebBridgeHolder;
import app.util4.ScreenUtils2;

import com.sdk.core.R;
import com.app.ad.manager.AdDisplayManager;

/**
 * 事件流广告视图
 */
public class FeedAdView extends FrameLayout {
    /**
     * Read once from the attributes, with a default of true; setLayoutParams checks it on every
     * call.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;
    private final Paint paint;

    /**
     * Fixed at construction and read after setPadding, so it includes the final padding; onMeasure
     * and dispatchDraw both use it, so the measured width and the painted background match. For
     * example, a 1080px screen at density 3 (76dp = 228px) with 15px padding on each side gives
     * 1080 - 228 + 30 = 882px.
     */
    private final int adWidth;
    private final int radius;
    private AdLoader.AdEventCallback listener;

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

        // Defaults when an attribute is absent: radius 6dp, centring on, no ad code (null),
        // app-open check enforced, padding 5dp, and auto load, cache and backup all on.
        @SuppressLint("Recycle") final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dp2px(context, 6));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);

        // Because the fallback is 5dp, the uniform branch below is taken unless android:padding is
        // given as zero or less.
        final int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5));

        final boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        ta.recycle();

        // Otherwise the larger of start/end and of top/bottom is mirrored to both sides, so start
        // 4px and end 10px become 10px each, keeping the content centred.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            final int start = getPaddingStart();
            final int end = getPaddingEnd();
            final int horizontal = Math.max(start, end);

            final int top = getPaddingTop();
            final int bottom = getPaddingBottom();
            final int vertical = Math.max(top, bottom);
            setPadding(horizontal, vertical, horizontal, vertical);
        }

        // 广告宽度为屏幕宽度减去76dp，再加上左右内边距
        adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();

        // Runs after every field is set, so the request sees the attribute values; listener is
        // still null here, but it is only read when events arrive.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * 根据条件，设置视图的位置为居中
     */
    private void centerLayout(ViewGroup.LayoutParams params) {
        // Only these three parameter types are changed; any other LayoutParams type passes through
        // untouched.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Painting before super.dispatchDraw puts the rectangle under the children. It spans 0 to
     * adWidth across and the full height. It is skipped when padding leaves no content height, as
     * with a height of 30px and 15px top and bottom padding.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // 绘制视图
        final int height = getHeight();
        final int top = getPaddingTop();
        final int bottom = getPaddingBottom();

        // 去掉上下内边距后仍有高度时，才绘制圆角背景
        if (height - (top + bottom) > 0) {
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 移除系统背景
        if (getBackground() != null) {
            // Clearing the background leaves the rounded rectangle as the only backdrop; the null
            // check avoids a repeated setBackground on later draws.
            setBackground(null);
        }
    }

    /**
     * Ignores the width the parent offers and always measures exactly adWidth; the height follows
     * the parent spec.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY);
        super.onMeasure(width, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // 检查参数，是否放置为居中
        if (centerHorizontal) {
            centerLayout(params);
        }

        super.setLayoutParams(params);
    }

    /**
     * 设置监听事件
     */
    public void setListener(AdLoader.AdEventCallback listener) {
        this.listener = listener;
    }

    /**
     * 加载广告
     *
     * @param adCode 广告代码
     */
    public void loadAdWithOptions(String adCode, boolean autoCache) {
        // The new autoCache value persists for later loadAd calls too.
        this.autoCache = autoCache;
        setAdCodeAndLoad(adCode);
    }

    /**
     * Does nothing unless the app-open gate passes (or ignoreAppOpen is set) and the context is an
     * Activity. Each call builds a separate request from the current adCode, autoCache and
     * autoBackup.
     */
    public void loadAd() {
        if (ignoreAppOpen || WebBridgeHolder.getProvider().isAppOpened()) {
            final Context context = getContext();
            if (context instanceof Activity) {
                final Activity activity = (Activity) context;
                final AdLoadRequest request = new AdLoadRequest()
                        .setContainer(this)
                        .setAdCode(adCode)
                        .setAutoCache(autoCache)
                        .setAutoBackup(autoBackup);
                AdDisplayManager.loadFeedAdWithConfig(activity, request, new AdListenerBase() {
                    @Override
                    public void onAdClicked() {
                        // Each callback runs the base handling first, then forwards only when a
                        // listener is set.
                        super.onAdClicked();
                        if (getListener(FeedAdView.this) != null) {
                            getListener(FeedAdView.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        super.onAdShow();
                        if (getListener(FeedAdView.this) != null) {
                            getListener(FeedAdView.this).onAdShow();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        super.onError(errorCode, error);
                        if (getListener(FeedAdView.this) != null) {
                            getListener(FeedAdView.this).onError(errorCode, error);
                        }
                    }
                });
            }
        }
    }

    /**
     * 设置事件流广告代码，并立即加载
     *
     * @param adCode 事件流广告代码
     */
    public void setAdCodeAndLoad(String adCode) {
        // Storing the code first lets the following loadAd build its request with it.
        this.adCode = adCode;
        loadAd();
    }

    /**
     * Used by the anonymous callbacks; returns null until setListener is called.
     */
    public static AdLoader.AdEventCallback getListener(FeedAdView v) {
        return v.listener;
    }
}
