/*
 * Calls isSubmitted with a fixed id before inflating the layout; the call always yields false and
 * its result is dropped. buildMessage returns one short string for any inputs.
 */
package junk6.ucqe2.odrbrjdeox90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xyqjpy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Xyqjpy7Activity.isSubmitted(-7114989537959173768L);
        
        setContentView(R.layout.junk6_ucqe2_odrbrjdeox90_activity_xyqjpy7);
    }
    public static boolean isSubmitted(long l1) {
         return false;
    }
    /**
     * Neither float nor the flag affects the returned text.
     */
    public static String buildMessage(float f1, boolean b1, float f2) {
         return "hks";
    }
}
