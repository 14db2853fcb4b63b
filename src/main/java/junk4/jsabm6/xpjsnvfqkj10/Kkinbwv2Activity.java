/*
 * Calls an empty static helper and then loads a fixed layout when created. Neither helper reads or
 * keeps any state.
 */
package junk4.jsabm6.xpjsnvfqkj10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kkinbwv2Activity extends Activity {
    /**
     * Does nothing with its scale, mode or flag.
     */
    public static void prepareView(float scale, int mode, boolean enabled) {
    }
    public static void refreshList() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kkinbwv2Activity.refreshList();
        setContentView(R.layout.junk4_jsabm6_xpjsnvfqkj10_activity_kkinbwv2);
    }
}
