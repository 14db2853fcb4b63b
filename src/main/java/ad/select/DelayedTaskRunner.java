package ad.select;

import android.os.Handler;

/**
 * Runs a task on the given handler after a delay, and again at that interval when repeating.
 */
public class DelayedTaskRunner {

    private final Handler handler;
    private Runnable scheduled;

    public DelayedTaskRunner(Handler handler) {
        this.handler = handler;
    }

    /**
     * Replaces any task scheduled before.
     */
    public void schedule(final Runnable task, final long delayMillis, final boolean repeat) {
        if (scheduled != null) {
            handler.removeCallbacks(scheduled);
        }
        scheduled = new Runnable() {
            @Override
            public void run() {
                task.run();
                if (repeat) {
                    handler.postDelayed(this, delayMillis);
                }
            }
        };
        handler.postDelayed(scheduled, delayMillis);
    }
}
