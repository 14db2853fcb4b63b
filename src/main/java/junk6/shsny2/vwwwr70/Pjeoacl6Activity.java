/*
 * On creation calls checkPreset once, discards its false result, then inflates the layout;
 * getWeight returns a constant for any key and number.
 */
package junk6.shsny2.vwwwr70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pjeoacl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The return value is not kept, so this call has no effect on what is shown.
        Pjeoacl6Activity.checkPreset("goswm", false);
        
        setContentView(R.layout.junk6_shsny2_vwwwr70_activity_pjeoacl6);
    }
    public static boolean checkPreset(String s1, boolean b1) {
         return false;
    }
    public static float getWeight(String s1, long l1) {
         return 0.27193075f;
    }
}
