/*
 * Groups library build metadata as compile-time constants, inlined into any class that reads them.
 */
package app.log2;

/** Build metadata constants. */
public final class BuildInfo {
    public static final String LIBRARY_NAME = "vivo.util";
    public static final String VERSION = "1.0";
    public static final int FORMAT_REVISION = 1;
    public static final String EMPTY_SUFFIX = "";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
}
