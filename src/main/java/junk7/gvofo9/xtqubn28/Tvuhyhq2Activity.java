/*
 * Calls trackerStreak, then inflates a fixed layout; both tracker helpers return constants and
 * share no state.
 */
package junk7.gvofo9.xtqubn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tvuhyhq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackerStreak(true);
        setContentView(R.layout.junk7_gvofo9_xtqubn28_activity_tvuhyhq2);
    }

    public static long trackerStamp(boolean loop, double TINCROQUET, String add) {
        return -8309830614133530814L;
    }

    /**
     * The begin flag is ignored; the same int comes back every time.
     */
    public static int trackerStreak(boolean begin) {
        return 2042490663;
    }
}
