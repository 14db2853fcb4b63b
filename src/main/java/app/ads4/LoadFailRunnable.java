/*
 * Moves a splash load failure onto the main thread: run formats the error's code and message with
 * a decoded format string and reports it through the callback's adapter.
 */
package app.ads4;

import com.bytedance.msdk.api.AdError;

public class LoadFailRunnable implements Runnable {
    private final SplashLoadCallback callback;
    private final AdError error;

    public LoadFailRunnable(SplashLoadCallback callback, AdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        String adErrorMsg = String.format(Strings.Decoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
        callback.adapter.notifyFailure(11100, adErrorMsg, callback.listener);
    }
}
