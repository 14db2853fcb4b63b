package app.ads5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import ad.select.FileDownloader;
import stubs.server.GameServer;
import vch.qfq.raise_chickens.Device;

/**
 * When the server's ad config switches the download guide on, the start downloads the promoted app
 * that isn't installed, in the background, ten seconds after the config came.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideDownloadTest {

    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("app.server.guide", "com.example.promoted");
        server = Device.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.server.guide");
    }

    @Test
    public void promotedAppIsDownloadedAfterTheConfig() throws Exception {
        new Device().sdkStarted();
        ShadowDownloadManager downloads = shadowOf((DownloadManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        for (int i = 0; i < 150 && downloads.getRequestCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, downloads.getRequestCount());
        assertEquals("https://download.example/com.example.promoted.apk", shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    /** A page's download of an address the download manager can't fetch is skipped, not a crash. */
    @Test
    public void blobAddressIsNotDownloaded() {
        assertEquals(-1, FileDownloader.downloadFile(RuntimeEnvironment.getApplication(), "blob:https://page.example/1"));
    }
}
