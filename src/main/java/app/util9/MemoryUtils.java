/*
 * Returns a MemoryInfo filled in by the ActivityManager, or an unfilled default instance when the
 * context is null or the service is missing, so callers never get null.
 */
package app.util9;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 内存信息静态工具
 */
public class MemoryUtils {

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            return new ActivityManager.MemoryInfo();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }
}
