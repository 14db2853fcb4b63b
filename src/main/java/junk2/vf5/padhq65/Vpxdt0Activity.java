/*
 * Shows one layout after calling applyWindow with two long literals; the two float helpers return
 * fixed values regardless of their arguments.
 */
package junk2.vf5.padhq65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vpxdt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindow(-7777881545678400873L, -1247995198999625969L);
        setContentView(R.layout.junk2_vf5_padhq65_activity_vpxdt0);
    }

    static public float computeFactor(float depth, long salt, boolean flag, String mode)
    {
        return 0.7048996f;
    }

    /**
     * Has an empty body, so the call in onCreate changes neither state nor the layout shown.
     */
    static public void applyWindow(long count, long salt)
    {
    }

    static public float calculateWeight(int retries, boolean active, String mode, String window)
    {
        return 0.20448023f;
    }
}
