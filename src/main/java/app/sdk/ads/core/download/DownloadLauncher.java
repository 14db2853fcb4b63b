package app.sdk.ads.core.download;

import android.content.Context;
import android.text.TextUtils;

import ad.model.PackageDownload;
import ad.select.FileDownloader;

/**
 * Starts the download of a promoted app's package.
 */
public final class DownloadLauncher {

    private DownloadLauncher() {
    }

    /** The download id, or -1 when nothing was started. */
    public static long launch(Context context, PackageDownload download) {
        if (context == null || download == null || TextUtils.isEmpty(download.pkUrl)) {
            return -1;
        }
        return FileDownloader.downloadFile(context, download.pkUrl);
    }
}
