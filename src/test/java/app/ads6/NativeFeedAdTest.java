/*
 * Installs AdTests.CONFIG and starts the ad SDK, then loads the self-rendered feed ad through
 * AdDisplayManager into a FrameLayout that is the activity's whole content. The callback records
 * either "show" or "error" with its message. The test runs the main looper for up to ten seconds
 * until a callback arrives, then requires exactly one "show" and at least one view added to the
 * slot. Unlike AdFormsTest, it sets no @Config application.
 */
package app.ads6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.app.ad.manager.AdDisplayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads5.AdSdkInitializer;
import vch.qqf.common.loader.QfqAdLoader;

/** The self-rendered native feed ad is drawn with the app's own layout (in the app's Application). */
@RunWith(RobolectricTestRunner.class)
public class NativeFeedAdTest {

    @Test
    public void nativeAdIsBoundIntoTheAppsLayout() throws Exception {
        // The config is installed before the SDK starts, in the same order as AdFormsTest's setUp.
        AdTests.useConfig(RuntimeEnvironment.getApplication(), AdTests.CONFIG);
        AdSdkInitializer.init(RuntimeEnvironment.getApplication(), "app", "7", true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout slot = new FrameLayout(activity);
        activity.setContentView(slot);
        List<String> events = new ArrayList<>();
        AdDisplayManager.loadNativeFeedAd(activity, 0, slot, false, 0, 0, "native", new QfqAdLoader.QfqFeedCallback() {
            public void onAdShow() {
                events.add("show");
            }

            public void onAdError(int code, String message) {
                // The error message is kept in the event so a failed assertion prints why the ad
                // did not show.
                events.add("error " + message);
            }
        });
        AdTests.idleUntil(() -> !events.isEmpty());
        assertEquals(List.of("show"), events);
        assertTrue(slot.getChildCount() > 0);
    }
}
