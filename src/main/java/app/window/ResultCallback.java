/*
 * Receives each BarInsets built by BaseBarController's reportInsets and notifyInsets.
 */
package app.window;

public interface ResultCallback {
    void onResult(BarInsets insets);
}
