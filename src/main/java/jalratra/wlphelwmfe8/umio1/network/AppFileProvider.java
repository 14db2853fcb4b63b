/*
 * Extends FileProvider without overriding it, adding only static methods that ignore their
 * arguments and return constants.
 */
package jalratra.wlphelwmfe8.umio1.network;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static int traceInt(int i) {
        return 1805887744;
    }

    public static void traceFloat(float f) {
    }

    public static long traceLong(long j) {
        return 6101446310246351818L;
    }
}
