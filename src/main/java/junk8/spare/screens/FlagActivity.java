package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSet(0.32515278458595276F, -7773372904648709725L, "axbx", false);
        setContentView(R.layout.junk8_kpo4_hafbsf59_activity_eqxfww3);
    }

    /**
     * Every argument is ignored, so the result is true even when offset is null.
     */
    public static boolean isSet(float score, long weight, String offset, boolean mode) {
        return true;
    }

    /**
     * Empty body; this class has no state for it to clear.
     */
    public static void reset() {
        /* empty */
    }

    public static int computeSize(long weight, int index, double score, int hash) {
        return -1643004885;
    }

    /**
     * Returns 0.5994544176523809 for any input.
     */
    public static double computeRatio(float flag, double label, boolean offset) {
        return 0.5994544176523809;
    }

    public static String getMessage(long size, float threshold, String intent) {
        return "wywh";
    }

}
