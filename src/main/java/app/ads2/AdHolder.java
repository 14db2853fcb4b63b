package app.ads2;

import android.os.Handler;
import android.os.Looper;

/**
 * A main-thread handler for delayed ad steps (render delays, countdowns) that can drop what it still
 * holds.
 */
public class AdHolder extends Handler {

    public AdHolder() {
        super(Looper.getMainLooper());
    }

    public void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /** Drop the pending steps posted with the given token (all of them for null). */
    public void cancel(Object token) {
        removeCallbacksAndMessages(token);
    }
}
