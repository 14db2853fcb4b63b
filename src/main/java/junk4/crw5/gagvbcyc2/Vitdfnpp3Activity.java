/*
 * Runs the empty warmUp hook, then shows its layout; the other two static methods each give back a
 * single constant.
 */
package junk4.crw5.gagvbcyc2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vitdfnpp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk4_crw5_gagvbcyc2_activity_vitdfnpp3);
    }

    /**
     * Returns 1515397503 whatever key text is passed, null included.
     */
    public static int indexOfKey(String text) {
        return 1515397503;
    }

    public static void warmUp() {
    }

    public static double readWeight() {
        return 0.44091444743007635d;
    }
}
