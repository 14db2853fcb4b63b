package vch.qfq.raise_chickens;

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
import android.provider.Settings;
import android.view.View;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.sdk.common.splash.PrivacyActivity;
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
@FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class StartTest {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("app.server", GameServer.start().url());
    }

    /** The device's part: its id, screen frames that come with the clock. */
    @Before
    public void device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        ShadowChoreographer.setPaused(true);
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

    /** Runs first (name order): the ad SDK and login managers start once per process. */
    @Test
    public void loginTabsThenLogout() throws Exception {
        agreedBefore();
        launch();
        Activity home = stack.get(0).get();
        TabBar tabs = home.findViewById(home.getResources().getIdentifier("bottom_tab_view", "id", home.getPackageName()));
        for (int s = 0; s < 60 && (tabs == null || tabs.getTabSize() == 0); s++) {
            settle(1000);
            tabs = home.findViewById(home.getResources().getIdentifier("bottom_tab_view", "id", home.getPackageName()));
        }
        while (!(top() instanceof HomeActivity)) stack.remove(stack.size() - 1).pause().stop();
        assertEquals(3, tabs.getTabSize());
        for (int i = 0; i < tabs.getTabSize(); i++) {
            tabs.getChildAt(i).performClick();
            settle(200);
            assertEquals(i, tabs.getCurPageIndex());
            assertTrue(tabs.getModule(i).getFragment().isVisible());
        }
        new bridge.AdLoader2(top(), null).logout("0");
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
                    reportTask();
                    int code = a.getIntent().getIntExtra("test.requestCode", -1);
                    if (code >= 0 && top() != null) {
                        shadowOf(top()).callOnActivityResult(code, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    }
                }
            }
        }
    }
}
