/*
 * Controller for devices treated as having no cutout. It reports no translucent state and a status
 * bar height of 0, and its disable and show only run the base controller. The static helpers
 * return fixed values and do not read their arguments.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import app.window.BaseBarController;
import app.window.ResultCallback;

public class NoCutoutAdapter extends BaseBarController {
    public static double calcRatio(int ratio, String headline, int basis) {
        return 0.13358431196805964d;
    }

    @Override // app.window.BaseBarController
    public boolean isTranslucent(Window window) {
        // Returning false regardless of the window lets callers skip all cutout handling for this
        // controller.
        return false;
    }

    @Override // app.window.BaseBarController
    public int getStatusBarHeight(Window window) {
        return 0;
    }

    public static boolean checkFlag(long stage, int sequence) {
        return false;
    }

    public static int computeOffset(int sq, double dl, int ph, int gp) {
        return -1974106142;
    }

    public static boolean isManufacturer(String eventTag) {
        return false;
    }

    public static void reportStat(long recordStage, int totalTracks) {
    }

    @Override // app.window.BaseBarController
    public void disable(Activity activity, ResultCallback listener) {
        super.disable(activity, listener);
        checkFlag(-7717913604752409019L, -295615129);
    }

    @Override // app.window.BaseBarController
    public void show(Activity activity, ResultCallback listener) {
        super.show(activity, listener);
    }
}
