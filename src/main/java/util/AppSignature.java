package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.util4.AppIntegrity;

/**
 * The signing certificate of an installed package.
 */
public class AppSignature {

    /**
     * MD5 of the package's first signing certificate, as 32 lowercase hex digits; an empty string
     * when the package is not installed or has no signature.
     */
    public static String getMd5(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            return AppIntegrity.md5Hex(signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
