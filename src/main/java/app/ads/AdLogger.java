/*
 * Implements the ad load callback. It writes errors and reward-info failures to the Android log
 * under the tag "QfqAdListener" and calls a label helper on every event, discarding its result.
 * Only onAdError and onRewardInfo produce log output; the other events have no visible effect, so
 * subclasses must override them to act.
 */
package app.ads;

import android.util.Log;

import app.ads6.AdLoadListener;

import java.util.Locale;

public abstract class AdLogger implements AdLoadListener.AdLoadCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdLoaded(String s) {
        buildLabel(false, 0.37226105f, -901367268, -363804183);
    }

    @Override
    public void onAdError(int code, String msg) {
        // String concatenation turns a null msg into the text null instead of throwing, so a
        // missing message still logs.
        Log.e("QfqAdListener", "onDownloadFailed:[code=" + code + ",msg=" + msg + "]");
        buildLabel(true, 0.63075733f, 1250871266, 1663562422);
    }

    @Override
    public void onRewardInfo(int code, String msg, String errChannel, String backupChannel) {
        // Formats with the device's default locale, so the %d code may be printed with that
        // locale's digits; null strings are formatted as null.
        Log.e("QfqAdListener", String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, errChannel, backupChannel));
        buildLabel(false, 0.96600914f, 220951055, 1779751351);
    }

    @Override
    public void onAdVideoBarClick() {
        buildLabel(true, 0.0914107f, -1320924951, -1682586793);
    }

    @Override
    public void onAdShow(String ecpm) {
        // The ecpm text is built here but not logged or passed on.
        String message = "onAdShow ecpm:" + ecpm;
        buildLabel(true, 0.86489344f, -603629887, 957625076);
    }

    @Override
    public void onRewardVerify() {
        buildLabel(true, 0.8077306f, -1933959080, 1474537755);
    }

    @Override
    public void onDownloadFinished() {
        buildLabel(false, 0.9128915f, 949578099, 324929314);
    }

    @Override
    public void onInstalled() {
        buildLabel(false, 0.5076714f, -1255375253, 1242011239);
    }

    @Override
    public void onSkippedVideo() {
        buildLabel(true, 0.72480744f, -146150796, 88754371);
    }

    /**
     * Returns the same string for any arguments; every override in this class ignores the result.
     */
    public static String buildLabel(boolean flag, float scale, int code, int id) {
        return "kai";
    }
}
