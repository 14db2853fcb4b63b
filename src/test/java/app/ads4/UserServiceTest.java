package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.UserInfo;
import app.ads5.AdSdkManager;
import app.ads6.AdManager;
import app.ads6.ApiService;
import app.gateway.ApiClient;
import stubs.server.GameServer;
import vch.qfq.raise_chickens.Device;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The account service: the start logs the WeChat user in through it (the openId as the extra), and
 * the coins it holds follow the server's balance when the app asks it again.
 */
@RunWith(RobolectricTestRunner.class)
public class UserServiceTest {

    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Device.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void loginGivesTheServersUserAndCoins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putString(app, "login_wx_openid", "openid-1");
        new Device().sdkStarted();
        ApiService service = AdManager.getRewardManager();
        Device.waitFor(() -> service.getUserInfo() != null);
        assertEquals(AdSdkManager.getInstance().getAdConfig().getAid(), service.getUserInfo().getId());
        assertEquals(0, service.getCoinInfo().getCoin());

        // the user earns coins (the daily check-in); the app asks the service again, as its web pages do
        List<Object> checkedIn = new ArrayList<>();
        ApiClient.getInstance().sendPostRequest(null, "Home/Checkin", new JSONObject(), checkedIn::add, null);
        Device.waitFor(() -> !checkedIn.isEmpty());
        List<UserInfo> refreshed = new ArrayList<>();
        service.requestConfig(new ApiService.Callback() {
            public void onSuccess(UserInfo userInfo, String json) {
                refreshed.add(userInfo);
            }

            public void onError(String message) {
            }
        });
        Device.waitFor(() -> !refreshed.isEmpty());
        assertTrue(refreshed.get(0).isNewMember());
        assertEquals(100, service.getCoinInfo().getCoin());
    }
}
