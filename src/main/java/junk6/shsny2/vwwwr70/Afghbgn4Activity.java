/*
 * An Android screen that only shows its layout on creation, plus static helpers that each return a
 * fixed constant or do nothing, so callers get the same answer whatever they pass.
 */
package junk6.shsny2.vwwwr70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Afghbgn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk6_shsny2_vwwwr70_activity_afghbgn4);
    }
    /**
     * Always false; no state is read.
     */
    public static boolean isEnabled() {
         return false;
    }
    public static float getScale() {
         return 0.7921114f;
    }
    public static void setDelay(double delay) {
    }
    public static double computeRatio(float f1, double d1, String s1, String s2) {
         return 0.06792385287091374;
    }
    public static long computeChecksum(String s1, long l1, long l2, boolean b1) {
         return 6541209912463024585L;
    }
}
