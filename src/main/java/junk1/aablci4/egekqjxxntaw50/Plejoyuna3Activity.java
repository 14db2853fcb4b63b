/*
 * Activity that calls an amount parser with constant arguments, then inflates its layout.
 */
package junk1.aablci4.egekqjxxntaw50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Plejoyuna3Activity extends Activity {

    /**
     * Parses nothing: returns the same negative long for any text and ratio.
     */
    public static long parseAmount(String text, float ratio) {
        return -7731570800670188522L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseAmount("pph", 0.7629389F);
        setContentView(R.layout.junk1_aablci4_egekqjxxntaw50_activity_plejoyuna3);
    }
}
