/*
 * Activity that shows a fixed layout on creation. calcCode returns the same constant every time,
 * and logDetails does nothing.
 */
package filler.ui.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlankPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcCode(565258529,0.74081415f,-793301512);
        setContentView(R.layout.junk9_ypucak4_qknjcf105_activity_fnxbcsn0);
    }

    /**
     * Empty body; calls have no effect.
     */
    public static void logDetails(double t1, String t2, String t3, String t4) {
    }

    public static long calcCode(int t1,float t2, int t3) {
        return -4096455502935265391l;
    }
}
