/*
 * Shows one layout on creation; static helpers return fixed values, so computeWeight and
 * getMultiplier give identical results for every input and isVisible is always false.
 */
package junk6.shsny2.vwwwr70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Scegru5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk6_shsny2_vwwwr70_activity_scegru5);
    }
    public static double computeWeight(double d1, boolean b1, long l1, long l2) {
         return 0.3610763113853973;
    }
    /**
     * The input f1 is not used in the result.
     */
    public static float getMultiplier(float f1) {
        return 0.74590594f;
    }
    public static boolean isVisible() {
         return false;
    }
}
