package alipayauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.feed.UserCenterManager;
import app.withdraw.ui.WithdrawTipActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vch.qfq.raise_chickens.Device;
import webbridge.RedPacketWebBridge;

/**
 * Binding Alipay, from the red-packet page of the main screen as a returning user reaches it (the main screen comes once a
 * process).
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest {

    private final Device device = new Device();

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    /** The page asks to bind Alipay: the tip, then sign, auth (stand-in) and Share/BindAlipay; the page hears the success text. */
    @Test
    public void pageBindsAlipayThroughTheTip() throws Exception {
        WebView page = page();
        bridge(page).bindAuthPlatform("alipay");
        device.settle(2000);
        assertTrue(device.top() instanceof WithdrawTipActivity);
        device.tap("cbx_privacy");
        device.tap("btn_positive");
        device.settle(3000);
        assertEquals("javascript:afterBindAuthPlatform(\"1\",\"支付宝绑定成功\")", shadowOf(page).getLastLoadedUrl());
        assertEquals(1, UserCenterManager.getInstance().getUserInfo().alipay);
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
