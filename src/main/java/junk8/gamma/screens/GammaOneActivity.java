/*
 * Shows one layout. onCreate first calls accumulateTotal with literal values and discards its
 * result.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GammaOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(-1058254764, "gdvo", -5424889306062618982L);
        setContentView(R.layout.junk8_wnwskp1_jpworoiuf91_activity_sskcvrh1);
    }

    /**
     * Nothing is summed: all three arguments are ignored and one constant is returned.
     */
    public static long accumulateTotal(int anchor, String limit, long threshold) {
        return -5155755826802007303L;
    }
}
