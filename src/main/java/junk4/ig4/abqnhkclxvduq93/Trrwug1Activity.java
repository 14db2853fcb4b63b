/*
 * Creates the screen by loading one layout after calling a static helper whose result is
 * discarded. All three helpers return fixed values whatever arguments they get.
 */
package junk4.ig4.abqnhkclxvduq93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Trrwug1Activity extends Activity {
    public static int countItems(long total, String name, String tag, int limit) {
        return -351349761;
    }
    /**
     * Returns true for any coordinates, label and flag.
     */
    public static boolean isEnabled(float x, float y, String label, boolean flag) {
        return true;
    }
    public static String makeKey(String prefix, long seed, float weight) {
        return "oardrldlh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned count is dropped, so this call does not change what the screen shows.
        Trrwug1Activity.countItems(-4320645732206503458L, "bwptbxj", "ucaejc", 1994045618);
        setContentView(R.layout.junk4_ig4_abqnhkclxvduq93_activity_trrwug1);
    }
}
