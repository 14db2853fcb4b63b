/*
 * Runs under Robolectric with a plain Application so that a real View can carry the tag the check
 * reads.
 */
package ad.compliance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Whether an ad view may take a click: the style's bit of the ad config's clickable mask. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClickComplianceTest {

    @Test
    public void clickableBitOfTheViewsStyleDecides() {
        View banner = new View(RuntimeEnvironment.getApplication());
        banner.setTag(8);
        // With tag 8, a mask of 1 << 7, that is 128, must allow the click and a mask of 0 must
        // refuse it; the other ADItemData arguments stay the same in both checks.
        assertTrue(ClickComplianceUtil.isAdClickable(banner, new ADItemData(2, new AdConfig(1 << 7), null)));
        assertFalse(ClickComplianceUtil.isAdClickable(banner, new ADItemData(2, new AdConfig(0), null)));
    }
}
