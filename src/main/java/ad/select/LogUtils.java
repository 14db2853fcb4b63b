/*
 * Thin wrapper that sends verbose-level messages to the Android log under the caller's tag.
 */
package ad.select;

import android.util.Log;

public class LogUtils {

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }
}
