package risk.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads6.AdManager;
import stubs.server.GameServer;
import vch.qfq.raise_chickens.Device;

/**
 * The device check the main screen registers at the start: without an app key the verdict is "no
 * check" at once; with one the device's environment goes to the server first, and a server that asks
 * for no further check gives the same verdict (0), so the one-time init that verdict 1 starts stays off.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskVerdictTest {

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
    public void deviceCheckVerdicts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new Device().sdkStarted();
        RiskManager risk = AdManager.getNativeAd();
        List<Integer> verdicts = new ArrayList<>();

        risk.registerListener(app, "", verdicts::add);
        assertEquals(List.of(0), verdicts);

        verdicts.clear();
        risk.registerListener(app, "YOUR_APP_KEY", verdicts::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(verdicts.isEmpty() && server.deviceChecks().isEmpty());
        Device.waitFor(() -> !verdicts.isEmpty());
        assertEquals(List.of(0), verdicts);
        assertEquals(1, server.deviceChecks().size());
    }
}
