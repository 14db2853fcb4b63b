/*
 * Static lookups on the context's display metrics, all in pixels.
 */
package vch.qqf.common.utils;

import android.content.Context;

/**
 * 屏幕尺寸与单位换算（像素）。
 */
public final class QfqDensityUtil {

    private QfqDensityUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest value: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px rather than 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
