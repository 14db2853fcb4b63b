/*
 * An Android screen that calls offsetFor before setting its layout and discards the result. Each
 * of the four static helpers maps any input to a fixed constant, so none of them depends on
 * another.
 */
package junk1.kighmc0.mugvxhefvwlqem40;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gxgtyuvqi0Activity extends Activity {

    public static long stampFromRate(float rate) {
        return -4608602577878084166L;
    }
    public static long blendTotal(long value, double scale) {
        return 8630399342087030085L;
    }
    public static float ratioOf(long value) {
        return 0.15343052F;
    }
    public static long offsetFor(String text, long offset) {
        return 6468589017276757196L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text and offset passed here do not change the returned value, and that value is not
        // used.
        offsetFor("xeijuhcuao", -3250938228662247953L);
        setContentView(R.layout.junk1_kighmc0_mugvxhefvwlqem40_activity_gxgtyuvqi0);
    }
}
