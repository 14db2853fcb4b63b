/*
 * Abstract base that implements every AdLoadListener.AdLoadCallback event with a default body, so
 * concrete callbacks override only what they handle. onRewardInfo is the only callback that logs:
 * it writes the error code, message and both channel names at error level under TAG. The other
 * callbacks call static helpers that ignore their arguments and either return fixed values or do
 * nothing. onRewardVerify is empty.
 */
package adadapter;

import android.util.Log;

import app.ads6.AdLoadListener;

public abstract class BaseVideoAdListener implements AdLoadListener.AdLoadCallback {
    private final String TAG = "PubVideoAdAdapter";

    @Override
    public void onAdVideoBarClick() {
        trackAdEvent();
    }

    @Override
    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
        trackAdEvent();
    }

    @Override
    public void onSkippedVideo() {
        computeSkipDelay(-5716476366754921345L, 0.8339296803591006);
    }

    @Override
    public void onDownloadFinished() {
        reportDownload("texjie", "hpwwutp");
    }

    @Override
    public void onInstalled() {
        handleInstalled(false, false, 641733227);
    }

    @Override
    public void onAdLoaded(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
        computeSkipDelay(7513552210918179346L, 0.4618710012754461);
    }

    @Override
    public void onAdError(int code, String msg) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", code, msg);
    }

    @Override
    public void onRewardInfo(int code, String msg, String errChannel, String backupChannel) {
        // %d needs code as an int, and each null string argument is printed as "null" by
        // String.format.
        Log.e(TAG, String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, errChannel, backupChannel));
        computeAdDelay(0.12689964560251676, 0.6579733F, 1273869701831802043L, 0.09399436521277182);
    }

    @Override
    public void onRewardVerify() {
    }

    /**
     * Returns the same fixed value on every call, whatever its arguments; trackAdEvent,
     * reportDownload and computeAdDelay also return constants, and handleInstalled has an empty
     * body.
     */
    public static long computeSkipDelay(long value, double factor) {
        return -4104824943908761323L;
    }

    public static long trackAdEvent() {
        return 5573900610154655318L;
    }

    public static void handleInstalled(boolean first, boolean second, int code) {
    }

    public static int reportDownload(String first, String second) {
        return 1540704582;
    }

    public static long computeAdDelay(double first, float ratio, long value, double second) {
        return -6538514051882391919L;
    }
}
