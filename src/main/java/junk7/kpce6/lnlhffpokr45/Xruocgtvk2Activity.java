/*
 * The static helpers here return constants that do not depend on their arguments. onCreate
 * inflates the layout first and only then calls one of them, so the order of the two calls has no
 * visible effect.
 */
package junk7.kpce6.lnlhffpokr45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xruocgtvk2Activity extends Activity {
    public static float defaultFloat() {

        return 0.8817619F;
    }

    public static boolean alwaysFalse(float value, long count, boolean flag) {

        return false;
    }

    public static float floatForText(String text) {
        return 0.66713065F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kpce6_lnlhffpokr45_activity_xruocgtvk2);
        alwaysFalse(0.40868598F, 3806068297592016730L, true);
    }

}
