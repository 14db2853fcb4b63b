/*
 * Sets a feed limit of 2 in the ad configuration and checks that RiskManager reports it reached
 * only after the second show reported today.
 */
package risk.detect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads6.AdManager;
import app.ads6.AdTests;
import app.report.AdReporter;

/** The daily feed-ad limit of the risk checks counts the feed ads shown today. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RiskLimitTest {

    @Test
    public void feedLimitIsReachedByTodaysShows() throws Exception {
        // The limit is spliced in by inserting a template block just before the csj_unEnable key,
        // leaving the rest of the config as it is.
        AdTests.useConfig(RuntimeEnvironment.getApplication(), AdTests.CONFIG.replace("\"csj_unEnable\"",
                "\"template\":{\"riskIndicator\":{\"feedLimit\":2}},\"csj_unEnable\""));
        RiskManager risk = AdManager.getNativeAd();
        AdReporter.getInstance().reportShow("r1", 5, "10", "p");
        assertFalse(risk.isFeedLimitReached());
        AdReporter.getInstance().reportShow("r2", 5, "10", "p");
        // Two shows against a limit of 2 count as reached, so the check is at-or-above, not above.
        assertTrue(risk.isFeedLimitReached());
    }
}
