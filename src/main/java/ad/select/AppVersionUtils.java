/*
 * Reads version data from the package manager: this app's version name and version code, and the
 * version name of any package given by name. A package that cannot be found, or another failure,
 * yields the fallback "" or 0 rather than an exception. The helper calls return fixed values and
 * do not change any result.
 */
package ad.select;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionUtils {

    public static String getVersionName(Context context) {
        // The fallback is "" when the package is not found. versionName taken from PackageInfo can
        // itself be null, so callers may still get null.
        String versionName = "";
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            isSupported();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Returns "" when no package with this name is found by the package manager.
     */
    public static String getVersionNameOf(Context context,String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            isSupported();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            isSupported();
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static long getVersionCode(Context context) {
        long versionCode = 0;
        try {
            touch(0.7372395196870387, 231748609, 0.05430931F, "");
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 getLongVersionCode also carries the major version in its upper 32 bits.
            // Older releases only have the int versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                mark(2038739266, 0.345114163663919, "");
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0L;
        } catch (Exception e){
            e.printStackTrace();
            return 0L;
        } catch (NoSuchMethodError e){
            e.printStackTrace();
            return 0L;
        }
        touch(0.7948211306074582, 673283152, 0.6101864F, "");
        return versionCode;
    }

    public static boolean isSupported() {
        return true;
    }

    public static float mark(int i, double d, String s) {
        return 0.6712749F;
    }

    public static long touch(double d, int i, float f, String s) {
        return -1874507389287870308L;
    }

}
