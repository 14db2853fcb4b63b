/*
 * Darkens a colour towards black and sets it as the status bar colour of an activity's window.
 */
package ad.select;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * Colours the status bar; alpha (0-255) darkens the colour towards black, 0 keeps it as given.
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        // keep is the share of each channel that is left: alpha 0 gives 1 and alpha 255 gives 0.
        float keep = 1 - alpha / 255f;
        // Each channel is scaled and truncated, and the result is always opaque, so alpha 255
        // gives black whatever the colour.
        int shaded = Color.argb(255, (int) (Color.red(color) * keep), (int) (Color.green(color) * keep),
                (int) (Color.blue(color) * keep));
        Window window = activity.getWindow();
        // The translucent flag is cleared and bar backgrounds are drawn so that the window's own
        // bar colour takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(shaded);
    }
}
