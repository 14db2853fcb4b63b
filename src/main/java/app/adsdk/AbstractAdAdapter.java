package app.adsdk;

import ad.AdLoader2;

/**
 * The default handlers of AdLoader2.FullScreenListener for the show, click and error events, as
 * static calls: a listener that overrides them calls these to keep the default behaviour, which
 * is to do nothing with the event.
 */
public abstract class AbstractAdAdapter {

    public static void notifyShown(AdLoader2.FullScreenListener listener) {
    }

    public static void notifyClicked(AdLoader2.FullScreenListener listener) {
    }

    public static void notifyError(AdLoader2.FullScreenListener listener, int code, String msg) {
    }
}
