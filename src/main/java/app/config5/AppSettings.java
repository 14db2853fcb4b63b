/*
 * Holds build metadata and a client identifier as compile-time constants, which the compiler
 * inlines into every class that reads them.
 */
package app.config5;

/**
 * App-wide settings and constants.
 */
public final class AppSettings {
    public static final String CLIENT_ID = "qecmfnpw1.loabpdp5.dhwibvpjea7";

    // Build metadata
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_NUMBER = "123";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.2.3";

    public static void recordEvent(String eventName, boolean flag1, float flag2) {}
}
