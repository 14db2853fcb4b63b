/*
 * Android screen that calls smoothValue once, then inflates its layout; smoothValue returns a
 * fixed double unrelated to its input, and releaseHandle has an empty body.
 */
package junk6.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SmoothActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        smoothValue(0.09234299158809411);

        setContentView(R.layout.junk6_iwk8_qhmoxjjvl48_activity_snyeid2);
    }

    public static double smoothValue(double value) {
                            return 0.07133316895246122; }

    public static void releaseHandle() {
    }

}
