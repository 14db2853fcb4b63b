package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.feed.UserCenterManager;
import app.withdraw.ui.WithdrawTipActivity;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import app.wechat.LoginStateHolder;
import vch.qfq.raise_chickens.Device;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * WeChat sign-in and withdraw as a user meets them from the start, with the WeChat sign-in
 * stand-in and the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
// the login state and the WeChat API are per process, as on a device: the signed-out case runs first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SignInWithdrawTest {

    private final Device device = new Device();

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    /** Auto-login fails for a new user: the splash offers WeChat; the stand-in's code signs in and binds. */
    @Test
    public void splashOffersWeChatWhenAutoLoginFails() throws Exception {
        launch();
        assertEquals(View.VISIBLE, view("btn_wx_login").getVisibility());
        tap("cb_privacy");
        tap("btn_wx_login");
        device.settle(3000);
        assertTrue(LoginStateHolder.getInstance().isLoggedIn());
        assertEquals(1, UserCenterManager.getInstance().getUserInfo().wechat);
        assertFalse(QfqPreferencesUtil.getString(RuntimeEnvironment.getApplication(), "login_wx_openid", "").isEmpty());
    }

    /** Signed out, withdrawing asks for WeChat first (tip, then sign-in); with no coins yet the server refuses with its text. */
    @Test
    public void signedOutWithdrawAsksWeChatThenTooFewCoinsIsRefused() throws Exception {
        launch();
        device.open(new Intent(RuntimeEnvironment.getApplication(), WithDrawActivityDialog.class));
        device.settle(2000);
        tap("ll_wechat_withdraw");
        assertTrue(device.top() instanceof WithdrawTipActivity);
        tap("cbx_privacy");
        tap("btn_positive");
        device.settle(3000);
        assertTrue(LoginStateHolder.getInstance().isLoggedIn());
        assertEquals("金币不足", toast());
        assertFalse(device.shown(WithDrawSuccessActivityDialog.class));
    }

    /** Signed in, after the newcomer red packet the newcomer option is paid and the balance drops. */
    @Test
    public void withdrawAfterNewcomerRedPacketPays() throws Exception {
        launch();
        // the newcomer red packet, as the game's home opens it for a new user, pays into the balance
        device.open(new Intent(RuntimeEnvironment.getApplication(), NewComerActivity.class).putExtra("chick_np_money", 0.3));
        for (int i = 0; i < 30 && UserCenterManager.getInstance().getCoin() < 3000; i++) {
            device.settle(1000);
        }
        int coins = UserCenterManager.getInstance().getCoin();
        device.open(new Intent(RuntimeEnvironment.getApplication(), WithDrawActivityDialog.class));
        device.settle(2000);
        tap("ll_wechat_withdraw");
        device.settle(3000);
        assertTrue(device.shown(WithDrawSuccessActivityDialog.class));
        assertEquals(coins - 3000, UserCenterManager.getInstance().getCoin());
    }

    /** The text of the latest toast: the app's toasts carry it in their own view. */
    private static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        View v = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString()
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    private void launch() throws Exception {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        device.launch();
        device.settle(3000);
    }

    private View view(String id) {
        return device.find(id);
    }

    private void tap(String id) throws Exception {
        device.tap(id);
        device.settle(1200);
    }
}
