/*
 * Activity that calls applySeed with a fixed int and long, then shows its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ThirdScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySeed(1490581984, 8371807987447731717L);
        setContentView(R.layout.junk6_vwh4_iihhtjbfap123_activity_cukubsd2);
    }

    /**
     * Empty body: neither argument is read or stored.
     */
    public static void applySeed(int value, long arg) {}

}
