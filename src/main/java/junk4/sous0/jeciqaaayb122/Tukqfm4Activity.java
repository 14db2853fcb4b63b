/*
 * Calls makeCaption with two fixed numbers, then sets the activity's layout.
 */
package junk4.sous0.jeciqaaayb122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tukqfm4Activity extends Activity {

    /**
     * Has an empty body and reads none of its arguments.
     */
    public static void resetCounter(long delay, float factor, int level) {
    }

    /**
     * Returns the same string for every threshold and limit.
     */
    public static String makeCaption(float threshold, double limit) {
        return "csdbur";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeCaption(
                0.254417F, 0.41373075670640813
        );

        setContentView(R.layout.junk4_sous0_jeciqaaayb122_activity_tukqfm4);
    }
}
