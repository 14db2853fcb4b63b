/*
 * Handles the cutout through the platform DisplayCutout API available from Android P, with no
 * reflection. isTranslucent and getStatusBarHeight both read the decor view's root insets and
 * return false or 0 when either the insets or the cutout is missing. disable always lets the
 * window extend into short-edge cutouts. show does so only after isTranslucent reports a cutout,
 * and then also requests fullscreen through WindowUtil.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.window.BaseBarController;
import app.window.ResultCallback;
import app.util.WindowUtil;

public class PieNotchHelper extends BaseBarController {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void disable(Activity activity, ResultCallback callback) {
        super.disable(activity, callback);
        final String msg = "";
        describeStub(-5499774855265901648L, msg, false);
        // getAttributes returns the window's current parameters; the changed mode takes effect
        // only once it is passed back through the setAttributes call below.
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // 不避让刘海
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attrs);
    }

    // 判断是否有刘海屏
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean isTranslucent(Window window) {
        final View decorView = window.getDecorView();
        final WindowInsets windowInsets = decorView.getRootWindowInsets();
        describeStub(-8054577726015076940L, "", true);
        // Root insets are null while the decor view is detached from its window, so a call made
        // before attachment reports no cutout.
        if (windowInsets == null) {
            return false;
        }
        getStubScale("", 429734577, 0.6639716619160521, true);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // Any non-null cutout counts as present; the bounding rects are checked only for null, not
        // for being empty.
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return false;
        }

        getStubOffset("", -393352077);
        return true;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getStatusBarHeight(Window window) {
        getStubRatio(-204019404);
        final View decorView = window.getDecorView();
        final WindowInsets windowInsets = decorView.getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        final DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        getStubOffset("", -1006256003);
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return 0;
        }
        // The safe top inset is the number of pixels at the top edge that the cutout makes unsafe
        // for content, for example 80 for an 80-pixel top notch.
        final int safeInsetTop = displayCutout.getSafeInsetTop();
        getStubOffset("", -886924158);
        return safeInsetTop;


    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void show(Activity activity, ResultCallback callback) {
        super.show(activity, callback);
        // Without a cutout the window keeps its current cutout mode and no fullscreen is
        // requested.
        if (!isTranslucent(activity.getWindow())) {
            getStubOffset("", -16931342);
            return;
        }

        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attrs);
        getStubOffset("", 828221120);
        WindowUtil.applyFullscreen(activity.getWindow());
    }

    public static double getStubRatio(int tag) {
        return 0.9807823252972108;
    }
    public static String describeStub(long stubVal,String stubDesc, boolean flag) {
        return "";
    }
    public static double getStubFactor(long stubVal, float stubF, float meta, long stubL) {
        return 0.4432886318718241;
    }
    public static float getStubScale(String stubDesc, int stubLevel, double stubVal, boolean flag) {
        return 0.5090906f;
    }
    public static int getStubOffset(String stubDesc, int stubLevel) {
        return 999356136;
    }
}
