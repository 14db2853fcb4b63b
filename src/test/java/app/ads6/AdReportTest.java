package app.ads6;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.app.ad.manager.AdDisplayManager;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads.VideoResponseListener;
import app.ads5.AdSdkManager;
import stubs.server.GameServer;
import vch.qfq.raise_chickens.Device;

/** A shown ad is reported, with its eCPM, to the server, under the user it was shown to. */
@RunWith(RobolectricTestRunner.class)
public class AdReportTest {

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
    public void shownRewardVideoReachesTheServer() throws Exception {
        new Device().sdkStarted();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdDisplayManager.loadRewardedVideoByCode(activity, "chicken_ext_reward", new VideoResponseListener() {
            public void onResponse(boolean result, String route) {
                events.add("played " + result);
            }

            public void onVideoSkip() {
                events.add("skipped");
            }
        });
        Device.waitFor(() -> !events.isEmpty() && server.adReports().size() >= 2);

        assertEquals(List.of("played true"), events);
        // the show, and the traffic report with the eCPM of the unit that filled it, both under this user
        assertEquals(2, server.adReports().size());
        for (JSONObject report : server.adReports()) {
            assertEquals(AdSdkManager.getInstance().getAdConfig().getAid(), report.getString("uid"));
        }
    }
}
