/*
 * Activity that calls a region lookup with constant arguments before inflating its layout; the
 * static helpers return fixed values or do nothing and share no state.
 */
package junk1.al3.khcfiuqdql31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Btoprphd3Activity extends Activity {

    public static String mapTitle() {
        return "khostbqom";
    }

    /**
     * No lookup happens; the same string comes back for any count and text.
     */
    public static String findRegion(int count, String text) {
        return "hutrpd";
    }

    public static long mapScale(float ratio, boolean flag) {
        return -3285502384385057630L;
    }

    public static void pulseMarker(float ratio, boolean flag, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findRegion(-1707173152, "mgxjnw");
        setContentView(R.layout.junk1_al3_khcfiuqdql31_activity_btoprphd3);
    }
}
