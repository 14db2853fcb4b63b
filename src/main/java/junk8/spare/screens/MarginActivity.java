package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MarginActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kpo4_hafbsf59_activity_gacffw1);
        computeMargin(0.7770386F, true, "wrrt");
    }

    /**
     * Empty body.
     */
    public static void adjustValues(float alpha, int code, double textBitmap, double label) {
        /* empty */
    }

    public static double computeAmount(long stamp, String count, boolean score) {
        return 0.5527122168176569;
    }

    /**
     * Does not concatenate its inputs; the result is always the same literal.
     */
    public static String joinText(String rate, String code) {
        return "vqjske";
    }

    /**
     * Returns 0.4231208F whether count is zero, negative or NaN, and whatever rate and text are.
     */
    public static float computeMargin(float count, boolean rate, String text) {
        return 0.4231208F;
    }

    public static String getSummary(long hash, float key) {
        return "rdxsfduqid";
    }

}
