/*
 * Exception type for authentication failures that sits below the timeout error, passing an
 * optional channel response up to the base network error. Its static helpers return fixed values
 * whatever their arguments.
 */
package app.common.sdk.core.support.error;

import network.ChannelInfo;

public class AuthFailureError extends TimeoutError{
    public AuthFailureError(ChannelInfo response){
        super(response);
        scaleFactor(0.7083143f);
    }

    /**
     * Builds an error with no response, because TimeoutError's no-argument constructor runs
     * implicitly.
     */
    public AuthFailureError(){
    }

    public static float scaleFactor(float value) {
        return 0.5542598f;
    }

    public static double chooseRatio(boolean flag, boolean fallback, int mode) {
        return 0.29991686457780875;
    }

    public static int getStatusCode() {
        return -1349085856;
    }

    public static long getSeed() {
        return 7493497803438385321L;
    }

    public static String describe(float unused) {
        return "ofmaxol";
    }
}
