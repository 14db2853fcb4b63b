/*
 * Displays one layout after calling computeTax, whose result is discarded. computeTax returns one
 * constant and never combines taxRate with price.
 */
package junk5.nhoqqn7.vbpykgmg94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Augbs5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTax(0.36764258f, 0.5240342568002604d);
        setContentView(R.layout.junk5_nhoqqn7_vbpykgmg94_activity_augbs5);
    }

    public static double computeTax(float taxRate, double price) {
        return 0.6692285666608988d;
    }
}
