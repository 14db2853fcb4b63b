/*
 * Base class for feed ad callbacks that reports show and error events through trackEvent.
 * trackEvent returns false for every input. reset has an empty body, so subclasses may override it
 * without calling super.
 */
package app.ads;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    public void reset() {
    }

    @Override
    public void onAdShow() {
        trackEvent("lthuwvd");
    }

    @Override
    public void onAdError(int code, String msg) {
        // A null msg becomes the text null in this message, so building it cannot fail.
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
        trackEvent("mvjywyt");
    }

    public static boolean trackEvent(String name) {
        return false;
    }
}
