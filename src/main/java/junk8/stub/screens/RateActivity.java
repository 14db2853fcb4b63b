package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-1808024329, "nnkvt");
        setContentView(R.layout.junk8_ik5_yqraiuubimbyuo57_activity_exhhcpfb6);
    }

    /**
     * Empty body, so no event is kept.
     */
    public static void recordEvent(float value, String stamp, boolean label) {
        /* empty */
    }

    /**
     * No division is done; the result is 0.1210699455582529 even when amount is zero or negative.
     */
    public static double computeRate(int amount, String intent) {
        return 0.1210699455582529;
    }

    public static int computeLevel(String alpha, int flag, String rate, double code) {
        return 1501786077;
    }

}
