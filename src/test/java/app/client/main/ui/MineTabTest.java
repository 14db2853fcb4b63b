package app.client.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.feed.UserCenterManager;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import vch.qfq.raise_chickens.Device;

/**
 * The main screen's "Mine" tab as a returning user reaches it from the start (the main screen comes once a process).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private final Device device = new Device();

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    /** Wallet, the server's task cards and the settings items show; the withdraw button, an item and a card open their pages. */
    @Test
    public void mineTabShowsWalletTasksAndSettings() throws Exception {
        device.home().getChildAt(2).performClick();
        device.settle(2000);
        assertEquals(String.valueOf(UserCenterManager.getInstance().getCoin()), ((TextView) device.find("totalBeanTv")).getText().toString());
        assertEquals(2, ((ViewGroup) device.find("taskPnl")).getChildCount());
        assertTrue(((RecyclerView) device.find("recyclerView")).getAdapter().getItemCount() >= 5);
        device.tap("withdrawBtn");
        assertTrue(lastUrl().endsWith("luckybrush/account/withdraw"));
        device.tap("隐私政策");
        assertTrue(lastUrl().endsWith("page/help/privacy"));
        device.tap("每日签到");
        assertEquals("http://task.example/checkin", lastUrl());
    }

    /** The address the last opened web screen was given. */
    private String lastUrl() {
        for (int i = device.opened.size() - 1; i >= 0; i--) {
            if (MyWebViewActivity.class.getName().equals(device.seen.get(i))) {
                return device.opened.get(i).getStringExtra("ext_webView_from_url");
            }
        }
        return null;
    }
}
