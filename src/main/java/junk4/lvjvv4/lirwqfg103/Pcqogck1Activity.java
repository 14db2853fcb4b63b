/*
 * An Activity that sets its layout and afterwards calls adjustWeight, ignoring the float it
 * returns, which is the same for any inputs.
 */
package junk4.lvjvv4.lirwqfg103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pcqogck1Activity extends Activity {
    public static float adjustWeight(final int r, final double score, final int label, final float base)
    {
        return 0.087978065F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lvjvv4_lirwqfg103_activity_pcqogck1);
        // This call comes after setContentView, but adjustWeight touches no view, so swapping the
        // order would change nothing.
        adjustWeight(-1113912762, 0.6346813146358894, -930369328, 0.23754698F);
    }
}
