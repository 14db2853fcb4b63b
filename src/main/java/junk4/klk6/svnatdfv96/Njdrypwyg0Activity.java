/*
 * Requests an average score and then loads a fixed layout. The score is dropped, and both helpers
 * return constants without using their arguments.
 */
package junk4.klk6.svnatdfv96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Njdrypwyg0Activity extends Activity {
    /**
     * The result does not depend on seed, scale, min or max, so nothing bounds it by min or max.
     */
    public static int pickLimit(long seed, int min, int max, float scale) {
        return 1520007744;
    }
    public static double averageScore(double value, String label) {
        return 0.6173771605590852;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Njdrypwyg0Activity.averageScore(0.9107161838614473, "esusyp");
        setContentView(R.layout.junk4_klk6_svnatdfv96_activity_njdrypwyg0);
    }
}
