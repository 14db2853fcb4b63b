/*
 * RedirectError subtype built either from a cause or with no arguments. Its static helpers return
 * constants or have empty bodies.
 */
package app.common.sdk.core.support.error;

public class LoggedRedirectError extends RedirectError{
    public LoggedRedirectError(Throwable cause){
        super(cause);
        logWarning("lrmix");
    }

    /**
     * The implicit super() runs RedirectError() and then NetworkError() before configure, so
     * networkResponse is already null here.
     */
    public LoggedRedirectError(){
        configure(false, 0.9562168373019903, -2036770811, 0.78228045f);

    }

    public static float defaultScale() {
        return 0.3392743f;
    }

    public static boolean isAllowed(boolean first, int value, boolean second) {
        return true;
    }

    public static void logWarning(String label) {
    }

    public static void configure(boolean enabled, double scale, int limit, float bias) {
    }
}
