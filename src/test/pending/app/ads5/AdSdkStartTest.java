package app.ads5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.provider.Settings;

import app.ads6.AdConfig2;
import app.ads6.AdManager;
import app.ads6.AdStateListener;
import app.ads6.AdTests;
import app.gateway.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.GameServer;

/** The ad SDK start fetches the remote ad config from the server and keeps it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSdkStartTest {

    @Test
    public void startFetchesAndKeepsTheRemoteAdConfig() throws Exception {
        GameServer server = GameServer.start();
        try {
            System.setProperty(ApiClient.SERVER_PROPERTY, server.url());
            Application app = RuntimeEnvironment.getApplication();
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4"); // the device
            AdConfig2 config = new AdConfig2.AdConfigBuilder().withTitle("app").withChannel("c").withAppId("1001").build();
            AdManager.initializeWithCallback(app, config, new AdStateListener() {
                public void onReady() {
                }

                public void onMessage(String msg) {
                }
            });
            AdTests.idleUntil(() -> AdSdkManager.getInstance().getAdConfig() != null);

            assertNotNull(AdSdkManager.getInstance().getAdConfig().getPlatform());
            assertNotNull(AdSdkManager.getInstance().getConfigJson());
            assertEquals(1, AdSdkManager.getInstance().getAdConfig().getAdTurn());
        } finally {
            server.stop();
        }
    }
}
