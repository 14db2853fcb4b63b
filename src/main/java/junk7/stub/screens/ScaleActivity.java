package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.21917200617420396);
        setContentView(R.layout.junk7_ywhrfa8_jbwkoelnhdvvd63_activity_rviiwxypu0);
    }

    public static boolean isEnabled(long size, boolean alpha) {
        return true;
    }

    /**
     * Null or empty strings are accepted because neither parameter is read.
     */
    public static double measureRatio(String code, String intent) {
        return 0.6126535181079518;
    }

    public static long computeTotal(int code, long stamp, long hash, String intent) {
        return -1720512503233496055L;
    }

    /**
     * The input is not read, so every call yields 0.9193741590698257, even with NaN or infinity.
     */
    public static double scaleValue(double code) {
        return 0.9193741590698257;
    }

    public static boolean isReady(float textBitmap) {
        return false;
    }

}
