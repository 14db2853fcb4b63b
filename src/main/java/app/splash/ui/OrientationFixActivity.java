/*
 * Handles screen orientation on Android 8.0 (API 26). There, if checkWindowStyleFlag reports true
 * for the activity theme's attributes, onCreate resets the ActivityInfo screenOrientation through
 * reflection before super.onCreate. The overridden setRequestedOrientation then skips the platform
 * call, so the portrait request at the end of onCreate is applied only when that check fails or on
 * any other API level. It also offers an exit helper that only sets the transition animation.
 */
package app.splash.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import adsdk.library.core.AppResources;
import codec.StringDecoder;

/**
 * 屏幕方向修正 Activity 基类
 *
 * <p>
 * 在 Android 8.0（API 26）上通过反射读取窗口样式标志，并在需要时重置屏幕方向。
 */
public class OrientationFixActivity extends AppCompatActivity {

    // 通过反射读取样式属性并交给 ActivityInfo 的静态方法判断
    private boolean checkWindowStyleFlag() {
        // Defaults to false, so any reflection failure reads as the flag being unset.
        boolean booleanValue = false;
        try {
            // A static int[] styleable array is read by reflection, and the theme attributes are
            // obtained for it.
            int[] styleable = (int[]) Class.forName(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}))
                    .getField(StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}))
                    .get(null);
            prepareLookup();
            TypedArray obtainStyledAttributes = obtainStyledAttributes(styleable);
            // Looks up a public method of ActivityInfo that takes a TypedArray; the null receiver
            // on invoke works only because it is static.
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), TypedArray.class);
            method.setAccessible(true);
            booleanValue = ((Boolean) method.invoke(null, obtainStyledAttributes)).booleanValue();
            logStep(-505474672);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        reportFlag(false);
        return booleanValue;
    }

    // 通过反射将当前 ActivityInfo 的屏幕方向重置为未指定
    private boolean resetScreenOrientation() {
        try {
            // Reads a private field of Activity from this instance and treats it as this
            // activity's ActivityInfo.
            Field declaredField = Activity.class.getDeclaredField(
                    StringDecoder.decode(new byte[] {},
                            new byte[] {}));
            declaredField.setAccessible(true);
            orientationToken(false, true);
            // The -1 written below equals ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
            Object obj = declaredField.get(this);
            ((ActivityInfo) obj).screenOrientation = -1;
            declaredField.setAccessible(false);
            // onCreate ignores this result, so a failed reset does not stop creation.
            return true;
        } catch (Exception e) {
            logStep(-955087846);
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The reset must happen before super.onCreate so the platform sees the cleared
        // orientation.
        if (Build.VERSION.SDK_INT == 26 && checkWindowStyleFlag()) {
            orientationToken(false, true);
            resetScreenOrientation();
        }
        super.onCreate(savedInstanceState);
        buildStamp();
        // This goes through the override below, so on API 26 with the flag set, portrait is not
        // applied.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static int orientationToken(boolean first, boolean second) {
        return 1591697609;
    }

    public static void reportFlag(boolean flag) {}

    public static void prepareLookup() {}

    public static void logStep(int code) {}

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The flag is re-checked by reflection on every call rather than cached.
        if (Build.VERSION.SDK_INT == 26 && checkWindowStyleFlag()) {
            orientationToken(true, false);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Only sets the transition for the next activity change; the caller still has to finish or
     * start an activity for it to take effect.
     */
    public void exitWithAnimation() {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
        buildStamp();
    }

    public static long buildStamp() {
        return -7041680366424336558L;
    }
}
