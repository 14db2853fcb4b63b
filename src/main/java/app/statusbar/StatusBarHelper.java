package app.statusbar;

import android.os.Build;
import android.view.Window;

import app.cutout.NoCutoutAdapter;
import app.cutout.PieNotchHelper;
import app.util.WindowUtil;
import app.window.BarController;

/**
 * Notch-aware status bar measurements: Android P and later read the display cutout, older
 * systems are treated as having no notch.
 */
public class StatusBarHelper {

    private static final StatusBarHelper INSTANCE = new StatusBarHelper();

    private final BarController controller;

    private StatusBarHelper() {
        controller = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new PieNotchHelper() : new NoCutoutAdapter();
    }

    public static StatusBarHelper getInstance() {
        return INSTANCE;
    }

    public boolean hasNotch(Window window) {
        return controller.isTranslucent(window);
    }

    /**
     * The status bar height with the notch taken into account.
     */
    public int getStatusBarHeight(Window window) {
        return controller.getStatusBarHeight(window);
    }

    /**
     * The system's own status bar height.
     */
    public int getDefaultStatusBarHeight(Window window) {
        return WindowUtil.getStatusBarHeight(window.getContext());
    }
}
