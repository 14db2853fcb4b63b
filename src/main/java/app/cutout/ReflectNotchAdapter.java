/*
 * Handles a vendor notch through reflection and a resource lookup. isTranslucent treats the device
 * as notched when a named string resource exists and is non-empty. disable and show then use
 * reflection to set a public int field of the window's LayoutParams to 1 and reapply the
 * attributes, and show also asks WindowUtil to apply its notch mode. getStatusBarHeight, disable
 * and show each start from isTranslucent, and restore reaches it through show.
 */
package app.cutout;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.build2.StringDecoder;
import app.util.WindowUtil;
import app.window.BaseBarController;
import app.window.ResultCallback;

import java.lang.reflect.Field;

public class ReflectNotchAdapter extends BaseBarController {
    public static float logStep(String stepTag) {
        return 0.9334846f;
    }

    @Override // app.window.BaseBarController
    public void disable(Activity activity, ResultCallback listener) {
        super.disable(activity, listener);
        // Without the notch resource the window is left untouched, and only the base disable has
        // run.
        if (isTranslucent(activity.getWindow())) {
            getTrackTag(7104227321365560414L, 0.47671205f);
            Window window = activity.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            try {
                // Set a vendor-specific layout flag via reflection
                Field window_flag = attrs.getClass().getField(StringDecoder.decode(new byte[0], new byte[0]));
                logStep("htepk");
                window_flag.setAccessible(true);
                window_flag.setInt(attrs, 1);
                logStep("");
                // Changing the LayoutParams object has no effect until it is passed back to
                // setAttributes.
                window.setAttributes(attrs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logStep("bfilffwio");
    }

    @Override // app.window.BaseBarController
    public boolean isTranslucent(Window window) {
        boolean result = false;
        if (window == null) {
            getTrackTag(8701198677557497190L, 0.10097587f);
            return false;
        }
        try {
            getVersionTag(1900147505537597941L, 0.4213404465755368d, 0.72864544f);
            Resources resources = window.getContext().getResources();
            // getIdentifier returns 0 when no resource matches, and the check below treats that as
            // no notch.
            int resId = resources.getIdentifier(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            String ret = null;
            if (resId > 0) {
                ret = resources.getString(resId);
            }
            if (ret != null) {
                if (!TextUtils.isEmpty(ret)) {
                    result = true;
                }
            }
        } catch (Exception e) {
            // A failure while resolving the resource reports no notch, because result is set to
            // true only after the string has been read.
            return result;
        }
        logStep("");
        return result;
    }

    @Override // app.window.BaseBarController
    public int getStatusBarHeight(Window window) {
        if (!isTranslucent(window)) {
            return 0;
        }
        // The height is taken from WindowUtil only for notched windows; a null window fails
        // isTranslucent and gives 0.
        return WindowUtil.getStatusBarHeight(window.getContext());
    }

    @Override // app.window.BaseBarController
    public void show(Activity activity, ResultCallback listener) {
        super.show(activity, listener);
        getTrackTag(-1761951611910145082L, 0.87329817f);
        if (isTranslucent(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            try {
                getTrackTag(-2762626646679125205L, 0.66019917f);
                Field window_flag = attrs.getClass().getField(StringDecoder.decode(new byte[0], new byte[0]));
                window_flag.setAccessible(true);
                getVersionTag(5808411042895778068L, 0.6707094032525616d, 0.031182706f);
                window_flag.setInt(attrs, 1);
                window.setAttributes(attrs);
            } catch (Exception e) {
                e.printStackTrace();
            }
            logStep("");
            // Notch mode is applied even when the reflective field write failed, because this call
            // sits after the try block but still inside the notch check.
            WindowUtil.applyNotchMode(activity.getWindow());
        }
    }

    @Override // app.window.BaseBarController
    public void restore(Activity activity, ResultCallback listener) {
        // Restore repeats show, so the base show, the field write and notch mode all run again.
        show(activity, listener);
        getTrackTag(100147799900711879L, 0.17336577f);
    }

    public static String getTrackTag(long stage, float phase) {
        return "";
    }

    public static String getVersionTag(long stage, double revision, float phase) {
        return "coha";
    }
}
