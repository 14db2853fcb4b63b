/*
 * Calls getTotal and discards its constant before inflating the layout. getOrderId returns one
 * fixed id for either flag, while clearOrder and updateStatus have empty bodies and change no
 * state.
 */
package junk6.ucqe2.odrbrjdeox90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yjdqffbpl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Yjdqffbpl0Activity.getTotal();
        
        setContentView(R.layout.junk6_ucqe2_odrbrjdeox90_activity_yjdqffbpl0);
    }
    public static double getTotal() {
         return 0.7054261138305534;
    }
    public static long getOrderId(boolean b1) {
         return 2922883070026786259L;
    }
    public static void clearOrder() {
    }
    /**
     * No status is stored; the class holds no fields.
     */
    public static void updateStatus(int i1, long l1) {
    }
}
