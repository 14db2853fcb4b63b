package app.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import sdk.platform.core.wxapi.WXEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vch.qfq.raise_chickens.Device;
import webbridge.RedPacketWebBridge;

/**
 * Sharing to WeChat and opening the mini program, from the red-packet page of the main screen as a returning user reaches it (the main screen comes once a
 * process).
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {

    private final Device device = new Device();

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    /** The page shares to a WeChat chat and to moments and opens the mini program; WeChat answers each to the app. */
    @Test
    public void pageSharesToWeChatAndOpensMiniProgram() throws Exception {
        List<Integer> results = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent.getIntExtra("SHARE_RESULT", -1));
            }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        RedPacketWebBridge bridge = bridge(page());
        bridge.share("wechat", "红包群", "来抢红包", "http://red-packet-group.example/", "", "", "");
        device.settle(1000);
        bridge.share("moment", "红包群", "来抢红包", "http://red-packet-group.example/", "", "", "");
        device.settle(1000);
        assertEquals(Arrays.asList(1, 1), results);

        bridge.bindAuthPlatform("xcx");
        device.settle(2000);
        device.tap("cbx_privacy");
        device.tap("btn_positive");
        device.settle(2000);
        assertEquals(3, Collections.frequency(device.seen, WXEntryActivity.class.getName()));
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
