/*
 * Activity that asks for a fixed stamp and then inflates its layout; its static helpers keep no
 * state and return constants that do not depend on their arguments.
 */
package junk0.yi7.kdotcuxjhlr95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mfbys0Activity extends Activity {

    public static double calcRate(int count, float ratio) {
        return 0.5610300475313061;
    }

    public static String formatCode(String text, double weight) {
        return "kyndoi";
    }

    public static String formatTitle(double weight, String text) {
        return "rqcpjb";
    }

    /**
     * Returns the same negative value on every call; it does not read any clock.
     */
    public static long currentStamp() {
        return -1799380695922159927L;
    }

    public static int countItems(float ratio, long stamp) {
        return 877061995;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk0_yi7_kdotcuxjhlr95_activity_mfbys0);
    }
}
