package cn.evrizo.raise_chicken_lib.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.mission.IndexMissionManager;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketRewardActivityDialog;
import vch.qfq.raise_chicken_lib.R;
import vch.qfq.raise_chickens.Device;

/** Feeding the chicken from the start: a returning user on this device, new to the game's server. */
@RunWith(RobolectricTestRunner.class)
public class ChickenFeedStartTest {

    private final Device device = new Device();

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    @Test
    public void newcomerFlowThenFeedingWithTheVideoMissionsFeed() throws Exception {
        Activity main = device.newcomerStart();

        // the sheet: the day's feed check-in (2) and the free mission (1); 5 to start with
        device.tap("cl_chicken");
        Activity sheet = device.until(GetFeedActivityDialog.class);
        device.settle(2000);
        ((RecyclerView) sheet.findViewById(R.id.rv_sign)).getChildAt(0).findViewById(R.id.tv_get_feed).performClick();
        device.settle(2000);
        RecyclerView tasks = sheet.findViewById(R.id.rv_task);
        for (int i = 0; i < tasks.getChildCount(); i++) {
            if ("免广告领取".contentEquals(((TextView) tasks.getChildAt(i).findViewById(R.id.tv_title)).getText())) {
                tasks.getChildAt(i).findViewById(R.id.ll_btn).performClick();
            }
        }
        device.settle(2000);
        sheet.findViewById(R.id.iv_close).performClick();
        device.settle(500);
        assertEquals(main, device.top());

        // nothing left to claim but the video (1): the chicken plays it, then eats all 9 feed (10g each)
        device.tap("cl_chicken");
        Activity success = device.until(FeedSuccessActivityDialog.class);
        assertEquals("体重增加90.0g", ((TextView) success.findViewById(R.id.tv_add_weight)).getText().toString());
        assertEquals(0, IndexMissionManager.getInstance().getFeed());
        assertEquals(190, IndexMissionManager.getInstance().getIndexData().getWeight(), 0.001);
        device.tap("iv_ok");
        device.until(RedPacketRewardActivityDialog.class);
        device.settle(3000);
        assertEquals("190g/1000g", ((TextView) main.findViewById(R.id.tv_current_weight)).getText().toString());

        // the Mine tab: the coins earned today, the newcomer reward's
        device.until(main.getClass());
        device.tap("我的");
        device.settle(2000);
        assertEquals("今日获得3000金币", ((TextView) device.find("dailyBeanTv")).getText().toString());
    }
}
