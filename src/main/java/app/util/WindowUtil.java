package app.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.window.BarInsets;
import app.window.ResultCallback;

/**
 * Window flags and bar sizes shared by the notch and status-bar controllers.
 */
public class WindowUtil {

    private static final int LAYOUT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    /**
     * The system status bar height in pixels, 0 when the system does not define one.
     */
    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    /**
     * The system navigation bar height in pixels, 0 when the system does not define one.
     */
    public static int getNavigationHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    private static int dimen(Context context, String name) {
        int resId = context.getResources().getIdentifier(name, "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Lays the content out under a transparent status bar, so it reaches into the notch area.
     */
    public static void applyNotchMode(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | LAYOUT_FLAGS);
    }

    /**
     * Hides the status bar and lays the content out over the whole screen.
     */
    public static void applyFullscreen(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | LAYOUT_FLAGS | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Full-screen layout with the status bar hidden; hideNavigation also hides the navigation bar.
     */
    public static void setLayoutFlag(Window window, boolean hideNavigation) {
        int flags = LAYOUT_FLAGS | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (hideNavigation) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Undoes the full-screen flags, so the bars show and the content sits below them again.
     */
    public static void clearFlags(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Makes the status bar transparent over the content, then reports the bar heights to the
     * callback, when there is one.
     */
    public static void applyFlags(Window window, ResultCallback callback) {
        applyNotchMode(window);
        if (callback != null) {
            BarInsets insets = new BarInsets();
            insets.setStatusHeight(getStatusBarHeight(window.getContext()));
            insets.setNavigationHeight(getNavigationHeight(window.getContext()));
            callback.onResult(insets);
        }
    }
}
