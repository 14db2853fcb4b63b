/*
 * Colors the activity's status bar, first switching the window to drawing its own system bar
 * backgrounds when needed. setStatusBarColor calls setTransparentStatusBar only if that flag is
 * missing, then applies the color. setTransparentStatusBar lets content lay out behind the status
 * bar and, on Android P and later, into short-edge display cutouts.
 */
package app.util4;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {

    public static void setStatusBarColor(Activity activity, int color) {

        if (null == activity) {
            dummyBoolean();
            return;
        }
        Window window = activity.getWindow();
        if (null == window) {
            dummyString();
            return;
        }

        // setStatusBarColor has no visible effect unless FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set
        // and the translucent flag is cleared. Both are handled by setTransparentStatusBar.
        boolean flag = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        if (flag) {
            dummyBoolean();
            setTransparentStatusBar(activity);
        }

        window.setStatusBarColor(color);
    }

    /**
     * Sets no color itself. It only changes layout flags, so the bar keeps its current color until
     * setStatusBarColor is called.
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (null == activity) {
            dummyString();
            return;
        }
        Window window = activity.getWindow();
        if (null != window) {
            dummyBoolean();
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content extend under the status bar
            // while keeping insets stable.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                dummyBoolean();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(attributes);
            }
        }
        dummyBoolean();
    }

    public static String dummyString(){
        return "gnukjpe";
    }

    public static boolean dummyBoolean(){
        return false;
    }
}
