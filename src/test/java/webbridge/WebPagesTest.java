package webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.reward.RewardPopupActivity;
import app.client.core.login.SdkLoginManager;
import app.feed.UserCenterManager;
import app.mission.IndexMissionManager;
import app.fragment2.WebFragmentModule;
import app.web2.BatteryWebBridge;
import app.redpacket.RedPacketGroupModule;
import bridge.AdLoader2;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import stubs.server.GameServer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The web tabs as their modules build them (pages on the X5 fragment form of the in-app browser):
 * the red-packet group page and a game web tab with their DRQFQ bridges, the QFQ_SYSTEM battery
 * bridge, the money box and the share board, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private ShadowWebView web;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("app.server", GameServer.start().url());
    }

    @Test
    public void pageRewardAddsChickenFeed() throws Exception {
        RedPacketWebBridge bridge = openGroupPage();
        bridge.addFeedCount(3);
        settle(200);
        assertEquals(3, (int) IndexMissionManager.getInstance().feedCount.getValue());
    }

    @Test
    public void pageGetsTheVideoResultBack() throws Exception {
        RedPacketWebBridge bridge = openGroupPage();
        assertTrue(bridge.getDeviceInfo().contains("\"model\""));
        bridge.openMixVideoAd("ok", "fail");
        settle(3000);
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:openVideoAd("));
    }

    @Test
    public void batteryBridgeCallsThePageBack() throws Exception {
        openGroupPage();
        BatteryWebBridge battery = (BatteryWebBridge) web.getJavascriptInterface("QFQ_SYSTEM");
        assertTrue(battery.getPhoneInfo().startsWith("{"));
        battery.registerBatteryCallback("onBattery");
        settle(300);
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onBattery("));
    }

    @Test
    public void moneyBoxClaimAddsCoinsOncePerDay() throws Exception {
        openGroupPage().openActivity("moneybox", "");
        settle(1000);
        Activity box = top();
        assertTrue(box instanceof MoneyBoxActivity);
        int coin = UserCenterManager.getInstance().getCoin();
        box.findViewById(id("get_redpacket_pnl")).performClick();
        for (int i = 0; i < 100 && UserCenterManager.getInstance().getCoin() == coin; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(coin + 200, UserCenterManager.getInstance().getCoin());
        assertEquals(RewardPopupActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("明天可领", ((TextView) box.findViewById(id("get_redpacket_tv"))).getText().toString());
    }

    @Test
    public void webTabPageGetsTheVideoResultBack() throws Exception {
        MyWebViewFragment tab = (MyWebViewFragment) openTab(new WebFragmentModule(), "QFQ_WEB");
        web = shadowOf((android.webkit.WebView) tab.getWebView().getView());
        ((AdLoader2) web.getJavascriptInterface("DRQFQ")).showVideoAd("chicken_ext_reward");
        settle(3000);
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:QFQ.onVideoAdClose(\"chicken_ext_reward\","));
    }

    @Test
    public void shareBoardCopiesTheInviteLink() throws Exception {
        RedPacketWebBridge bridge = openGroupPage();
        bridge.share("board", "t", "d", "http://invite.example/dl", "", "", "{}");
        settle(300);
        assertTrue(top() instanceof ShareBoardActivity);
        tap("share_copylink_pnl");
        tap("share_btn");
        ClipboardManager clip = (ClipboardManager) top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("http://invite.example/dl"));
    }

    /** The red-packet group tab; the page's DRQFQ bridge. */
    private RedPacketWebBridge openGroupPage() throws Exception {
        Fragment parent = openTab(new RedPacketGroupModule(), "RED_PACKET_GROUP");
        RedPacketGroupWebViewFragment page = (RedPacketGroupWebViewFragment) parent.getChildFragmentManager().findFragmentByTag("rpgFragment");
        web = shadowOf((android.webkit.WebView) page.getWebView().getView());
        return (RedPacketWebBridge) web.getJavascriptInterface("DRQFQ");
    }

    /** A tab's fragment as its module builds it, shown in a screen. */
    private Fragment openTab(QfqFragmentModule module, String name) throws Exception {
        // what the app's start has done by now: MMKV ready (AdSdkManager), the user loaded (login)
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SdkLoginManager.getInstance().fetchUserInfo(RuntimeEnvironment.getApplication());
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        stack.add(host);
        module.init(host.get(), QfqStringUtil.fromJson(
                "{\"name\":\"" + name + "\",\"url\":\"http://web.example/" + name + "\"}", QfqModuleConfig.class));
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, module.getFragment()).commitNow();
        settle(3000);
        return module.getFragment();
    }

    private int id(String name) {
        Context c = RuntimeEnvironment.getApplication();
        return c.getResources().getIdentifier(name, "id", c.getPackageName());
    }

    private void tap(String name) throws Exception {
        top().findViewById(id(name)).performClick();
        settle(300);
    }

    private void open(Intent intent) throws Exception {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        stack.add(c);
        reportTask();
        c.setup();
    }

    /** The app's task as the system reports it: running while screens are open. */
    private void reportTask() {
        List<ActivityManager.AppTask> tasks = new ArrayList<>();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = stack.size();
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        tasks.add(task);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(tasks);
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets time pass; follows the screens started and finished. */
    private void settle(long ms) throws Exception {
        for (long left = ms; left > 0; left -= 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                open(next);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    stack.remove(i).pause().stop().destroy();
                    if (i == stack.size() && i > 0) {
                        stack.get(i - 1).restart().resume();
                    }
                }
            }
        }
    }
}
