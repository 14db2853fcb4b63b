/*
 * An Android screen whose onCreate only sets its layout. None of its five static helpers is called
 * from it, and each ignores its arguments: updateView does nothing and the others return fixed
 * values.
 */
package junk1.kighmc0.mugvxhefvwlqem40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uffgykq5Activity extends Activity {

    public static void updateView(float gap, boolean enabled, long base, boolean flag) {
    }
    /**
     * This returns the same negative int for any input, so the value is never limited to a range.
     */
    public static int clampValue(int value) {
        return -5301217;
    }
    public static String selectSuffix(int priority, double scale) {
        return "iaaojoxi";
    }
    public static String selectPrefix(int priority, String tag) {
        return "dspiulqs";
    }
    public static double ratioFromMix(long base, float factor, String label, long offset) {
        return 0.6046515742691558D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kighmc0_mugvxhefvwlqem40_activity_uffgykq5);
    }
}
