package qlib.core.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.launcher.LauncherManager;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;
import vch.qfq.raise_chickens.Device;

/** The junk-clean and RAM-boost screens, opened through LauncherManager as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class SystemToolsTest {

    private final Device device = new Device();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Another app on the device, with the given label. */
    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static File write(File dir, String name, int bytes) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void junkScanListsTheCacheAndCleanRemovesIt() throws Exception {
        install("com.example.video", "Video");
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.video/cache");
        File[] junk = {write(cache, "play.log", 3000), write(cache, "part.tmp", 1000), write(new File(cache, "dl"), "old.apk", 6000)};

        LauncherManager.getInstance().startJunkActivity(app, null, 4, null, 10);
        device.settle(300);
        assertTrue(device.top() instanceof QfqJunkActivity);
        assertEquals(1, device.stack.size());
        Device.waitFor(() -> device.find("qfq_junk_clean_btn").isEnabled());
        LinearLayout list = (LinearLayout) device.find("qfq_junk_list");
        assertEquals(1, list.getChildCount());
        assertEquals("Video  10.00 kB", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("发现垃圾 10.00 kB", text("qfq_junk_status_tv"));

        device.tap("qfq_junk_clean_btn");
        Device.waitFor(() -> text("qfq_junk_status_tv").startsWith("已清理"));
        for (File f : junk) {
            assertFalse(f.getName(), f.exists());
        }
        assertEquals("已清理 10.00 kB", text("qfq_junk_status_tv"));
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void ramBoostClosesTheOtherAppsAndShowsTheMemory() throws Exception {
        install("com.example.game", "Game");
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mi.totalMem = 4_000_000_000L;
        mi.availMem = 1_000_000_000L;
        shadowOf(am).setMemoryInfo(mi);

        LauncherManager.getInstance().startScanRamActivityDefault(app, null, 4, null);
        device.settle(300);
        assertTrue(device.top() instanceof QfqScanRamActivity);
        assertEquals("内存占用 75%", text("qfq_ram_used_tv"));

        device.tap("qfq_ram_boost_btn");
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        assertTrue(text("qfq_ram_status_tv"), text("qfq_ram_status_tv").startsWith("已释放"));
    }
}
