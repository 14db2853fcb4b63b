package ad.select;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/**
 * Downloads a file a page links to (usually an app package) with the system download manager,
 * into the app's external Downloads folder, showing progress in the notification bar.
 */
public class FileDownloader {

    /**
     * The download id, or -1 when the system has no download manager or the address is not http
     * or https.
     */
    public static long downloadFile(Context context, String url) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        String scheme = Uri.parse(url).getScheme();
        if (dm == null || !("http".equals(scheme) || "https".equals(scheme))) {
            return -1;
        }
        String fileName = URLUtil.guessFileName(url, null, null);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(fileName);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        return dm.enqueue(request);
    }
}
