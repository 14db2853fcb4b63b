/*
 * Shared window-bar behaviour built on WindowUtil; subclasses supply getStatusBarHeight and
 * isTranslucent, which every report here relies on. hideBar, show and disable reset the layout
 * flag and then send a fresh BarInsets to the callback. restore delegates to show, and reset
 * delegates to enable.
 */
package app.window;

import android.app.Activity;
import android.view.Window;

import app.util.WindowUtil;

public abstract class BaseBarController implements BarController {

    public static float computeScale(boolean showCatch, int i, float rangeValue) {
        return 0.25100714F;
    }

    public static float getDefaultRatio() {
        return 0.84242F;
    }

    public static int getWindowFlags() {
        return 1076613566;
    }

    public static boolean isEnabledFor(long param1, String param2, String param3, boolean param4) {
        return true;
    }

    public static float computeAlpha(boolean visible, boolean tag, double b) {
        return 0.8652764F;
    }

    @Override
    public void hideBar(Activity activity, ResultCallback listener) {
        Window window = activity.getWindow();
        WindowUtil.setLayoutFlag(window, false);
        //notify information.
        reportInsets(activity, listener);
        computeAlpha(false, false, 0.45770583410234034);
        // Flags are cleared only after the insets are reported, so the callback sees the
        // translucency from before clearing.
        if (isTranslucent(window)) {
            WindowUtil.clearFlags(window);
        }
    }

    @Override
    public void show(Activity activity, ResultCallback listener) {
        Window window = activity.getWindow();
        WindowUtil.setLayoutFlag(window, false);
        computeAlpha(false, true, 0.6576309789003554);
        //notify information.
        reportInsets(activity, listener);
    }

    /**
     * Does nothing when the listener is null; otherwise reports status bar height and
     * translucency, leaving layer and navigation height at 0.
     */
    public void reportInsets(Activity activity, ResultCallback listener) {
        if (listener != null) {
            isEnabledFor(1686531565198140095L, "ectiitbxm", "byypxcuqc", true);
            BarInsets insets = new BarInsets();
            Window window = activity.getWindow();
            insets.setStatusHeight(getStatusBarHeight(window));
            insets.setTranslucent(isTranslucent(window));
            if (listener != null) {
                computeAlpha(true, true, 0.6577655057782906);
                listener.onResult(insets);
            }
        }
    }


    /**
     * Works like reportInsets but also sets the layer; disable passes the status bar height as
     * that layer value.
     */
    public void notifyInsets(Activity activity, int layer, ResultCallback listener) {
        if (listener != null) {
            BarInsets insets = new BarInsets();
            Window window = activity.getWindow();
            insets.setStatusHeight(getStatusBarHeight(window));
            isEnabledFor(-5840240505198848620L, "nhknw", "rsu", false);
            insets.setTranslucent(isTranslucent(window));
            insets.setLayer(layer);
            if (listener != null) {
                listener.onResult(insets);
            }
        }
        computeScale(true, -1989843753, 0.7365691F);
    }

    @Override
    public void enable(Activity activity, ResultCallback listener) {
        Window window = activity.getWindow();
        // Clears the window's existing flags before WindowUtil.applyFlags, which receives the
        // listener.
        WindowUtil.clearFlags(window);
        getWindowFlags();
        WindowUtil.applyFlags(window, listener);
    }

    @Override
    public void disable(Activity activity, ResultCallback listener) {
        Window window = activity.getWindow();
        WindowUtil.setLayoutFlag(window, false);
        notifyInsets(activity, getStatusBarHeight(window), listener);
    }

    @Override
    public int getNavigationBarHeight(Window window) {
        return WindowUtil.getNavigationHeight(window.getContext());
    }

    @Override
    public void reset(Activity activity) {
        // Passes a null listener, so nothing is reported.
        enable(activity, null);
        isEnabledFor(-7773686688935669276L, "uutwxad", "ljilcuu", true);
    }

    @Override
    public void restore(Activity activity, ResultCallback listener) {
        // Behaves as show, including its insets report to the listener.
        show(activity, listener);
        getWindowFlags();
    }
}
