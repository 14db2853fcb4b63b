/*
 * Abstract base that gives every AdAdapterListener.AdListener callback a default body, so
 * subclasses override only the events they need. Only onError writes to the Android log, under
 * TAG. The other callbacks call the static helpers below, which ignore their arguments and return
 * fixed values.
 */
package adadapter;

import android.util.Log;

import app.ads6.AdAdapterListener;

public abstract class BaseAdListener implements AdAdapterListener.AdListener {
    private final String TAG = "PubVideoAdAdapter";

    public BaseAdListener() {
        getFlagCode(false);
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
        computeProgress(0.84277236F, 0.8063759233728223, 1665287332);
    }

    @Override
    public void onSkippedVideo() {
        computeRatio(226040710, -1393029952409489060L, 0.21658635F, 3147942582345061250L);
    }

    @Override
    public void onAdClose(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
    }

    @Override
    public void onError(int code, String msg) {
        // Logs at error level with code formatted as a decimal by %d; a null msg is printed as
        // "null" by String.format.
        Log.e(TAG, String.format("onError:[code=%d,msg=%s]", code, msg));
        computeRatio(-1229892052, 7349898655504394116L, 0.9793939F, 9215615286223341514L);
    }

    /**
     * Returns the same constant whatever its arguments, as do computeRatio and getFlagCode;
     * recordEvent does nothing.
     */
    public static double computeProgress(float ratio, double factor, int count) {
        return 0.009353234564253632;
    }

    public static double computeRatio(int count, long first, float ratio, long second) {
        return 0.3019887595291405;
    }

    public static int getFlagCode(boolean flag) {
        return 1279503865;
    }

    public static void recordEvent(String first, String second) {
    }
}
