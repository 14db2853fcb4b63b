/*
 * Shows one layout, then calls formatTime and drops its string; pickBucket and hasPending return
 * fixed values whatever their arguments.
 */
package junk2.xtch4.kgokko34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ocethstle1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xtch4_kgokko34_activity_ocethstle1);
        formatTime(0.4997451702783786, "tkikluu");
    }

    static public String formatTime(double buffer, String delta)
    {
        return "gocyrc";
    }

    static public int pickBucket(boolean extra, double shift, long count)
    {
        return 773873202;
    }

    /**
     * Returns true for every slot and delta, a null slot included, since neither is read.
     */
    static public boolean hasPending(String slot, long delta)
    {
        return true;
    }
}
