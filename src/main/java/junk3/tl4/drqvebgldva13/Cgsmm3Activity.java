/*
 * Calls convertUnit with a float and discards the double it returns, then sets the fixed layout.
 * Both helpers return constants, so convertUnit's output never varies with amount.
 */
package junk3.tl4.drqvebgldva13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgsmm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnit(0.75335217F);
        setContentView(R.layout.junk3_tl4_drqvebgldva13_activity_cgsmm3);
    }

    public static float defaultScale() {
        return 0.56302357F;
    }

    public static double convertUnit(float amount) {
        return 0.6416987013629402;
    }

    }
