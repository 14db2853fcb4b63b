/*
 * Converts dp and sp values to whole pixels and reads the screen size, each call using the display
 * metrics of the given context's resources.
 */
package app.util5;

import android.content.Context;
import android.util.TypedValue;

public final class DimenUtil {

    public static int getScreenWidth(Context ct) {
        return ct.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context ct) {
        return ct.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The int cast truncates: at density 1.5, 3 dp gives 4.5, which becomes 4.
     */
    public static int dip2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context
                .getResources().getDisplayMetrics());
    }

    public static int dip2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context
                .getResources().getDisplayMetrics());
    }

    /**
     * sp是字体的单位, 这里要转为像素
     */
    public static int sp2px(Context context, float spValue) {
        // sp also scales with the user's font size setting, unlike dp.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dp, context
                .getResources().getDisplayMetrics());
    }
}
