/*
 * Takes a one-time snapshot of the device when constructed: build identifiers from Build, screen
 * size and density from the context's display metrics, RAM from ActivityManager, and internal
 * storage from a StatFs on the data directory. The constructor fills the public fields and nothing
 * updates them later, so current figures need a new object.
 */
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

/**
 * The phone as a page may show it (the QFQ_SYSTEM bridge's getPhoneInfo): maker, model, system,
 * screen, memory and storage, read when made.
 */
public class PhoneInfo {

    public String brand;
    public String manufacturer;
    public String model;
    public String osVersion;
    public int sdkInt;
    public int screenWidth;
    public int screenHeight;
    public float density;
    public long totalMemory;
    public long availMemory;
    public long totalStorage;
    public long availStorage;

    public PhoneInfo(Context context) {
        brand = Build.BRAND;
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        sdkInt = Build.VERSION.SDK_INT;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
        // When the activity service is unavailable, the two memory fields keep their default 0
        // instead of failing.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            totalMemory = mi.totalMem;
            availMemory = mi.availMem;
        }
        // The storage figures, in bytes, are for the partition that holds the data directory.
        StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
        totalStorage = fs.getTotalBytes();
        availStorage = fs.getAvailableBytes();
    }
}
