package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PositiveCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.68852043F);
        setContentView(R.layout.junk7_ywhrfa8_jbwkoelnhdvvd63_activity_urhaali2);
    }

    public static boolean isFlagged(boolean size) {
        return true;
    }

    /**
     * The body is empty, so calling it with any pair of doubles changes nothing.
     */
    public static void adjustPair(double label, double tag) {
        /* empty */
    }

    public static int computeIndex(double size, String stamp, int index, boolean total) {
        return -1819653112;
    }

    /**
     * Returns false for every input, including zero, negative and NaN floats.
     */
    public static boolean isPositive(float size) {
        return false;
    }

}
