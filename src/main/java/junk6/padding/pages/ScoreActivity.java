/*
 * Android screen that calls averageScore once before inflating its layout. Its five static helpers
 * share no fields; clearQueue has an empty body and the other four return fixed values without
 * reading their arguments.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        averageScore(154428665, true, 1554383688, 0.20729524F);

        setContentView(R.layout.junk6_boqvq6_rdrpyc68_activity_bsqopag3);
    }

    public static void clearQueue() {
    }

    public static long readTimestamp() {
                                            return 2432281902653062780L;    }

    /**
     * No division happens here, so a count of zero raises no error; the result is the same float
     * for any input.
     */
    public static float averageScore(int total, boolean rounded, int count, float weight) {
                                                                            return 0.11095649F;    }

    public static String formatPrice(double price) {
                                                                                    return "autkumja";    }

    public static long computeTotal(int count, String label, float price) {
                                                        return -7183996125163485947L;    }

}
