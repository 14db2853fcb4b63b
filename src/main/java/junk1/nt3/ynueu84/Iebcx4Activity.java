/*
 * An Android screen that only sets its layout. Its two static helpers are not called and return
 * constants for any argument.
 */
package junk1.nt3.ynueu84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iebcx4Activity extends Activity {

    public static String buildKey(double base, long slot) {
        return "hcxsxdxivg";
    }
    /**
     * Any input long, including zero, gives the same float.
     */
    public static float normalizeValue(long input) {
        return 0.4780262F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nt3_ynueu84_activity_iebcx4);
    }
}
