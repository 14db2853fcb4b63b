/*
 * Sets the fixed layout, then calls sampleLevel and discards the double it returns. sampleLevel
 * and measureDelay each return one constant for any stamp, count, amount or text, so the calls can
 * run in any order.
 */
package junk3.xra9.vqiadaqbo58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mejesnf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xra9_vqiadaqbo58_activity_mejesnf4);
        sampleLevel(5043916564213901888L, -973350719, 0.618469F);
    }

    public static double measureDelay(String text, long stamp, int count) {
        return 0.37587473822050665;
    }

    public static double sampleLevel(long stamp, int count, float amount) {
        return 0.8655207472831318;
    }

}
