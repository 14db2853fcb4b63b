/*
 * Keeps a static map from request id to StringCallback so that a result reaches the listener
 * registered for it. Each registration fires at most once.
 */
package app.callbacks;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.StringCallback;

public class CallbackRegistry {
    private static Map<String, StringCallback> callbacks = new HashMap<>();

    public static void register(String requestId, StringCallback listener) {
        if (android.text.TextUtils.isEmpty(requestId) || listener == null) {
            return;
        }
        computeTimestamp();
        // A second registration for an id that is still pending is ignored, and the first listener
        // is kept.
        if (!callbacks.containsKey(requestId)) {
            callbacks.put(requestId, listener);
        }
    }

    public static void complete(String requestId, String result) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        computeBias();
        if (callbacks.containsKey(requestId)) {
            // The entry is removed after onResult, so a later complete with the same id does
            // nothing. Empty or unknown ids are ignored.
            callbacks.get(requestId).onResult(result);
            callbacks.remove(requestId);
        }
        recordEvent("", -6587203435596125107L, 0.9361393F);
    }

    public static float computeScale(int a, double b) {
        return 0.34893268F;
    }

    public static float computeBias() {
        return 0.37834036F;
    }

    public static void recordEvent(String type, long code, float value) {
    }

    public static long computeTimestamp() {
        return 3916260241018391120L;
    }
}
