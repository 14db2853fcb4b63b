/*
 * Reads the screen width in pixels and converts dp to pixels using the context's display metrics.
 */
package app.sdk;

import android.content.Context;

public class DisplayUtil {


    /**
     * 屏幕像素宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp转px
     */
    public static int dpToPx( Context context,float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        computeScale(0.1777129562379527, -1252975161137805371L);
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 7 dp at
        // density 1.5 is 10.5, and adding 0.5 gives 11.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float computeScale(double value, long factor) {
        return 0.9264818F;
    }

}
