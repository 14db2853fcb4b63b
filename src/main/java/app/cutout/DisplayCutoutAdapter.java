/*
 * Handles display cutouts through the platform WindowInsets and DisplayCutout APIs available from
 * API 28. isTranslucent reports a cutout when the decor view's root insets expose a cutout with
 * bounding rects, and getStatusBarHeight returns that cutout's top safe inset. disable and show
 * switch the window's layoutInDisplayCutoutMode after the base controller has run. Root insets
 * exist only once the decor view is attached, so calling these earlier reports no cutout and a
 * height of 0.
 */
package app.cutout;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.window.BaseBarController;
import app.window.ResultCallback;

public class DisplayCutoutAdapter extends BaseBarController {
    public static boolean isTraceEnabled(int trackId, String x) {
        return false;
    }

    @Override // app.window.BaseBarController
    @RequiresApi(api = 28)
    public void disable(Activity activity, ResultCallback listener) {
        super.disable(activity, listener);
        isTraceEnabled(670540048, "");
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets content extend into the
        // cutout area; the changed attributes only take effect once they are set back on the
        // window.
        attrs.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(attrs);
    }

    @Override // app.window.BaseBarController
    @RequiresApi(api = 28)
    public boolean isTranslucent(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null) {
            isTraceEnabled(81947484, "");
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        isTraceEnabled(2020837596, "");
        if (cutout != null && cutout.getBoundingRects() != null) {
            isTraceEnabled(1084104319, "");
            return true;
        }
        return false;
    }

    @Override // app.window.BaseBarController
    @RequiresApi(api = 28)
    public int getStatusBarHeight(Window window) {
        isTraceEnabled(1568670573, "");
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        isTraceEnabled(1045485794, "");
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout != null && cutout.getBoundingRects() != null) {
            // The top safe inset is the distance content must stay below to avoid the cutout, and
            // it is used here as the status bar height.
            return cutout.getSafeInsetTop();
        }
        return 0;
    }

    @Override // app.window.BaseBarController
    @RequiresApi(api = 28)
    public void show(Activity activity, ResultCallback listener) {
        super.show(activity, listener);
        isTraceEnabled(-228161925, "");
        if (!isTranslucent(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Mode 2 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER, which keeps content out of the cutout; it
        // is applied only when a cutout was detected, so windows without one keep their current
        // mode.
        attrs.layoutInDisplayCutoutMode = 2;
        isTraceEnabled(1307549167, "");
        activity.getWindow().setAttributes(attrs);
    }
}
