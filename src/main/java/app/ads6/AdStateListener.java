/*
 * Callback for ad setup: one signal when ready, one carrying a text message.
 */
package app.ads6;

public interface AdStateListener {

    void onReady();

    void onMessage(String msg);

}
