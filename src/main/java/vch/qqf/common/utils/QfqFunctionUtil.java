/*
 * Drops repeated calls per key: lastRunTimes remembers when each key last ran, and setClickEvent
 * uses each view as its own key, so every view is throttled separately.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 点击与调用的防抖。
 */
public final class QfqFunctionUtil {

    /** 同一控件两次有效点击的最小间隔 */
    private static final long CLICK_INTERVAL = 500;

    /** 键 -> 上次执行的时间；控件作键时随控件回收 */
    private static final Map<Object, Long> lastRunTimes = new WeakHashMap<>();

    private QfqFunctionUtil() {
    }

    /**
     * 设置点击事件，间隔内的重复点击被忽略。view 为 null 时不做任何事。
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    /**
     * 同一个 key 在 interval 毫秒内只执行第一次调用，其余调用被丢弃。
     */
    public static void throttle(Object key, Runnable action, long interval) {
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRunTimes) {
            Long last = lastRunTimes.get(key);
            // With a 500 ms interval, a call at 0 runs, one at 499 is dropped and one at 500 runs;
            // dropped calls do not reset the timer.
            if (last != null && now - last < interval) {
                return;
            }
            lastRunTimes.put(key, now);
        }
        // Runs outside the lock, so a slow action does not hold up other keys.
        action.run();
    }

    /**
     * 点击要执行的动作。
     */
    public interface OnFunCall extends Runnable {
        void onFunc();

        @Override
        default void run() {
            onFunc();
        }
    }
}
