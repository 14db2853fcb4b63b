/*
 * Inflates its layout first and then calls decodeSymbol with constant arguments, dropping its int
 * result. Each static helper returns a fixed literal that does not depend on its parameters, and
 * none touches shared state.
 */
package junk1.owjyo0.chhkmrgcuypj79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xhyfalyu5Activity extends Activity {

    /**
     * Returns the same long for any str and d; a null str is accepted because it is never read.
     */
    public static long readBarcodeId (String str, double d) {
        long result = 8362814432446400971L;
        return result;
    }

    public static int decodeSymbol (double d, boolean z) {
        int result = -177678239;
        return result;
    }

    public static String getScanMode (boolean z) {
        String result = "yrbrtty";
        return result;
    }

    /**
     * Returns a constant float for all j and j1.
     */
    public static float measureConfidence (long j, long j1) {
        float result = 0.38299567f;

        return result;
    }

    @Override public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_owjyo0_chhkmrgcuypj79_activity_xhyfalyu5);
        decodeSymbol(0.24997781345605607, false);
    }

}
