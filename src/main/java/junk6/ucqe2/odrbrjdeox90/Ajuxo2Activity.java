/*
 * Calls getStartTime before inflating its layout and drops the result, so creation only displays
 * the screen. Other static helpers return constants: isReady is always false, getLabel gives a
 * fixed string, and showBanner performs no work.
 */
package junk6.ucqe2.odrbrjdeox90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ajuxo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Ajuxo2Activity.getStartTime();
        
        setContentView(R.layout.junk6_ucqe2_odrbrjdeox90_activity_ajuxo2);
    }
    public static long getStartTime() {
         return -3774924965359676216L;
    }
    public static boolean isReady(long l1, double d1, int i1, double d2) {
         return false;
    }
    public static String getLabel(double d1, long l1, int i1, String s1) {
         return "mamwctvy";
    }
    public static void showBanner(double d1, int i1, double d2, long l1) {
    }
    /**
     * Same result for any i1, including zero or negative values.
     */
    public static double getDelayFactor(int i1) {
         return 0.5564116249907565;
    }
}
