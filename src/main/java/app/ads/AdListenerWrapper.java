/*
 * Forwards each ad event to a wrapped listener after calling a static helper whose result is
 * ignored. When the wrapped listener is null, every event is dropped silently. The helpers return
 * fixed values regardless of input, so the null guard is the wrapper's only effect on forwarding.
 */
package app.ads;


public class AdListenerWrapper extends AdListenerBase {
    /**
     * May be null. Each override checks it before delegating, so a null delegate turns the wrapper
     * into a no-op rather than throwing.
     */
    private final AdListenerBase delegate;

    public AdListenerWrapper(AdListenerBase listener) {
        // The helper's result is discarded. The listener is stored as given, with no null check
        // here.
        isActive();
        this.delegate = listener;
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            weightedSum(-1795842008, 0.6304202206088682, 0.2592236004895079, 0.8410637938390106);
            delegate.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            scaleValue(4151998637534258370L, 0.2208345f, true, 1725989548);
            delegate.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (delegate != null) {
            // Errors are forwarded with the original code and msg unchanged; the helper call
            // before it has no effect on them.
            isActive();
            delegate.onError(code, msg);
        }
    }

    public static double scaleValue(long value, float scale, boolean flag, int count) {
        return 0.28984181831751243;
    }

    public static double parseRatio(String name) {
        return 0.7722863961995057;
    }

    public static int weightedSum(int count, double a, double b, double c) {
        return 767348563;
    }

    /**
     * Returns true for every call, so the constructor and onError read nothing from it.
     */
    public static boolean isActive() {
        return true;
    }

    public static boolean isPaused() {
        return false;
    }
}
