package vch.qfq.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.sdk.common.splash.PrivacyActivity;
import cn.evrizo.raise_chickens.ZalsaRoApplication;
import com.sdk.core.widget.TabBar;

/**
 * The start as a user meets it: the Application and launcher from the manifest, privacy consent,
 * splash with login against the server stand-in, the main screen's tabs, logout.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class StartTest {

    private final Device device = new Device();

    @BeforeClass
    public static void startServer() throws Exception {
        Device.startServer();
    }

    @Test
    public void privacyAgreeIsRemembered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ZalsaRoApplication);
        launch();
        assertTrue(device.top() instanceof PrivacyActivity);
        device.tap("tv_positive");
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
        // Forgets the open screens, so top() only reports what the second launch opens; the stored
        // consent should then keep the privacy screen away.
        device.stack.clear();
        launch();
        assertFalse(device.top() instanceof PrivacyActivity);
    }

    @Test
    public void privacyRefuseExits() throws Exception {
        launch();
        device.tap("tv_negative");
        // Refusing and then confirming the exit should finish every screen; settle, run by each
        // tap, drops finished screens from the stack.
        device.tap("tv_exit_app");
        assertTrue(device.stack.isEmpty());
        assertFalse(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
    }

    /** Runs first (name order): the ad SDK and login managers start once per process. */
    @Test
    public void loginTabsThenLogout() throws Exception {
        TabBar tabs = device.home();
        // The main screen should carry three tabs, and clicking each one must select its index and
        // make that tab's fragment visible.
        assertEquals(3, tabs.getTabSize());
        for (int i = 0; i < tabs.getTabSize(); i++) {
            tabs.getChildAt(i).performClick();
            device.settle(200);
            assertEquals(i, tabs.getCurPageIndex());
            assertTrue(tabs.getModule(i).getFragment().isVisible());
        }
        // Logging out through the bridge should bring the splash screen back to the top within
        // half a second.
        new bridge.AdLoader2(device.top(), null).logout("0");
        device.settle(500);
        assertTrue(device.top() instanceof app.sdk.core.splash.activity.SplashActivity);
    }

    private void launch() throws Exception {
        device.launch();
        device.settle(300);
    }
}
