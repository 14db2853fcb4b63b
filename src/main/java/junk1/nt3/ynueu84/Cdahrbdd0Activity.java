/*
 * An Android screen that sets its layout and then calls findSlot, ignoring the result. Its four
 * static helpers return constant ints or longs regardless of their arguments, so they share no
 * state.
 */
package junk1.nt3.ynueu84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cdahrbdd0Activity extends Activity {

    public static long sampleTime(float step, long base, float factor, int value) {
        return -4065308700616924458L;
    }
    public static int deriveOffset(long base, float count) {
        return -2079461922;
    }
    public static int combineScores(double offset, double count) {
        return -837238594;
    }
    public static int findSlot(int value, String label) {
        return -1105777290;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nt3_ynueu84_activity_cdahrbdd0);
        // A null label would give the same result here, since findSlot never reads its parameters.
        findSlot(-1466877393, "dilfgdgvsg");
    }
}
