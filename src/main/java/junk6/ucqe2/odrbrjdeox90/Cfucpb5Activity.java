/*
 * Inflates its layout and afterwards calls getRating, whose constant result is dropped, so the
 * call changes nothing on screen.
 */
package junk6.ucqe2.odrbrjdeox90;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cfucpb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk6_ucqe2_odrbrjdeox90_activity_cfucpb5);
        // Placed after setContentView; moving it earlier would not change behavior since getRating
        // touches no view.
        Cfucpb5Activity.getRating();
    }
    public static double getRating() {
         return 0.5242547679123238;
    }
}
