/*
 * Starts the junk-clean and RAM-boost screens through LauncherManager, then checks, finds and taps
 * through the shared Device helper. The junk test expects the other app's external cache to be
 * listed as one 10.00 kB entry and then deleted by clean. The RAM test expects a 75% reading and
 * the other app to be sent to the background on boost.
 */
package qlib.core.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.launcher.LauncherManager;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;
import vch.qfq.raise_chickens.Device;

/** The junk-clean and RAM-boost screens, opened through LauncherManager as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class SystemToolsTest {

    /**
     * Every lookup and tap in a test goes through this one Device, so it sees the screens the
     * launch opened.
     */
    private final Device device = new Device();
    private final Application app = RuntimeEnvironment.getApplication();

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void junkScanListsTheCacheAndCleanRemovesIt() throws Exception {
        // the other app on the device, with 10 kB in its cache folder
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/" + Device.OTHER_APP + "/cache");
        // The test does not write these files; it only checks after the clean that each of them is
        // gone.
        File[] junk = {new File(cache, "play.log"), new File(cache, "part.tmp"), new File(cache, "dl/old.apk")};

        LauncherManager.getInstance().startJunkActivity(app, null, 4, null, 10);
        // 300 ms of clock lets the started activity come up before the stack is inspected.
        device.settle(300);
        assertTrue(device.top() instanceof QfqJunkActivity);
        // Exactly one screen must be on the stack, the junk screen itself, with nothing opened on
        // top of it.
        assertEquals(1, device.stack.size());
        // The scan counts as finished once the clean button becomes enabled; the list and status
        // are read only after that.
        Device.waitFor(() -> device.find("qfq_junk_clean_btn").isEnabled());
        LinearLayout list = (LinearLayout) device.find("qfq_junk_list");
        assertEquals(1, list.getChildCount());
        assertEquals("视频  10.00 kB", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("发现垃圾 10.00 kB", text("qfq_junk_status_tv"));

        device.tap("qfq_junk_clean_btn");
        Device.waitFor(() -> text("qfq_junk_status_tv").startsWith("已清理"));
        for (File f : junk) {
            assertFalse(f.getName(), f.exists());
        }
        assertEquals("已清理 10.00 kB", text("qfq_junk_status_tv"));
        // Cleaning also empties the list, not just the files.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void ramBoostClosesTheOtherAppsAndShowsTheMemory() throws Exception {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        LauncherManager.getInstance().startScanRamActivityDefault(app, null, 4, null);
        device.settle(300);
        assertTrue(device.top() instanceof QfqScanRamActivity);
        assertEquals("内存占用 75%", text("qfq_ram_used_tv")); // the device's 8 GB, 2 GB free

        device.tap("qfq_ram_boost_btn");
        // Boost must have asked ActivityManager to kill the other app's background processes,
        // which the shadow records by package.
        assertEquals(Device.OTHER_APP, shadowOf(am).getBackgroundPackage());
        assertTrue(text("qfq_ram_status_tv"), text("qfq_ram_status_tv").startsWith("已释放"));
    }
}
