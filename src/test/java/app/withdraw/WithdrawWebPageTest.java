package app.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import jalrozo.framework.app.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vch.qfq.raise_chickens.Device;
import webbridge.RedPacketWebBridge;

/**
 * The withdraw web page, from the red-packet page of the main screen as a returning user reaches it (the main screen comes once a
 * process).
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawWebPageTest {

    private final Device device = new Device();

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    /** The page's "to withdraw" (OPEN_WITH_DRAW_WEB) and the qfq_video_withdraw route open the withdraw web page. */
    @Test
    public void withdrawWebPageOpens() throws Exception {
        bridge(page()).navToWithdraw();
        device.settle(500);
        assertEquals("http://withdraw.example/", lastUrl());
        ((HomeActivity) device.stack.get(0).get()).openWebGame("qfq_video_withdraw");
        device.settle(500);
        assertTrue(lastUrl().endsWith("luckybrush/account/withdraw"));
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

    /** The red-packet tab's page and the bridge its script calls (DRQFQ). */
    private WebView page() throws Exception {
        device.home().getChildAt(1).performClick();
        device.settle(2000);
        // the tab's page may open the money box over the main screen
        return device.mainWebView();
    }

    private static RedPacketWebBridge bridge(WebView page) {
        return (RedPacketWebBridge) shadowOf(page).getJavascriptInterface("DRQFQ");
    }
}
