/*
 * Drives the check-in manager from a plain host activity against a game server that Device starts
 * once for the class. The test first enters with the newcomer setting, and prepareAndShow must
 * start the newcomer reward dialog. Clicking its countdown must lead to the reward result, and
 * reloading the setting must clear the newcomer flag. After that, performCheckIn must start the
 * check-in popup, and its normal button must lead to a reward result. The server and the
 * app.server property are shared by the class's tests, and every test starts the SDK first.
 */
package checkin.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.checkin.popup.CheckInDialog;
import app.checkin.popup.NewcomerRewardResultActivity;
import app.checkin.popup.RewardResultDialog;
import app.module.checkin.ui.NewcomerRewardDialog;
import app.newcomer.checkin.AppResources;
import stubs.server.GameServer;
import vch.qfq.raise_chickens.Device;

/**
 * The second check-in module: entered with the newcomer's setting it offers the newcomer reward,
 * which the server pays once; its check-in popup (as the alarm opens it) checks in and offers the
 * double.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInManagerTest {
    /**
     * Kept for the class so stopServer can stop the same server that startServer got from Device.
     */
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Device.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Clears the property before stopping, so later classes in the same process don't keep the
        // address of a stopped server.
        System.clearProperty("app.server");
        server.stop();
    }

    /** Frames run only as the clock moves (the buttons pulse forever), so waits move the clock. */
    @Before
    public void start() throws Exception {
        new Device().sdkStarted();
    }

    /**
     * Waits until the activity has started another one, then consumes that intent. It fails unless
     * that intent names type, so an unexpected screen is never skipped. The matching activity is
     * built from the real intent and run through create, start and resume.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Device.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void newcomerRewardThenCheckinPopup() throws Exception {
        // A bare AppCompatActivity is enough as host, since every started screen is read back from
        // its shadow.
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CheckInManager.getInstance().enterFromNewcomer(host);
        CheckInManager.getInstance().prepareAndShow(host, null);
        NewcomerRewardDialog reward = next(host, NewcomerRewardDialog.class);

        reward.findViewById(AppResources.id.ll_countdown).performClick();
        // Moves the main looper one second, so the work the click posted with a delay runs before
        // the result is awaited.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        NewcomerRewardResultActivity result = next(reward, NewcomerRewardResultActivity.class);
        assertEquals("金币", result.getIntent().getStringExtra("unit"));
        // Reloads with no callback; the wait below polls until the newcomer flag reported by
        // getSetting has turned off.
        CheckInManager.getInstance().loadCheckInSetting(null);
        Device.waitFor(() -> !CheckInManager.getInstance().getSetting().isNewcomer());
        assertFalse(CheckInManager.getInstance().getSetting().isNewcomer());

        CheckInManager.getInstance().performCheckIn();
        CheckInDialog popup = next(host, CheckInDialog.class);
        // The popup loads its setting after it opens, so the button is clicked only once that
        // field is set.
        Device.waitFor(() -> popup.setting != null);
        popup.findViewById(AppResources.id.btn_normal).performClick();
        RewardResultDialog checkedIn = next(popup, RewardResultDialog.class);
        assertTrue(checkedIn.getIntent().getStringExtra("ext_popwindow_model").contains("奖励翻倍"));
    }
}
