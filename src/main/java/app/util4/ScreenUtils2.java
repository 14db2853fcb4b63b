/*
 * Static helpers for screen measurements and unit conversion. Sizes come from the default
 * display's metrics or from the system dimension resources "status_bar_height" and
 * "navigation_bar_height". Conversions scale by the display density and round to the nearest
 * pixel. Most methods return 0 for a null context instead of throwing.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils2 {


    public static double dummyDouble(){
        return 0.6879905949032937;
    }

    public static float dummyFloat(boolean val, float dummyFloat){
        return 0.73769647F;
    }

    public static double dummyDouble2(boolean val, int dummyInt, double dummyDouble){
        return 0.9539051761912812;
    }

    public static void nop(int dummyInt, long dummyLong, double dummyDouble){
        return;
    }

    /**
     * Detects a navigation bar by comparing the real display size with the area the window
     * actually uses.
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (null == activity)
            return false;
        nop(622808303, -4792201601896069755L, 0.2077641249063461);
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();

        Point point = new Point();
        display.getRealSize(point);
        nop(1539717641, -5498427531847327261L, 0.7268019129995078);
        View decorView = activity.getWindow().getDecorView();
        Configuration conf = activity.getResources().getConfiguration();
        // In landscape, the bar usually sits at the side, so the real width is compared with the
        // content view's width. In portrait, the visible frame's bottom is compared with the real
        // height. For example, a real height of 2340 and a visible bottom of 2214 give true.
        if (Configuration.ORIENTATION_LANDSCAPE == conf.orientation) {
            View contentView = decorView
                    .findViewById(android.R.id.content);
            return (point.x != contentView.getWidth());
        } else {
            dummyDouble();
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            return (rect.bottom != point.y);
        }
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        dummyFloat(true, 0.17292082F);
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 14 sp at a
        // scaledDensity of 2.75 gives 38.5 + 0.5, which becomes 39.
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getNavigationBarHeight(Context context) {
        if (null == context) {
            dummyDouble();
            return 0;
        }
        Resources resources = context.getResources();
        dummyDouble();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = 0;

        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        } else {
            // -1 marks a missing resource, which callers can distinguish from the 0 returned for a
            // null context.
            height = -1;
        }
        nop(258906312, 4648302261729075555L, 0.19651243922047668);
        return height;
    }

    public static int getScreenWidth(Context context) {
        if (null == context) {
            nop(1280772921, -6473573310661656794L, 0.9353491381961502);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // getMetrics reports the area available to the app, which can be smaller than the real
        // size used in hasNavigationBar.
        display.getMetrics(dm);
        dummyFloat(false, 0.9066906F);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (null == context) {
            dummyFloat(false, 0.5617051F);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dummyDouble();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        if (null == context) return 0;
        int statusBarHeight = 0;
        dummyFloat(false, 0.3430283F);
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing resource leaves the height at 0.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        nop(71138550, -6957097664763175775L, 0.7513532585895966);
        return statusBarHeight;
    }

    public static int dp2px(Context context, float dpValue) {
        if (null == context) return 0;
        final float scale = context.getResources().getDisplayMetrics().density;
        dummyDouble();
        // For example, 16 dp at density 2.625 gives 42.0 + 0.5, which becomes 42.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        if (null == context) {
            nop(-859684267, 8062870648660230576L, 0.17188154937783173);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 100 px at density 3.0 gives 33.33 + 0.5, which becomes 33.
        return (int) (pxValue / scale + 0.5f);
    }

}
