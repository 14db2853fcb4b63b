/*
 * Fetches the file named by the "appurl" extra, one intent at a time on the worker thread, and
 * streams the response into the app's external download folder. The file name comes from the URL's
 * last path segment, and a failed download removes whatever part of the file was written.
 */
package lib.common.res.download;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the installer of a new app version, named by the "appurl" extra, into the app's download
 * folder, on the service's worker thread.
 */
public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing intent and a missing extra both end here with nothing fetched.
        String appUrl = intent == null ? null : intent.getStringExtra("appurl");
        if (TextUtils.isEmpty(appUrl)) {
            return;
        }
        // A URL whose path ends in "/files/app.apk" gives "app.apk"; a URL with no path gives no
        // segment, and then the fallback "update.apk" is used.
        String name = Uri.parse(appUrl).getLastPathSegment();
        File target = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                TextUtils.isEmpty(name) ? "update.apk" : name);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(appUrl).openConnection();
            // Try-with-resources closes both streams before the finally block disconnects.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("DownloadService", "download failed: " + appUrl, e);
            // Any error, whether opening, reading or writing, deletes the target so that no partly
            // written file is left behind.
            target.delete();
        }
    }
}
