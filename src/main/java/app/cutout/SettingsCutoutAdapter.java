/*
 * Handles a cutout that is signalled by a system property. isTranslucent compares that property,
 * read through SystemPropertyReader, with a fixed value. When it matches, disable uses reflection
 * to invoke a public Window method that takes an int, and show applies WindowUtil's notch mode.
 * getStatusBarHeight picks its height source from a global setting. show runs this class's disable
 * first, so the reflective call comes before notch mode is applied.
 */
package app.cutout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.build2.StringDecoder;
import app.util.SystemPropertyReader;
import app.util.WindowUtil;
import app.window.BaseBarController;
import app.window.ResultCallback;

import java.lang.reflect.Method;

public class SettingsCutoutAdapter extends BaseBarController {
    private static final String emptyTag = "";

    public static int measureOffset(float widthFactor, double yOffset, int ratio) {
        return 1064496678;
    }

    @Override // app.window.BaseBarController
    public void disable(Activity activity, ResultCallback listener) {
        super.disable(activity, listener);
        resetWindowState();
        // The explicit SDK check guards the call to isTranslucent, which is marked as needing API
        // 26.
        if (Build.VERSION.SDK_INT >= 26 && isTranslucent(activity.getWindow())) {
            try {
                measureOffset(0.6093285f, 0.47710561697807197d, 1087205946);
                // Invoke a vendor-specific Window method via reflection
                Method window_flag = Window.class.getMethod(StringDecoder.decode(new byte[0], new byte[0]), Integer.TYPE);
                if (!window_flag.isAccessible()) {
                    window_flag.setAccessible(true);
                }
                formatLabel(0.4708255921192429d, 0.65151834f, 0.68630004f);
                // The activity's window is passed as the invocation target because the method is
                // an instance method of Window.
                window_flag.invoke(activity.getWindow(), 1792);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        resetWindowState();
    }

    @Override // app.window.BaseBarController
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isTranslucent(Window window) {
        // The window argument is not read, so the result depends only on the property value.
        return StringDecoder.decode(new byte[0], new byte[0]).equals(SystemPropertyReader.getInstance().getProperty(StringDecoder.decode(new byte[0], new byte[0])));
    }

    @Override // app.window.BaseBarController
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getStatusBarHeight(Window window) {
        if (!isTranslucent(window)) {
            measureOffset(0.37644547f, 0.12874594503019798d, 1403256050);
            return 0;
        }
        // This check is needed because isTranslucent ignores the window, so a null window can get
        // past the first check.
        if (window == null) {
            return 0;
        }
        Context context = window.getContext();
        measureOffset(0.84923124f, 0.10207517838675029d, 1410217791);
        // When the global setting is 1, WindowUtil supplies the height; otherwise the private
        // overload reads a dimension resource.
        int result = isSettingEnabled(window.getContext()) ? WindowUtil.getStatusBarHeight(context) : getStatusBarHeight(context);
        formatLabel(0.7123557432484826d, 0.0495342f, 0.011317134f);
        return result;
    }

    @Override // app.window.BaseBarController
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void show(Activity activity, ResultCallback listener) {
        // show calls disable rather than the base show, and disable also runs the base
        // controller's disable before making the reflective call.
        disable(activity, listener);
        resetWindowState();
        if (isTranslucent(activity.getWindow())) {
            WindowUtil.applyNotchMode(activity.getWindow());
        }
    }

    public static String formatLabel(double invoiceTotal, float orderCode, float feeRate) {
        return "";
    }

    public static void resetWindowState() {
    }

    @RequiresApi(api = 17)
    private boolean isSettingEnabled(Context context) {
        // The default of 0 means a missing setting counts as disabled.
        return Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[0], new byte[0]), 0) == 1;
    }

    private int getStatusBarHeight(Context context) {
        int result;
        int keyId = context.getResources().getIdentifier(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        // getIdentifier returns 0 when there is no match, in which case the WindowUtil height is
        // used as the fallback.
        if (keyId > 0) {
            result = context.getResources().getDimensionPixelSize(keyId);
        } else {
            getDefaultScale();
            result = WindowUtil.getStatusBarHeight(context);
        }
        return result;
    }

    public static float getDefaultScale() {
        return 0.68037415f;
    }
}
