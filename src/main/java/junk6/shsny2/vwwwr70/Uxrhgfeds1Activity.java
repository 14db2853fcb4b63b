/*
 * Inflates a single layout; getTimeout and getRetryCount return constants whatever their
 * arguments, and trackAttempt records nothing because its body is empty.
 */
package junk6.shsny2.vwwwr70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uxrhgfeds1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk6_shsny2_vwwwr70_activity_uxrhgfeds1);
    }
    public static double getTimeout(boolean b1, int i1) {
         return 0.7322877973421484;
    }
    /**
     * Returns the same negative constant for every input.
     */
    public static int getRetryCount(int i1, double d1) {
         return -35567900;
    }
    public static void trackAttempt(float f1, String s1, double d1, long l1) {
    }
}
