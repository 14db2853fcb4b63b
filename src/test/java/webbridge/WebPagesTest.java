/*
 * Each test builds one tab's fragment through its module, with openTab doing the app-start steps
 * first, adds it to a FragmentActivity host and drives the page's DRQFQ bridge. The shared web
 * field is set by openGroupPage or by the web-tab test, so assertions can read the last URL the
 * page loaded. Effects are checked where they land: the mission manager's feed count, javascript
 * callbacks, the user's coin total, the money box's button label and the clipboard.
 */
package webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;


import app.ads.reward.RewardPopupActivity;
import app.client.core.login.SdkLoginManager;
import app.feed.UserCenterManager;
import app.mission.IndexMissionManager;
import app.fragment2.WebFragmentModule;
import app.redpacket.RedPacketGroupModule;
import bridge.AdLoader2;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import vch.qfq.raise_chickens.Device;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The web tabs as their modules build them (pages on the X5 fragment form of the in-app browser):
 * the red-packet group page and a game web tab with their DRQFQ bridges, the money box and the
 * share board, against the server stand-in (the QFQ_SYSTEM battery bridge: BatteryBridgeTest).
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private final Device device = new Device();
    /**
     * Null until a test opens a page; JUnit makes a new instance for each test, so one test's page
     * never carries over into another.
     */
    private ShadowWebView web;

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    @Test
    public void pageRewardAddsChickenFeed() throws Exception {
        RedPacketWebBridge bridge = openGroupPage();
        bridge.addFeedCount(3);
        device.settle(200);
        // The unboxing cast fails with a NullPointerException if the feed count was never set.
        assertEquals(3, (int) IndexMissionManager.getInstance().feedCount.getValue());
    }

    @Test
    public void pageGetsTheVideoResultBack() throws Exception {
        RedPacketWebBridge bridge = openGroupPage();
        // A plain substring check that the device info text holds a model key.
        assertTrue(bridge.getDeviceInfo().contains("\"model\""));
        bridge.openMixVideoAd("ok", "fail");
        device.settle(3000);
        // The URL doubles as the failure message, so a wrong callback shows what the page actually
        // got.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:openVideoAd("));
    }

    @Test
    public void moneyBoxClaimAddsCoinsOncePerDay() throws Exception {
        openGroupPage().openActivity("moneybox", "");
        device.settle(1000);
        Activity box = device.top();
        assertTrue(box instanceof MoneyBoxActivity);
        // Read before the tap; the claim lands later, so the test waits for the total to change
        // and then demands exactly 200 more.
        int coin = UserCenterManager.getInstance().getCoin();
        box.findViewById(id("get_redpacket_pnl")).performClick();
        Device.waitFor(() -> UserCenterManager.getInstance().getCoin() != coin);
        assertEquals(coin + 200, UserCenterManager.getInstance().getCoin());
        // the reward pop-up is started; it reads its look from hidden extras, so it isn't opened here
        assertEquals(RewardPopupActivity.class.getName(), shadowOf(box).getNextStartedActivityForResult().intent.getComponent().getClassName());
        device.settle(500);
        // The label switching to the next-day text is how the once-per-day rule shows on screen.
        assertEquals("明天可领", ((TextView) box.findViewById(id("get_redpacket_tv"))).getText().toString());
    }

    @Test
    public void webTabPageGetsTheVideoResultBack() throws Exception {
        MyWebViewFragment tab = (MyWebViewFragment) openTab(new WebFragmentModule(), "QFQ_WEB");
        // The fragment's web view wrapper yields the Android WebView to shadow; this replaces web
        // for the assertion below.
        web = shadowOf((android.webkit.WebView) tab.getWebView().getView());
        ((AdLoader2) web.getJavascriptInterface("DRQFQ")).showVideoAd("chicken_ext_reward");
        device.settle(3000);
        // The callback must name the same reward id that was asked for, as its first argument.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:QFQ.onVideoAdClose(\"chicken_ext_reward\","));
    }

    @Test
    public void shareBoardCopiesTheInviteLink() throws Exception {
        RedPacketWebBridge bridge = openGroupPage();
        bridge.share("board", "t", "d", "http://invite.example/dl", "", "", "{}");
        device.settle(300);
        assertTrue(device.top() instanceof ShareBoardActivity);
        device.tap("share_copylink_pnl");
        // Picks the copy-link option, then confirms; the clipboard is then read through the screen
        // on top.
        device.tap("share_btn");
        ClipboardManager clip = (ClipboardManager) device.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("http://invite.example/dl"));
    }

    /** The red-packet group tab; the page's DRQFQ bridge. */
    private RedPacketWebBridge openGroupPage() throws Exception {
        Fragment parent = openTab(new RedPacketGroupModule(), "RED_PACKET_GROUP");
        // The page is a child fragment under the tag rpgFragment, looked up after openTab's
        // synchronous commit and settle.
        RedPacketGroupWebViewFragment page = (RedPacketGroupWebViewFragment) parent.getChildFragmentManager().findFragmentByTag("rpgFragment");
        web = shadowOf((android.webkit.WebView) page.getWebView().getView());
        return (RedPacketWebBridge) web.getJavascriptInterface("DRQFQ");
    }

    /** A tab's fragment as its module builds it, shown in a screen. */
    private Fragment openTab(QfqFragmentModule module, String name) throws Exception {
        // what the app's start has done by now: MMKV ready (AdSdkManager), the user loaded (login)
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SdkLoginManager.getInstance().fetchUserInfo(RuntimeEnvironment.getApplication());
        device.host(FragmentActivity.class);
        FragmentActivity host = (FragmentActivity) device.top();
        // For example, name QFQ_WEB gives a config named QFQ_WEB whose url path ends in /QFQ_WEB.
        module.init(host, QfqStringUtil.fromJson(
                "{\"name\":\"" + name + "\",\"url\":\"http://web.example/" + name + "\"}", QfqModuleConfig.class));
        // commitNow attaches the fragment before returning, so its views and child fragments are
        // in place when settle runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, module.getFragment()).commitNow();
        device.settle(3000);
        return module.getFragment();
    }

    private int id(String name) {
        Context c = RuntimeEnvironment.getApplication();
        // An unknown name gives 0, findViewById then returns null, and the click fails with a
        // NullPointerException.
        return c.getResources().getIdentifier(name, "id", c.getPackageName());
    }
}
