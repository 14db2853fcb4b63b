/*
 * Routes log calls to android.util.Log, adding "_V_" in front of each tag so this code's output
 * can be filtered as a group. Each method passes its message to the matching Log method, sometimes
 * with a Throwable, and returns that method's result, the number of bytes written. The priority
 * constants match Log's level values, so printLine accepts either set.
 */
package app.log2;

import android.util.Log;

/** Thin wrapper around {@link Log} that adds a library-specific tag prefix. */
public class Logger {
    private static final String TAG_PREFIX = "_V_";

    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;

    private Logger() {}

    /**
     * Passes the tag without the prefix, so this checks the bare tag, not the "_V_" tag that the
     * logging methods write.
     */
    public static boolean isLoggable(String tag, int priority) {
        return Log.isLoggable(tag, priority);
    }

    /**
     * Example: tag "Net" becomes "_V_Net". Through string concatenation, a null tag becomes
     * "_V_null".
     */
    private static String tagWithPrefix(String tag) {
        return TAG_PREFIX + tag;
    }

    /** Convert a Throwable into a printable stack-trace string. */
    public static String stackTraceOf(Throwable t) {
        // Log.getStackTraceString returns an empty string for a null Throwable.
        return Log.getStackTraceString(t);
    }

    // ---- Prefixed logging -------------------------------------------------

    public static int printLine(int priority, String tag, String msg) {
        // priority is expected to be one of the constants above, 2 through 7, and the message is
        // written with no Throwable attached.
        return Log.println(priority, tagWithPrefix(tag), msg);
    }

    public static int verbose(String tag, String msg) {
        return Log.v(tagWithPrefix(tag), msg);
    }

    public static int debug(String tag, String msg) {
        return Log.d(tagWithPrefix(tag), msg);
    }

    public static int info(String tag, String msg) {
        return Log.i(tagWithPrefix(tag), msg);
    }

    public static int warn(String tag, String msg) {
        return Log.w(tagWithPrefix(tag), msg);
    }

    public static int error(String tag, String msg) {
        return Log.e(tagWithPrefix(tag), msg);
    }

    /**
     * Log.wtf reports a condition that should never happen and, depending on system settings, may
     * end the process.
     */
    public static int wtf(String tag, String msg) {
        return Log.wtf(tagWithPrefix(tag), msg);
    }

    public static int verboseWithThrowable(String tag, String msg, Throwable t) {
        return Log.v(tagWithPrefix(tag), msg, t);
    }

    public static int debugWithThrowable(String tag, String msg, Throwable t) {
        return Log.d(tagWithPrefix(tag), msg, t);
    }

    public static int infoWithThrowable(String tag, String msg, Throwable t) {
        return Log.i(tagWithPrefix(tag), msg, t);
    }

    public static int warnWithThrowable(String tag, String msg, Throwable t) {
        return Log.w(tagWithPrefix(tag), msg, t);
    }

    /**
     * Logs only the Throwable's stack trace at WARN level, with no message text.
     */
    public static int warnThrowable(String tag, Throwable t) {
        return Log.w(tagWithPrefix(tag), t);
    }

    public static int errorWithThrowable(String tag, String msg, Throwable t) {
        return Log.e(tagWithPrefix(tag), msg, t);
    }

    /**
     * Like wtf, but the Throwable's stack trace stands in for the message.
     */
    public static int wtfThrowable(String tag, Throwable t) {
        return Log.wtf(tagWithPrefix(tag), t);
    }

    public static int wtfWithThrowable(String tag, String msg, Throwable t) {
        return Log.wtf(tagWithPrefix(tag), msg, t);
    }
}
