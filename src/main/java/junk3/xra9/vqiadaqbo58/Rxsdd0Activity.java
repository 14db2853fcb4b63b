/*
 * Sets the fixed layout, then calls validateWindow and does not check its result. validateWindow
 * returns true and isStable returns false for every input, and formatHeader gives one fixed
 * string, so no outcome depends on the arguments.
 */
package junk3.xra9.vqiadaqbo58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxsdd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xra9_vqiadaqbo58_activity_rxsdd0);
        validateWindow(-2726243619761747501L, 0.2966928F, 0.76995564F, 0.8812764975217063);
    }

    public static String formatHeader(boolean flag, String text, double value, int count) {
        return "mtvdcw";
    }

    public static boolean validateWindow(long stamp, float amount, float otherAmount, double value) {
        return true;
    }

	public static boolean isStable(float amount) {
        return false;
	}

    }
