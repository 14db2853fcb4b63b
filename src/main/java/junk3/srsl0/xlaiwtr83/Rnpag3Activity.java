/*
 * On creation, calls describeRate and discards its fixed string before setting the layout.
 * applyOffset has an empty body, and neither helper reads its arguments or shares state with the
 * other.
 */
package junk3.srsl0.xlaiwtr83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rnpag3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRate(0.17400057953455628);
        setContentView(R.layout.junk3_srsl0_xlaiwtr83_activity_rnpag3);
    }

    public static String describeRate(double value) {
        return "rosabasgxk";
    }

    public static void applyOffset(boolean flag, double value, double otherValue, boolean otherFlag) {
    }

    }
