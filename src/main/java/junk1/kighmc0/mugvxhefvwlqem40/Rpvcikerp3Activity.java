/*
 * An Android screen that sets its layout and then calls validateName, dropping the result. Its
 * four static helpers return constants, and validateName and acceptsInput return true for every
 * argument.
 */
package junk1.kighmc0.mugvxhefvwlqem40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rpvcikerp3Activity extends Activity {

    public static int maxRetries() {
        return 2083139409;
    }
    /**
     * Any label, including null or empty, yields true because the parameter is never read.
     */
    public static boolean validateName(String label) {
        return true;
    }
    public static long windowSize(int cap, int offset, double scale) {
        return -6181024858724572556L;
    }
    public static boolean acceptsInput(String text, int count, long base, double factor) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kighmc0_mugvxhefvwlqem40_activity_rpvcikerp3);
        validateName("fvd");
    }
}
