package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.feed.UserCenterManager;
import app.withdraw.ui.WithdrawTipActivity;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;
import app.wechat.LoginStateHolder;
import stubs.server.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * WeChat sign-in and withdraw as a user meets them from the start, with the WeChat sign-in
 * stand-in and the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
// the login state and the WeChat API are per process, as on a device: the signed-out case runs first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SignInWithdrawTest {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("app.server", GameServer.start().url());
    }

    /** Auto-login fails for a new user: the splash offers WeChat; the stand-in's code signs in and binds. */
    @Test
    public void splashOffersWeChatWhenAutoLoginFails() throws Exception {
        launch();
        assertEquals(View.VISIBLE, view("btn_wx_login").getVisibility());
        tap("cb_privacy");
        tap("btn_wx_login");
        settle(3000);
        assertTrue(LoginStateHolder.getInstance().isLoggedIn());
        assertEquals(1, UserCenterManager.getInstance().getUserInfo().wechat);
        assertFalse(QfqPreferencesUtil.getString(RuntimeEnvironment.getApplication(), "login_wx_openid", "").isEmpty());
    }

    /** Signed out, withdrawing asks for WeChat first (tip, then sign-in), then the newcomer option is paid. */
    @Test
    public void signedOutWithdrawAsksWeChatThenPays() throws Exception {
        launch();
        open(new Intent(RuntimeEnvironment.getApplication(), WithDrawActivityDialog.class));
        settle(2000);
        tap("ll_wechat_withdraw");
        assertTrue(top() instanceof WithdrawTipActivity);
        tap("cbx_privacy");
        tap("btn_positive");
        settle(3000);
        assertTrue(LoginStateHolder.getInstance().isLoggedIn());
        assertTrue(shown(WithDrawSuccessActivityDialog.class));
    }

    private void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        open(new Intent(main).setClassName(app, app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name));
        settle(3000);
    }

    private View view(String id) {
        return top().findViewById(top().getResources().getIdentifier(id, "id", top().getPackageName()));
    }

    private void tap(String id) throws Exception {
        view(id).performClick();
        settle(1500);
    }

    private void open(Intent intent) throws Exception {
        // WeChat answers through the <package>.wxapi.WXEntryActivity alias
        android.content.pm.ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(
                info.targetActivity != null ? info.targetActivity : info.name).asSubclass(Activity.class), intent);
        stack.add(c);
        seen.add(c.get().getClass().getName());
        reportTask();
        c.setup();
    }

    /** The app's task as the system reports it: running while screens are open. */
    private void reportTask() {
        List<ActivityManager.AppTask> tasks = new ArrayList<>();
        if (!stack.isEmpty()) {
            ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
            info.isRunning = true;
            info.numActivities = stack.size();
            ActivityManager.AppTask task = ShadowAppTask.newInstance();
            ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
            tasks.add(task);
        }
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(tasks);
    }

    private final List<String> seen = new ArrayList<>();

    private boolean shown(Class<?> screen) {
        return seen.contains(screen.getName());
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets time pass and follows started and finished screens. */
    private void settle(long ms) throws Exception {
        for (long left = ms; left > 0; left -= 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ShadowActivity.IntentForResult next;
            while (top() != null && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null) {
                    open(next.intent);
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    stack.remove(i).pause().stop().destroy();
                    reportTask();
                }
            }
        }
    }
}
