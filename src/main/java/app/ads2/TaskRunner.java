package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * Runs start-up tasks of the ad layer on the main thread, in the order they were handed in.
 */
public final class TaskRunner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ArrayDeque<Runnable> PENDING = new ArrayDeque<>();

    private TaskRunner() {
    }

    public static void runTask(Context context, Runnable task) {
        synchronized (PENDING) {
            PENDING.add(task);
        }
        runTask(context);
    }

    /** Run the tasks still waiting. */
    public static void runTask(Context context) {
        MAIN.post(() -> {
            Runnable next;
            while (true) {
                synchronized (PENDING) {
                    next = PENDING.poll();
                }
                if (next == null) {
                    return;
                }
                next.run();
            }
        });
    }
}
