package time;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;

import app.util.TimeFormatter;

/**
 * Countdown text, and "once a day" markers kept in MMKV.
 */
public class TimeUtils {

    /**
     * Seconds as hh:mm:ss.
     */
    public static String formatTime(long seconds) {
        return TimeFormatter.formatHms(seconds);
    }

    /**
     * True when nothing was marked under the key yet, or the day it was marked on is over.
     */
    public static boolean shouldShow(String key) {
        return System.currentTimeMillis() >= MMKV.defaultMMKV().decodeLong(key, 0L);
    }

    /**
     * Marks the key as shown for the rest of today: it expires at the next midnight.
     */
    public static void markShown(String key) {
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_MONTH, 1);
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        MMKV.defaultMMKV().encode(key, next.getTimeInMillis());
    }
}
