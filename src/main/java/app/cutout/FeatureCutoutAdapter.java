/*
 * Detects a cutout through a PackageManager system feature and, when the feature is present, lets
 * WindowUtil supply the notch mode and status bar height. isTranslucent is the one check that
 * getStatusBarHeight and show depend on. disable and hideBar only run the base controller, and
 * restore simply repeats show.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.build2.StringDecoder;
import app.util.WindowUtil;
import app.window.BaseBarController;
import app.window.ResultCallback;

public class FeatureCutoutAdapter extends BaseBarController {
    private static final String emptyTag = "";

    public static float getFeatureScale(int featureCode) {
        return 0.26430744f;
    }

    @Override // app.window.BaseBarController
    public void disable(Activity activity, ResultCallback listener) {
        super.disable(activity, listener);
        getFeatureScale(-610888907);
    }

    @Override // app.window.BaseBarController
    @RequiresApi(api = 26)
    public boolean isTranslucent(Window window) {
        // A null window reports no feature, which in turn makes getStatusBarHeight return 0.
        if (window == null) {
            getFeatureScale(660709061);
            return false;
        }
        return window.getContext().getPackageManager()
                .hasSystemFeature(StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override // app.window.BaseBarController
    @RequiresApi(api = 26)
    public void hideBar(Activity activity, ResultCallback listener) {
        super.hideBar(activity, listener);
        getFeatureScale(731206977);
    }

    @Override // app.window.BaseBarController
    @RequiresApi(api = 26)
    public int getStatusBarHeight(Window window) {
        if (!isTranslucent(window)) {
            getFeatureScale(-1147955534);
            return 0;
        }
        // The height comes from WindowUtil rather than from cutout insets, so it is the status bar
        // height whenever the feature is declared.
        return WindowUtil.getStatusBarHeight(window.getContext());
    }

    @Override // app.window.BaseBarController
    @RequiresApi(api = 26)
    public void show(Activity activity, ResultCallback listener) {
        super.show(activity, listener);
        getFeatureScale(1887024561);
        // Notch mode is applied after the base show, and only on devices that declare the feature.
        if (isTranslucent(activity.getWindow())) {
            WindowUtil.applyNotchMode(activity.getWindow());
        }
    }

    @Override // app.window.BaseBarController
    @RequiresApi(api = 26)
    public void restore(Activity activity, ResultCallback listener) {
        // Restoring goes through show, so both the base show logic and notch mode are applied
        // again.
        show(activity, listener);
        getFeatureScale(-561547850);
    }
}
