package ad.select;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for small jobs that must not run on the UI thread.
 */
public class ExecutorHelper {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void executeInBackground(Runnable task) {
        EXECUTOR.execute(task);
    }
}
