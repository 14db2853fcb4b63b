package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.sdk.common.splash.SplashManager;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;

/**
 * Back from the background past the splash timeout (30 s) the splash shows again; after a short
 * while it does not. (Its own process: the start signs in once per process.)
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSplashTest {

    private final Device device = new Device();

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    @Test
    public void splashAgainAfterBackgroundTimeout() throws Exception {
        device.startProviders();
        device.home();
        String splash = CustomSplashActivity.class.getName();
        int shown = Collections.frequency(device.seen, splash);
        device.background(5_000);
        assertEquals(shown, Collections.frequency(device.seen, splash));
        device.background(32_000);
        assertEquals(shown + 1, Collections.frequency(device.seen, splash));
        assertEquals(SplashManager.MAIN_CODE, device.opened.get(device.seen.lastIndexOf(splash)).getStringExtra("code"));
    }
}
