package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.sdk.common.splash.PrivacyActivity;
import app.web2.JsBridge;
import cn.evrizo.raise_chickens.ZalsaRoApplication;
import com.sdk.core.widget.TabBar;
import jalrozo.framework.app.HomeActivity;
import stubs.server.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The start as a user meets it: the Application and launcher from the manifest, privacy consent,
 * splash with login against the server stand-in, the main screen's tabs, logout.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("app.server", GameServer.start().url());
    }

    @Test
    public void privacyAgreeIsRemembered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ZalsaRoApplication);
        launch();
        assertTrue(top() instanceof PrivacyActivity);
        tap("tv_positive");
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
        stack.clear();
        launch();
        assertFalse(top() instanceof PrivacyActivity);
    }

    @Test
    public void privacyRefuseExits() throws Exception {
        launch();
        tap("tv_negative");
        tap("tv_exit_app");
        assertTrue(stack.isEmpty());
        assertFalse(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void splashLogsInThenTabsSwitch() throws Exception {
        agreedBefore();
        launch();
        settle(5000);
        assertTrue(top() instanceof HomeActivity);
        TabBar tabs = top().findViewById(top().getResources().getIdentifier("bottom_tab_view", "id", top().getPackageName()));
        assertEquals(3, tabs.getTabSize());
        for (int i = 0; i < tabs.getTabSize(); i++) {
            tabs.getChildAt(i).performClick();
            settle(200);
            assertEquals(i, tabs.getCurPageIndex());
            assertTrue(tabs.getModule(i).getFragment().isVisible());
        }
    }

    @Test
    public void logoutReturnsToSplash() throws Exception {
        agreedBefore();
        launch();
        settle(5000);
        new JsBridge(top()).logout("0");
        settle(500);
        assertTrue(top() instanceof app.sdk.core.splash.activity.SplashActivity);
    }

    /** A returning user: consent given and signed in with WeChat before. */
    private void agreedBefore() {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        QfqPreferencesUtil.putString(app, "login_wx_openid", "openid-1");
    }

    private void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        open(new Intent(main).setClassName(app, app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name));
        settle(300);
    }

    private void tap(String id) throws Exception {
        View v = top().findViewById(top().getResources().getIdentifier(id, "id", top().getPackageName()));
        v.performClick();
        settle(300);
    }

    private void open(Intent intent) throws Exception {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        stack.add(c);
        c.setup();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets time pass and follows started and finished screens, results handed back. */
    private void settle(long ms) throws Exception {
        for (long left = ms; left > 0; left -= 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ShadowActivity.IntentForResult next;
            while (top() != null && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                Activity caller = top();
                open(next.intent);
                top().getIntent().putExtra("test.requestCode", next.requestCode);
                top().getIntent().putExtra("test.caller", stack.size() - 2);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() || a.isDestroyed()) {
                    stack.remove(i);
                    int code = a.getIntent().getIntExtra("test.requestCode", -1);
                    if (code >= 0 && top() != null) {
                        shadowOf(top()).callOnActivityResult(code, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    }
                }
            }
        }
    }
}
