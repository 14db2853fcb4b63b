/*
 * Inflates its layout first and only then calls rankEntries, whose int result is discarded; both
 * static helpers return constants.
 */
package junk4.hppau5.upiqurnv0;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hygyr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hppau5_upiqurnv0_activity_hygyr7);
        rankEntries(0.26988532604366355d, 0.7902735f);
    }

    public static int rankEntries(double ratio, float value) {
        return 1742477851;
    }

    /**
     * Gives the same score for any pair of strings, null or equal ones included.
     */
    public static float scoreMatch(String first, String second) {
        return 0.7762282f;
    }
}
