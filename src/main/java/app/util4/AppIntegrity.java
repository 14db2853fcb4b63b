/*
 * Compares the app's own signing certificate with an expected MD5 fingerprint and shuts the app
 * down on a mismatch. verifySignature reads the first signature from the package manager and
 * hashes it with md5Hex into lowercase hex. A mismatch calls killAllTasks, which finishes the
 * app's tasks and then ends the process. An empty expected value, no signatures, or any exception
 * leave the app running.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

public class AppIntegrity {

    public static void killAllTasks(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        dummyLongWithArgs(199931671, "odelyb", false);
        // Each task is finished and removed from recents before the process dies, so the app does
        // not reappear in the task list.
        for (ActivityManager.AppTask appTask : mActivityManager.getAppTasks()) {
            appTask.finishAndRemoveTask();
            dummyLong();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        dummyFloat(5528312976858555287L, -1836327798);
    }

    public static void verifySignature(Context context, String exceptedSign) {
        try {
            // An empty or null expected fingerprint disables the check entirely.
            if (TextUtils.isEmpty(exceptedSign)) {
                return;
            }
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            dummyLong();
            android.content.pm.Signature[] ss = pi.signatures;
            if (ss != null && ss.length > 0) {
                // The app is killed when the MD5 of the signing certificate does not match
                String signMd5 = md5Hex(ss[0].toByteArray());
                // The expected value may be written colon-separated, for example "AB:CD:…", which
                // becomes "ABCD…". The comparison ignores case because md5Hex produces lowercase.
                boolean isValid = signMd5.equalsIgnoreCase(exceptedSign.replace(":", ""));
                if (!isValid) {
                    killAllTasks(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        dummyLongWithArgs(-1348625854, "wibhxjerx", true);
    }

    public static String md5Hex(byte[] srcByte) {
        StringBuilder hex = new StringBuilder();
        try {
            dummyFloat(1221908648106840115L, 1393097766);
            final MessageDigest mMessageDigest = MessageDigest.getInstance("MD5");
            mMessageDigest.reset();
            mMessageDigest.update(srcByte);
            final byte[] buf = mMessageDigest.digest();
            dummyLongWithArgs(634459975, "ybwvlfxloa", false);
            // Each byte is masked to the range 0–255 and written as exactly two hex digits. For
            // example, byte 0x0A gives "0a" through the padding branch, and byte -1 gives "ff". A
            // full MD5 therefore yields 32 characters.
            for (byte b : buf) {
                int value = b & 0xFF;
                if (Integer.toHexString(value).length() == 1) {
                    hex.append("0").append(Integer.toHexString(value));
                } else {
                    dummyLong();
                    hex.append(Integer.toHexString(value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns whatever was appended so far, which is empty if the digest
            // never completed.
            return hex.toString();
        }
        dummyLong();
        return hex.toString();
    }


    public static long dummyLong(){
        return  -1272700957241748575L;
    }

    public static float dummyFloat(long dummyLong, int dummyInt){
        return  0.90828174F;
    }

    public static long dummyLongWithArgs(int dummyInt, String dummyString, boolean val){
        return  5209160114604870659L;
    }
}
