/*
 * Passes three longs to combineTotals, discards the result, then sets the fixed layout.
 * combineTotals does not add its inputs, so no overflow can occur; it and the other two helpers
 * return constants.
 */
package junk3.xra9.vqiadaqbo58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dwkhoe3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineTotals(-7517941233283689801L, -2055780766801938487L, 2902955721500901184L);
        setContentView(R.layout.junk3_xra9_vqiadaqbo58_activity_dwkhoe3);
    }

    public static long combineTotals(long first, long second, long third) {
        return 1687584725466725425L;
    }

    public static int nextSlot() {
        return -973326932;
    }

	public static double weighRatio(int count, boolean flag) {
        return 0.744841704894312;
	}

    }
