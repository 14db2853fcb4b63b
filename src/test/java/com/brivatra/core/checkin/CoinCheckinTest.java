package com.brivatra.core.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.feed.UserCenterManager;
import jalrozo.framework.app.AppResources;
import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;
import userinfo.UserInfoHolder;
import app.ads5.AdSdkManager;
import app.client.core.login.SdkLoginManager;
import stubs.server.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The daily coin check-in: the dialog opens with the server's setting, a normal check-in adds the
 * day's coins, the "double" doubles them, and a second check-in the same day is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinCheckinTest {
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = GameServer.start();
        System.setProperty("app.server", server.url());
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

    @AfterClass
    public static void stopServer() {
        System.clearProperty("app.server");
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void checksInOnceADayAndDoubles() throws Exception {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The chicken flow's np-setting answer carries the check-in setting the dialog shows.
        RaiseChickApi.getInstance().loadNpSetting(new ApiCallback<UserInfoHolder>() {
            @Override
            public void onSuccess(UserInfoHolder data) {
                UserInfoHolder.save(data.getCheckinConfig());
            }
        });
        waitFor(() -> UserCenterManager.getInstance().getNavigationEvents().getValue() != null);
        CheckinDialogActivity.launch(host, 20001);
        CheckinDialogActivity dialog = next(host, CheckinDialogActivity.class);

        dialog.findViewById(AppResources.id.btn_normal).performClick();
        waitFor(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        sdk.reward.core.dialog.RewardResultActivity result = next(dialog, sdk.reward.core.dialog.RewardResultActivity.class);
        waitFor(() -> UserCenterManager.getInstance().getCoin() > 0);
        assertEquals(100, UserCenterManager.getInstance().getCoin());

        // the double plays the reward video, then the server's extra coins are shown
        result.findViewById(AppResources.id.btn_positive).performClick();
        waitFor(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        result = next(dialog, sdk.reward.core.dialog.RewardResultActivity.class);
        assertEquals("+100金币", ((android.widget.TextView) result.findViewById(AppResources.id.tv_reward)).getText().toString());

        CheckinDialogActivity again = Robolectric.buildActivity(CheckinDialogActivity.class,
                new Intent().putExtra("isLatestData", true)).setup().get();
        again.findViewById(AppResources.id.btn_normal).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("今天已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, again.findViewById(AppResources.id.ll_parent).getVisibility());
    }
}
