/*
 * On creation, passes three values to a helper with an empty body, then inflates its layout. The
 * other helper returns true regardless of its four arguments.
 */
package junk7.kpce6.lnlhffpokr45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vopgfs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consume(0.25324762F, 0.40224682007086154, "rwvmimpm");
        setContentView(R.layout.junk7_kpce6_lnlhffpokr45_activity_vopgfs0);
    }

    public static void consume(float value, double amount, String text) {
    }

    public static boolean alwaysTrue(boolean flag, double first, double second, long count) {
        return true;
    }

}
