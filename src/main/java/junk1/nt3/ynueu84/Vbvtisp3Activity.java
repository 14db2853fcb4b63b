/*
 * An Android screen that calls peekLevel before setting its layout and drops the result. Its four
 * static helpers return constants, except notifyChange, which does nothing.
 */
package junk1.nt3.ynueu84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vbvtisp3Activity extends Activity {

    public static float peekLevel() {
        return 0.66958386F;
    }
    public static double parseWeight(String key) {
        return 0.773303352764636D;
    }
    public static long packSample(int second, int offset, int value, float gap) {
        return 4774067787622197725L;
    }
    /**
     * Nothing is notified because the body is empty, and all four arguments are ignored.
     */
    public static void notifyChange(boolean flag, int priority, String label, long offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peekLevel();
        setContentView(R.layout.junk1_nt3_ynueu84_activity_vbvtisp3);
    }
}
