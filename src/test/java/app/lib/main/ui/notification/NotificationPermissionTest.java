/*
 * Turns notifications off, opens the prompt and taps "go", then follows the started activities by
 * hand. The settings intent is queued at once, but the guide's intent appears only after the main
 * looper moves 800 ms. The guide is then built from that intent and must be finishing after 5 s
 * more of looper time.
 */
package app.lib.main.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.lib.main.R;

/**
 * The notification prompt with notifications off: "go" opens the app's notification settings and,
 * 800 ms later, the guide strip, which closes itself after 5 s.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionTest {

    @Test
    public void goOpensSettingsThenTheGuide() {
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are disabled before the prompt is built, so the prompt sees them off from
        // its creation.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        NotificationPermissionActivity prompt = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();

        prompt.findViewById(R.id.tv_go).performClick();
        // getNextStartedActivity takes the intent off the queue, so the later read returns the
        // intent after this one.
        Intent settings = shadowOf(prompt).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        assertTrue(prompt.isFinishing());

        // Until the looper's clock moves 800 ms, no further activity has been started and the next
        // read would return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent guideIntent = shadowOf(prompt).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        // Started activities are only recorded, not launched, so the guide is built here from the
        // captured intent.
        NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class, guideIntent).setup().get();
        assertNotNull(guide.findViewById(R.id.notification_large_icon));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(guide.isFinishing());
    }
}
