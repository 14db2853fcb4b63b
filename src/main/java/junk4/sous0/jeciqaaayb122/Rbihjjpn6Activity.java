/*
 * Calls countItems with a fixed string, long and flag, then shows the layout; the four static
 * helpers return constants and share no state.
 */
package junk4.sous0.jeciqaaayb122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rbihjjpn6Activity extends Activity {

    /**
     * Gives the same negative int for any base, offset or flag, and a null base does not throw.
     */
    public static int countItems(String base, long offset, boolean isNew) {
        return -70980907;
    }

    /**
     * Returns one fixed string for either value of isDone and for any text.
     */
    public static String makeSummary(boolean isDone, String text) {
        return "poygcnx";
    }

    public static double sampleRatio(
            float low, boolean hasAction, float high
    ) {
        return 0.05837293831101764;
    }

    /**
     * Takes no input and returns a constant float.
     */
    public static float getDefaultWeight() {
        return 0.12133145F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(
                "hse",
                -4341853273268872727L,
                false
        );

        setContentView(R.layout.junk4_sous0_jeciqaaayb122_activity_rbihjjpn6);
    }
}
