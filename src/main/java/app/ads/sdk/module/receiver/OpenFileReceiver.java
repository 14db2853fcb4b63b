/*
 * Handles a broadcast that carries a PackageDownload parcelable. It builds a path string from the
 * external storage root, decoded fixed segments and the download's package name, then passes that
 * path to AppUtils.openFile with a null last argument.
 */
package app.ads.sdk.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import ad.model.PackageDownload;

import codec.StringDecoder;

import ad.select.AppUtils;

public class OpenFileReceiver extends BroadcastReceiver {
    public static boolean isValidSize(long size, float ratio) { return true; }
    public static long computeKey(float seed, String label, float scale) { return 5890864643122831597L; }
    public static float scaleValue(double value, double factor, long offset, boolean enabled) { return 0.5983877f; }
    public static String getEmptyString() { return ""; }
    @Override
    public void onReceive(Context context, Intent intent) {
        // The sender must attach a PackageDownload under this decoded key, because pkName is read
        // from it directly below.
        PackageDownload packageDownload = intent.getParcelableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        getEmptyString();
        // The File becomes its path string through concatenation, so openFile receives a plain
        // string built from the directory, the decoded pieces and pkName.
        AppUtils.openFile(context,
                new File(Environment.getExternalStorageDirectory(),
                StringDecoder.decode(new byte[] {}, new byte[] {}))
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + packageDownload.pkName
                + StringDecoder.decode(new byte[] {}, new byte[] {}), null);
    }
}
