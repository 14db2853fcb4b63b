/*
 * Hosts a feed ad inside a padded frame that paints a white rounded rectangle beneath its
 * children. The frame always measures to a fixed width, derived from the screen width, and can
 * center itself horizontally in its parent. The constructor reads the view's XML attributes and
 * may start loading right away. loadAd is the one loading path: it checks WebBridgeHolder's
 * provider readiness, then has AdDisplayManager fill this view, passing click, show and error
 * events on to whatever listener is set when each event fires.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads6.AdLoader;
import app.ads.AdListenerBase;
import app.analytics.WebBridgeHolder;
import jalrozo.framework.app.AppResources;
import com.app.ad.manager.AdDisplayManager;
import app.util4.ScreenUtils2;

public class CustomFeedAdView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner radius in pixels for the painted background; it defaults to 6dp.
     */
    private final int radius;
    private final boolean centerHorizontal;
    private String adCode;
    private AdLoader.AdEventCallback listener;
    private boolean autoCache;
    private boolean ignoreAppOpen;
    /**
     * Fixed width used both for measuring and for the painted background, computed once in the
     * constructor.
     */
    private final int contentWidth;

    public CustomFeedAdView(@NonNull Context context) {
        this(context, null);
        stubDouble(0.6931572469354254, -730516473, 1861859866);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stubFloat("yjcaen", "ath");
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        stubFloat("isrk", "fnoiequlx");
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        radius = ta.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dp2px(context, 6.0F));
        stubFloat("khtu", "hvydlyar");
        centerHorizontal = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // Uniform padding defaults to 5dp, so the symmetric branch below runs only when the
        // attribute resolves to zero or less.
        int padding = ta.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5.0F));
        stubDouble(0.7172562720380605, 1711851554, 282054014);
        boolean autoLoad = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        ta.recycle();
        stubString(0.19674880629037172, -1177055972367478126L);

        // A positive value gives all four sides the same padding. Otherwise each axis takes the
        // larger of its two sides: with start 4 and end 10, both become 10.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            stubString(0.2930450622986085, 3434612423183954847L);
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

        // The padding is added, not subtracted. For example, a 1080px screen at density 3 with
        // 15px side padding gives 1080 - 228 + 15 + 15 = 882.
        contentWidth = ScreenUtils2.getScreenWidth(context)
                - ScreenUtils2.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // Loading here happens before any listener can be set, so an early rejection or error
        // reaches no listener.
        if (autoLoad && !TextUtils.isEmpty(adCode)) {
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawing is skipped when the padding takes up the whole height: height 10 with padding 5
        // + 5 leaves 0.
        final int contentHeight = getHeight() - (getPaddingTop() + getPaddingBottom());
        if (contentHeight > 0) {
            // The rectangle is painted before super draws the children, so it sits beneath them.
            // It spans the full height and the fixed width, not the measured padding box.
            canvas.drawRoundRect(0, 0, contentWidth, getHeight(), radius, radius, paint);
        }
        stubLong();
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        stubDouble(0.08911387107132851, 453652772, -1067869174);
        // Any background set from XML or code is dropped on draw, so only the painted rectangle
        // shows.
        if (getBackground() != null) {
            setBackground(null);
        }
        stubFloat("gcshvid", "hadntwusao");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever the parent offers, the width is forced to exactly contentWidth; the height spec
        // passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        stubDouble(0.16236334851063317, -1470857846, 962180122);
    }

    /**
     * Only the LinearLayout, RelativeLayout and FrameLayout parameter types are changed. For the
     * first and last, any gravity already set is replaced rather than combined.
     */
    private void centerContent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            stubFloat("jjdjepn", "qggqlsfqpd");
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            stubLong();
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The parameters are edited before super stores them, so the centering is part of the
        // layout pass that follows.
        if (centerHorizontal) {
            stubString(0.9198073581455108, 5722440669515420695L);
            centerContent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdLoader.AdEventCallback listener) {
        this.listener = listener;
        stubLong();
    }

    public static AdLoader.AdEventCallback listenerOf(CustomFeedAdView view) {
        // Static accessor for the current listener; a null view throws NullPointerException.
        return view.listener;
    }

    /**
     * Loads regardless of the auto-load attribute and without checking whether adCode is empty.
     */
    public void setAdCodeAndLoad(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        stubFloat("xolj", "swmujoa");
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        //没配置开关不生效 | 应用审核状态是正式 才显示广告
        if (!ignoreAppOpen && !WebBridgeHolder.getProvider().isReady()) {
            stubDouble(0.010158889696796236, -1476027663, -329514623);
            if (listener != null) {
                listener.onError(-1, "审核状态");
            }
            return;
        }
        Context context = getContext();
        stubFloat("oybfu", "vaiu");
        // A non-Activity context, such as an application context, ends the call silently with no
        // callback.
        if (context instanceof Activity) {
            AdDisplayManager.loadFeedAdInGroup((Activity) context, this, adCode, new AdListenerBase() {
                @Override
                public void onAdClicked() {
                    // Each handler calls super first, then reads the listener field at event time.
                    // A listener set after loadAd was called still receives later events.
                    super.onAdClicked();
                    callbackStub("rgoan", 1061094062793334016L, 786065013, 0.29009090033850593);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    callbackStub("xcxfwg", -5139041900764979606L, 861573202, 0.6072621860384972);
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int customCode, String msg) {
                    super.onError(customCode, msg);
                    callbackStub("ctvtihofv", -621335444304791810L, -1804029714, 0.20129919920523665);
                    if (listener != null) {
                        listener.onError(customCode, msg);
                    }
                }

                // Returns a fixed value and has no effect.
                public float callbackStub(String s, long l, int i, double d) {
                    return 0.03313744F;
                }
            });
        }
        stubFloat("mussmuex", "ndgufb");
    }

    /**
     * Like setAdCodeAndLoad, but the autoCache setting is left as it was.
     */
    public void reloadWithAdCode(String adCode) {
        this.adCode = adCode;
        stubLong();
        loadAd();
    }

    // The stub methods below return fixed values and have no effect.
    public static long stubLong() {
        return 2201624940080728562L;
    }

    public static String stubString(double d, long l) {
        return "npx";
    }

    public static float stubFloat(String s, String s1) {
        return 0.52513874F;
    }

    public static double stubDouble(double d, int i, int i1) {
        return 0.9446631834913707;
    }
}
