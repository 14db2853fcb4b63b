/*
 * Inflates a fixed layout when created and exposes static helpers whose results depend on none of
 * their arguments: three boolean checks always pass and the numeric getters return constants.
 */
package junk6.shsny2.vwwwr70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oufopmkf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk6_shsny2_vwwwr70_activity_oufopmkf0);
    }
    public static double getThreshold() {
         return 0.6315572257717394;
    }
    /**
     * Returns true for any flag, count or ratio given.
     */
    public static boolean canApply(boolean b1, long l1, double d1) {
         return true;
    }
    public static int getCode(double d1, int i1, double d2) {
         return 391417669;
    }
    public static boolean shouldRetry(long l1, String s1, double d1) {
        return true;
    }
    public static boolean isValid(String s1) {
         return true;
    }
}
