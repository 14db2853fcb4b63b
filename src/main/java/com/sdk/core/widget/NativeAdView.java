/*
 * Hosts a native ad whose inner layout comes from a layout attribute and is inflated into the view
 * during construction. loadAd finds the main image view by tag and waits for it to be laid out. It
 * then passes the image's width and height, the layout id, this view and the click-removal flag to
 * AdDisplayManager. Events go to the listener set when each one arrives, and a load error hides
 * the whole view.
 */
package com.sdk.core.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.FeedAdListener;
import app.analytics.WebBridgeHolder;
import app.util4.ScreenUtils2;

import com.sdk.core.R;
import jalrozo.framework.app.SdkApplication;
import com.app.ad.manager.AdDisplayManager;

/**
 * 原生广告视图
 */
public class NativeAdView extends FrameLayout {
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Defaults to 0 when absent; it is inflated into this view and also passed with every load
     * request.
     */
    private @LayoutRes
    int layoutId; // 广告布局资源id
    private boolean removeIfClicked; // 广告容器中的广告被点击后，是否删除容器

    private FeedAdListener listener;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults when an attribute is absent: centring on, no ad code, app-open check enforced,
        // padding 5dp, auto load and cache on, layout id 0, and no removal on click.
        @SuppressLint("Recycle") final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);

        final int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5));

        final boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();

        // 填充布局
        LayoutInflater.from(context)
                .inflate(layoutId, this);

        // With the 5dp fallback, uniform padding applies unless android:padding is zero or less;
        // otherwise the larger value of each side pair is mirrored.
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

        // Runs last, after inflation, because loadAd looks up the main image inside the inflated
        // layout.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * 根据条件，设置视图的位置为居中
     */
    private void centerLayout(ViewGroup.LayoutParams params) {
        // Only LinearLayout, RelativeLayout and FrameLayout parameters are changed; others pass
        // through.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 移除系统背景
        if (getBackground() != null) {
            // Drops any assigned background so that only the inflated ad layout shows.
            setBackground(null);
        }
    }

    /**
     * Centring is written into params before super stores them, so the parent applies it during
     * layout.
     */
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
    public void setListener(FeedAdListener listener) {
        this.listener = listener;
    }

    /**
     * 设置原生广告代码
     *
     * @param adCode 广告代码
     */
    public void setAdCode(String adCode) {
        // Only stores the code; loadAd must be called afterwards for it to take effect.
        this.adCode = adCode;
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Nothing happens unless the app-open gate passes and the context is an Activity that is
        // neither destroyed nor finishing.
        if (ignoreAppOpen || WebBridgeHolder.getProvider().isAppOpened()) {
            Activity activity = null;
            if (getContext() instanceof Activity) {
                activity = (Activity) getContext();
            }

            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                // A GONE view is skipped by layout, so the main image would never get a size;
                // INVISIBLE keeps the view hidden but laid out.
                if (getVisibility() == View.GONE) {
                    setVisibility(View.INVISIBLE);
                }
                final Activity context = activity;

                // 通过 post 延后执行，以便取得主图视图的宽高
                final ImageView mainImageView = findViewWithTag(
                        SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
                // The image is looked up by a tag string resource, so the inflated layout must tag
                // its main image with that string.
                mainImageView.post(() -> loadNativeAd(context, mainImageView));
            }
        }
    }

    /**
     * 按主图视图的宽高加载原生广告
     */
    private void loadNativeAd(Activity context, ImageView mainImageView) {
        // The width and height are read when the posted task runs, after layout, and are sent
        // along with the layout id, this container and removeIfClicked.
        AdDisplayManager.loadNativeFeedAd(
                context,
                layoutId,
                NativeAdView.this,
                removeIfClicked,
                mainImageView.getWidth(),
                mainImageView.getHeight(),
                adCode,
                new FeedAdListener() {
                    @Override
                    public void onAdError(int errorCode, String error) {
                        String.format("errorCode: %d, error:%s", errorCode, error);
                        // 广告加载失败后，隐藏整个视图
                        setVisibility(View.GONE);

                        // The view is hidden before the listener hears the error. A listener that
                        // calls loadAd again therefore starts from GONE, which loadAd turns back
                        // into INVISIBLE.
                        if (getListener(NativeAdView.this) != null) {
                            getListener(NativeAdView.this).onAdError(errorCode, error);
                        }
                    }

                    // Show and reset events are only forwarded and leave the view's visibility
                    // unchanged.
                    @Override
                    public void onAdShow() {
                        if (getListener(NativeAdView.this) != null) {
                            getListener(NativeAdView.this).onAdShow();
                        }
                    }

                    @Override
                    public void reset() {
                        if (getListener(NativeAdView.this) != null) {
                            getListener(NativeAdView.this).reset();
                        }
                    }
                });
    }

    /**
     * Used by the callbacks; returns null until setListener is called.
     */
    public static FeedAdListener getListener(NativeAdView v) {
        return v.listener;
    }

    public void noopHook() {
    }
}
