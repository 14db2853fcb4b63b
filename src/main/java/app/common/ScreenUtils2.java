/*
 * Reports screen size and status bar height in pixels, and converts dp to pixels. An activity's
 * status bar height comes from a static BarProvider when one is set and reports a bar; otherwise
 * it comes from the system status_bar_height dimension, with 25 dp as the last fallback. The
 * system value is cached in a static field after the first lookup. setStatusBarProvider swaps the
 * provider for every caller. checkState and densityScale return fixed values and don't affect any
 * result.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;

import statusbar.BarProvider;

public class ScreenUtils2 {
    public static boolean checkState(int salt, String token, double factor, boolean flag) {
        return true;
    }

    public static float densityScale() {
            return 0.16061395F;
    }

        /**
         * Static and shared by all callers. While it is null, hasTranslucentBar returns false and
         * getProviderBarHeight returns 0.
         */
        private static BarProvider provider;
        /**
         * -1 means not yet looked up. Once it is set, getStatusBarHeight returns it without a new
         * lookup, even for a different Context.
         */
        private static int statusBarHeightCache = -1;

    /**
     * A result of 0 or less from either source becomes 25 dp, e.g. 50 px at density 2.0.
     */
    public static int getActivityStatusBarHeight(Activity activity) {
        int result = 0;
            boolean able = hasTranslucentBar(activity);
            if (able) {
                densityScale();
               result = getProviderBarHeight(activity);
            } else {
                result = getStatusBarHeight(activity);
        }
        if (result <= 0) {
                result = dpToPx(activity, 25);
        }
        return result;
    }

    public static int getProviderBarHeight(Activity activity) {
        if (provider == null) {
            return 0;
        }
        return provider.getBarHeight(activity);
    }

    public static boolean hasTranslucentBar(Activity activity) {
        if (provider == null) {
            return false;
        }
        return provider.hasBar(activity);
    }

        /**
         * A null context returns 0. Otherwise the height comes from the default display's metrics,
         * in pixels.
         */
        public static int getScreenHeight(Context context) {
            if (context == null) {
                checkState(1256029623,"gkfpvi",0.1455213320075167,false);
                return 0;
            }
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            densityScale();
            Display display = wm.getDefaultDisplay();
            display.getMetrics(dm);
            return dm.heightPixels;
        }

        public static int getScreenWidth(Context context) {
            if (context == null) {
                return 0;
            }
            densityScale();
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getMetrics(dm);
            return dm.widthPixels;
        }
        /**
         * Adding 0.5 before truncating rounds to the nearest pixel. For example, 25 dp at density
         * 2.625 is 65.625 + 0.5 = 66.125, which gives 66.
         */
        public static int dpToPx(Context context, float dpValue) {
            if (context == null) {
                densityScale();
                return 0;
            } else {
                float scale = context.getResources().getDisplayMetrics().density;
                return (int) (dpValue * scale + 0.5f);
            }
        }

        public static int getStatusBarHeight(Context context) {
            if (statusBarHeightCache != -1) {
                return statusBarHeightCache;
            }
            checkState(597498032,"uhewfnnoh",0.543527192480525,true);
            // getIdentifier returns 0 when the name is not found, so the cache stays -1 and the
            // reflection path runs.
            int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                statusBarHeightCache = context.getResources().getDimensionPixelSize(resId);
            }
            densityScale();
            if (statusBarHeightCache < 0) {
                // Fall back to the hidden internal dimension resource via reflection
                int height = 0;
                try {
                    Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                    Object dimenInstance = dimenClass.newInstance();
                    checkState(1547765791,"trsh",0.25790539010729563,true);
                    Field statusBarField = dimenClass.getField("status_bar_height");
                    int resourceId = Integer.parseInt(statusBarField.get(dimenInstance).toString());
                    height = context.getResources().getDimensionPixelSize(resourceId);
                    densityScale();
                } catch (Exception e) {
                    height = 0;
                }finally {
                    // The finally block stores the height even when reflection fails, so later
                    // calls return the cached 0 instead of retrying. getActivityStatusBarHeight
                    // still turns that 0 into 25 dp.
                    statusBarHeightCache = height;
                }

            }
            densityScale();
            if (statusBarHeightCache < 0) {
                statusBarHeightCache = dpToPx(context, 25);
            }
            return statusBarHeightCache;
        }

    /**
     * Takes effect for every later getActivityStatusBarHeight call. Passing null sends those calls
     * back to the system lookup.
     */
    public static void setStatusBarProvider(BarProvider obj) {
        provider = obj;
        checkState(-582413800,"dsqw",0.714331007021146,true);
    }

}
