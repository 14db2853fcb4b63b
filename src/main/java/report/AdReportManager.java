package report;

import android.app.Application;

import app.ads2.PendingEventQueue;

/**
 * Starts the upload of ad events: events wait in {@link PendingEventQueue} until the device is
 * known to the server, then go out.
 */
public final class AdReportManager {

    private static final AdReportManager INSTANCE = new AdReportManager();
    private boolean started;

    private AdReportManager() {
    }

    public static AdReportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Application application) {
        if (started || application == null) {
            return;
        }
        started = true;
        PendingEventQueue.startRetryThread();
    }
}
