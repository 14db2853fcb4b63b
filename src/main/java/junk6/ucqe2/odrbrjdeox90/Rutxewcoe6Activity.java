/*
 * Calls getHelpTopic, drops the fixed string it returns, then inflates the layout; getFaqIndex
 * returns one negative int for either flag value.
 */
package junk6.ucqe2.odrbrjdeox90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rutxewcoe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Rutxewcoe6Activity.getHelpTopic();
        
        setContentView(R.layout.junk6_ucqe2_odrbrjdeox90_activity_rutxewcoe6);
    }
    public static String getHelpTopic() {
         return "xknjq";
    }
    /**
     * Negative for both true and false, so it is never a valid list index.
     */
    public static int getFaqIndex(boolean b1) {
         return -1339718757;
    }
}
