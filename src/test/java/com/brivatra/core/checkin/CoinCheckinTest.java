package com.brivatra.core.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;


import app.feed.UserCenterManager;
import app.util4.TimeFormatter;
import jalrozo.framework.app.AppResources;
import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;
import userinfo.UserInfoHolder;
import stubs.server.GameServer;
import vch.qfq.raise_chickens.Device;

/**
 * The daily coin check-in: the dialog opens with the server's setting, a normal check-in adds the
 * day's coins, the "double" doubles them, and a second check-in the same day is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinCheckinTest {
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Device.startServer();
    }

    /** Frames run only as the clock moves (the buttons pulse forever), so waits move the clock. */
    @Before
    public void start() throws Exception {
        new Device().sdkStarted();
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("app.server");
        server.stop();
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
        Device.waitFor(() -> UserCenterManager.getInstance().getNavigationEvents().getValue() != null);
        CheckinDialogActivity.launch(host, 20001);
        CheckinDialogActivity dialog = next(host, CheckinDialogActivity.class);

        dialog.findViewById(AppResources.id.btn_normal).performClick();
        Device.waitFor(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        sdk.reward.core.dialog.RewardResultActivity result = next(dialog, sdk.reward.core.dialog.RewardResultActivity.class);
        Device.waitFor(() -> UserCenterManager.getInstance().getCoin() > 0);
        assertEquals(100, UserCenterManager.getInstance().getCoin());
        assertEquals("X2倍", ((android.widget.TextView) result.findViewById(AppResources.id.tv_multi)).getText().toString());

        // the double plays the reward video, then the server's extra coins are shown
        result.findViewById(AppResources.id.btn_positive).performClick();
        Device.waitFor(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        result = next(dialog, sdk.reward.core.dialog.RewardResultActivity.class);
        assertEquals("+100金币", ((android.widget.TextView) result.findViewById(AppResources.id.tv_reward)).getText().toString());

        CheckinDialogActivity again = Robolectric.buildActivity(CheckinDialogActivity.class,
                new Intent().putExtra("isLatestData", true)).setup().get();
        again.findViewById(AppResources.id.btn_normal).performClick();
        Device.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("今天已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, again.findViewById(AppResources.id.ll_parent).getVisibility());
        // the wait till the next check-in keeps its hours
        assertEquals("1:01:00", TimeFormatter.getInstance(again).formatDuration(3660));
    }
}
