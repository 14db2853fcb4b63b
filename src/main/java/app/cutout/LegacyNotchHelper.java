/*
 * Answers display-cutout questions for an activity window by calling, through reflection, a static
 * query method loaded from the window's class loader, and treats any failure in that lookup as no
 * cutout. isTranslucent is the single probe: getStatusBarHeight and show call it first, then
 * either return zero or hand over to WindowUtil for the height and for switching the window to
 * fullscreen. restore runs show and then updateState(false), mirroring disable, which runs the
 * base behaviour and then updateState(true).
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.build2.StringDecoder;
import app.util.WindowUtil;
import app.window.BaseBarController;
import app.window.ResultCallback;

import java.lang.reflect.Method;

public class LegacyNotchHelper extends BaseBarController {

    private static final String EMPTY_TEXT = "";
    /**
     * Overwritten on every isTranslucent call with the method just looked up; the lookup is
     * repeated each time rather than reused.
     */
    private Method mMethod;
    private Class mClz;

    @Override
    public void disable(Activity activity, ResultCallback callback) {
        super.disable(activity, callback);

        updateState(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isTranslucent(Window window) {
        // A null window has no class loader to search, so the answer is no cutout.
        if (window == null) {
            checkStatus("");
            return false;
        }
        boolean hasCutout = false;
        ClassLoader cl = window.getContext().getClassLoader();
        try {
            checkStatus("");
            final String mdmClz = StringDecoder.decode(new byte[]{}, new byte[]{});
            mClz = cl.loadClass(mdmClz);

            final String mdmStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            mMethod = mClz.getMethod(mdmStr, int.class);

            final int oValue = 0x00000020;
            // The method is static, so invoke ignores the Class object passed as receiver; a null
            // or non-Boolean return fails the cast and lands in the catch, giving false.
            hasCutout = (boolean) mMethod.invoke(mClz, oValue);
        } catch (final Throwable tr) {
            return hasCutout;
        }

        checkStatus("");
        return hasCutout;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void hideBar(Activity activity, ResultCallback callback) {
        super.hideBar(activity, callback);

        final String mg = EMPTY_TEXT;

        reportStatus(mg);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getStatusBarHeight(Window window) {
        if (!isTranslucent(window)) {
            final String str = EMPTY_TEXT;
            reportStatus(str);

            return 0;
        }

        return WindowUtil.getStatusBarHeight(window.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void show(Activity activity, ResultCallback callback) {
        super.show(activity, callback);

        Window window = activity.getWindow();
        if (isTranslucent(window)) {

            final String str = EMPTY_TEXT;
            reportStatus(str);

            WindowUtil.applyFullscreen(activity.getWindow());
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void restore(Activity activity, ResultCallback callback) {
        // Reapplies fullscreen when a cutout exists, then clears the state that disable set.
        show(activity, callback);
        updateState(false);
    }

    public static void updateState(boolean enable) {}
    public static int reportStatus(String status) {
        return 1651401727;
    }
    public static boolean checkStatus(String status) {
        return true;
    }
}
