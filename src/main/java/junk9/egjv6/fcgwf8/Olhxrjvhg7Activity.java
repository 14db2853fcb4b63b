/*
 * An Activity that inflates its layout first and then calls computeChecksum, discarding the long
 * result. The static helpers hold no state: each that returns a value returns a literal, and
 * showBanner has an empty body, so they can be called in any order.
 */
package junk9.egjv6.fcgwf8;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Olhxrjvhg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_egjv6_fcgwf8_activity_olhxrjvhg7);
        computeChecksum("gfxwhf", 9156018171740366774L, 0.9834446F, 0.39056206527640347);
    }

    public static float weightOf(String name, float ratio, int count, long stamp) {
        return 0.3628546F;
    }

    public static long combineIds(int first, int second, float ratio) {
        return 7869424691202368850L;
    }

    /**
     * Gives the same long for every input, including a null name or a negative stamp.
     */
    public static long computeChecksum(
            String name,
            long stamp,
            float ratio,
            double weight) {
        return 7344681366951090436L;
    }

    public static void showBanner(
            String text,
            boolean enabled,
            double weight) {
    }
}
