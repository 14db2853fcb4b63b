/*
 * Creates the screen by calling adjustRatio, ignoring its result, then setting one fixed layout.
 * loadName, toStamp and adjustRatio each return a constant whatever their input, so none depends
 * on another or on call order.
 */
package junk3.srsl0.xlaiwtr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yrbie4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRatio(0.528269753669219, false, 3642802439484368055L, -2089259489);
        setContentView(R.layout.junk3_srsl0_xlaiwtr83_activity_yrbie4);
    }

    public static String loadName() {
        return "pqdntu";
    }

	public static long toStamp(double value) {
        return -1501623270216064244L;
	}

	public static double adjustRatio(double value, boolean flag, long stamp, int count) {
        return 0.9673411488733329;
	}

    }
