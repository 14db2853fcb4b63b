/*
 * Static queries about the app package and process; each turns a failure into a fallback: null for
 * meta-data, and empty text for the version and the process name.
 */
package vch.qqf.common.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/**
 * 应用与进程信息。
 */
public final class QfqSystemUtil {

    private QfqSystemUtil() {
    }

    /**
     * 清单 application 下 meta-data 的值，按文本返回；没有或读取失败时为 null。
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Non-text manifest values come back through toString, for example an integer 100 as
            // "100" and a boolean as "true".
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : value.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 读取失败时为 ""。
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 当前进程名；读取失败时为 ""。
     */
    public static String getProcessName(Context context) {
        // Application.getProcessName exists from API 28; older releases read /proc/self/cmdline
        // instead.
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            return name == null ? "" : name;
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            // cmdline holds the arguments separated by NUL bytes, so the loop stops at the first
            // NUL and a name followed by a NUL byte comes back without it. read returns -1 on an
            // empty file, which Math.max turns into an empty result, and names longer than 256
            // bytes are cut.
            while (end < Math.max(length, 0) && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }
}
