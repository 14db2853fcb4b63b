/*
 * Holds one static report method that takes four values and does nothing.
 */
package app.sdk.ads.core.view.anim;

public class DirectionalAnimation$2 {
    public static void report(String tag, String name, String value, float ratio) {
        // no-op
    }
}
