/*
 * Inflates its layout, then calls logContact with a fixed id and ratio and ignores the constant
 * long it returns. The other static getters return constants, and isReachable answers false for
 * every flag and int.
 */
package junk6.ucqe2.odrbrjdeox90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eoinoib1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk6_ucqe2_odrbrjdeox90_activity_eoinoib1);
        
        // Called after setContentView, yet it touches no view.
        Eoinoib1Activity.logContact(801126415874086181L, 0.15059529182214249);
    }
    public static long logContact(long l1, double d1) {
         return -4432132531358288346L;
    }
    public static double getLatitude() {
         return 0.4142594630997539;
    }
    public static int getPhonePrefix() {
         return -2132723400;
    }
    public static boolean isReachable(boolean b1, int i1) {
         return false;
    }
}
