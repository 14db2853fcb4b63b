package app.client.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.brivatra.core.checkin.CheckinDialogActivity;
import app.ads.reward.RewardPopupActivity;
import app.feed.UserCenterManager;
import jalrozo.framework.app.AppResources;
import selsavel.api.ApiCallback;
import selsavel.api.RaiseChickApi;
import userinfo.UserInfoHolder;
import vch.qfq.raise_chickens.Device;

/**
 * The check-in red packet: the check-in dialog's red-packet button opens the packet, which plays the
 * reward video by itself and checks in for the doubled coins, then offers the reward popup.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinPacketTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    @Test
    public void redPacketChecksInAfterItsVideo() throws Exception {
        Device device = new Device();
        device.sdkStarted();
        // the chicken flow's np-setting answer carries the check-in setting, as at the start
        RaiseChickApi.getInstance().loadNpSetting(new ApiCallback<UserInfoHolder>() {
            @Override
            public void onSuccess(UserInfoHolder data) {
                UserInfoHolder.save(data.getCheckinConfig());
            }
        });
        Device.waitFor(() -> UserCenterManager.getInstance().getNavigationEvents().getValue() != null);
        device.host(AppCompatActivity.class);
        CheckinDialogActivity.launch(device.top(), 20001);
        device.settle(300);

        device.tap("btn_red_packet");
        Activity packet = device.top();
        assertTrue(packet instanceof CheckinPacketActivity);
        // day 1 of 7: the packet names the best of the next day's coins
        assertEquals("最高200金币", ((TextView) packet.findViewById(AppResources.id.tv_content)).getText().toString());
        Device.waitFor(() -> packet.isFinishing());
        assertEquals(200, UserCenterManager.getInstance().getCoin());
        assertEquals(RewardPopupActivity.class.getName(), shadowOf(packet).getNextStartedActivity().getComponent().getClassName());
    }
}
