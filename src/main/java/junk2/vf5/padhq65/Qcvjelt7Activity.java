/*
 * Shows one layout after calling logEvent; the other two helpers return fixed literals and keep no
 * state.
 */
package junk2.vf5.padhq65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qcvjelt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("lwwuqpauff", true);
        setContentView(R.layout.junk2_vf5_padhq65_activity_qcvjelt7);
    }

    /**
     * Has an empty body, so the label and trace flag are never read and nothing is recorded.
     */
    static public void logEvent(String label, boolean trace)
    {
    }

    static public double readRatio()
    {
        return 0.8240512394508891;
    }

    static public float sampleLevel(long window)
    {
        return 0.19379437f;
    }
}
