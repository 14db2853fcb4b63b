/*
 * Android screen that calls labelFor once, then inflates its layout; labelFor returns one fixed
 * string whatever value, case flag or prefix it receives.
 */
package junk6.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LabelTextActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        labelFor(0.1401760868036751, true, "vtefxmxdtd");

        setContentView(R.layout.junk6_iwk8_qhmoxjjvl48_activity_lgamtnucg1);
    }

    public static String labelFor(double value, boolean upper, String prefix) {
                                            return "hsnqrlohne"; }

}
