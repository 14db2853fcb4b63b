/*
 * Follows the newcomer reward from its setting to the daily check-in, against a server that Device
 * starts once for the class. The test loads the newcomer setting through RaiseChickApi and opens
 * NewComerActivity with its money. After nine seconds of looper time it expects RemitActivity,
 * then the reward result that the remit page starts, and then the check-in dialog after the
 * result's positive button. The first-status value must move from 1 to 2.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
import java.util.concurrent.atomic.AtomicReference;

import com.brivatra.core.checkin.CheckinDialogActivity;
import jalrozo.framework.app.AppResources;
import sdk.reward.core.dialog.RewardResultActivity;
import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;
import stubs.server.GameServer;
import vch.qfq.raise_chickens.Device;
import userinfo.UserInfoHolder;

/**
 * The newcomer reward: its page doubles the money by itself after the countdown, the remit page
 * pays it after the reward video, and once it is paid the daily check-in opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRemitTest {
    /**
     * Kept for the class so stopServer can stop it after the last test.
     */
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Device.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before the server stops, so no later class sees its address.
        System.clearProperty("app.server");
        server.stop();
    }

    /** Frames run only as the clock moves (the buttons pulse forever), so waits move the clock. */
    @Before
    public void start() throws Exception {
        new Device().sdkStarted();
    }

    /**
     * Waits for the next started screen, consumes it, requires the given class, and builds it from
     * that intent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Device.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void rewardIsDoubledRemittedAndCheckinFollows() throws Exception {
        // An AtomicReference carries the callback's value to the polling thread, and waitFor stops
        // once it is set.
        AtomicReference<UserInfoHolder> np = new AtomicReference<>();
        RaiseChickApi.getInstance().loadNpSetting(new ApiCallback<UserInfoHolder>() {
            @Override
            public void onSuccess(UserInfoHolder data) {
                np.set(data);
            }
        });
        Device.waitFor(() -> np.get() != null);
        // 1 is the first status before the reward is paid; it is read again at the end as 2.
        assertEquals(1, np.get().getCheckinConfig().getFirstStatus());

        NewComerActivity page = Robolectric.buildActivity(NewComerActivity.class,
                new Intent().putExtra("chick_np_money", np.get().getNpMoney())).setup().get();
        // Nine seconds of looper time cover the page's countdown, after which it starts the remit
        // page by itself.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        RemitActivity remit = next(page, RemitActivity.class);
        // 0.60 is twice the 0.30 that the result page then shows as paid.
        assertEquals("0.60", remit.getIntent().getStringExtra("money"));

        // The remit page starts the result by itself, after the reward video, so no tap comes
        // first.
        Device.waitFor(() -> shadowOf(remit).peekNextStartedActivity() != null);
        RewardResultActivity result = next(remit, RewardResultActivity.class);
        assertEquals("+0.30元", ((TextView) result.findViewById(AppResources.id.tv_reward)).getText().toString());
        // Four seconds pass before the positive button is clicked.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        result.findViewById(AppResources.id.btn_positive).performClick();

        // The check-in dialog is started from the remit page, not from the result screen.
        next(remit, CheckinDialogActivity.class);
        assertEquals(2, UserInfoHolder.getCurrentInfo().getFirstStatus());
    }
}
