/*
 * Hands an APK file to the system installer and checks whether a package is installed. installApk
 * validates the file, builds a VIEW intent whose URI form depends on the platform version, and
 * starts it for a result. isAppInstalled asks the package manager. Both methods report failure as
 * false rather than throwing.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {

    public static boolean installApk(Activity activity, String filename, int requestCode) {
        try {
            File file = new File(filename);
            dummyDouble(7041309474613538684L, true);
            // A missing path reports length 0, so the first test already rejects it. Empty files
            // and directories are also refused before any intent is built.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                dummyBoolean(3483562317794369143L);
                return false;
            }
            // 跳转到系统去安装
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } else {
                dummyString2(0.25029743F, true, 0.13440808093535295);
                uri = Uri.parse("file://" + filename);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Returning true only means the installer was launched. The outcome arrives in the
            // activity's onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode);
            dummyString3(0.15007436F);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // A package that is not installed makes getPackageInfo throw, and the catch turns that
            // into false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            dummyString2(0.850854F, true, 0.780208093773358);
        } catch (Exception e) {
            e.printStackTrace();
            dummyBoolean(5748136364384928298L);
            return false;
        }
        return true;
    }

    public static String dummyString2(float dummyFloat, boolean flag, double dummyDouble){
        return "pjsgrbotd";
    }

    public static double dummyDouble(long dummyLong, boolean flag){
        return 0.3345014102778765;
    }

    public static boolean dummyBoolean(long dummyLong){
        return false;
    }

    public static String dummyString3(float dummyFloat){
        return "kuwduf";
    }
}
