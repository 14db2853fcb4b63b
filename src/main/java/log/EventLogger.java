package log;

import org.json.JSONObject;

import app.ads2.PendingEventQueue;

/**
 * Logs an analytics event; events wait in {@link PendingEventQueue} until the device is known to
 * the server.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void log(String event, JSONObject content) {
        PendingEventQueue.track(event, content);
    }
}
