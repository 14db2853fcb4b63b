/*
 * Holds two independent checks. One taps the coin icon on the third tab and expects the debug
 * screen only on the fifteenth tap. The other builds the reward toast activity directly with its
 * text extra and lets the main looper run past its turn.
 */
package app.client.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.sdk.core.widget.TabBar;

import sdk.component.core.activity.TestInfoActivity;
import vch.qfq.raise_chickens.Device;

/** The "mine" tab's hidden debug gesture, and the reward toast screen that turns once and closes. */
@RunWith(RobolectricTestRunner.class)
public class RewardToastAndDebugTest {

    private final Device device = new Device();

    @Test
    public void fifteenQuickTapsOnTheCoinIconOpenTheDebugScreen() throws Exception {
        // The server is started here rather than per class, because only this test reaches it.
        Device.startServer();
        TabBar tabs = device.home();
        tabs.getChildAt(2).performClick();
        device.settle(300);
        // Fourteen taps must leave the debug screen closed, so the next check proves the fifteenth
        // tap is the one that opens it.
        for (int i = 0; i < 14; i++) device.tap("coin_iv");
        assertFalse(device.shown(TestInfoActivity.class));
        device.tap("coin_iv");
        assertTrue(device.shown(TestInfoActivity.class));
    }

    @Test
    public void rewardToastShowsItsTextAndClosesAfterOneTurn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class).putExtra("data", "+0.3元");
        Activity toast = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        assertEquals("+0.3元", ((TextView) toast.findViewById(host.client.module.R.id.tv_content)).getText().toString());
        // Moves the main looper 2100 ms forward, past the toast's turn, after which the activity
        // finishes itself.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertTrue(toast.isFinishing());
    }
}
