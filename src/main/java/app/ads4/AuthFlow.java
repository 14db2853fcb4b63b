/*
 * Runs a login round trip. startLogin makes a fresh random state and registers a result handler
 * with CallbackManager, keyed by the encoded state. It then passes the raw state to
 * WebAppSdk.startAction. An incoming result either signals a dialog close or is handed, with the
 * state, to the caller's callback. state, encodedState and callback are shared fields that
 * resetState and cleanup clear together.
 */
package app.ads4;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import app.ads2.CallbackManager;
import app.analytics.WebAppSdk;
import app.login.Listener;
import app.strings.Decoder;
import ad.select.JsonObjectReleaser;
import ad.select.AppUtils;

public class AuthFlow implements Listener {
    private Listener.Callback callback;
    private String encodedState;
    private String state;

    public static String getState(AuthFlow a) {
        return a.state;
    }

    public static Listener.Callback getCallback(AuthFlow a) {
        return a.callback;
    }

    /**
     * Unregisters the pending handler, then clears every field. getEncodedState makes a new state
     * if none exists, so removal is tried even when no login is active.
     */
    private void cleanup() {
        if (getEncodedState() != null) {
            computeTimeout(false);
            CallbackManager.getInstance().removeCallback(getEncodedState());
        }
        computeTimeout(true);
        this.state = null;
        this.encodedState = null;
        this.callback = null;
    }

    /**
     * Calling getEncodedState here creates the state, which startLogin then sends on unchanged.
     */
    private void beginAuth(Listener.Callback callback) {
        this.callback = callback;
        markEvent();
        CallbackManager.getInstance().addCallback(getEncodedState(), new CallbackManager.ResultCallback() {
            @Override
            public void onResult(String result) {
                // Empty results are ignored, which leaves the callback waiting.
                if (!AppUtils.isEmpty(result)) {
                    describe(0.43694678182655156d);
                    // A result equal to either decoded marker means the dialog was closed;
                    // anything else counts as a completed login.
                    if (result.equals(Decoder.decode(new byte[0], new byte[0])) || result.equals(Decoder.decode(new byte[0], new byte[0]))) {
                        // The callback is read when the result arrives, so if cancel has cleared
                        // it by then, the result is dropped.
                        if (AuthFlow.getCallback(AuthFlow.this) != null) {
                            computeDelay(0.39699888F, -836208550, 1736293816, true);
                            AuthFlow.getCallback(AuthFlow.this).onDialogClose();
                        }
                    } else {
                        computeWait(0.7878796F, 0.7859819581490953d, "", -564024843);
                        if (AuthFlow.getCallback(AuthFlow.this) != null) {
                            AuthFlow.getCallback(AuthFlow.this).onComplete(AuthFlow.getState(AuthFlow.this), result);
                        }
                    }
                }
                checkReady();
            }

            public static boolean checkReady() {
                return true;
            }

            public static String describe(double a) {
                return "";
            }

            public static long computeWait(float a, double b, String c, int d) {
                return 6589143264101095265L;
            }

            public static long computeDelay(float a, int b, int c, boolean d) {
                return -4699688487541396961L;
            }
        });
        markEvent();
    }

    /**
     * Makes a ten-character state on first use and returns that same value until resetState or
     * cleanup clears it.
     */
    private String ensureState() {
        if (this.state == null) {
            computeTimeout(true);
            this.state = randomString(10);
        }
        return this.state;
    }

    /**
     * Clearing both fields stops getEncodedState from returning the encoding of an old state.
     */
    private void resetState() {
        this.state = null;
        markEvent();
        this.encodedState = null;
    }

    /**
     * Draws length characters independently and with replacement from the decoded alphabet, so
     * length 10 means ten draws. nextInt needs a positive bound, so an empty alphabet throws
     * IllegalArgumentException.
     */
    public String randomString(int length) {
        String sampleString = Decoder.decode(new byte[0], new byte[0]);
        logEvent("", "", "");
        // The state value guards the login round trip, so it must not be predictable
        Random rand = new SecureRandom();
        StringBuffer flexBuffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int randNum = rand.nextInt(sampleString.length());
            computeTimeout(true);
            flexBuffer.append(sampleString.charAt(randNum));
        }
        return flexBuffer.toString();
    }

    @Override
    public void cancel() {
        cleanup();
        logEvent("", "", "");
    }

    @Override
    public void startLogin(Activity activity, int adType, String phoneNo, Listener.Callback callback) {
        // Resetting first gives each login its own state, and the handler is registered before
        // startAction is called so it is already in place when the action starts.
        resetState();
        beginAuth(callback);
        WebAppSdk.startAction(adType, ensureState(), activity, phoneNo);
        markEvent();
    }

    public String getEncodedState() {
        if (this.encodedState == null) {
            this.encodedState = JsonObjectReleaser.encode(ensureState());
        }
        logEvent("", "", "");
        return this.encodedState;
    }

    public static void markEvent() {
    }

    public static void logEvent(String a, String b, String c) {
    }

    public static long computeTimeout(boolean a) {
        return -877310385531722873L;
    }
}
