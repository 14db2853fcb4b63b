package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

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
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.brivatra.core.checkin.CheckinDialogActivity;
import jalrozo.framework.app.AppResources;
import sdk.reward.core.dialog.RewardResultActivity;
import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;
import app.ads5.AdSdkManager;
import app.client.core.login.SdkLoginManager;
import stubs.server.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;
import userinfo.UserInfoHolder;

/**
 * The newcomer reward: its page doubles the money by itself after the countdown, the remit page
 * pays it after the reward video, and once it is paid the daily check-in opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRemitTest {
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
    public void rewardIsDoubledRemittedAndCheckinFollows() throws Exception {
        AtomicReference<UserInfoHolder> np = new AtomicReference<>();
        RaiseChickApi.getInstance().loadNpSetting(new ApiCallback<UserInfoHolder>() {
            @Override
            public void onSuccess(UserInfoHolder data) {
                np.set(data);
            }
        });
        waitFor(() -> np.get() != null);
        assertEquals(1, np.get().getCheckinConfig().getFirstStatus());

        NewComerActivity page = Robolectric.buildActivity(NewComerActivity.class,
                new Intent().putExtra("chick_np_money", np.get().getNpMoney())).setup().get();
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        RemitActivity remit = next(page, RemitActivity.class);
        assertEquals("0.60", remit.getIntent().getStringExtra("money"));

        waitFor(() -> shadowOf(remit).peekNextStartedActivity() != null);
        RewardResultActivity result = next(remit, RewardResultActivity.class);
        assertEquals("+0.30元", ((TextView) result.findViewById(AppResources.id.tv_reward)).getText().toString());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        result.findViewById(AppResources.id.btn_positive).performClick();

        next(remit, CheckinDialogActivity.class);
        assertEquals(2, UserInfoHolder.getCurrentInfo().getFirstStatus());
    }
}
