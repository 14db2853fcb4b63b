/*
 * Only sets the fixed layout on creation, and onCreate calls none of the static helpers.
 * doubleCount, scoreEntry and formatAmount each return a constant, so doubleCount gives the same
 * result for zero, negative or very large counts.
 */
package junk3.xra9.vqiadaqbo58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dlewfdaus5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xra9_vqiadaqbo58_activity_dlewfdaus5);
    }

    public static int doubleCount(int count) {
        return 22454977;
    }

	public static int scoreEntry(String text, float amount, boolean flag, float otherAmount) {
        return 1084252381;
	}

	public static String formatAmount(double value) {
        return "uvvpq";
	}

    }
