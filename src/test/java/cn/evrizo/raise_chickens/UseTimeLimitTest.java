/*
 * Drives the main screen under Robolectric against a local game server, checking that time spent
 * with it open is stored as use time and that resuming in teenager mode after more than 40 minutes
 * shows the tip fragment. The class setup publishes the server URL and channel as system
 * properties before any activity is built, and each test initialises MMKV for its own Application.
 */
package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import stubs.server.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** Time on the main screen counts as use time, and the teenager limit (40 min) shows its tip on return. */
@RunWith(RobolectricTestRunner.class)
public class UseTimeLimitTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is started and its URL published before any test builds an activity; channel
        // "0" then holds for every test in this class.
        System.setProperty("app.server", GameServer.start().url());
        System.setProperty("app.server.channel", "0");
    }

    /** The app's storage is set up once per process; each test's app gets its own. */
    @Before
    public void freshStorage() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @AfterClass
    public static void defaultChannel() {
        // Only the channel property is cleared here; "app.server" stays set after the class.
        System.clearProperty("app.server.channel");
    }

    @Test
    public void fortyMinutesInTeenagerModeShowTheTip() {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        // A fixed ANDROID_ID gives the device the same identity on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a7e9b3d4c60");
        ActivityController<ZalsaRoMainActivity> main = Robolectric.buildActivity(ZalsaRoMainActivity.class).setup();
        // the splash the main screen puts on top of itself
        Intent splash = shadowOf(main.get()).getNextStartedActivity();
        Robolectric.buildActivity(CustomSplashActivity.class, splash).setup();
        // Writing a password under TEENAGERS_PASSWORD is how this test turns teenager mode on, and
        // it is done only after the splash has been set up.
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        // Moves the main looper's clock 41 minutes, one past the 40-minute limit, so anything the
        // screens posted runs as if that time had passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(41));
        main.pause();
        // The counters are read after pause, and each must be at least 41 × 60 000 = 2 460 000 ms;
        // on failure the message shows the stored value.
        assertTrue("" + MMKV.defaultMMKV().decodeLong("APP_USE_TIME"), MMKV.defaultMMKV().decodeLong("APP_USE_TIME") >= 41 * 60_000L);
        assertTrue(MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME") >= 41 * 60_000L);
        // The field ready is set to true before resume, and the looper is idled afterwards so any
        // fragment transaction posted during resume has run before the tag lookup.
        main.get().ready = true;
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.get().getSupportFragmentManager().findFragmentByTag("teenagerModeTips"));
    }
}
