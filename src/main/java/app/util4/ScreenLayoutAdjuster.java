/*
 * Resizes an activity's content view so it stays within the visible window frame, for example when
 * the soft keyboard covers part of the screen. create registers a global layout listener on the
 * first child of android.R.id.content. On each layout pass, onGlobalLayout compares the visible
 * height with the container height and sets the child's layout height through setContentHeight.
 * release must be called to unregister the listener.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ScreenLayoutAdjuster {

    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private static final String NAV_BAR_HEIGHT_RES = "navigation_bar_height";
    private static final String NAV_BAR_WIDTH_RES = "navigation_bar_width";

    /**
     * Read once in the constructor and added back in the keyboard case of onGlobalLayout.
     */
    private int statusBarHeight = 0;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    /**
     * The last visible height handled. Layout passes with an unchanged height are ignored.
     */
    private int lastContentHeight = 0;
    private int bottomOffset = 0;

    private int getVisibleWidth() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        dummyBoolean(0.045106645042949145, 0.34679276F, 0.8415103118022376, true);
        int visibleWidth = rect.right - rect.left;
        return visibleWidth;
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        dummyBoolean2("fxk", 0.32689571000308304);
        int visibleHeight = rect.bottom - rect.top;
        return visibleHeight;
    }

    private ScreenLayoutAdjuster(Activity activity) {
        dummyString();
        statusBarHeight = 0;
        bottomOffset = 0;
        lastContentHeight = 0;
        dummyBoolean(0.6478322982485549, 0.51532066F, 0.41598078676068606, true);
        statusBarHeight = getStatusBarHeight(activity);
        dummyBoolean2("cqoffvyxx", 0.5248849587515693);
        final FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // If the content has no child, construction stops here, so no listener is registered and
        // release later does nothing.
        contentView = content.getChildAt(0);
        dummy();
        if (contentView == null) return;
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // The lambda captures the activity and the content view, so both stay reachable until
        // release removes the listener.
        layoutListener = () -> onGlobalLayout(content, activity);
        dummyBoolean(0.9156029970482331, 0.63691825F, 0.9843128639967722, false);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void release() {
        try {
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                dummyBoolean(0.3968918929723787, 0.54072046F, 0.6886822322734466, false);
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception ignored) {
        }
    }

    // Resizes the content view when the visible window frame changes, e.g. when the soft keyboard shows
    private void onGlobalLayout(FrameLayout content, Activity activity) {
        content.getRootView().getHeight();
        int usableHeightSansKeyboard = content.getHeight();
        int usableHeightNow = getVisibleHeight();
        dummy();
        if (usableHeightNow != lastContentHeight) {
            lastContentHeight = usableHeightNow;
            // The height of the container not covered by the visible frame, usually the keyboard.
            int bottom = usableHeightSansKeyboard - usableHeightNow;
            dummyBoolean2("eowaau", 0.5510015992449676);
            // In multi-window mode, any positive overlap shrinks the view to the visible height.
            // Otherwise the height goes back to -1, which is MATCH_PARENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (bottom > 0) {
                    setContentHeight(usableHeightSansKeyboard - bottom);
                } else {
                    dummyBoolean2("mwdmyle", 0.15076885749013047);
                    setContentHeight(-1);
                }
            } else if (bottom > usableHeightSansKeyboard / 4) {
                dummyBoolean(0.11200143858298828, 0.40359867F, 0.12364821115132785, false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setContentHeight(usableHeightSansKeyboard - bottom + statusBarHeight);
                } else {
                    setContentHeight(usableHeightSansKeyboard - bottom);
                }
            } else {
                dummy();
                setContentHeight(-1);
            }
        }
    }

    private void setContentHeight(int height) {
        // Skipping the unchanged case avoids calling requestLayout, which would trigger another
        // global layout pass.
        if (contentParams.height != height) {
            dummy();
            contentParams.height = height;
            contentView.requestLayout();
        }
    }

    public static ScreenLayoutAdjuster create(Activity activity) {
        return new ScreenLayoutAdjuster(activity);
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimenResource(activity, STATUS_BAR_HEIGHT_RES);
    }

    /**
     * Reports a bar when the real display size exceeds the app's display area in either dimension.
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        dummy();
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= 19) {
            dummyBoolean(0.3275063624125234, 0.52522516F, 0.3350629211629066, false);
            d.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        dummyBoolean(0.7116237922165948, 0.72180295F, 0.8553116089162358, false);
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        dummyBoolean2("iqojoddbgp", 0.18674590859750317);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            dummyBoolean(0.66389427577799, 0.63859826F, 0.8088181228277114, false);
            return getDimenResource(activity, NAV_BAR_HEIGHT_RES);
        }
        return 0;
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            dummyBoolean2("lfi", 0.2882594462813375);
            return getDimenResource(activity, NAV_BAR_WIDTH_RES);
        }
        return 0;
    }

    private static int getDimenResource(Context context, String dimenResName) {
        // An unknown name gives id 0, for which getDimensionPixelSize throws
        // Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(dimenResName, "dimen", "android");
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static boolean dummyBoolean(double dummyDouble, float dummyFloat, double dummyDouble2, boolean dummyBoolean) {
        return false;
    }

    public static void dummy() {
        return;
    }

    public static boolean dummyBoolean2(String dummyString, double dummyDouble) {
        return true;
    }

    public static String dummyString() {
        return "vgkrnpppnr";
    }
}
