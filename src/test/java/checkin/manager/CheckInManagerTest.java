package checkin.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ads5.AdSdkManager;
import app.checkin.popup.CheckInDialog;
import app.checkin.popup.NewcomerRewardResultActivity;
import app.checkin.popup.RewardResultDialog;
import app.client.core.login.SdkLoginManager;
import app.module.checkin.ui.NewcomerRewardDialog;
import app.newcomer.checkin.AppResources;
import stubs.server.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The second check-in module: entered with the newcomer's setting it offers the newcomer reward,
 * which the server pays once; its check-in popup (as the alarm opens it) checks in and offers the
 * double.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInManagerTest {
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = GameServer.start();
        System.setProperty("app.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("app.server");
        server.stop();
    }

    /** Frames run only as the clock moves (the buttons pulse forever), so waits move the clock. */
    @Before
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true);
        // the user has agreed to the privacy terms, and the start brings up the ad SDKs
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkLoginManager.getInstance().initSdk(app);
        waitFor(() -> AdSdkManager.getInstance().getAdConfig() != null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void newcomerRewardThenCheckinPopup() throws Exception {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CheckInManager.getInstance().enterFromNewcomer(host);
        CheckInManager.getInstance().prepareAndShow(host, null);
        NewcomerRewardDialog reward = next(host, NewcomerRewardDialog.class);

        reward.findViewById(AppResources.id.ll_countdown).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        NewcomerRewardResultActivity result = next(reward, NewcomerRewardResultActivity.class);
        assertEquals("金币", result.getIntent().getStringExtra("unit"));
        CheckInManager.getInstance().loadCheckInSetting(null);
        waitFor(() -> !CheckInManager.getInstance().getSetting().isNewcomer());
        assertFalse(CheckInManager.getInstance().getSetting().isNewcomer());

        CheckInManager.getInstance().performCheckIn();
        CheckInDialog popup = next(host, CheckInDialog.class);
        waitFor(() -> popup.setting != null);
        popup.findViewById(AppResources.id.btn_normal).performClick();
        RewardResultDialog checkedIn = next(popup, RewardResultDialog.class);
        assertTrue(checkedIn.getIntent().getStringExtra("ext_popwindow_model").contains("奖励翻倍"));
    }
}
