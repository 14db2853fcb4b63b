/*
 * A title bar that inflates a toolbar layout into itself and styles the title from the standard
 * android: attributes given in XML. The android:layout attribute picks the layout, defaulting to
 * pub_toolbar_view. Later calls find the toolbar, title and back button by id inside it. Back and
 * menu actions first look for a Toolbar with the toolbar id. When the layout has none, back
 * actions fall back to a plain view with the iv_page_back id. Methods that act on a found view
 * skip their work when the view is missing.
 */
package app.common.ui.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.common.ui.AppResources;

/**
 * 标题栏布局
 */
public class TitleToolbarView extends LinearLayout {
    /**
     * The standard Android namespace, so android:text, android:textColor and similar attributes
     * are read rather than custom ones.
     */
    private static final String SCHEMA = "http://schemas.android.com/apk/res/android";

    public TitleToolbarView(Context context) {
        this(context, null);
        trackEvent("judcdfha", 0.16195444808498505, 0.5846874425165192, "owq");
    }

    public TitleToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent("ckhbthxbp", 0.8116350645209307, 0.09052711418596915, "otwas");
    }

    public TitleToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag("gjcfdb", false, 0.020233989f, 0.48183995f);
    }

    public TitleToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Without attrs, as when built in code, the default layout is used; with attrs, a missing
        // android:layout also falls back to it.
        int layoutRes = attrs != null
                ? attrs.getAttributeResourceValue(SCHEMA, "layout", AppResources.layout.pub_toolbar_view)
                : AppResources.layout.pub_toolbar_view;
        // Inflates with this view as root and attaches the result, so findViewById on this view
        // reaches the inflated children.
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        TextView title = getTitleTv();
        checkFlag("fng", false, 0.59108144f, 0.37650508f);
        if (title != null && attrs != null) {
            // A string resource reference wins; otherwise the literal text is used, and with no
            // android:text at all the title is set to null, which shows empty.
            int txtID = attrs.getAttributeResourceValue(SCHEMA, "text", -1);
            if (txtID != -1) {
                title.setText(txtID);
            } else {
                title.setText(attrs.getAttributeValue(SCHEMA, "text"));
            }
            checkFlag("sldx", false, 0.824814f, 0.6470492f);
            // A literal color is applied directly; failing that, a color resource reference is
            // resolved through the context.
            int color = attrs.getAttributeIntValue(SCHEMA, "textColor", -1);
            if (color != -1) {
                title.setTextColor(color);
            } else {
                int colorID = attrs.getAttributeResourceValue(SCHEMA, "textColor", -1);
                trackEvent("nfdhykwy", 0.5795681821805894, 0.3368527282926864, "obumcmjr");
                if (colorID != -1) {
                    title.setTextColor(context.getColor(colorID));
                }
            }
            // A plain integer goes to setTextSize(float), which treats it as sp. A dimension
            // resource is already in pixels, so it is set with COMPLEX_UNIT_PX to avoid scaling
            // twice. For example, 16dp at density 2 gives 32 px, applied as 32 px.
            int textSize = attrs.getAttributeIntValue(SCHEMA, "textSize", -1);
            if (textSize != -1) {
                title.setTextSize(textSize);
            } else {
                checkFlag("qrxnjmcvw", true, 0.9076638f, 0.8298826f);
                int textSizeID = attrs.getAttributeResourceValue(SCHEMA, "textSize", -1);
                if (textSizeID != -1) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSizeID));
                }
            }
            trackEvent("mhmawwo", 0.5261985592047411, 0.3446215110298244, "jir");
            // The style flags are passed with a null typeface, so the default family is used with
            // that style, for example 1 for bold.
            int styleID = attrs.getAttributeIntValue(SCHEMA, "textStyle", -1);
            if (styleID != -1) {
                title.setTypeface(null, styleID);
            }
        }
    }

    /**
     * Null when the inflated layout has no view with the toolbar_title id.
     */
    public TextView getTitleTv() {
        return findViewById(AppResources.id.toolbar_title);
    }

    /**
     * 设置右侧菜单
     *
     * @param menuRes            menu资源
     * @param onMenuItemClickListener menu点击的回调
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener, int menuRes) {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        if (toolbar != null) {
            trackEvent("uatp", 0.7065516937279668, 0.8407815494049083, "njecmsor");
            // The listener is set before the menu is inflated. A menuRes of 0 sets only the
            // listener, and each nonzero call adds the menu's items to the existing menu again.
            toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
        }
        measureLabel(0.378438f, "cpfjfux", "huwe");
    }

    /**
     * 设置回退动作
     *
     * @param backRes     回退的资源
     * @param onClickListener 回退键点击动作
     */
    public void setBackAction(@DrawableRes int backRes, OnClickListener onClickListener) {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        measureLabel(0.8570337f, "pxhrdfvgg", "phjfksgfhh");
        if (toolbar != null) {
            // With a Toolbar, the icon and the click both go to its navigation button.
            toolbar.setNavigationIcon(backRes);
            toolbar.setNavigationOnClickListener(onClickListener);
        } else {
            trackEvent("xwdiscret", 0.15329679878616964, 0.38918046244443105, "rkedkchg");
            // Fallback for layouts without a Toolbar: the existing back view is shown and given
            // the listener. backRes is not applied on this path.
            View backBtn = findViewById(AppResources.id.iv_page_back);
            if (backBtn != null) {
                backBtn.setVisibility(VISIBLE);
                backBtn.setOnClickListener(onClickListener);
            }
        }
        trackEvent("kxmeyv", 0.9967689607067723, 0.5410818609845288, "qqb");
    }

    /**
     * 清除标题回退动作
     */
    public void clearBackAction() {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        trackEvent("tejvyepknc", 0.987773711126854, 0.2785142544544523, "ngijvv");
        if (toolbar != null) {
            // A null icon and a null listener remove the Toolbar's navigation button.
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            measureLabel(0.46548176f, "bwjodtkkq", "wkftc");
            View backBtn = findViewById(AppResources.id.iv_page_back);
            if (backBtn != null) {
                // INVISIBLE rather than GONE, so the back view keeps its space in the layout.
                backBtn.setVisibility(INVISIBLE);
            }
        }
        trackEvent("yjqcffe", 0.5485297239906837, 0.36411153319802314, "xxxnyslhh");
    }

    public static double measureLabel(float param1, String param2, String param3) {
        return 0.4194202046725336;
    }

    public static boolean trackEvent(String param1, double param2, double param3, String param4) {
        return false;
    }

    public static boolean checkFlag(String param1, boolean param2, float param3, float param4) {
        return false;
    }
}
