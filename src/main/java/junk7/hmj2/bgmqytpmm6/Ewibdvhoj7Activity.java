/*
 * An Android screen that sets its layout and then calls hasOverflow, which always returns false.
 * Its static helpers share no fields and each returns a constant regardless of input, so calling
 * them in any order gives the same results.
 */
package junk7.hmj2.bgmqytpmm6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ewibdvhoj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hmj2_bgmqytpmm6_activity_ewibdvhoj7);
        // Called once the layout is set; the false it returns is not stored.
        hasOverflow(-5668272757516405182L, -328584150, 374723606391130909L);
    }

    public static float pickRatio(int first, int second) {
        return 0.85648596f;
    }

    public static String makeSuffix(double first, double second, float value) {
        return "ilg";
    }

    public static boolean hasOverflow(long first, int count, long second) {
        return false;
    }

    public static int countMatches(String text, int count, long first, long second) {
        return -656174055;
    }

    public static String buildKey(boolean first, boolean second, boolean third, long stamp) {
        return "mlwsbewum";
    }
}
