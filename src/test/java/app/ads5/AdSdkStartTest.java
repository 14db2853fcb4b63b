package app.ads5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import java.time.Duration;

import app.ads6.AdTests;
import app.client.core.login.SdkLoginManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.GameServer;
import vch.qfq.raise_chickens.Device;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The app's start, once the user has accepted the privacy terms, starts the ad SDKs, which fetch
 * the remote ad config from the server, keep it and refresh it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Device.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startFetchesAndKeepsTheRemoteAdConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4"); // the device
        // as the privacy screen does when the user agrees, then goes on with the start
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        String before = AdSdkManager.getInstance().getConfigJson();
        SdkLoginManager.getInstance().initSdk(app);
        AdTests.idleUntil(() -> AdSdkManager.getInstance().getConfigJson() != before);

        assertNotNull(AdSdkManager.getInstance().getConfigJson());
        assertNotNull(AdSdkManager.getInstance().getAdConfig().getPlatform());
        assertEquals(1, AdSdkManager.getInstance().getAdConfig().getAdTurn());

        // refreshed from the server every half hour (the first tick only starts the round)
        String kept = AdSdkManager.getInstance().getConfigJson();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        AdTests.idleUntil(() -> AdSdkManager.getInstance().getConfigJson() != kept);
        assertNotSame(kept, AdSdkManager.getInstance().getConfigJson());
    }
}
