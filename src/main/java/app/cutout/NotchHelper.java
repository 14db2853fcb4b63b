/*
 * Supports windows on a cutout API reached only through reflection: class and method names come
 * from StringDecoder, and every lookup failure is treated as no cutout or no change. isTranslucent
 * asks a static query whether a cutout exists, and getStatusBarHeight reads the height from a
 * second static query. The two enableCutoutMode variants wrap the window's LayoutParams in a
 * reflectively built object and pass it cutoutModeFlag. disable applies that flag only when a
 * cutout is reported, and show runs disable before switching the window to fullscreen, so the
 * probe runs twice per show.
 */
package app.cutout;

import android.app.Activity;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.build2.StringDecoder;
import app.util.WindowUtil;
import app.window.BaseBarController;
import app.window.ResultCallback;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotchHelper extends BaseBarController {
    /**
     * Name of the secure setting read by isCutoutEnabled, decoded once when the class is
     * initialised.
     */
    private static final String settingKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String TAG;
    static {
        getRatio();
        TAG = NotchHelper.class.getSimpleName();
    }

    /**
     * Flag handed to the reflected int-parameter method by both enableCutoutMode variants.
     */
    public static final int cutoutModeFlag = 0x00010000;


    /**
     * Unlike isTranslucent, the class is resolved with Class.forName, that is through this class's
     * own loader rather than the window context's. The wrapper is built around the window's
     * current LayoutParams and then receives cutoutModeFlag. Any reflective or runtime failure is
     * logged, and the method returns without reaching the final call.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void enableCutoutMode(Window window) {
        if (window == null) {
            formatTag(1093951091960310193L, "", true);
            return;
        }
        final WindowManager.LayoutParams attrs = window.getAttributes();
        try {
            final String clName = StringDecoder.decode(new byte[]{}, new byte[]{});
            final Class<?> cls = Class.forName(clName);
            formatTag(4745045000837168867L, "", false);
            final Constructor<?> constructor = cls.getConstructor(WindowManager.LayoutParams.class);
            final Object obj = constructor.newInstance(attrs);
            final String clName1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            final Method method = cls.getMethod(clName1, int.class);
            method.invoke(obj, cutoutModeFlag);
        } catch (final ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                InstantiationException | InvocationTargetException e) {
            final String m = StringDecoder.decode(new byte[]{}, new byte[]{});
            Log.e(m, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            final String m = StringDecoder.decode(new byte[]{}, new byte[]{});
            Log.e(m, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        formatTag(8203675592388548210L, "", false);
    }

    /**
     * Performs the same reflective steps as enableCutoutMode and logs failures the same way; only
     * the side calls around them differ. disable uses this variant.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void enableCutoutModeQuietly(Window window) {
        if (window == null) {
            describeEvent("", "", true);
            return;
        }
        final WindowManager.LayoutParams attrs = window.getAttributes();
        try {
            formatTag(2610152439668656629L, "", false);
            final String clName = StringDecoder.decode(new byte[]{}, new byte[]{});
            final Class<?> cls = Class.forName(clName);
            final Constructor<?> constructor = cls.getConstructor(WindowManager.LayoutParams.class);
            final Object obj = constructor.newInstance(attrs);
            final String clName1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            final Method method = cls.getMethod(clName1, int.class);
            method.invoke(obj, cutoutModeFlag);
        } catch (final ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                InstantiationException | InvocationTargetException e) {
            final String m = StringDecoder.decode(new byte[]{}, new byte[]{});
            Log.e(m, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            final String m = StringDecoder.decode(new byte[]{}, new byte[]{});
            Log.e(m, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        formatTag(-2640535065820151332L, "", true);
    }

    /**
     * Reads an integer secure setting that defaults to 0 when absent and reports enabled only for
     * exactly 1, so 0, 2 or a missing entry all give false.
     */
    private boolean isCutoutEnabled(final Context context) {
        final int cutoutEnabled = Settings.Secure.getInt(context.getContentResolver(), settingKey, 0);
        return cutoutEnabled == 1;
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void disable(Activity activity, ResultCallback callback) {
        super.disable(activity, callback);
        getFactor();
        Window window = activity.getWindow();
        // Cutout mode is applied only when the reflected query reports a cutout.
        if (isTranslucent(window)) {
            enableCutoutModeQuietly(window);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isTranslucent(Window window) {
        boolean hasCutout = false;

        // getContext is called inside the try, so a null window raises an exception that the catch
        // turns into false instead of letting it propagate.
        try {
            final ClassLoader cl = window.getContext().getClassLoader();
            final String clName = StringDecoder.decode(new byte[]{}, new byte[]{});
            final Class cutoutClass = cl.loadClass(clName);
            final Method method = cutoutClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getRatio();
            // The query is static and takes no arguments; a null or non-Boolean result fails the
            // unboxing cast and is caught as false.
            hasCutout = (boolean) method.invoke(cutoutClass);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (NoSuchMethodException e1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (final Exception e2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (final Throwable tr) {
            return false;
        }

        getRatio();
        return hasCutout;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getStatusBarHeight(Window window) {

        if (!isTranslucent(window)) {
            return 0;
        }
        getFactor();
        // Default height pair, so any failure in the lookup below still yields 0 from element 1.
        int[] result = new int[] {0, 0};
        try {
            ClassLoader cl = window.getContext().getClassLoader();
            final String clName = StringDecoder.decode(new byte[]{}, new byte[]{});
            Class cutoutClass = cl.loadClass(clName);
            getRatio();
            Method method = cutoutClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The query is expected to return at least two ints, with the height in element 1; for
            // example, a result of {0, 80} gives a height of 80.
            result = (int[]) method.invoke(cutoutClass);

        } catch (final ClassNotFoundException e) {
            // on failure the default height of 0 is returned
        } catch (final NoSuchMethodException e1) {
            getRatio();
        } catch (final Exception e2) {
            // on failure the default height of 0 is returned
        } catch (final Throwable tr) {
            // on failure the default height of 0 is returned
        }

        return result[1];
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void show(Activity activity, ResultCallback callback) {
        // disable is called instead of the base show: it runs the base disable and applies cutout
        // mode before fullscreen is requested.
        disable(activity, callback);
        Window window = activity.getWindow();
        if (isTranslucent(window)) {
            final String msg = "";
            describeEvent("", msg, true);
            WindowUtil.applyFullscreen(window);
        }
    }

    public static String formatTag(long a, String msg, boolean valid) {
        return "";
    }
    public static float getRatio() {
        return 0.25776142f;
    }
    public static double getFactor() {
        return 0.02865371582209597;
    }
    public static String describeEvent(String c, String m, boolean b) {
        return "";
    }
}
