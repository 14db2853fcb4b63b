/*
 * Scores a sample string through a static helper and then loads a fixed layout. The score is
 * discarded, and every helper returns a constant no matter its inputs, so nothing flows from one
 * call to the next.
 */
package junk4.jsabm6.xpjsnvfqkj10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwthaot1Activity extends Activity {
    public static double calculateRate(int count, boolean flag) {
        return 0.22659285096620863;
    }
    public static String buildPrefix(float start, int length, float step) {
        return "vuriwqdc";
    }
    /**
     * Returns true for every delay and flag.
     */
    public static boolean shouldRetry(double delay, boolean flag) {
        return true;
    }
    public static float normalizeValue(double value) {
        return 0.494924F;
    }
    public static float scoreText(String text, double weight) {
        return 0.9655454F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vwthaot1Activity.scoreText("aqodyqf", 0.35602540387861537);
        setContentView(R.layout.junk4_jsabm6_xpjsnvfqkj10_activity_vwthaot1);
    }
}
